/*
 * Extends BaseModel with a details list of Serializable entries. Each entry holds a bill number, a
 * delivery code, two names, a price, and a bill status as both int and text.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetMyAttendActivityModel extends BaseModel {

    private List<GetMyAttendActDetailModel> details;

    public List<GetMyAttendActDetailModel> getDetails() {
        return details;
    }

    public static class GetMyAttendActDetailModel implements Serializable {

        private String billNo;
        private String deliverCode;
        private String sName;
        private String aName;
        private double activityPrice;
        /**
         * billStatus and billStateName are separate fields; nothing here keeps them consistent.
         */
        private int billStatus;
        private String billStateName;

        public String getBillNo() {
            return billNo;
        }

        public String getDeliverCode() {
            return deliverCode;
        }

        /**
         * The getter names keep the fields' lower-case first letter, as getsName and getaName.
         */
        public String getsName() {
            return sName;
        }

        public String getaName() {
            return aName;
        }

        public double getActivityPrice() {
            return activityPrice;
        }

        public int getBillStatus() {
            return billStatus;
        }

        public String getBillStateName() {
            return billStateName;
        }
    }
}
