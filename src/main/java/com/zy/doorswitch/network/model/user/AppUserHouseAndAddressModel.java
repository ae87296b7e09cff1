/*
 * Extends BaseModel with an address list of Serializable entries. Each entry holds an int idType
 * with its text name and four strings: mId, mRecName, mPhone and mAddress.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class AppUserHouseAndAddressModel extends BaseModel {

    private List<AppUserHouseAndAddressBean> address;

    public List<AppUserHouseAndAddressBean> getAddress() {
        return address;
    }

    public static class AppUserHouseAndAddressBean implements Serializable {

        /**
         * idType and idTypeName are stored independently; this class derives neither from the
         * other.
         */
        private int idType;
        private String idTypeName;
        private String mId;
        private String mRecName;
        private String mPhone;
        private String mAddress;

        public int getIdType() {
            return idType;
        }

        public String getIdTypeName() {
            return idTypeName;
        }

        /**
         * The getters keep the m prefix of the fields, as in getmId.
         */
        public String getmId() {
            return mId;
        }

        public String getmRecName() {
            return mRecName;
        }

        public String getmPhone() {
            return mPhone;
        }

        public String getmAddress() {
            return mAddress;
        }
    }
}
