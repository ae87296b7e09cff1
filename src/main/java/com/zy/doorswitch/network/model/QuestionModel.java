/*
 * Extends BaseModel with the string details of one entry and an int isDetail with its text form
 * isDetailStr. It also holds a list of UpFilesBean, each carrying one fileUrl.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class QuestionModel extends BaseModel {

    private String feedbackTypeName;
    private String serviceSpace;
    private String phone;
    private String content;
    /**
     * The int and its string form isDetailStr arrive as separate fields; nothing here keeps them
     * in step.
     */
    private int isDetail;
    private String isDetailStr;
    private String platFeedBack;
    private List<UpFilesBean> upFiles;

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public String getServiceSpace() {
        return serviceSpace;
    }

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }

    public int getIsDetail() {
        return isDetail;
    }

    public String getIsDetailStr() {
        return isDetailStr;
    }

    public String getPlatFeedBack() {
        return platFeedBack;
    }

    public List<UpFilesBean> getUpFiles() {
        return upFiles;
    }

    public static class UpFilesBean {

        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
