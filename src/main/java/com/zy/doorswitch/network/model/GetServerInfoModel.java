/*
 * Holds a list of orderable entries. Each entry has its ordering window, order limits, two sell
 * prices, a delivery fee, display images and an optional warning shown before ordering. The outer
 * model adds a token, a contact phone and a total count. Each nested entry also extends BaseModel
 * and is Serializable. Every member is stored and returned as given, so any rule such as whether a
 * user may still order has to be worked out by callers from the flags and counts.
 */
package com.zy.doorswitch.network.model;

import java.io.Serializable;
import java.util.List;

public class GetServerInfoModel extends BaseModel{

    private String token;

    private String conPhone;
    /**
     * Not derived from details; it can differ from the list's size.
     */
    private int totalCount;
    private List<GetServerInfoModeDetail> details;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getConPhone() {
        return conPhone;
    }

    public void setConPhone(String conPhone) {
        this.conPhone = conPhone;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GetServerInfoModeDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetServerInfoModeDetail> details) {
        this.details = details;
    }

    /**
     * Extends BaseModel like the outer class, so each entry carries BaseModel's members too, and
     * implements Serializable so one entry can be serialized by itself.
     */
    public static class GetServerInfoModeDetail extends BaseModel implements Serializable{
         private String Id;

        /**
         * clientIsCanOrder and IsCantOrder are two separate flags with no code linking them. Both
         * default to false and can be set to any combination; no accessor merges them into one
         * answer.
         */
        private boolean clientIsCanOrder;
        private boolean IsCantOrder;// true --> 不可预约   false --> 可预约
        private String zid;
        private String zName;
        /**
         * The order dates, the start and end of the order window and the expected service time are
         * all strings, so comparing them needs parsing outside this class.
         */
        private String OrderDateStr;
        private String OrderDateStStr;
        private String OrderDateEdStr;
        private String OrderTimeStr;
        private String OrderStateDes;
        private String ExpetServiceTimeStr;
        private String GoodDes;
        private String RullDes;
        /**
         * isHaveLogo is an int kept beside logoShowPath; nothing here ties the flag to whether a
         * path was set.
         */
        private int isHaveLogo;
        private String logoShowPath;
        private String bgShowPath;
        private String GoodName;
        private int itemType;//物品类别  1->投放广告页面   2->属于商品  3->属于抽奖   4->属于业务服务
        private String itemTypeName;
        private int shorterCount;//可下单数量
        private int CurOrdered;//当前用户已下单的总数
        private int TotalCanOrder;//一次最多下单数量
        private double SellPrice;//普通用户所需花费金额
        private double SellPriceForBind;//手机绑定的用户所需花费的金额
        private double deliverServerPrice;//配送服务费用
        private String warnOrderMsg;
        private int isWarnBeforOrderInt;




        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public boolean isClientIsCanOrder() {
            return clientIsCanOrder;
        }

        public void setClientIsCanOrder(boolean clientIsCanOrder) {
            this.clientIsCanOrder = clientIsCanOrder;
        }




        public String getOrderDateStr() {
            return OrderDateStr;
        }

        public void setOrderDateStr(String orderDateStr) {
            OrderDateStr = orderDateStr;
        }

        public String getOrderDateStStr() {
            return OrderDateStStr;
        }

        public void setOrderDateStStr(String orderDateStStr) {
            OrderDateStStr = orderDateStStr;
        }

        public String getOrderDateEdStr() {
            return OrderDateEdStr;
        }

        public void setOrderDateEdStr(String orderDateEdStr) {
            OrderDateEdStr = orderDateEdStr;
        }

        public String getOrderTimeStr() {
            return OrderTimeStr;
        }

        public void setOrderTimeStr(String orderTimeStr) {
            OrderTimeStr = orderTimeStr;
        }

        public String getOrderStateDes() {
            return OrderStateDes;
        }

        public void setOrderStateDes(String orderStateDes) {
            OrderStateDes = orderStateDes;
        }

        public String getExpetServiceTimeStr() {
            return ExpetServiceTimeStr;
        }

        public void setExpetServiceTimeStr(String expetServiceTimeStr) {
            ExpetServiceTimeStr = expetServiceTimeStr;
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

        /**
         * The field IsCantOrder is exposed as isCantOrder()/setCantOrder(), so under JavaBeans
         * naming the property is cantOrder.
         */
        public boolean isCantOrder() {
            return IsCantOrder;
        }

        public void setCantOrder(boolean cantOrder) {
            IsCantOrder = cantOrder;
        }

        public int getTotalCanOrder() {
            return TotalCanOrder;
        }

        public void setTotalCanOrder(int totalCanOrder) {
            TotalCanOrder = totalCanOrder;
        }

        /**
         * shorterCount, CurOrdered and TotalCanOrder are set independently, and nothing here
         * checks CurOrdered against either limit, so any such check falls to the caller.
         */
        public int getCurOrdered() {
            return CurOrdered;
        }

        public void setCurOrdered(int curOrdered) {
            CurOrdered = curOrdered;
        }

        /**
         * Prices are doubles, so sums can show binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. Round or format totals built from SellPrice, SellPriceForBind or
         * deliverServerPrice before showing them.
         */
        public double getSellPrice() {
            return SellPrice;
        }

        public void setSellPrice(double sellPrice) {
            SellPrice = sellPrice;
        }

        public double getSellPriceForBind() {
            return SellPriceForBind;
        }

        public void setSellPriceForBind(double sellPriceForBind) {
            SellPriceForBind = sellPriceForBind;
        }

        public String getGoodDes() {
            return GoodDes;
        }

        public void setGoodDes(String goodDes) {
            GoodDes = goodDes;
        }

        public String getRullDes() {
            return RullDes;
        }

        public void setRullDes(String rullDes) {
            RullDes = rullDes;
        }

        public int getIsHaveLogo() {
            return isHaveLogo;
        }

        public void setIsHaveLogo(int isHaveLogo) {
            this.isHaveLogo = isHaveLogo;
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

        public String getGoodName() {
            return GoodName;
        }

        public void setGoodName(String goodName) {
            GoodName = goodName;
        }

        public int getShorterCount() {
            return shorterCount;
        }

        public void setShorterCount(int shorterCount) {
            this.shorterCount = shorterCount;
        }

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

        public double getDeliverServerPrice() {
            return deliverServerPrice;
        }

        public void setDeliverServerPrice(double deliverServerPrice) {
            this.deliverServerPrice = deliverServerPrice;
        }

        /**
         * Returns the raw int with no boolean form; warnOrderMsg is set separately and can be
         * present whatever this value is.
         */
        public int getIsWarnBeforOrderInt() {
            return isWarnBeforOrderInt;
        }

        public void setIsWarnBeforOrderInt(int isWarnBeforOrderInt) {
            this.isWarnBeforOrderInt = isWarnBeforOrderInt;
        }

        public String getWarnOrderMsg() {
            return warnOrderMsg;
        }

        public void setWarnOrderMsg(String warnOrderMsg) {
            this.warnOrderMsg = warnOrderMsg;
        }

    }
}
