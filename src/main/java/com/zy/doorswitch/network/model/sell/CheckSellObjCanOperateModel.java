/*
 * Extends BaseModel with a single int isCanOperate, read by its getter.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

public class CheckSellObjCanOperateModel extends BaseModel {

    private int isCanOperate;

    public int getIsCanOperate() {
        return isCanOperate;
    }
}
