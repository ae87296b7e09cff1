/*
 * Holds BaseModel's reply fields plus myGates, a list of MyGatesBean entries that each hold device
 * strings. The nested class is static, so Gson can build entries without an enclosing GatesModel.
 * myGates stays null when the reply omits it.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class GatesModel extends BaseModel{

    private List<MyGatesBean> myGates;

    public List<MyGatesBean> getMyGates() {
        return myGates;
    }

    public void setMyGates(List<MyGatesBean> myGates) {
        this.myGates = myGates;
    }

    public static class MyGatesBean {
        /**
         * 设备MAC、设备编号、车道名称、设值类型、iop卡号
         */

        private String devSn;
        private String devMac;
        /**
         * The JSON key is eKey, and its accessors are geteKey and seteKey. Any rename must keep
         * the field name matching the key.
         */
        private String eKey;
        private String devType;
        private String cardno;
        private String spaceInfo;

        public String getDevSn() {
            return devSn;
        }

        public void setDevSn(String devSn) {
            this.devSn = devSn;
        }

        public String getDevMac() {
            return devMac;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public String geteKey() {
            return eKey;
        }

        public void seteKey(String eKey) {
            this.eKey = eKey;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getSpaceInfo() {
            return spaceInfo;
        }

        public void setSpaceInfo(String spaceInfo) {
            this.spaceInfo = spaceInfo;
        }
    }
}
