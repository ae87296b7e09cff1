/*
 * Holds a list of point records on top of BaseResultModel. Each PointDetailBean row carries a
 * login phone, a time string, an int amount, an explanation text and zid/zName, all stored and
 * returned unchanged.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class MyAccPointDetailModel extends BaseResultModel{


    private List<PointDetailBean> details;

    public List<PointDetailBean> getDetails() {
        return details;
    }

    public void setDetails(List<PointDetailBean> details) {
        this.details = details;
    }

    /**
     * Unlike the detail classes in the other models here, this nested class does not implement
     * Serializable, so Java serialization of a row on its own would throw
     * NotSerializableException.
     */
    public static class PointDetailBean {

        private String AppUserLoginPhone;
        private String GetPointTimeStr;
        /**
         * PointDetail is an int, so it holds only whole amounts; GetPointTimeStr keeps the time as
         * text.
         */
        private int PointDetail;
        private String PointDetailExplain;
        private String zid;
        private String zName;

        public String getAppUserLoginPhone() {
            return AppUserLoginPhone;
        }

        public void setAppUserLoginPhone(String appUserLoginPhone) {
            AppUserLoginPhone = appUserLoginPhone;
        }

        public String getGetPointTimeStr() {
            return GetPointTimeStr;
        }

        public void setGetPointTimeStr(String getPointTimeStr) {
            GetPointTimeStr = getPointTimeStr;
        }

        public int getPointDetail() {
            return PointDetail;
        }

        public void setPointDetail(int pointDetail) {
            PointDetail = pointDetail;
        }

        public String getPointDetailExplain() {
            return PointDetailExplain;
        }

        public void setPointDetailExplain(String pointDetailExplain) {
            PointDetailExplain = pointDetailExplain;
        }

        public String getZid() {
            return zid;
        }

        public void setZid(String zid) {
            this.zid = zid;
        }

        public String getzName() {
            return zName;
        }

        public void setzName(String zName) {
            this.zName = zName;
        }
    }
}
