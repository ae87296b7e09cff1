/*
 * Carries a store's details from a request: id, name, address, contact fields and display text,
 * plus two lists, one of activity summaries and one of pictures. Each value sits in a private
 * field behind a plain getter and setter, with no validation or conversion. The nested
 * StoreActivityModel repeats most pricing, flag and link fields of GetStoreActivityInfoModel and
 * adds a store id and name, while StorePicModel has the same three fields as the picture class
 * there, though the two are separate types.
 */
package com.zy.doorswitch.network.model.store;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.io.Serializable;
import java.util.List;

/**
 * 店家信息返回结果model
 */
public class GetStoreInfoModel extends BaseResultModel implements Serializable {

    private String storeId ;

    private String storeName ;

    /**
     * Held as one String rather than a List; any splitting into separate names is left to whoever
     * reads it.
     */
    private String storeTypeNameList ;

    private String storeAddress ;

    private String storeConName ;

    private String storeConPhone ;

    private String businessDtShow ;

    private String storeMarkInfo ;

    /**
     * Both lists stay null until set, and their getters return the stored list objects themselves
     * rather than copies.
     */
    private List<StoreActivityModel> storeActivities ;

    private List<StorePicModel> storePics ;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreTypeNameList() {
        return storeTypeNameList;
    }

    public void setStoreTypeNameList(String storeTypeNameList) {
        this.storeTypeNameList = storeTypeNameList;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreConName() {
        return storeConName;
    }

    public void setStoreConName(String storeConName) {
        this.storeConName = storeConName;
    }

    public String getStoreConPhone() {
        return storeConPhone;
    }

    public void setStoreConPhone(String storeConPhone) {
        this.storeConPhone = storeConPhone;
    }

    public String getBusinessDtShow() {
        return businessDtShow;
    }

    public void setBusinessDtShow(String businessDtShow) {
        this.businessDtShow = businessDtShow;
    }

    public String getStoreMarkInfo() {
        return storeMarkInfo;
    }

    public void setStoreMarkInfo(String storeMarkInfo) {
        this.storeMarkInfo = storeMarkInfo;
    }

    public List<StoreActivityModel> getStoreActivities() {
        return storeActivities;
    }

    public void setStoreActivities(List<StoreActivityModel> storeActivities) {
        this.storeActivities = storeActivities;
    }

    public List<StorePicModel> getStorePics() {
        return storePics;
    }

    public void setStorePics(List<StorePicModel> storePics) {
        this.storePics = storePics;
    }


    /**
     * A non-static inner class, so each activity keeps a reference to an enclosing
     * GetStoreInfoModel, and Java serialization of an activity also writes that enclosing object.
     */
    public class StoreActivityModel implements Serializable {

        /**
         * Capital-I field exposed as getId and setId, matching the other models in this package.
         */
        private String Id ;

        private String activityName ;

        private String briefIntroduction ;

        private String markInfo ;

        /**
         * Activity price, original price and discountPer are independent doubles; none is derived
         * from the others here.
         */
        private double activityPrice ;

        private double originalPrice ;

        private double discountPer ;

        /**
         * A single picture URL per activity, separate from the outer storePics list.
         */
        private String activityShowPicUrl ;

        /**
         * Each activity holds its own storeId and storeName next to the outer ones, and nothing
         * keeps the two copies equal.
         */
        private String storeId ;

        private String storeName ;

        /**
         * Like the flags in GetStoreActivityInfoModel, held as an int, 0 until set and stored
         * unchanged.
         */
        private int isOnlyShowCantBuy ;

        private int isLinkHtmlPage ;

        private String htmlPageUrl ;


        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public String getMarkInfo() {
            return markInfo;
        }

        public void setMarkInfo(String markInfo) {
            this.markInfo = markInfo;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public void setActivityPrice(double activityPrice) {
            this.activityPrice = activityPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public double getDiscountPer() {
            return discountPer;
        }

        public void setDiscountPer(double discountPer) {
            this.discountPer = discountPer;
        }

        public String getActivityShowPicUrl() {
            return activityShowPicUrl;
        }

        public void setActivityShowPicUrl(String activityShowPicUrl) {
            this.activityShowPicUrl = activityShowPicUrl;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getIsOnlyShowCantBuy() {
            return isOnlyShowCantBuy;
        }

        public void setIsOnlyShowCantBuy(int isOnlyShowCantBuy) {
            this.isOnlyShowCantBuy = isOnlyShowCantBuy;
        }

        public int getIsLinkHtmlPage() {
            return isLinkHtmlPage;
        }

        public void setIsLinkHtmlPage(int isLinkHtmlPage) {
            this.isLinkHtmlPage = isLinkHtmlPage;
        }

        public String getHtmlPageUrl() {
            return htmlPageUrl;
        }

        public void setHtmlPageUrl(String htmlPageUrl) {
            this.htmlPageUrl = htmlPageUrl;
        }
    }


    /**
     * A separate type from GetStoreActivityInfoModel.StorePicModel even though the fields match,
     * so a list of one cannot be assigned where a list of the other is expected.
     */
    public class StorePicModel implements Serializable{

        private String Id ;

        /**
         * Text, like the other picIndex, so string ordering does not follow numeric order.
         */
        private String picIndex ;

        private String picShowPath ;


        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getPicIndex() {
            return picIndex;
        }

        public void setPicIndex(String picIndex) {
            this.picIndex = picIndex;
        }

        public String getPicShowPath() {
            return picShowPath;
        }

        public void setPicShowPath(String picShowPath) {
            this.picShowPath = picShowPath;
        }
    }

}
