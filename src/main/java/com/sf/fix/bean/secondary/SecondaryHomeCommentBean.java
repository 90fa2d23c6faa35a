package com.sf.fix.bean.secondary;

import cc.shinichi.library.bean.ImageInfo;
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
     * One review. The images are paths relative to the base URL; imageInfoList is built by the
     * client for the image viewer.
     */
    public static class BeanListBean {

        private String userName;
        private String model;
        private String faultName;
        private String content;
        private String starLevel;
        private String creationTime;
        private String siteImgOne;
        private String siteImgTwo;
        private String siteImgThree;
        private List<ImageInfo> imageInfoList;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getFaultName() {
            return faultName;
        }

        public void setFaultName(String faultName) {
            this.faultName = faultName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getCreationTime() {
            return creationTime;
        }

        public void setCreationTime(String creationTime) {
            this.creationTime = creationTime;
        }

        public String getSiteImgOne() {
            return siteImgOne;
        }

        public void setSiteImgOne(String siteImgOne) {
            this.siteImgOne = siteImgOne;
        }

        public String getSiteImgTwo() {
            return siteImgTwo;
        }

        public void setSiteImgTwo(String siteImgTwo) {
            this.siteImgTwo = siteImgTwo;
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
