/*
 * Holds the response for a user's exchange vouchers: login phone and token, a total count and a
 * list of per-voucher detail records. Each detail record carries dates, state, housing location,
 * exchange results and a logo. Both classes are plain data holders whose public fields can also be
 * reached through getters and setters, and no method validates, converts or derives a value. The
 * detail type is a non-static inner class, so every detail instance is tied to an enclosing outer
 * instance.
 */
package com.zy.doorswitch.network.model.voucher;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 兑换券对象
 *
 */

public class GetMyExVoucherModel extends BaseModel implements Serializable{

    public String userLoginPhone;//用户手机号
    public String userToken;//用户令牌
    /**
     * Stored as given and never compared with details, so it may differ from details.size(); it
     * reads 0 when never set.
     */
    public int totalCount;
    /**
     * Null until set, and getDetails returns this same list rather than a copy, so edits made
     * through the returned list change this model.
     */
    public List<ExchangeVoucherModel> details;
    /**
     * The no-argument constructor leaves the strings and the list null and the count 0, so callers
     * must fill fields before reading them.
     */
    public GetMyExVoucherModel(){}

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ExchangeVoucherModel> getDetails() {
        return details;
    }

    public void setDetails(List<ExchangeVoucherModel> details) {
        this.details = details;
    }


    /**
     * As a non-static inner class, each detail holds a reference to its enclosing model and must
     * be created as outer.new ExchangeVoucherModel() from outside this class.
     */
    public class ExchangeVoucherModel extends BaseModel implements Serializable{
        public String voucherId;//兑换券id
        public String ActivityRuleName;//兑换券名称
        public String ShowExplain;//展示文本
        public String VerifiCode;//校验码
        /**
         * Start and end times are kept as text exactly as received, and nothing here parses or
         * orders them.
         */
        public String exStartDtStr;//开始时间
        public String exEndDtStr;//结束时间
        /**
         * Raw state code with no range check; an unset value reads 0. The readable meaning travels
         * separately in VoucherStateName and VoucherStateMark.
         */
        public int VoucherState;//券状态
        public String VoucherStateName;//券状态名称
        public String VoucherStateMark;//券状态备注
        /**
         住户提供的房屋数据
         */
        public String ZoneId;//小区编号
        public String ZoneName;//小区名称
        public String BanId;//房屋编号
        public String BanName;//楼栋名称
        public String RoomId;//房间编号
        public String RoomNum;//房间号

        public String GetVoucherTime;//领取券时间
        public String ExchangeGoodTimeStr;//兑换查券时已兑换的时间
        public String ExchangeGoodName;//兑换查券时已兑换礼品名称

        public String WantToExGoodName;//准备兑换查券时，可选择的兑换礼品名称
        /**
         * The logo URL and file name are separate strings, and nothing here joins them.
         */
        public String LogoShowUrl;//图片Url地址
        public String LogoShowName;//图片名称,加后缀

        public String getVoucherId() {
            return voucherId;
        }

        public void setVoucherId(String voucherId) {
            this.voucherId = voucherId;
        }

        public String getActivityRuleName() {
            return ActivityRuleName;
        }

        /**
         * Accessors name properties in lower camel case while most fields start with a capital. A
         * tool that maps by field name sees ActivityRuleName, but one that maps by accessor sees
         * activityRuleName.
         */
        public void setActivityRuleName(String activityRuleName) {
            ActivityRuleName = activityRuleName;
        }

        public String getShowExplain() {
            return ShowExplain;
        }

        public void setShowExplain(String showExplain) {
            ShowExplain = showExplain;
        }

        public String getVerifiCode() {
            return VerifiCode;
        }

        public void setVerifiCode(String verifiCode) {
            VerifiCode = verifiCode;
        }

        public String getExStartDtStr() {
            return exStartDtStr;
        }

        public void setExStartDtStr(String exStartDtStr) {
            this.exStartDtStr = exStartDtStr;
        }

        public String getExEndDtStr() {
            return exEndDtStr;
        }

        public void setExEndDtStr(String exEndDtStr) {
            this.exEndDtStr = exEndDtStr;
        }

        public int getVoucherState() {
            return VoucherState;
        }

        public void setVoucherState(int voucherState) {
            VoucherState = voucherState;
        }

        public String getVoucherStateName() {
            return VoucherStateName;
        }

        public void setVoucherStateName(String voucherStateName) {
            VoucherStateName = voucherStateName;
        }

        public String getVoucherStateMark() {
            return VoucherStateMark;
        }

        public void setVoucherStateMark(String voucherStateMark) {
            VoucherStateMark = voucherStateMark;
        }

        public String getZoneId() {
            return ZoneId;
        }

        public void setZoneId(String zoneId) {
            ZoneId = zoneId;
        }

        public String getZoneName() {
            return ZoneName;
        }

        public void setZoneName(String zoneName) {
            ZoneName = zoneName;
        }

        public String getBanId() {
            return BanId;
        }

        public void setBanId(String banId) {
            BanId = banId;
        }

        public String getBanName() {
            return BanName;
        }

        public void setBanName(String banName) {
            BanName = banName;
        }

        public String getRoomId() {
            return RoomId;
        }

        public void setRoomId(String roomId) {
            RoomId = roomId;
        }

        public String getRoomNum() {
            return RoomNum;
        }

        public void setRoomNum(String roomNum) {
            RoomNum = roomNum;
        }

        public String getGetVoucherTime() {
            return GetVoucherTime;
        }

        public void setGetVoucherTime(String getVoucherTime) {
            GetVoucherTime = getVoucherTime;
        }

        public String getExchangeGoodTimeStr() {
            return ExchangeGoodTimeStr;
        }

        public void setExchangeGoodTimeStr(String exchangeGoodTimeStr) {
            ExchangeGoodTimeStr = exchangeGoodTimeStr;
        }

        public String getExchangeGoodName() {
            return ExchangeGoodName;
        }

        public void setExchangeGoodName(String exchangeGoodName) {
            ExchangeGoodName = exchangeGoodName;
        }

        public String getWantToExGoodName() {
            return WantToExGoodName;
        }

        public void setWantToExGoodName(String wantToExGoodName) {
            WantToExGoodName = wantToExGoodName;
        }

        public String getLogoShowUrl() {
            return LogoShowUrl;
        }

        public void setLogoShowUrl(String logoShowUrl) {
            LogoShowUrl = logoShowUrl;
        }

        public String getLogoShowName() {
            return LogoShowName;
        }

        public void setLogoShowName(String logoShowName) {
            LogoShowName = logoShowName;
        }
    }
}
