/*
 * Holds the strings of one payment reply, read by getters only; the SerializedName annotation
 * shows that Gson maps the fields by name.
 */
package com.zy.doorswitch.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Pay start reply. wxAppPrepayStr is itself JSON of the WeChat fields, parsed again into a PayModel.
 */
public class PayModel extends BaseModel {

    private String billNo;
    private String alipayAppPrepayOrderStr;
    private String wxAppPrepayStr;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword and cannot be a field name, so the JSON key "package" is mapped
     * onto package1.
     */
    @SerializedName("package")
    private String package1;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getBillNo() {
        return billNo;
    }

    public String getAlipayAppPrepayOrderStr() {
        return alipayAppPrepayOrderStr;
    }

    public String getWxAppPrepayStr() {
        return wxAppPrepayStr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage1() {
        return package1;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
