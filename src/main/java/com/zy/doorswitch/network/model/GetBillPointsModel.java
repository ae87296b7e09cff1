/*
 * Adds a bill number and two int flags to BaseResultModel. Gson expects the JSON key billIsPaied
 * exactly as the field spells it, and a missing flag reads as 0.
 */
package com.zy.doorswitch.network.model;

public class GetBillPointsModel extends BaseResultModel {

    private String billNo;
    private int billIsPaied;
    private int isCanGetPoints;

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public int getBillIsPaied() {
        return billIsPaied;
    }

    public void setBillIsPaied(int billIsPaied) {
        this.billIsPaied = billIsPaied;
    }

    public int getIsCanGetPoints() {
        return isCanGetPoints;
    }

    public void setIsCanGetPoints(int isCanGetPoints) {
        this.isCanGetPoints = isCanGetPoints;
    }

}
