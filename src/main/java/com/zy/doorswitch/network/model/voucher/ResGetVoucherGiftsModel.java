/*
 * Holds the gifts a voucher can be exchanged for: the user token, a total amount, the voucher's
 * state code and name, and a list of gift entries with counts and limits. Both classes only store
 * and return values through public fields and accessors, and nothing here computes or checks them.
 */
package com.zy.doorswitch.network.model.voucher;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 给予住户的可兑换礼品Model
 */

public class ResGetVoucherGiftsModel extends BaseModel implements Serializable{
    public String userToken;
    /**
     * Stored as given; it is not summed from the gift list and reads 0 when unset.
     */
    public int totalAmount;
    public int VoucherState;//兑换券状态
    public String VoucherStateName;//兑换券状态名称

    /**
     * Null until set, and getGiftList hands back this same list rather than a copy.
     */
    public List<CanExchangeGiftModel> giftList;

    public ResGetVoucherGiftsModel(){}
    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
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

    public List<CanExchangeGiftModel> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<CanExchangeGiftModel> giftList) {
        this.giftList = giftList;
    }

    /**
     * Unlike the outer model, this non-static inner class does not extend BaseModel, and each
     * instance keeps a reference to its enclosing ResGetVoucherGiftsModel.
     */
    public class CanExchangeGiftModel implements Serializable{
        public String exId;//礼品编号
        public String exGoodName;//礼品名称
        public String exLogoName;//兑换的名称
        public int exCount;//此礼品的兑换数量
        public int canExLeft;//可选类型礼品时，可兑换的次数
        /**
         * Whether a limit applies is held apart from exLimit and nothing ties the two, so exLimit
         * keeps whatever value it has even when isLimit is false.
         */
        public boolean isLimit;//是否限制
        public int exLimit;//限制数量
        public String exMark;//备注信息
        public String exLimitNotice;//限制提示信息

        public String getExId() {
            return exId;
        }

        public void setExId(String exId) {
            this.exId = exId;
        }

        public String getExGoodName() {
            return exGoodName;
        }

        public void setExGoodName(String exGoodName) {
            this.exGoodName = exGoodName;
        }

        public String getExLogoName() {
            return exLogoName;
        }

        public void setExLogoName(String exLogoName) {
            this.exLogoName = exLogoName;
        }

        public int getExCount() {
            return exCount;
        }

        public void setExCount(int exCount) {
            this.exCount = exCount;
        }

        public int getCanExLeft() {
            return canExLeft;
        }

        public void setCanExLeft(int canExLeft) {
            this.canExLeft = canExLeft;
        }

        /**
         * The boolean follows the is/set naming of a property called limit, so accessor-based
         * mapping sees limit while field-based mapping sees isLimit.
         */
        public boolean isLimit() {
            return isLimit;
        }

        public void setLimit(boolean limit) {
            isLimit = limit;
        }

        public int getExLimit() {
            return exLimit;
        }

        public void setExLimit(int exLimit) {
            this.exLimit = exLimit;
        }

        public String getExMark() {
            return exMark;
        }

        public void setExMark(String exMark) {
            this.exMark = exMark;
        }

        public String getExLimitNotice() {
            return exLimitNotice;
        }

        public void setExLimitNotice(String exLimitNotice) {
            this.exLimitNotice = exLimitNotice;
        }
    }
}
