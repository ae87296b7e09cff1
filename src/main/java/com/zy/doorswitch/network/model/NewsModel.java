/*
 * Extends BaseModel with a list of NewsBean items. Each holds four strings, nid, title and the two
 * URLs showUrl and picUrl, read by getters only.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class NewsModel extends BaseModel {

    private List<NewsBean> news;

    public List<NewsBean> getNews() {
        return news;
    }

    public static class NewsBean {

        private String nid;
        private String title;
        private String showUrl;
        private String picUrl;

        public String getNid() {
            return nid;
        }

        public String getTitle() {
            return title;
        }

        public String getShowUrl() {
            return showUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
