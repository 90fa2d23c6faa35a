/*
 * Holds one coupon as read from the reply, with the use rules it lists; flag is the only field set
 * on the client. value only has meaning together with valueType, so any code that prices an order
 * must check valueType before it uses value.
 */
package com.sf.fix.bean;

import java.util.List;

/**
 * A coupon of the user. valueType 1 is an amount off, 2 a discount rate (value 0.85 = pay 85%).
 * flag is the client-side selection mark.
 */
public class CouponsBean {

    private String couponId;
    private String activityId;
    private String channelId;
    private String outerBusinessName;
    private String discountsName;
    /**
     * Example: valueType 1 with value 20 takes 20 off the price; valueType 2 with value 0.9 makes
     * an order of 100 cost 90.
     */
    private int valueType;
    /**
     * A double; a rate such as 0.9 has no exact binary form, so a computed price may need rounding
     * before it is shown.
     */
    private double value;
    /**
     * Comes from the server and is separate from flag, which only records the user's pick.
     */
    private boolean canUse;
    /**
     * Not part of the reply, so it starts false for every coupon that is read.
     */
    private boolean flag;
    private List<DiscountsUseRuleVOListBean> discountsUseRuleVOList;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getOuterBusinessName() {
        return outerBusinessName;
    }

    public void setOuterBusinessName(String outerBusinessName) {
        this.outerBusinessName = outerBusinessName;
    }

    public String getDiscountsName() {
        return discountsName;
    }

    public void setDiscountsName(String discountsName) {
        this.discountsName = discountsName;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<DiscountsUseRuleVOListBean> getDiscountsUseRuleVOList() {
        return discountsUseRuleVOList;
    }

    public void setDiscountsUseRuleVOList(List<DiscountsUseRuleVOListBean> discountsUseRuleVOList) {
        this.discountsUseRuleVOList = discountsUseRuleVOList;
    }

    /**
     * A condition of a coupon; for ruleCode "mount" valueList[0] is the minimum spend.
     */
    public static class DiscountsUseRuleVOListBean {

        private String ruleCode;
        private String ruleName;
        private String ruleValue;
        /**
         * Held as strings, so a "mount" minimum such as "100" must be parsed into a number before
         * it is compared with an order total.
         */
        private List<String> valueList;

        public String getRuleCode() {
            return ruleCode;
        }

        public void setRuleCode(String ruleCode) {
            this.ruleCode = ruleCode;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public String getRuleValue() {
            return ruleValue;
        }

        public void setRuleValue(String ruleValue) {
            this.ruleValue = ruleValue;
        }

        public List<String> getValueList() {
            return valueList;
        }

        public void setValueList(List<String> valueList) {
            this.valueList = valueList;
        }
    }
}
