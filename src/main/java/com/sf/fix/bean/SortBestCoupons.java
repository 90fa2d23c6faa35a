/*
 * Carries the ids that name one coupon (activity, coupon and channel) together with its discount,
 * all as text exactly as received.
 */
package com.sf.fix.bean;

/**
 * The best coupon for the current price (sortCoupon). value is the amount off.
 */
public class SortBestCoupons {

    private String activityId;
    private String couponId;
    private String channelId;
    /**
     * This is a string, not a number, so it must be parsed before any price arithmetic. A null
     * means no amount was set.
     */
    private String value;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
