/*
 * Extends BaseModel with a details list of entries. Each entry holds a title, picture and show
 * URLs, link fields, an HTML page URL and three text lines, all read by getters.
 */
package com.zy.doorswitch.network.model.news;

import com.zy.doorswitch.network.model.BaseModel;

import java.util.List;

public class GetAdvTop4NewsModel extends BaseModel {

    private List<GetAdvNewsDetailModel> details;

    public List<GetAdvNewsDetailModel> getDetails() {
        return details;
    }

    public static class GetAdvNewsDetailModel {

        private String title;
        private String picUrl;
        private String showUrl;
        /**
         * linkType and linkTableColValue are separate fields; this class does not check that they
         * fit together.
         */
        private int linkType;
        private String linkTableColValue;
        /**
         * isLinkHtmlPage and isUseLineInfo are ints, not booleans. They are stored next to
         * htmlPageUrl and the three line strings, but this class does not link them.
         */
        private int isLinkHtmlPage;
        private String htmlPageUrl;
        private int isUseLineInfo;
        private String lineOne;
        private String lineTwo;
        private String lineThree;

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getLinkTableColValue() {
            return linkTableColValue;
        }

        public int getIsLinkHtmlPage() {
            return isLinkHtmlPage;
        }

        public String getHtmlPageUrl() {
            return htmlPageUrl;
        }

        public int getIsUseLineInfo() {
            return isUseLineInfo;
        }

        public String getLineOne() {
            return lineOne;
        }

        public String getLineTwo() {
            return lineTwo;
        }

        public String getLineThree() {
            return lineThree;
        }
    }
}
