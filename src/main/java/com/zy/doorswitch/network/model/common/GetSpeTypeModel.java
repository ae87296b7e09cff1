/*
 * Wraps a list of GetSpeTypeDetailModel entries, each holding an int id, a name, an int flag and a
 * double amount.
 */
package com.zy.doorswitch.network.model.common;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetSpeTypeModel extends BaseModel {

    private List<GetSpeTypeDetailModel> payProTypes;

    public List<GetSpeTypeDetailModel> getPayProTypes() {
        return payProTypes;
    }

    public void setPayProTypes(List<GetSpeTypeDetailModel> payProTypes) {
        this.payProTypes = payProTypes;
    }

    /**
     * Serializable, so entries can be passed whole through Java serialization; the outer class
     * does not itself add Serializable here.
     */
    public static class GetSpeTypeDetailModel implements Serializable{

        private int payProId;
        private String payProName;
        /**
         * An int, not a boolean, so how zero and non-zero values are read is left to the caller.
         */
        private int isExistAct;
        /**
         * Public as well as wrapped by accessors, so writes can bypass setPerPayTotal.
         */
        public double perPayTotal;

        public int getPayProId() {
            return payProId;
        }

        public void setPayProId(int payProId) {
            this.payProId = payProId;
        }

        public String getPayProName() {
            return payProName;
        }

        public void setPayProName(String payProName) {
            this.payProName = payProName;
        }

        public int getIsExistAct() {
            return isExistAct;
        }

        public void setIsExistAct(int isExistAct) {
            this.isExistAct = isExistAct;
        }

        public double getPerPayTotal() {
            return perPayTotal;
        }

        public void setPerPayTotal(double perPayTotal) {
            this.perPayTotal = perPayTotal;
        }
    }
}
