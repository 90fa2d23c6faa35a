package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiDetailResult; the app only names
 * the type in its listener, and the stand-in search never answers with one.
 */
public class PoiDetailResult {
}
