package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiSearch (map/POI service; the SDK
 * is not served by any Maven registry). There is no place data: searchInCity answers at once,
 * through the listener, with one place made from the request itself (name = keyword,
 * address = city + keyword), or with an empty result for an empty keyword.
 */
public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> places = new ArrayList<>();
        if (!option.mKeyword.isEmpty()) {
            PoiInfo info = new PoiInfo();
            info.name = option.mKeyword;
            info.address = option.mCity + option.mKeyword;
            places.add(info);
        }
        PoiResult result = new PoiResult();
        result.setPoiInfo(places);
        listener.onGetPoiResult(result);
        return true;
    }

    /** Releases the listener; the stand-in holds nothing else. */
    public void destroy() {
        listener = null;
    }
}
