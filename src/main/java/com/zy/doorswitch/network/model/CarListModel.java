/*
 * Extends BaseModel with a list of Details, each holding a single CarNo string, read through
 * getters only.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class CarListModel extends BaseModel {

    private List<Details> details;

    public List<Details> getDetails() {
        return details;
    }

    public static class Details {

        private String CarNo;

        public String getCarNo() {
            return CarNo;
        }
    }
}
