/*
 * Holds the reply to a privacy agreement check: an int flag, a version string and a page URL, each
 * with a plain getter and setter.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.io.Serializable;

/**
 * 获取当前版本实体
 */
public class GetIsReadCurPrivacyAgreementModel extends BaseResultModel implements Serializable {


    /**
     * An int rather than a boolean, 0 until set; the class gives no meaning to any value.
     */
    private int isNeedShowNotify ;

    /**
     * The version is a String, so comparing two versions as text is not numeric.
     */
    private String regVer ;

    private String regHtmlUrl ;


    public int getIsNeedShowNotify() {
        return isNeedShowNotify;
    }

    public void setIsNeedShowNotify(int isNeedShowNotify) {
        this.isNeedShowNotify = isNeedShowNotify;
    }

    public String getRegVer() {
        return regVer;
    }

    public void setRegVer(String regVer) {
        this.regVer = regVer;
    }

    public String getRegHtmlUrl() {
        return regHtmlUrl;
    }

    public void setRegHtmlUrl(String regHtmlUrl) {
        this.regHtmlUrl = regHtmlUrl;
    }
}
