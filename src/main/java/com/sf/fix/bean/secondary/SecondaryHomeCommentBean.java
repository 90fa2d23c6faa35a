/*
 * Holds a page of reviews as a list. Each item reuses HomeCommentBean's fields, adds a creation
 * time and a third image, and holds ImageInfo objects for the viewer.
 */
package com.sf.fix.bean.secondary;

import cc.shinichi.library.bean.ImageInfo;
import com.sf.fix.bean.HomeCommentBean;
import java.util.List;

/**
 * One page of customer reviews (getRepairAssessList).
 */
public class SecondaryHomeCommentBean {

    private List<BeanListBean> beanList;

    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    /**
     * One review: the home page review fields plus these; imageInfoList is built by the client for
     * the image viewer.
     */
    public static class BeanListBean extends HomeCommentBean {

        /**
         * The creation time is text as received, not a millisecond long like the times in the
         * other beans.
         */
        private String creationTime;
        private String siteImgThree;
        /**
         * Null until set. The setter keeps the caller's list itself, so the viewer and the bean
         * share it.
         */
        private List<ImageInfo> imageInfoList;

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getSiteImgThree() {
            return siteImgThree;
        }

        public void setSiteImgThree(String siteImgThree) {
            this.siteImgThree = siteImgThree;
        }

        public List<ImageInfo> getImageInfoList() {
            return imageInfoList;
        }

        public void setImageInfoList(List<ImageInfo> imageInfoList) {
            this.imageInfoList = imageInfoList;
        }
    }
}
