/*
 * Callback contract with one void method that receives an int type code.
 */
package com.sf.fix.listener;

public interface AllOrderReduce {
    //0-订单减1，1-未支付减1，2-已支付减1，3-已完成减1，4-售后服务减1,5-已取消减1
    void allOrderReduce(int type);
}
