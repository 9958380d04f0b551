/*
 * Wraps one public int type value, set once by the constructor.
 */
package com.dorrivik.elderlyhealthservices.bean.event;

public class RefreshEvent {

    public int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
