/*
 * Holds a token and two int flags, isAgreed and isUpNName, on top of BaseModel; the flags read 0
 * until set and are returned as stored, with no mapping to booleans.
 */
package com.zy.doorswitch.network.model;

public class GetUserIsCheckSedDocAndNNameModel extends BaseModel{
    private String token;
    private int isAgreed;
    private int isUpNName;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsAgreed() {
        return isAgreed;
    }

    public void setIsAgreed(int isAgreed) {
        this.isAgreed = isAgreed;
    }

    public int getIsUpNName() {
        return isUpNName;
    }

    public void setIsUpNName(int isUpNName) {
        this.isUpNName = isUpNName;
    }
}
