// Stand-in for com.github.gzuliyujiang.wheelpicker (AndroidPicker, not served): what every place of
// the address picker has, its name.
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {

    private final String name;

    public AddressEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
