/*
 * Carries the id of an uploaded file alongside whatever BaseResultModel holds.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseResultModel;

/**
 * 会员文件上传实体
 */
public class AppUserFileUpModel extends BaseResultModel {

    private String upFilesId ;

    public String getUpFilesId() {
        return upFilesId;
    }

    public void setUpFilesId(String upFilesId) {
        this.upFilesId = upFilesId;
    }
}
