/*
 * Extends BaseResultModel with a totalPara count and a paraList of code and value string pairs.
 */
package com.zy.doorswitch.network.model.user;

import com.zy.doorswitch.network.model.BaseResultModel;

import java.util.List;

public class GetUserSetParaListModel extends BaseResultModel {

    /**
     * totalPara is a separate int; nothing here checks it against the size of paraList.
     */
    private int totalPara;
    private List<GetUserSetParaModel> paraList;

    public int getTotalPara() {
        return totalPara;
    }

    public List<GetUserSetParaModel> getParaList() {
        return paraList;
    }

    public static class GetUserSetParaModel {

        private String paraCode;
        private String paraValue;

        public String getParaCode() {
            return paraCode;
        }

        public String getParaValue() {
            return paraValue;
        }
    }
}
