/*
 * Holds reply fields that Gson fills for subclasses such as CarModelk and GatesModel. Gson sets
 * fields directly, matching JSON keys to field names exactly and case-sensitively, so the QR code
 * key must be Qrcode. Absent ints stay 0 and absent strings stay null.
 */
package com.zy.doorswitch.network.model;

public class BaseModel {

    private String fdid;
    private String errMsg;
    private String Qrcode;
    private int isOk;
    private int getAppPoint;
    private String noticeMsg;

    public String getFdid() {
        return fdid;
    }

    public void setFdid(String fdid) {
        this.fdid = fdid;
    }

    public String getQrcode() {
        return Qrcode;
    }

    public void setQrcode(String qrcode) {
        this.Qrcode = qrcode;
    }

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

    public int getGetAppPoint() {
        return getAppPoint;
    }

    public void setGetAppPoint(int getAppPoint) {
        this.getAppPoint = getAppPoint;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(String noticeMsg) {
        this.noticeMsg = noticeMsg;
    }
}
