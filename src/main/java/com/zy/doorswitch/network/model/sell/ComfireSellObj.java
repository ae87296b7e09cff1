/*
 * Holds a single string soId alongside BaseModel's fields, set and read through one accessor pair.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

public class ComfireSellObj extends BaseModel{

    private String soId;

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }
}
