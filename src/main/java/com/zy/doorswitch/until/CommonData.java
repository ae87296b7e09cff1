/*
 * Holds shared static constants: one string key plus integer request and result codes grouped by
 * feature, such as registration, local media and city picking, face checks, payments and choice
 * screens.
 */
package com.zy.doorswitch.until;

public class CommonData {


    /**
     * The only String constant here; every other member is an int code, so this one is compared as
     * text rather than used as a numeric request code.
     */
    public static final String MyGates = "GetMyGates";

    //用户注册成功结果码
    public static final int USER_REGISTER_SUCCESS = 100;

    /**
     * The value 200 does not match any other code in this class.
     */
    public static final int Select_Zone_Public_Area = 200;

    //用户忘记密码成功结果码
    public static final int USER_FORGET_PWD_SUCCESS = 102;

    //获取本地图片
    public static final int REQUESTCOM = 2000;

    //获取本地视频
    public static final int REQUESTLOOP = 3000;

    //获取本地城市选择
    public static final int REQUESTCITY = 4000;

    //获取本地输入框
    public static final int REQUESTNO = 5000;

    //人脸识别
    public static final int REQUEST_FaceDetect = 1;
    /**
     * Paired with REQUEST_FaceDetect as 1 and 2, both far below the thousand-range codes, so
     * neither collides with another code here.
     */
    public static final int REQUEST_FaceLiveness = 2;

    //购买开门
    public static final int PAY = 6000;

    //购买车库开门
    public static final int CARPAY = 7000;

    //预约支付
    public static final int PAYPRE = 8000;

    //房屋买卖支付结果
    public static final int PAYSELLBILL = 9000;
    //地址离场者支付结果
    public static final int PAYSELLBILL_FORADDRESS = 9001;

    //智慧门店优惠支付
    public static final int PAY_STORE_ACTIVITY = 10000;



    /**
     * 公用请求码
     */

    /**
     * 选择出售类型请求码
     */
    public static final int REQ_CHOOSE_SELL_TYPE = 4500;

    /**
     * 选择使用餐卷出售
     */
    public static final int REQ_CHOOSE_SELL_ORDER_USE_MEAL_TICKET = 4800;

    /**
     * 选择优惠劵结果码
     */
    public static final int REQ_CHOOSE_VOUCHER_MATCHED_GIFT = 4800;

    //选择预约类型
    public static final int REQ_CHOOSE_PRE_TYPE = 4600;

    //选择房屋还是地址
    public static final int REQ_CHOOSE_APP_USER_ADDRESS_OR_HOUSE = 4700;


}
