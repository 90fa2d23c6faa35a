/*
 * Only the nested DataBean is Serializable, so single entries can be put into an Intent or Bundle
 * while the outer holder cannot.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the home page (queryPagesByParam answers a list of them).
 */
public class HomePage {

    /**
     * Null when the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of a section: an image and the page it links to.
     */
    public static class DataBean implements Serializable {

        private String sectionId;
        private String sectionImgUrl;
        /**
         * May carry spaces around it, which the banner trims before routing; with a null link, a
         * tap on the banner does nothing.
         */
        private String sectionLinkUrl;

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionImgUrl() {
            return sectionImgUrl;
        }

        public void setSectionImgUrl(String sectionImgUrl) {
            this.sectionImgUrl = sectionImgUrl;
        }

        public String getSectionLinkUrl() {
            return sectionLinkUrl;
        }

        public void setSectionLinkUrl(String sectionLinkUrl) {
            this.sectionLinkUrl = sectionLinkUrl;
        }
    }
}
