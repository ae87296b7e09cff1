/*
 * Holds reply fields shared by GetBillPointsModel, GetParaModel and GetPayDeduModel. It overlaps
 * BaseModel but carries SerDt in place of fdid and Qrcode. With Gson's default matching, SerDt is
 * the expected key, and absent ints read as 0.
 */
package com.zy.doorswitch.network.model;

public class BaseResultModel {

    private int isOk;
    private String errMsg;
    private String SerDt;
    private String noticeMsg;
    private int getAppPoint;

    public int getIsOk() {
        return isOk;
    }

    public void setIsOk(int isOk) {
        this.isOk = isOk;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getSerDt() {
        return SerDt;
    }

    public void setSerDt(String serDt) {
        SerDt = serDt;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public int getGetAppPoint() {
        return getAppPoint;
    }

    public void setGetAppPoint(int getAppPoint) {
        this.getAppPoint = getAppPoint;
    }
}
