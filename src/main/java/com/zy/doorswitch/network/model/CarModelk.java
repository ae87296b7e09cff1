/*
 * Adds four string fields to BaseModel. All have capitalized names, which Gson's default matching
 * expects as the JSON keys, for example CarNo. NeedPay is kept as text, not as a boolean.
 */
package com.zy.doorswitch.network.model;

public class CarModelk extends BaseModel{


    /**
     * 车牌号
     */
    private String CarNo;
    /**
     * 车牌状态
     */
    private String CarState;
    /**
     * 扩展信息
     */
    private String ExtendInfo;
    /**
     * 是否需要缴费
     */
    private String NeedPay;

    public String getExtendInfo() {
        return ExtendInfo;
    }

    public void setExtendInfo(String extendInfo) {
        ExtendInfo = extendInfo;
    }

    public String getNeedPay() {
        return NeedPay;
    }

    public void setNeedPay(String needPay) {
        NeedPay = needPay;
    }

    public String getCarNo() {
        return CarNo;
    }

    public void setCarNo(String carNo) {
        CarNo = carNo;
    }

    public String getCarState() {
        return CarState;
    }

    public void setCarState(String carState) {
        CarState = carState;
    }
}
