/*
 * Holds a user's address list from a request: a token, a total count and a list of address beans,
 * all with plain getters and setters. Unlike the other result models here it extends BaseModel and
 * does not itself declare Serializable, while its nested bean does.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 用户地址model
 */
public class AppUserAddressModel extends BaseModel {

    private String token;
    /**
     * Stored as given; nothing checks it against the size of addes, which may hold fewer entries
     * or be null.
     */
    private int totalCount;
    private List<AppUserAddressBean> addes;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<AppUserAddressBean> getAddes() {
        return addes;
    }

    public void setAddes(List<AppUserAddressBean> addes) {
        this.addes = addes;
    }

    /**
     * A static nested class, so beans can be created and serialized without any enclosing
     * AppUserAddressModel.
     */
    public static class AppUserAddressBean implements Serializable {

        private String recId;
        private String receiverName;
        private String receiverPhone;
        private String receiveAdd;
        private String addTag;
        /**
         * A boxed Boolean, so it can be null as well as true or false; unboxing a null value, for
         * example in an if test, throws NullPointerException. Its accessors are named getDefAdd
         * and setDefAdd rather than after the field.
         */
        private Boolean isDefAdd;
        /**
         * A time kept as text; no parsing or format check happens here.
         */
        private String lastUpdateTimeStr;

        public String getRecId() {
            return recId;
        }

        public void setRecId(String recId) {
            this.recId = recId;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getReceiveAdd() {
            return receiveAdd;
        }

        public void setReceiveAdd(String receiveAdd) {
            this.receiveAdd = receiveAdd;
        }

        public String getAddTag() {
            return addTag;
        }

        public void setAddTag(String addTag) {
            this.addTag = addTag;
        }

        public Boolean getDefAdd() {
            return isDefAdd;
        }

        public void setDefAdd(Boolean defAdd) {
            isDefAdd = defAdd;
        }

        public String getLastUpdateTimeStr() {
            return lastUpdateTimeStr;
        }

        public void setLastUpdateTimeStr(String lastUpdateTimeStr) {
            this.lastUpdateTimeStr = lastUpdateTimeStr;
        }
    }
}
