package com.amap.api.services.core;

/**
 * Stand-in for the AMap search SDK's com.amap.api.services.core.LatLonPoint (map service; AMap's
 * servers cannot be reached here): a place's latitude and longitude, with the getters the app
 * reads. The stand-in search has no coordinates, so it makes none.
 */
public class LatLonPoint {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
