/*
 * Plain holder for one refund and its review steps, filled through setters and read through
 * getters with no logic of its own. The nested TaskListBean list keeps the steps in whatever order
 * the list was given.
 */
package com.sf.fix.bean;

import java.util.List;

/**
 * A refund of an order (getRefundInfoByBillNo). doorRefundStatus is "0".."4"; applyTime is in ms;
 * flag is the client-side expanded mark.
 */
public class RefundRecordInfo {

    private String refundNo;
    /**
     * The status is kept as text, so checks against the "0".."4" values must use string equality,
     * not numeric comparison.
     */
    private String doorRefundStatus;
    private String refundRemake;
    private String refundReason;
    /**
     * This is a primitive long, so a reply without applyTime leaves it at 0 rather than null.
     */
    private long applyTime;
    /**
     * Nothing in the bean sets this, so it starts false and every record begins not expanded until
     * the client flips it.
     */
    private boolean flag;
    /**
     * Nothing initialises this, so it is null until set. The setter stores the caller's list
     * itself, so later changes to that list show here.
     */
    private List<TaskListBean> taskList;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getDoorRefundStatus() {
        return doorRefundStatus;
    }

    public void setDoorRefundStatus(String doorRefundStatus) {
        this.doorRefundStatus = doorRefundStatus;
    }

    public String getRefundRemake() {
        return refundRemake;
    }

    public void setRefundRemake(String refundRemake) {
        this.refundRemake = refundRemake;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    /**
     * A review step of the refund.
     */
    public static class TaskListBean {

        private String reviewDetail;
        private long reviewTime;
        private String memo;

        public String getReviewDetail() {
            return reviewDetail;
        }

        public void setReviewDetail(String reviewDetail) {
            this.reviewDetail = reviewDetail;
        }

        public long getReviewTime() {
            return reviewTime;
        }

        public void setReviewTime(long reviewTime) {
            this.reviewTime = reviewTime;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
