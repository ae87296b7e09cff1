/*
 * Holds shared string keys and integer link-type codes. Every field is public static but not
 * final, so any code can reassign one and change it for all readers.
 */
package com.zy.doorswitch.network;

public class Const {

    public static String kTOKEN = "token";

    public static String kNAME = "zname";

    public static String kPRONAME = "proName";

    public static String kproCode = "proCode";

    public static String kUSERNAME = "username";

    public static String kZID = "zid";

    public static String kIsFirstRun = "isFirstRun";
    /**
     * 物业电话
     */
    public static String kPropertyComTel = "PropertyComTel";

    public static String krefSecondBanner = "refSecondBanner";


    /**
     * The four link-type codes run from 1 to 4 and are all distinct, so a value can be matched
     * against exactly one of them.
     */
    public static int newsLinkType_News = 1;
    public static int newsLinkType_StoreInfo = 2;
    public static int newsLinkType_StoreActivityInfo = 3;
    public static int newsLinkType_HappyBuyItem = 4;


    /**
     * These four keys, for permission-related entries, all begin with "power".
     */
    public static String kPower_LocationSet = "powerLocationSet";
    public static String kPower_JGPushID = "powerJGPushID";
    public static String kPower_CallPhone = "powerCallPhone";
    public static String kPower_CameraSet = "powerCameraSet";

    /**
     * 当前选择的房屋
     */
    public static String curChooseRoom = "curRoom";

    /**
     * 用户是否已读 隐私协议
     */
    public static String AppUserIsReadPrivacyAgreement = "AppUserIsReadPrivacyAgreement";
    /**
     * 用户已经阅读 的 隐私协议版本
     */
    public static String AppUserReadPrivacyAgreementVersion = "AppUserReadPrivacyAgreementVersion";
    /**
     * 用户是否可以 取人脸信息
     */
    public static String AppUserIsCanSyncFaceId = "AppUserIsCanSyncFaceId";
    /**
     * 用户是否可以采集人脸
     */
    public static String AppUserIsCanCollectFaceId = "AppUserIsCanCollectFaceId";

}
