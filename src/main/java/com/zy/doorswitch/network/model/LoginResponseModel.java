/*
 * Extends BaseModel with a single read-only token string.
 */
package com.zy.doorswitch.network.model;

public class LoginResponseModel extends BaseModel {

    private String token;

    public String getToken() {
        return token;
    }
}
