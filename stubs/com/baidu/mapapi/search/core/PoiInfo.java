package com.baidu.mapapi.search.core;

import java.io.Serializable;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.PoiInfo (the SDK is not served by
 * any Maven registry): one place of a POI search, with the fields the app reads. Serializable, so
 * it can travel in an Intent extra.
 */
public class PoiInfo implements Serializable {
    public String name;
    public String address;
}
