/*
 * Models one page of a paged message list: hasNext, currentPage and totalCount describe the page,
 * and beanList carries the BeanListBean entries on it. Both the outer class and the nested entry
 * class are Serializable, so serializing a MessageModel also requires the List implementation
 * stored in beanList to be serializable.
 */
package com.sf.fix.bean;

import java.io.Serializable;
import java.util.List;

public class MessageModel implements Serializable{

    private boolean hasNext;
    private int currentPage;
    private int totalCount;
    private List<BeanListBean> beanList;

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns Object although the field and setter use int, so the value comes back autoboxed as
     * an Integer and callers need a cast before doing arithmetic with it.
     */
    public Object getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through this reference
     * alter the model. It is null until setBeanList is called.
     */
    public List<BeanListBean> getBeanList() {
        return beanList;
    }

    public void setBeanList(List<BeanListBean> beanList) {
        this.beanList = beanList;
    }

    public static class BeanListBean implements Serializable {

        private int msgId;
        private String msgTypeName;
        private int msgTypeCode;
        private String msgContent;
        /**
         * msgUrlType and msgUrl are typed Object, so they keep whatever value was set and need a
         * runtime type check before use.
         */
        private Object msgUrlType;
        private boolean haveRead;
        private long createTime;
        /**
         * createTimeStr is stored separately from createTime, and neither setter updates the
         * other, so the two can disagree.
         */
        private String createTimeStr;
        private Object msgUrl;
        private int linkUrlType;
        private String encryptId;


        /**
         * isFlag and isCheckOut hold extra per-entry state. Their accessors are named
         * isFlag/setFlag and isCheckOut/setCheckOut, so bean tools see properties called flag and
         * checkOut rather than the field names.
         */
        private boolean isFlag;
        private boolean isCheckOut;

        public boolean isFlag() {
            return isFlag;
        }

        public void setFlag(boolean flag) {
            isFlag = flag;
        }

        public boolean isCheckOut() {
            return isCheckOut;
        }

        public void setCheckOut(boolean checkOut) {
            isCheckOut = checkOut;
        }

        public String getEncryptId() {
            return encryptId;
        }

        public void setEncryptId(String encryptId) {
            this.encryptId = encryptId;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        public String getMsgTypeName() {
            return msgTypeName;
        }

        public void setMsgTypeName(String msgTypeName) {
            this.msgTypeName = msgTypeName;
        }

        public int getMsgTypeCode() {
            return msgTypeCode;
        }

        public void setMsgTypeCode(int msgTypeCode) {
            this.msgTypeCode = msgTypeCode;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public Object getMsgUrlType() {
            return msgUrlType;
        }

        public void setMsgUrlType(Object msgUrlType) {
            this.msgUrlType = msgUrlType;
        }

        public boolean isHaveRead() {
            return haveRead;
        }

        public void setHaveRead(boolean haveRead) {
            this.haveRead = haveRead;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public Object getMsgUrl() {
            return msgUrl;
        }

        public void setMsgUrl(Object msgUrl) {
            this.msgUrl = msgUrl;
        }

        public int getLinkUrlType() {
            return linkUrlType;
        }

        public void setLinkUrlType(int linkUrlType) {
            this.linkUrlType = linkUrlType;
        }
    }
}
