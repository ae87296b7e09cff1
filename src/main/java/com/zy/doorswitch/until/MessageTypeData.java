package com.zy.doorswitch.until;

/**
 * 信息类型
 */
public class MessageTypeData {

    /**
     * 房屋转卖审核通过（买家）
     */
    public static final int SellObjCheck_Success = 1;

    /**
     * 房屋转卖审核失败（买家）
     */
    public static final int SellObjCheck_Fail = 2;

    /**
     * 房屋转卖购买成功（买家）
     */
    public static final int SellObjBuyed_Buyer = 3;

    /**
     * 房屋转卖出售（卖家）
     */
    public static final int SellObjBuyed_Seller = 4;

    /**
     * 违约处罚（买家）
     */
    public static final int SellObjFined_Buyer = 5;

    /**
     * 违约处罚（卖家）
     */
    public static final int SellObjFined_Seller = 6;

    /**
     * 有人提问（卖家）
     */
    public static final int SellObjQuest_Seller = 7;

    /**
     * 我提问回复了（买家）
     */
    public static final int SellObjAnswer_Buyer = 8;

}
