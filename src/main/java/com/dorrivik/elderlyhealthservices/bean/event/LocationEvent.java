/*
 * An immutable carrier of a picked place's description and coordinates, set once in the
 * constructor and read through the getters.
 */
package com.dorrivik.elderlyhealthservices.bean.event;

/**
 * A location picked to be sent in the open chat.
 */
public class LocationEvent {

    private final String desc;
    private final double longitude;
    private final double latitude;

    /**
     * Longitude comes before latitude here; swapping the arguments swaps the point.
     */
    public LocationEvent(String desc, double longitude, double latitude) {
        this.desc = desc;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDesc() {
        return desc;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
