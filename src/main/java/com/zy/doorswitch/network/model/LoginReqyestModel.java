/*
 * Plain holder of three public String fields, phone, pwdMd5 and mac, with no accessors and no base
 * class.
 */
package com.zy.doorswitch.network.model;

public class LoginReqyestModel {
    public String phone;
    public String pwdMd5;
    public String mac;
}
