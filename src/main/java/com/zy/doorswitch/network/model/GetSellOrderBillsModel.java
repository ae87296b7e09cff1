/*
 * Holds a paged list of sold order bills as plain data. The outer model carries a token, a total
 * count and the detail list. Each nested detail holds one bill's item, price, delivery,
 * usage-count, expiry and QR-scan fields. Values go in through setters and come out through
 * getters with no checks, conversions or derived values, so a getter returns exactly what its
 * setter received. totalCount is a number of its own, and nothing here keeps it equal to
 * details.size().
 */
package com.zy.doorswitch.network.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Extends BaseModel, so any members BaseModel declares come along; this class adds only the token,
 * the count and the list.
 */
public class GetSellOrderBillsModel extends BaseModel{
    private String token;

    /**
     * Set apart from details, so a response whose list is empty or null can still report a
     * non-zero count; paging code should not assume the two agree.
     */
    private int totalCount;
    /**
     * Null until setDetails runs. The setter stores the given list reference and the getter
     * returns that same reference, so a change made to the list through either side is seen by the
     * other.
     */
    private List<GetSellOrderBillsModelDetail> details;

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

    public List<GetSellOrderBillsModelDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetSellOrderBillsModelDetail> details) {
        this.details = details;
    }

    /**
     * Implements Serializable, while the outer model only inherits whatever BaseModel declares, so
     * one detail can be serialized on its own; its fields are all primitives, String or
     * BigDecimal, which serialize as well.
     */
    public static class GetSellOrderBillsModelDetail implements Serializable{

        /**
         * Several fields (Id, OrderTimeStr, BillNo, TotalPrice and others) begin with an
         * upper-case letter while their accessors use the usual getX/setX form, so mapping by
         * field name sees the upper-case spelling and mapping by accessor sees a lower-case
         * property name.
         */
        private String Id;
        private String sellResId;
        private String shorterName;
        private String logoShowPath;
        private String bgShowPath;
        /**
         * Times and dates in this class (OrderTimeStr, ExpetServiceTimeStr, OrderTimeHMSStr,
         * overdueDt, qrCodeScanDt) are kept as text, so any parsing, sorting or comparing by time
         * happens outside this class.
         */
        private String OrderTimeStr;
        private String  ExpetServiceTimeStr;
        private String BillNo;
        private String DeliveryCode;
        private int GoodNumber;
        /**
         * TotalPrice is a BigDecimal while goodPrice, deliverServerPrice and perGoodPrice are
         * doubles; arithmetic that mixes them needs a conversion such as
         * BigDecimal.valueOf(double), since BigDecimal and double do not combine directly.
         */
        private BigDecimal TotalPrice;
        private String GoodName;
        private String GoodDes;
        private String OrderAdd;
        /**
         * BillState is a raw int and its display text sits in BillStateName; no code here maps one
         * to the other, so setting one leaves the other unchanged.
         */
        private int BillState;
        private String BillStateName;
        private String zid;
        private String zName;
        private String bid;
        private String bName;
        private String rid;
        private String rNum;
        private String OrderTimeHMSStr;
        private double goodPrice;//商品原价
        private double deliverServerPrice;//运费
        private String itemTypeName;//分类名
        private int    itemType;//类型
        private boolean isNeedDeliver;//是否需要送货
        private int totalCanUseCount;//总共可用次数
        private int totalUsedCount;//已经使用的次数
        private double perGoodPrice;//每次使用的价格


        private int isOverdueAfertBuy;//是否购买后次月失效
        private String overdueDt;//此卡失效的日期
        private String scanQRCode;//扫描二维码
        private int isScanQRCodeChecked;//扫描二维码
        private String qrCodeScanDt;//扫描二维码时间

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getSellResId() {
            return sellResId;
        }

        public void setSellResId(String sellResId) {
            this.sellResId = sellResId;
        }

        public String getShorterName() {
            return shorterName;
        }

        public void setShorterName(String shorterName) {
            this.shorterName = shorterName;
        }

        public String getLogoShowPath() {
            return logoShowPath;
        }

        public void setLogoShowPath(String logoShowPath) {
            this.logoShowPath = logoShowPath;
        }

        public String getBgShowPath() {
            return bgShowPath;
        }

        public void setBgShowPath(String bgShowPath) {
            this.bgShowPath = bgShowPath;
        }

        public String getOrderTimeStr() {
            return OrderTimeStr;
        }

        public void setOrderTimeStr(String orderTimeStr) {
            OrderTimeStr = orderTimeStr;
        }

        public String getExpetServiceTimeStr() {
            return ExpetServiceTimeStr;
        }

        public void setExpetServiceTimeStr(String expetServiceTimeStr) {
            ExpetServiceTimeStr = expetServiceTimeStr;
        }

        public String getBillNo() {
            return BillNo;
        }

        public void setBillNo(String billNo) {
            BillNo = billNo;
        }

        public String getDeliveryCode() {
            return DeliveryCode;
        }

        public void setDeliveryCode(String deliveryCode) {
            DeliveryCode = deliveryCode;
        }

        public int getGoodNumber() {
            return GoodNumber;
        }

        public void setGoodNumber(int goodNumber) {
            GoodNumber = goodNumber;
        }

        public BigDecimal getTotalPrice() {
            return TotalPrice;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            TotalPrice = totalPrice;
        }

        public String getGoodName() {
            return GoodName;
        }

        public void setGoodName(String goodName) {
            GoodName = goodName;
        }

        public String getGoodDes() {
            return GoodDes;
        }

        public void setGoodDes(String goodDes) {
            GoodDes = goodDes;
        }

        public String getOrderAdd() {
            return OrderAdd;
        }

        public void setOrderAdd(String orderAdd) {
            OrderAdd = orderAdd;
        }

        public int getBillState() {
            return BillState;
        }

        public void setBillState(int billState) {
            BillState = billState;
        }

        public String getBillStateName() {
            return BillStateName;
        }

        public void setBillStateName(String billStateName) {
            BillStateName = billStateName;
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

        /**
         * itemType and itemTypeName are stored side by side without any mapping, so they stay
         * consistent only if both are set together.
         */
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public void setItemTypeName(String itemTypeName) {
            this.itemTypeName = itemTypeName;
        }

        /**
         * Kept as an int rather than a boolean, so the setter accepts any int value unchanged and
         * the field reads 0 until it is set.
         */
        public int getIsOverdueAfertBuy() {
            return isOverdueAfertBuy;
        }

        public void setIsOverdueAfertBuy(int isOverdueAfertBuy) {
            this.isOverdueAfertBuy = isOverdueAfertBuy;
        }

        public String getOverdueDt() {
            return overdueDt;
        }

        public void setOverdueDt(String overdueDt) {
            this.overdueDt = overdueDt;
        }

        public String getScanQRCode() {
            return scanQRCode;
        }

        public void setScanQRCode(String scanQRCode) {
            this.scanQRCode = scanQRCode;
        }

        /**
         * Also an int flag, separate from the scanQRCode text and qrCodeScanDt; setting one of the
         * three does not touch the others.
         */
        public int getIsScanQRCodeChecked() {
            return isScanQRCodeChecked;
        }

        public void setIsScanQRCodeChecked(int isScanQRCodeChecked) {
            this.isScanQRCodeChecked = isScanQRCodeChecked;
        }

        public String getQrCodeScanDt() {
            return qrCodeScanDt;
        }

        public void setQrCodeScanDt(String qrCodeScanDt) {
            this.qrCodeScanDt = qrCodeScanDt;
        }

        public String getOrderTimeHMSStr() {
            return OrderTimeHMSStr;
        }

        public void setOrderTimeHMSStr(String orderTimeHMSStr) {
            OrderTimeHMSStr = orderTimeHMSStr;
        }

        public double getGoodPrice() {
            return goodPrice;
        }

        public void setGoodPrice(double goodPrice) {
            this.goodPrice = goodPrice;
        }

        public double getDeliverServerPrice() {
            return deliverServerPrice;
        }

        public void setDeliverServerPrice(double deliverServerPrice) {
            this.deliverServerPrice = deliverServerPrice;
        }

        /**
         * The boolean field is named isNeedDeliver but its accessors are isNeedDeliver() and
         * setNeedDeliver(), so under JavaBeans naming the property is needDeliver.
         */
        public boolean isNeedDeliver() {
            return isNeedDeliver;
        }

        public void setNeedDeliver(boolean needDeliver) {
            isNeedDeliver = needDeliver;
        }

        /**
         * Both usage counts are plain ints with no bound checks, so nothing here stops
         * totalUsedCount from going past totalCanUseCount or below zero.
         */
        public int getTotalCanUseCount() {
            return totalCanUseCount;
        }

        public void setTotalCanUseCount(int totalCanUseCount) {
            this.totalCanUseCount = totalCanUseCount;
        }

        public int getTotalUsedCount() {
            return totalUsedCount;
        }

        public void setTotalUsedCount(int totalUsedCount) {
            this.totalUsedCount = totalUsedCount;
        }

        public double getPerGoodPrice() {
            return perGoodPrice;
        }

        public void setPerGoodPrice(double perGoodPrice) {
            this.perGoodPrice = perGoodPrice;
        }
    }
}
