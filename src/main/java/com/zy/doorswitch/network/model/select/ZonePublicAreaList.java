/*
 * Extends BaseModel with a details list of ZonePublicAreaDetail entries, each a Serializable pair
 * of the strings Id and publicAreaName.
 */
package com.zy.doorswitch.network.model.select;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class ZonePublicAreaList extends BaseModel {

    private List<ZonePublicAreaDetail> details;

    public List<ZonePublicAreaDetail> getDetails() {
        return details;
    }

    public static class ZonePublicAreaDetail implements Serializable {

        /**
         * Named Id with a capital letter, unlike the other fields, so renaming it changes any
         * name-based mapping.
         */
        private String Id;
        private String publicAreaName;

        public String getId() {
            return Id;
        }

        public String getPublicAreaName() {
            return publicAreaName;
        }
    }
}
