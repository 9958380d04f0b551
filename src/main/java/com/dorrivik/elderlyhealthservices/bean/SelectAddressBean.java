package com.dorrivik.elderlyhealthservices.bean;

import java.io.Serializable;

/**
 * A place picked on the map, handed back as the "address" extra.
 */
public class SelectAddressBean implements Serializable {
    public String lng;
    public String lat;
    public String province;
    public String city;
    public String area;
    public String address;
}
