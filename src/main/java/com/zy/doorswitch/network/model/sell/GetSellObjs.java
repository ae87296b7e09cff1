/*
 * Holds a token, a totalCount and a list of GetSellObjsDetail rows. Each row gathers an item's
 * text, price, counters, delivery and state codes with their display names, location ids and
 * names, and several time strings. All data comes in through setters and goes out through getters.
 * Nothing is computed, validated or parsed, so times and ids stay exactly as the strings they were
 * set to.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetSellObjs extends BaseModel{

    private String token;
    /**
     * Not tied to details; it may count more rows than the list holds, and it is 0 if never set.
     */
    private int totalCount;
    private List<GetSellObjsDetail> details;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GetSellObjsDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetSellObjsDetail> details) {
        this.details = details;
    }

    /**
     * Serializable, so a row can be handed on whole through Java serialization; its fields are all
     * Strings, ints and a double.
     */
    public static class GetSellObjsDetail implements Serializable{

        /**
         * Several fields are declared on each line; each still has its own getter and setter
         * below, in an order that differs from these declarations.
         */
        private String id,objTitle,objChangeMark,typeId,deliverModeName,objByeTimeStr;
        /**
         * Each of these six is set on its own; nothing here keeps them consistent with one
         * another.
         */
        private String zid,zName,bid,bName,rid,rNum;
        private String addressDes;
        /**
         * objState is an int code and objStateName a separate string; updating one leaves the
         * other unchanged, and the same holds for deliverMode and deliverModeName.
         */
        private int objState;
        private String objStateName;
        private String buyTimeStr;
        private String returnTimeStr;

        /**
         * pubTime is a raw string like the TimeStr fields; no date format is applied.
         */
        private String mapUrl,showUrl,pubNickName,pubTime,typeName;
        /**
         * These ints default to 0 when unset, so zero counts and missing data look alike.
         */
        private int deliverMode,collectCount,browseTimes;
        /**
         * A double; sums over many rows can drift through floating-point rounding.
         */
        private double sellPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getObjTitle() {
            return objTitle;
        }

        public void setObjTitle(String objTitle) {
            this.objTitle = objTitle;
        }

        public String getObjChangeMark() {
            return objChangeMark;
        }

        public void setObjChangeMark(String objChangeMark) {
            this.objChangeMark = objChangeMark;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(double sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public int getBrowseTimes() {
            return browseTimes;
        }

        public void setBrowseTimes(int browseTimes) {
            this.browseTimes = browseTimes;
        }

        public String getMapUrl() {
            return mapUrl;
        }

        public void setMapUrl(String mapUrl) {
            this.mapUrl = mapUrl;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public void setShowUrl(String showUrl) {
            this.showUrl = showUrl;
        }

        public String getPubNickName() {
            return pubNickName;
        }

        public void setPubNickName(String pubNickName) {
            this.pubNickName = pubNickName;
        }

        public String getPubTime() {
            return pubTime;
        }

        public void setPubTime(String pubTime) {
            this.pubTime = pubTime;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public int getDeliverMode() {
            return deliverMode;
        }

        public void setDeliverMode(int deliverMode) {
            this.deliverMode = deliverMode;
        }

        public String getDeliverModeName() {
            return deliverModeName;
        }

        public void setDeliverModeName(String deliverModeName) {
            this.deliverModeName = deliverModeName;
        }

        /**
         * Spelled objByeTimeStr, unlike buyTimeStr below; the two are separate fields, so setting
         * one does not fill the other.
         */
        public String getObjByeTimeStr() {
            return objByeTimeStr;
        }

        public void setObjByeTimeStr(String objByeTimeStr) {
            this.objByeTimeStr = objByeTimeStr;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }

        /**
         * Accessor names append the field name as it is, so callers use getzName and setzName
         * rather than getZName; the same holds for getbName and getrNum.
         */
        public String getzName() {
            return zName;
        }

        public void setzName(String zName) {
            this.zName = zName;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getbName() {
            return bName;
        }

        public void setbName(String bName) {
            this.bName = bName;
        }

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public String getrNum() {
            return rNum;
        }

        public void setrNum(String rNum) {
            this.rNum = rNum;
        }

        public String getAddressDes() {
            return addressDes;
        }

        public void setAddressDes(String addressDes) {
            this.addressDes = addressDes;
        }

        public int getObjState() {
            return objState;
        }

        public void setObjState(int objState) {
            this.objState = objState;
        }

        public String getObjStateName() {
            return objStateName;
        }

        public void setObjStateName(String objStateName) {
            this.objStateName = objStateName;
        }

        public String getBuyTimeStr() {
            return buyTimeStr;
        }

        public void setBuyTimeStr(String buyTimeStr) {
            this.buyTimeStr = buyTimeStr;
        }

        /**
         * Like the other time fields, this is returned exactly as stored, possibly null.
         */
        public String getReturnTimeStr() {
            return returnTimeStr;
        }

        public void setReturnTimeStr(String returnTimeStr) {
            this.returnTimeStr = returnTimeStr;
        }
    }
}
