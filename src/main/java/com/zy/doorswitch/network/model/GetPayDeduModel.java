/*
 * Holds a point-deduction reply: BaseResultModel fields, user and zone identifiers, the points
 * usable now, a total price and a list of per-item details. curTotalPayProPrice is a float, while
 * the detail prices are ints. Gson fills fields by exact name, so zName and the capitalized detail
 * keys must match the reply.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class GetPayDeduModel extends BaseResultModel {

    private String userLoginPhone;
    private String userToken;
    private String zid;
    private String zName;
    private int curUserCanUsePoint;
    private float curTotalPayProPrice;
    private List<GetPayDeduDetailModel> deduPros;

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

    public int getCurUserCanUsePoint() {
        return curUserCanUsePoint;
    }

    public void setCurUserCanUsePoint(int curUserCanUsePoint) {
        this.curUserCanUsePoint = curUserCanUsePoint;
    }

    public float getCurTotalPayProPrice() {
        return curTotalPayProPrice;
    }

    public void setCurTotalPayProPrice(float curTotalPayProPrice) {
        this.curTotalPayProPrice = curTotalPayProPrice;
    }

    public List<GetPayDeduDetailModel> getDeduPros() {
        return deduPros;
    }

    public void setDeduPros(List<GetPayDeduDetailModel> deduPros) {
        this.deduPros = deduPros;
    }

    /**
     * Declared as a non-static inner class, so each instance belongs to an enclosing
     * GetPayDeduModel. Code that creates one directly needs an outer instance, as in outer.new
     * GetPayDeduDetailModel().
     */
    public class GetPayDeduDetailModel {

        /**
         * Both detail values are ints, so a fractional number in the reply, such as 1.5, makes
         * Gson's parse fail.
         */
        private int CanUsePoint;
        private int PointDeduProPrice;

        public int getCanUsePoint() {
            return CanUsePoint;
        }

        public void setCanUsePoint(int CanUsePoint) {
            this.CanUsePoint = CanUsePoint;
        }

        public int getPointDeduProPrice() {
            return PointDeduProPrice;
        }

        public void setPointDeduProPrice(int PointDeduProPrice) {
            this.PointDeduProPrice = PointDeduProPrice;
        }
    }
}
