/*
 * Single-method callback that hands a list of String image URLs to implementers.
 */
package com.sf.fix.listener;

import java.util.List;

public interface GetQueryExpress {
    void getQueryExpress(List<String> imgUrl);
}
