/*
 * Wraps one int type value marking a finished payment, set by the constructor.
 */
package com.dorrivik.elderlyhealthservices.bean.event;

//支付完成
public class PayEvent {

    public int type;

    public PayEvent(int type) {
        this.type = type;
    }
}
