/*
 * Plain grid entry; the constructor sets only name and resId, leaving the other fields null.
 */
package com.dorrivik.elderlyhealthservices.bean;

public class GridBean {
    public String name;
    public int resId;
    public String title;
    public String id;
    public String icon;

    public GridBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
