/*
 * Holds a token, two int counts, a per-item double price and a list of
 * SellTicketOrderUsedDetailInfo rows. Each row has an id, a display mark and a scan-time string.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetSellTicketOrderUsedInfoModel extends BaseModel implements Serializable{

    private String token;
    private int totalCanUseCount;
    /**
     * totalUsedCount is stored separately and is not checked against totalCanUseCount or the size
     * of detailInfos.
     */
    private int totalUsedCount;
    private double perGoodPrice;
    private List<SellTicketOrderUsedDetailInfo> detailInfos;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public List<SellTicketOrderUsedDetailInfo> getDetailInfos() {
        return detailInfos;
    }

    public void setDetailInfos(List<SellTicketOrderUsedDetailInfo> detailInfos) {
        this.detailInfos = detailInfos;
    }

    /**
     * Not static, so each instance is bound to an enclosing GetSellTicketOrderUsedInfoModel and
     * must be created as outer.new SellTicketOrderUsedDetailInfo(); when serialized, it brings
     * that enclosing object along.
     */
    public class SellTicketOrderUsedDetailInfo implements Serializable{
        /**
         * The field name is capitalized, so setId assigns it without this.
         */
        private String Id;
        private String showMark;
        /**
         * The scan time is kept as text; no parsing happens here.
         */
        private String qrCodeScanDtStr;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getQrCodeScanDtStr() {
            return qrCodeScanDtStr;
        }

        public void setQrCodeScanDtStr(String qrCodeScanDtStr) {
            this.qrCodeScanDtStr = qrCodeScanDtStr;
        }

        public String getShowMark() {
            return showMark;
        }

        public void setShowMark(String showMark) {
            this.showMark = showMark;
        }
    }
}
