package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiResult: the places a POI search
 * found.
 */
public class PoiResult {

    private List<PoiInfo> poiList;

    public List<PoiInfo> getAllPoi() {
        return poiList;
    }

    void setPoiInfo(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }
}
