/*
 * Holds a list of feedback entries and a total on top of BaseResultModel; the outer model and each
 * FeedBean are both marked Serializable. Each entry carries the submitter's phone and text, times
 * as strings, type and detail flags with their display strings, building, room or public-area
 * names, and the platform's reply. Values are stored and returned as given. Paired fields such as
 * feedbackType and feedbackTypeName are not kept in step by this code.
 */
package com.zy.doorswitch.network.model;

import java.io.Serializable;
import java.util.List;

public class MyFeedModel extends BaseResultModel implements Serializable {

    /**
     * Not derived from the size of myFeedBacks; the two can disagree.
     */
    private int total;
    private List<FeedBean> myFeedBacks;

    public int getTotal() {
        return total;
    }

    /**
     * Takes an Integer but stores into an int, so the value is auto-unboxed. setTotal(5) stores 5,
     * while setTotal(null) throws NullPointerException and the field keeps its old value.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<FeedBean> getMyFeedBacks() {
        return myFeedBacks;
    }

    public void setMyFeedBacks(List<FeedBean> myFeedBacks) {
        this.myFeedBacks = myFeedBacks;
    }

    /**
     * Extends BaseResultModel, so each entry also carries BaseResultModel's members, and
     * implements Serializable so one entry can be serialized by itself.
     */
    public static class FeedBean extends BaseResultModel implements Serializable{


        private String Id;
        private String phone;
        private String content;
        /**
         * feedbackTime and platFeedBackTimeStr are strings, so sorting or comparing by time needs
         * parsing outside this class.
         */
        private String feedbackTime;
        private String zcName;
        private String zoneName;
        private String platFeedBack;//运营反馈内容
        private String platFeedBackTimeStr;
        private int feedbackType;//反馈类型  0保洁服务 1报修申请 2投诉建议 3其他问题
        private String feedbackTypeName;
        private int isDetail;//是否有详情 1有细节 0 无详情
        /**
         * A separate string, not derived from isDetail; changing one leaves the other as it was.
         */
        private String isDetailStr;
        private String banName;//栋楼名name;
        private String roomName;//房间name;

        private int isPublicArea;//是否为公嘏地方 0：房间地方  1公嘏地方
        /**
         * publicAreaName and serviceSpace sit beside banName and roomName; nothing here chooses
         * among them by isPublicArea, so callers decide which names apply.
         */
        private String publicAreaName;
        private String serviceSpace;//服务地方

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getFeedbackTime() {
            return feedbackTime;
        }

        public void setFeedbackTime(String feedbackTime) {
            this.feedbackTime = feedbackTime;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getZcName() {
            return zcName;
        }

        public void setZcName(String zcName) {
            this.zcName = zcName;
        }

        public String getPlatFeedBack() {
            return platFeedBack;
        }

        public void setPlatFeedBack(String platFeedBack) {
            this.platFeedBack = platFeedBack;
        }

        public String getPlatFeedBackTimeStr() {
            return platFeedBackTimeStr;
        }

        public void setPlatFeedBackTimeStr(String platFeedBackTimeStr) {
            this.platFeedBackTimeStr = platFeedBackTimeStr;
        }

        public int getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(int feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getFeedbackTypeName() {
            return feedbackTypeName;
        }

        public void setFeedbackTypeName(String feedbackTypeName) {
            this.feedbackTypeName = feedbackTypeName;
        }

        public int getIsDetail() {
            return isDetail;
        }

        public void setIsDetail(int isDetail) {
            this.isDetail = isDetail;
        }

        public String getIsDetailStr() {
            return isDetailStr;
        }

        public void setIsDetailStr(String isDetailStr) {
            this.isDetailStr = isDetailStr;
        }

        public String getBanName() {
            return banName;
        }

        public void setBanName(String banName) {
            this.banName = banName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public int getIsPublicArea() {
            return isPublicArea;
        }

        public void setIsPublicArea(int isPublicArea) {
            this.isPublicArea = isPublicArea;
        }

        public String getPublicAreaName() {
            return publicAreaName;
        }

        public void setPublicAreaName(String publicAreaName) {
            this.publicAreaName = publicAreaName;
        }

        public String getServiceSpace() {
            return serviceSpace;
        }

        public void setServiceSpace(String serviceSpace) {
            this.serviceSpace = serviceSpace;
        }
    }
}
