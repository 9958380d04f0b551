// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served): a county/district.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {

    public CountyEntity(String name) {
        super(name);
    }
}
