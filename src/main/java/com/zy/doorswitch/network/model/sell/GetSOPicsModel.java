/*
 * Unlike the sibling models, it extends BaseResultModel. It holds an soid string and a list of
 * GetSOPicsDetail entries, each with an id, two int fields and three URL strings.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.io.Serializable;
import java.util.List;

public class GetSOPicsModel extends BaseResultModel{

    /**
     * Public while pics is private, so soid can be set directly or through setSoid.
     */
    public String soid;

    /**
     * Null until setPics runs; getPics returns this list itself, not a copy.
     */
    private List<GetSOPicsDetail> pics;

    public String getSoid() {
        return soid;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public List<GetSOPicsDetail> getPics() {
        return pics;
    }

    public void setPics(List<GetSOPicsDetail> pics) {
        this.pics = pics;
    }

    /**
     * Serializable, and all six fields are public, so the accessors below are only one of two ways
     * to reach the same state.
     */
    public static class GetSOPicsDetail implements Serializable{
        public String picId;
        /**
         * isCover and showIndex are plain ints with no check; nothing here keeps a single cover or
         * unique indexes across the list.
         */
        public int isCover;
        public int showIndex;
        public String sourceShowUrl;
        public String clipShowUrl;
        public String smallShowUrl;

        public String getPicId() {
            return picId;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public int getIsCover() {
            return isCover;
        }

        public void setIsCover(int isCover) {
            this.isCover = isCover;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        public String getSourceShowUrl() {
            return sourceShowUrl;
        }

        public void setSourceShowUrl(String sourceShowUrl) {
            this.sourceShowUrl = sourceShowUrl;
        }

        public String getClipShowUrl() {
            return clipShowUrl;
        }

        public void setClipShowUrl(String clipShowUrl) {
            this.clipShowUrl = clipShowUrl;
        }

        public String getSmallShowUrl() {
            return smallShowUrl;
        }

        public void setSmallShowUrl(String smallShowUrl) {
            this.smallShowUrl = smallShowUrl;
        }
    }
}
