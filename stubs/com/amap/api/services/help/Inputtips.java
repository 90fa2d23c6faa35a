package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's com.amap.api.services.help.Inputtips (map/place service; the
 * SDK asks AMap's own servers, which cannot be reached here). There is no place data:
 * requestInputtipsAsyn answers on the main thread with code 1000 and one place made from the
 * query itself (name = keyword, address = the keyword under its city), or none for an empty
 * keyword.
 */
public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> tips = new ArrayList<>();
        if (!query.keyword.trim().isEmpty()) {
            Tip tip = new Tip();
            tip.name = query.keyword;
            tip.address = query.keyword.startsWith(query.city) ? query.keyword : query.city + query.keyword;
            tips.add(tip);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetInputtips(tips, 1000));
    }
}
