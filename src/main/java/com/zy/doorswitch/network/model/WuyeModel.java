/*
 * Carries a list of Details rows plus six top-level strings. Each row holds an id, a name, a bill
 * time, an amount and a type id. The class does no arithmetic. needPayTotal is stored as given and
 * is not derived from the rows, so the total and the row amounts can differ unless the code that
 * fills them keeps them in step.
 */
package com.zy.doorswitch.network.model;

import java.util.List;

public class WuyeModel extends BaseModel {

    /**
     * Package-private and unset by default, so it is null until setDetails is called; the getter
     * returns this list itself rather than a copy.
     */
    List<Details> details;

    private String proGoldDes;
    private String proGoldForAll;
    /**
     * A string, not a number; any sum or comparison needs the caller to parse it, and that caller
     * must also handle null or blank values.
     */
    private String needPayTotal;
    private String explanInfo;
    /**
     * canUseAppPointTypeId and canUseAppPointTotal are independent strings; setting one does not
     * touch or check the other.
     */
    private String canUseAppPointTypeId;
    private String canUseAppPointTotal;

    public String getProGoldDes() {
        return proGoldDes;
    }

    public void setProGoldDes(String proGoldDes) {
        this.proGoldDes = proGoldDes;
    }

    public String getProGoldForAll() {
        return proGoldForAll;
    }

    public void setProGoldForAll(String proGoldForAll) {
        this.proGoldForAll = proGoldForAll;
    }

    public String getNeedPayTotal() {
        return needPayTotal;
    }

    public void setNeedPayTotal(String needPayTotal) {
        this.needPayTotal = needPayTotal;
    }

    public String getExplanInfo() {
        return explanInfo;
    }

    public void setExplanInfo(String explanInfo) {
        this.explanInfo = explanInfo;
    }

    public String getCanUseAppPointTypeId() {
        return canUseAppPointTypeId;
    }

    public void setCanUseAppPointTypeId(String canUseAppPointTypeId) {
        this.canUseAppPointTypeId = canUseAppPointTypeId;
    }

    public String getCanUseAppPointTotal() {
        return canUseAppPointTotal;
    }

    public void setCanUseAppPointTotal(String canUseAppPointTotal) {
        this.canUseAppPointTotal = canUseAppPointTotal;
    }

    public List<Details> getDetails() {
        return details;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public static class Details{

        private String needPayId;
        private String needPayName;
        private String needPayBillTime;
        /**
         * Amount kept as text; no format, sign or range is enforced here.
         */
        private String needPayAmount;
        private String needPayTypeId;

        public String getNeedPayId() {
            return needPayId;
        }

        public void setNeedPayId(String needPayId) {
            this.needPayId = needPayId;
        }

        public String getNeedPayName() {
            return needPayName;
        }

        public void setNeedPayName(String needPayName) {
            this.needPayName = needPayName;
        }

        public String getNeedPayBillTime() {
            return needPayBillTime;
        }

        public void setNeedPayBillTime(String needPayBillTime) {
            this.needPayBillTime = needPayBillTime;
        }

        public String getNeedPayAmount() {
            return needPayAmount;
        }

        public void setNeedPayAmount(String needPayAmount) {
            this.needPayAmount = needPayAmount;
        }

        public String getNeedPayTypeId() {
            return needPayTypeId;
        }

        public void setNeedPayTypeId(String needPayTypeId) {
            this.needPayTypeId = needPayTypeId;
        }
    }
}
