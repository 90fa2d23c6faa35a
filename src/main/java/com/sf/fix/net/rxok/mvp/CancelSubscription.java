/*
 * Provides one no-op method that presenters inherit and call when unbinding.
 */
package com.sf.fix.net.rxok.mvp;

/**
 * Base of the presenters: unBindPresent() calls onUnSubscribe(). The presenters keep none of
 * their subscriptions, so there is nothing to cancel here.
 */
public class CancelSubscription {

    public void onUnSubscribe() {
    }
}
