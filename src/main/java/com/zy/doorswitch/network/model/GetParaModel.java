/*
 * Adds one string, paraValue, to BaseResultModel's reply fields.
 */
package com.zy.doorswitch.network.model;

public class GetParaModel extends BaseResultModel {

    private String paraValue;

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }
}
