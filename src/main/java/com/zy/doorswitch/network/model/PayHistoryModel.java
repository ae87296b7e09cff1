/*
 * Holds a list of payment-history rows, each a DetailsBean of five string fields, on top of
 * whatever BaseModel carries; it only stores and returns values.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class PayHistoryModel extends BaseModel{

    /**
     * Package-private with no initializer, so it stays null until setDetails runs; getDetails
     * hands back this same list, so changes made through it show up here.
     */
    List<DetailsBean> details;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public static class DetailsBean{

        /**
         * Every field, amount and time included, is kept as a raw String; nothing here parses or
         * checks them.
         */
        private String billNo;
        private String billPay;
        private String payTimeStr;
        private String billDetail;
        private String payMethod;

        public String getBillNo() {
            return billNo;
        }

        public void setBillNo(String billNo) {
            this.billNo = billNo;
        }

        public String getBillPay() {
            return billPay;
        }

        public void setBillPay(String billPay) {
            this.billPay = billPay;
        }

        public String getPayTimeStr() {
            return payTimeStr;
        }

        public void setPayTimeStr(String payTimeStr) {
            this.payTimeStr = payTimeStr;
        }

        public String getBillDetail() {
            return billDetail;
        }

        public void setBillDetail(String billDetail) {
            this.billDetail = billDetail;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }
    }
}
