/*
 * Extends BaseModel with a list of MyRoomsBean entries, each holding three id and name pairs as
 * strings with getters only.
 */
package com.zy.doorswitch.network.model;

import java.io.Serializable;
import java.util.List;

public class MyHouseModel extends BaseModel {

    private List<MyRoomsBean> myRooms;

    public List<MyRoomsBean> getMyRooms() {
        return myRooms;
    }

    /**
     * Serializable, unlike the outer model, so a single entry can be serialized on its own without
     * the list.
     */
    public static class MyRoomsBean implements Serializable {

        private String zid;
        private String zname;
        private String bid;
        private String bname;
        private String rid;
        private String rnum;

        public String getZid() {
            return zid;
        }

        public String getZname() {
            return zname;
        }

        public String getBid() {
            return bid;
        }

        public String getBname() {
            return bname;
        }

        public String getRid() {
            return rid;
        }

        public String getRnum() {
            return rnum;
        }
    }
}
