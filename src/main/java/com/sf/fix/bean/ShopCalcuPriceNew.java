/*
 * Groups two price breakdowns, DoorPriceBean and ShopPriceBean, each with the same eight String
 * fields for component prices, related fault id lists and a total. The class performs no
 * calculation. Every amount is stored as text, so totalPrice and the other amounts must be parsed
 * before any arithmetic, and an unset amount is null rather than 0. Unlike several sibling beans,
 * neither the outer class nor the nested ones are Serializable.
 */
package com.sf.fix.bean;

public class ShopCalcuPriceNew {

    /**
     * Either breakdown is null until it is set, so code that reads both must check each one
     * separately.
     */
    private DoorPriceBean doorPrice;
    private ShopPriceBean shopPrice;

    public DoorPriceBean getDoorPrice() {
        return doorPrice;
    }

    public void setDoorPrice(DoorPriceBean doorPrice) {
        this.doorPrice = doorPrice;
    }

    public ShopPriceBean getShopPrice() {
        return shopPrice;
    }

    public void setShopPrice(ShopPriceBean shopPrice) {
        this.shopPrice = shopPrice;
    }

    /**
     * DoorPriceBean and ShopPriceBean have identical fields but are distinct types with no shared
     * parent. Code that handles both has to be written for each type or copy values across.
     */
    public static class DoorPriceBean {

        /**
         * ABPrice begins with two capitals, so its accessors are getABPrice and setABPrice.
         * JavaBeans introspection keeps the property name as ABPrice rather than lowercasing it to
         * aBPrice.
         */
        private String ABPrice;
        private String faultYhPrice;
        private String servicePrice;
        private String jxYhPrice;
        /**
         * relationFaultIds and detailFaultIds each keep their ids in a single String. Nothing here
         * splits them, so their format is whatever the code that fills them uses.
         */
        private String relationFaultIds;
        private String reserVersion;
        private String detailFaultIds;
        private String totalPrice;

        public String getABPrice() {
            return ABPrice;
        }

        public void setABPrice(String ABPrice) {
            this.ABPrice = ABPrice;
        }

        public String getFaultYhPrice() {
            return faultYhPrice;
        }

        public void setFaultYhPrice(String faultYhPrice) {
            this.faultYhPrice = faultYhPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getJxYhPrice() {
            return jxYhPrice;
        }

        public void setJxYhPrice(String jxYhPrice) {
            this.jxYhPrice = jxYhPrice;
        }

        public String getRelationFaultIds() {
            return relationFaultIds;
        }

        public void setRelationFaultIds(String relationFaultIds) {
            this.relationFaultIds = relationFaultIds;
        }

        public String getReserVersion() {
            return reserVersion;
        }

        public void setReserVersion(String reserVersion) {
            this.reserVersion = reserVersion;
        }

        public String getDetailFaultIds() {
            return detailFaultIds;
        }

        public void setDetailFaultIds(String detailFaultIds) {
            this.detailFaultIds = detailFaultIds;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Same eight String fields as DoorPriceBean, but as a separate type, so a value of one cannot
     * be passed where the other is expected.
     */
    public static class ShopPriceBean {

        private String ABPrice;
        private String faultYhPrice;
        private String servicePrice;
        private String jxYhPrice;
        private String relationFaultIds;
        private String reserVersion;
        private String detailFaultIds;
        private String totalPrice;

        public String getABPrice() {
            return ABPrice;
        }

        public void setABPrice(String ABPrice) {
            this.ABPrice = ABPrice;
        }

        public String getFaultYhPrice() {
            return faultYhPrice;
        }

        public void setFaultYhPrice(String faultYhPrice) {
            this.faultYhPrice = faultYhPrice;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getJxYhPrice() {
            return jxYhPrice;
        }

        public void setJxYhPrice(String jxYhPrice) {
            this.jxYhPrice = jxYhPrice;
        }

        public String getRelationFaultIds() {
            return relationFaultIds;
        }

        public void setRelationFaultIds(String relationFaultIds) {
            this.relationFaultIds = relationFaultIds;
        }

        public String getReserVersion() {
            return reserVersion;
        }

        public void setReserVersion(String reserVersion) {
            this.reserVersion = reserVersion;
        }

        public String getDetailFaultIds() {
            return detailFaultIds;
        }

        public void setDetailFaultIds(String detailFaultIds) {
            this.detailFaultIds = detailFaultIds;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
