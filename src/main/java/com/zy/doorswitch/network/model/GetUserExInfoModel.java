/*
 * Extends BaseModel with six read-only string fields. userSex and userBirth are plain strings too,
 * so any format checking falls to the caller.
 */
package com.zy.doorswitch.network.model;

public class GetUserExInfoModel extends BaseModel {

    private String nickName;
    private String userSex;
    private String userBirth;
    private String markInfo;
    private String conQQ;
    private String conWX;

    public String getNickName() {
        return nickName;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public String getMarkInfo() {
        return markInfo;
    }

    public String getConQQ() {
        return conQQ;
    }

    public String getConWX() {
        return conWX;
    }
}
