/*
 * Plain holder of one review's fields as read from the reply; every field is text, including the
 * star level.
 */
package com.sf.fix.bean;

/**
 * A customer review shown on the home page. starLevel is "1".."5"; the images are paths relative to
 * the base URL.
 */
public class HomeCommentBean {

    private String userName;
    private String model;
    private String faultName;
    private String content;
    /**
     * Text, so it must be parsed before it is used as a number, for example "4" for four stars; a
     * missing or non-numeric value makes Integer.parseInt throw.
     */
    private String starLevel;
    /**
     * Not absolute addresses, so each must be joined to the base URL before an image can be loaded
     * from it.
     */
    private String siteImgOne;
    private String siteImgTwo;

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
}
