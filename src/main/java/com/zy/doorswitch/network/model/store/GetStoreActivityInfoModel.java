/*
 * Holds the details of one store activity returned by a request, as private fields with a plain
 * getter and setter each and no checks or logic of its own. On top of what BaseResultModel holds,
 * it carries prices, purchase limits and counts, int flags, a page URL and a list of pictures held
 * as StorePicModel entries. No field is read to derive another, so callers set and read each value
 * independently.
 */
package com.zy.doorswitch.network.model.store;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.io.Serializable;
import java.util.List;

/**
 * 活动信息返回结果
 */
public class GetStoreActivityInfoModel extends BaseResultModel implements Serializable {


    private String Id ;

    private String activityName ;

    private String detailIntroduction ;

    private String markInfo ;

    /**
     * Prices are kept as double and stored exactly as given; no rounding or currency handling
     * happens here.
     */
    private double activityPrice ;

    private double originalPrice ;

    /**
     * Held apart from the two prices: setting activityPrice or originalPrice does not change it,
     * and it is never computed from them.
     */
    private double discountPer ;

    /**
     * The counts and limits below are plain ints that stay 0 until set; the class does not compare
     * buyedCount with totalCanBuy or personBuyedCount with perPersonCanBuy.
     */
    private int totalCanBuy ;

    /**
     * Kept as an int rather than a boolean, so whatever value is set is stored unchanged and the
     * class gives no meaning to it.
     */
    private int isLimitBuy ;

    private int perPersonCanBuy ;

    private int buyedCount ;

    private int personBuyedCount ;

    /**
     * Null until set; getStoreActivityPics returns this same list object rather than a copy, so
     * changes made through it show in this model.
     */
    private List<StorePicModel> storeActivityPics ;

    //是否只显示不可购买
    private int isOnlyShowCantBuy ;

    /**
     * Another int flag stored as set; no check ties it to whether htmlPageUrl holds a value.
     */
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

    public String getDetailIntroduction() {
        return detailIntroduction;
    }

    public void setDetailIntroduction(String detailIntroduction) {
        this.detailIntroduction = detailIntroduction;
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

    public int getTotalCanBuy() {
        return totalCanBuy;
    }

    public void setTotalCanBuy(int totalCanBuy) {
        this.totalCanBuy = totalCanBuy;
    }

    public int getIsLimitBuy() {
        return isLimitBuy;
    }

    public void setIsLimitBuy(int isLimitBuy) {
        this.isLimitBuy = isLimitBuy;
    }

    public int getPerPersonCanBuy() {
        return perPersonCanBuy;
    }

    public void setPerPersonCanBuy(int perPersonCanBuy) {
        this.perPersonCanBuy = perPersonCanBuy;
    }

    public int getBuyedCount() {
        return buyedCount;
    }

    public void setBuyedCount(int buyedCount) {
        this.buyedCount = buyedCount;
    }

    public int getPersonBuyedCount() {
        return personBuyedCount;
    }

    public void setPersonBuyedCount(int personBuyedCount) {
        this.personBuyedCount = personBuyedCount;
    }

    public List<StorePicModel> getStoreActivityPics() {
        return storeActivityPics;
    }

    public void setStoreActivityPics(List<StorePicModel> storeActivityPics) {
        this.storeActivityPics = storeActivityPics;
    }

    /**
     * A non-static inner class, so each picture is tied to an enclosing GetStoreActivityInfoModel
     * and, from outside, needs an outer instance to be created.
     */
    public class StorePicModel implements Serializable{

        private String Id ;

        /**
         * Held as text, so comparing two indexes as strings puts "10" before "2".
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
