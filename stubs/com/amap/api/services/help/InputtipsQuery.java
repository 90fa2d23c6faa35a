package com.amap.api.services.help;

/**
 * Stand-in for the AMap search SDK's com.amap.api.services.help.InputtipsQuery: the keyword and
 * city of a place-suggestion request.
 */
public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
