/*
 * Extends BaseModel with five strings read by getters: phone, content, a time, a platform reply
 * and that reply's time as a string.
 */
package com.zy.doorswitch.network.model;

public class FeedDescModel extends BaseModel {

    private String phone;
    private String content;
    private String feedbackTime;
    private String platFeedBack;
    private String platFeedBackTimeStr;

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public String getPlatFeedBack() {
        return platFeedBack;
    }

    public String getPlatFeedBackTimeStr() {
        return platFeedBackTimeStr;
    }
}
