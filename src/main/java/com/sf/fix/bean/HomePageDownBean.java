/*
 * Pairs a HomePage.DataBean with a section image download URI string, and the setters store both
 * values unchecked, so either may be null.
 */
package com.sf.fix.bean;

import java.io.Serializable;

/**
 * 首页图片 Gson对照实体类
 *
 */
public class HomePageDownBean implements Serializable {
    private HomePage.DataBean dataBean;
    private String sectionImgDownUri;

    public HomePage.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(HomePage.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getSectionImgDownUri() {
        return sectionImgDownUri;
    }

    public void setSectionImgDownUri(String sectionImgDownUri) {
        this.sectionImgDownUri = sectionImgDownUri;
    }

    @Override
    public String toString() {
        // Joins both fields, with dataBean shown through its own toString (or "null" when unset)
        // and the URI wrapped in single quotes.
        return "HomePageDownBean{" +
                "dataBean=" + dataBean +
                ", sectionImgDownUri='" + sectionImgDownUri + '\'' +
                '}';
    }
}
