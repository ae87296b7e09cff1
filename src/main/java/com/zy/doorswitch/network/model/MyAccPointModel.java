/*
 * Summarizes a user's points on top of BaseResultModel: the current balance, points gained by
 * source (paid bills, activities, other) and their total, points used (on bills and other) and
 * their total, plus a reduction total and zid/zName. Each counter is an int set on its own. No
 * method adds the parts or derives the balance, so the totals are only as consistent as whatever
 * set them.
 */
package com.zy.doorswitch.network.model;

public class MyAccPointModel extends BaseResultModel{

    private String userLoginPhone;
    private String userToken;
    /**
     * All counters are ints, so they hold whole points between -2147483648 and 2147483647 and read
     * 0 until a setter runs.
     */
    private int CurTotalPoints;
    private int PayBillGetPoints;
    private int ActivitGetPoints;
    private int OtherGetPoints;
    /**
     * TotalGetPoints is not computed from PayBillGetPoints, ActivitGetPoints and OtherGetPoints.
     * If gains of 10, 5 and 3 are set, getTotalGetPoints still returns whatever was set for it, or
     * 0 if nothing was.
     */
    private int TotalGetPoints;
    private int PayBillCountUsePoint;
    /**
     * PayBillCountUsePoint and PayBillUsePointAll are separate ints, and no code here relates one
     * to the other or to TotalUsePoint.
     */
    private int PayBillUsePointAll;
    private int TotalUsePoint;
    private int ReduceTotal;
    private String zid;
    private String zName;
    private int    OtherUsePoints;

    public String getUserLoginPhone() {
        return userLoginPhone;
    }

    public void setUserLoginPhone(String userLoginPhone) {
        this.userLoginPhone = userLoginPhone;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public int getCurTotalPoints() {
        return CurTotalPoints;
    }

    public void setCurTotalPoints(int curTotalPoints) {
        CurTotalPoints = curTotalPoints;
    }

    public int getPayBillGetPoints() {
        return PayBillGetPoints;
    }

    public void setPayBillGetPoints(int payBillGetPoints) {
        PayBillGetPoints = payBillGetPoints;
    }

    public int getActivitGetPoints() {
        return ActivitGetPoints;
    }

    public void setActivitGetPoints(int activitGetPoints) {
        ActivitGetPoints = activitGetPoints;
    }

    public int getOtherGetPoints() {
        return OtherGetPoints;
    }

    public void setOtherGetPoints(int otherGetPoints) {
        OtherGetPoints = otherGetPoints;
    }

    public int getPayBillCountUsePoint() {
        return PayBillCountUsePoint;
    }

    public void setPayBillCountUsePoint(int payBillCountUsePoint) {
        PayBillCountUsePoint = payBillCountUsePoint;
    }

    public int getPayBillUsePointAll() {
        return PayBillUsePointAll;
    }

    public void setPayBillUsePointAll(int payBillUsePointAll) {
        PayBillUsePointAll = payBillUsePointAll;
    }



    public String getZid() {
        return zid;
    }

    public void setZid(String zid) {
        this.zid = zid;
    }

    public String getzName() {
        return zName;
    }

    public void setzName(String zName) {
        this.zName = zName;
    }

    public int getOtherUsePoints() {
        return OtherUsePoints;
    }

    public void setOtherUsePoints(int otherUsePoints) {
        OtherUsePoints = otherUsePoints;
    }

    public int getTotalGetPoints() {
        return TotalGetPoints;
    }

    public void setTotalGetPoints(int totalGetPoints) {
        TotalGetPoints = totalGetPoints;
    }

    public int getTotalUsePoint() {
        return TotalUsePoint;
    }

    public void setTotalUsePoint(int totalUsePoint) {
        TotalUsePoint = totalUsePoint;
    }

    public int getReduceTotal() {
        return ReduceTotal;
    }

    public void setReduceTotal(int reduceTotal) {
        ReduceTotal = reduceTotal;
    }
}
