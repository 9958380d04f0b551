/*
 * Carries an order status change as a string type, fixed at construction.
 */
package com.dorrivik.elderlyhealthservices.bean.event;

//订单状态修改
public class OrderEvent {

   public String type;

    public OrderEvent(String type) {
        this.type = type;
    }
}
