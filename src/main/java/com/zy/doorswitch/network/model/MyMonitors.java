/*
 * Extends BaseModel with a details list of MyMonitorsBean, each pairing a monId with a monName;
 * both levels are read-only through getters.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class MyMonitors extends BaseModel {

    private List<MyMonitorsBean> details;

    public List<MyMonitorsBean> getDetails() {
        return details;
    }

    public static class MyMonitorsBean {

        private String monId;
        private String monName;

        public String getMonId() {
            return monId;
        }

        public String getMonName() {
            return monName;
        }
    }
}
