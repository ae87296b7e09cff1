/*
 * Extends BaseModel with a list of AllLoopModel entries in the field provinces.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class CityModel extends BaseModel {

    private List<AllLoopModel> provinces;

    public List<AllLoopModel> getProvinces() {
        return provinces;
    }
}
