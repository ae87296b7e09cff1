/*
 * Adds price and purchase fields to BaseModel. The prices are doubles and isCanBuy is an int flag.
 * A reply without these keys leaves them at 0, which cannot be told apart from zeros the server
 * sent.
 */
package com.zy.doorswitch.network.model;

public class CheckIsGetInServerModel extends BaseModel {

    private double finSellPrice;
    private double sellPrice;
    private int isCanBuy;
    private double deliverPrice;

    public double getFinSellPrice() {
        return finSellPrice;
    }

    public void setFinSellPrice(double finSellPrice) {
        this.finSellPrice = finSellPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getIsCanBuy() {
        return isCanBuy;
    }

    public void setIsCanBuy(int isCanBuy) {
        this.isCanBuy = isCanBuy;
    }

    public double getDeliverPrice() {
        return deliverPrice;
    }

    public void setDeliverPrice(double deliverPrice) {
        this.deliverPrice = deliverPrice;
    }

}
