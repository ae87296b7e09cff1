/*
 * Wraps one list of AllLoopModel entries under the name bans; it is null until set and is stored
 * and returned by reference, not copied.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class LoopModel extends BaseModel {

    /**
     * bans : [{"title":"台账管理","sort":"819596259","bid":"8ad57111fa1c41e79a4d8fdba89de75a","zid":"A002"}]
     */

    private List<AllLoopModel> bans;

    public List<AllLoopModel> getBans() {
        return bans;
    }

    public void setBans(List<AllLoopModel> bans) {
        this.bans = bans;
    }
}
