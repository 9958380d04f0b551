/*
 * Serializable tree node holding a code, a name, a selection flag and nested children of the same
 * type.
 */
package com.dorrivik.elderlyhealthservices.bean;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    public String code;
    public String name;
    public boolean isselect;
    public String sex;


    public List<CityBean> children;
}
