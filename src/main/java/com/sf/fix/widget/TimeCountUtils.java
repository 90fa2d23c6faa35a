/*
 * A CountDownTimer that passes each tick and the final finish to a listener given at construction,
 * so callers get a countdown without subclassing.
 */
package com.sf.fix.widget;

import android.os.CountDownTimer;

public class TimeCountUtils extends CountDownTimer {

    CountDownTimerListener countDownTimerListener;

    /**
     * @param millisInFuture   总时长
     * @param countDownInterval 间隔时长
     */
    public TimeCountUtils(long millisInFuture, long countDownInterval, CountDownTimerListener countDownTimerListener) {
        // Timing follows CountDownTimer: onTick fires about every countDownInterval ms with the
        // time left, then onFinish once.
        super(millisInFuture, countDownInterval);
        this.countDownTimerListener = countDownTimerListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A null listener is allowed; ticks and the finish then do nothing.
        if (countDownTimerListener!=null){
            countDownTimerListener.onTick(millisUntilFinished);
        }
    }
    public interface CountDownTimerListener {
        void onTick(long millisUntilFinished);
        void onFinish();
    }

    @Override
    public void onFinish() {
        if (countDownTimerListener!=null){
            countDownTimerListener.onFinish();
        }

    }
}
