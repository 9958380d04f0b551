/*
 * Serializable id and value pair, used as ListBean's specificationList entries.
 */
package com.dorrivik.elderlyhealthservices.bean;

import java.io.Serializable;

public class SlideshowListBean implements Serializable {

    public String id;
    public String value;
}
