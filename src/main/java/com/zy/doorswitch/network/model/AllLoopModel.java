/*
 * Nine string fields, with setters only for proCode and proName; the rest are read-only through
 * this class. Implementing Serializable lets a whole entry be written with Java serialization.
 */
package com.zy.doorswitch.network.model;

import java.io.Serializable;

/**
 * One item of the province, community, building and room lists; each list fills only its own fields.
 */
public class AllLoopModel implements Serializable {

    private String proCode;
    private String proName;
    private String zid;
    private String name;
    private String address;
    private String propertyComTel;
    private String bid;
    private String rid;
    private String rnum;

    public String getProCode() {
        return proCode;
    }

    public void setProCode(String proCode) {
        this.proCode = proCode;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getZid() {
        return zid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPropertyComTel() {
        return propertyComTel;
    }

    public String getBid() {
        return bid;
    }

    public String getRid() {
        return rid;
    }

    public String getRnum() {
        return rnum;
    }
}
