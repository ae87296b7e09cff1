/*
 * Holds a token and four int counters, each with a plain getter and setter and no link between
 * them.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

public class GetMySellObjsCountModel extends BaseModel{

    /**
     * Stored as given; nothing here checks or refreshes it.
     */
    private String token;
    /**
     * The counters are ints that default to 0, so an unset count and a real zero look the same to
     * readers.
     */
    private int myPublicCount;
    private int myBuyedCount;
    private int mySelledCount;
    private int myCollectCount;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getMyPublicCount() {
        return myPublicCount;
    }

    public void setMyPublicCount(int myPublicCount) {
        this.myPublicCount = myPublicCount;
    }

    public int getMyBuyedCount() {
        return myBuyedCount;
    }

    public void setMyBuyedCount(int myBuyedCount) {
        this.myBuyedCount = myBuyedCount;
    }

    public int getMySelledCount() {
        return mySelledCount;
    }

    public void setMySelledCount(int mySelledCount) {
        this.mySelledCount = mySelledCount;
    }

    public int getMyCollectCount() {
        return myCollectCount;
    }

    public void setMyCollectCount(int myCollectCount) {
        this.myCollectCount = myCollectCount;
    }
}
