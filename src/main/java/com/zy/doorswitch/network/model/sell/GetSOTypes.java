/*
 * Holds a token, a totalCount and a list of nested GetSellObjsDetail entries. Each entry has an
 * id, a name, level and sort ints, a top-level id and name, a logo URL and a suggested price.
 */
package com.zy.doorswitch.network.model.sell;

import com.zy.doorswitch.network.model.BaseModel;

import java.io.Serializable;
import java.util.List;

public class GetSOTypes extends BaseModel {

    private String token;
    /**
     * Stored as given, not computed from details, so it can differ from details.size().
     */
    private int totalCount;
    private List<GetSellObjsDetail> details;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<GetSellObjsDetail> getDetails() {
        return details;
    }

    public void setDetails(List<GetSellObjsDetail> details) {
        this.details = details;
    }

    /**
     * Shares its simple name with GetSellObjs.GetSellObjsDetail in the same package but is a
     * different type, so code using both must qualify them as GetSOTypes.GetSellObjsDetail and
     * GetSellObjs.GetSellObjsDetail.
     */
    public static class GetSellObjsDetail implements Serializable {

        /**
         * Id, TypeName, TypeLevel and SortIndex start with a capital letter, so their setters
         * assign without this.; the lowercase parameter names keep the parameters from shadowing
         * the fields.
         */
        private String Id;
        private String TypeName;
        private int TypeLevel;
        private int SortIndex;
        private String topTypeId;
        private String topTypeName;
        private String logoUrl;
        /**
         * A double, so prices carry binary floating-point rounding.
         */
        private double suggestPrice;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getTypeLevel() {
            return TypeLevel;
        }

        public void setTypeLevel(int typeLevel) {
            TypeLevel = typeLevel;
        }

        public int getSortIndex() {
            return SortIndex;
        }

        public void setSortIndex(int sortIndex) {
            SortIndex = sortIndex;
        }

        public String getTopTypeId() {
            return topTypeId;
        }

        public void setTopTypeId(String topTypeId) {
            this.topTypeId = topTypeId;
        }

        public String getTopTypeName() {
            return topTypeName;
        }

        public void setTopTypeName(String topTypeName) {
            this.topTypeName = topTypeName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public double getSuggestPrice() {
            return suggestPrice;
        }

        public void setSuggestPrice(double suggestPrice) {
            this.suggestPrice = suggestPrice;
        }
    }
}
