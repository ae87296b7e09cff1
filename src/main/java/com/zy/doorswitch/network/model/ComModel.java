/*
 * Adds a total count and a list of AllLoopModel zones to BaseModel; zones stays null when the
 * reply omits it.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class ComModel extends BaseModel {
    private int total;
    private List<AllLoopModel> zones;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<AllLoopModel> getZones() {
        return zones;
    }

    public void setZones(List<AllLoopModel> zones) {
        this.zones = zones;
    }
}
