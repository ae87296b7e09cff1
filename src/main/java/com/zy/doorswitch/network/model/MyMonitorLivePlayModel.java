/*
 * Holds one monitor's id, name, serial-number string and live-play page URL on top of BaseModel.
 * The URL is a plain String, stored and returned without validation or parsing.
 */
package com.zy.doorswitch.network.model;

public class MyMonitorLivePlayModel extends BaseModel {

    private String monId;
    private String monName;
    private String monSerNum;
    /**
     * Upper-case field name; its accessors expose it as the property playLivePageUrl.
     */
    private String PlayLivePageUrl;

    public String getMonId() {
        return monId;
    }

    public void setMonId(String monId) {
        this.monId = monId;
    }

    public String getMonName() {
        return monName;
    }

    public void setMonName(String monName) {
        this.monName = monName;
    }

    public String getMonSerNum() {
        return monSerNum;
    }

    public void setMonSerNum(String monSerNum) {
        this.monSerNum = monSerNum;
    }

    public String getPlayLivePageUrl() {
        return PlayLivePageUrl;
    }

    public void setPlayLivePageUrl(String playLivePageUrl) {
        PlayLivePageUrl = playLivePageUrl;
    }
}
