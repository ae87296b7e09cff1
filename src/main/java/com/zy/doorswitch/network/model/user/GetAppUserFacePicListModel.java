/*
 * Holds a list of user picture entries from a request, with a count and the detail list, each
 * behind a plain getter and setter. Each entry is a GetAppUserFacePicModel holding ids, a user
 * mark and state values, stored as set with no logic.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户图片
 */
public class GetAppUserFacePicListModel extends BaseResultModel implements Serializable {

    /**
     * Kept apart from details: nothing checks that it equals the list size, and it stays 0 until
     * set while details stays null.
     */
    private int count ;

    private List<GetAppUserFacePicModel> details ;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<GetAppUserFacePicModel> getDetails() {
        return details;
    }

    public void setDetails(List<GetAppUserFacePicModel> details) {
        this.details = details;
    }


    /**
     * A non-static inner class, so each entry refers to an enclosing GetAppUserFacePicListModel
     * and cannot be built without one.
     */
    public class GetAppUserFacePicModel implements Serializable {

        private String fpId ;

        private String fileUpId ;

        private String userMark ;

        /**
         * An int flag, 0 until set, stored without checks.
         */
        private int isAynced ;

        /**
         * The class neither derives picStateName from picState nor checks that the two agree.
         */
        private int picState ;

        private String picStateName ;

        public String getFpId() {
            return fpId;
        }

        public void setFpId(String fpId) {
            this.fpId = fpId;
        }

        public String getFileUpId() {
            return fileUpId;
        }

        public void setFileUpId(String fileUpId) {
            this.fileUpId = fileUpId;
        }

        public String getUserMark() {
            return userMark;
        }

        public void setUserMark(String userMark) {
            this.userMark = userMark;
        }

        public int getIsAynced() {
            return isAynced;
        }

        public void setIsAynced(int isAynced) {
            this.isAynced = isAynced;
        }

        public int getPicState() {
            return picState;
        }

        public void setPicState(int picState) {
            this.picState = picState;
        }

        public String getPicStateName() {
            return picStateName;
        }

        public void setPicStateName(String picStateName) {
            this.picStateName = picStateName;
        }
    }
}
