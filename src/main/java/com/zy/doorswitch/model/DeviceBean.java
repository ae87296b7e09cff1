/*
 * Holds one device record of string identifiers and integer settings, read through getters; only
 * five fields have setters. Identity rests on devSn alone: equals and hashCode both read only that
 * field. Hash-based collections therefore treat beans with the same serial as one entry, whatever
 * their other fields hold.
 */
package com.zy.doorswitch.model;

/**
 * A door controller the user may open, with the values the Bluetooth SDK's LibDevModel needs.
 * Two beans are equal when they name the same device serial.
 */
public class DeviceBean {
    private String cardno;
    private String devSn;
    private String devMac;
    private int devType;
    private String eKey;
    private String startDate;
    private String endDate;
    private int openType;
    private int privilege;
    private int useCount;
    private int verified;

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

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

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String geteKey() {
        return eKey;
    }

    public void seteKey(String eKey) {
        this.eKey = eKey;
    }

    /**
     * startDate, endDate and the four integers below have getters only; nothing in this class
     * assigns them.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getOpenType() {
        return openType;
    }

    public int getPrivilege() {
        return privilege;
    }

    public int getUseCount() {
        return useCount;
    }

    public int getVerified() {
        return verified;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceBean)) {
            return false;
        }
        // Example: beans with devSn "A1" and different devMac compare equal. Two beans whose devSn
        // is null are also equal, while null against "A1" is not.
        String other = ((DeviceBean) o).devSn;
        return devSn == null ? other == null : devSn.equals(other);
    }

    @Override
    public int hashCode() {
        // A null devSn hashes to 0, which matches equals treating two null serials as equal.
        return devSn == null ? 0 : devSn.hashCode();
    }
}
