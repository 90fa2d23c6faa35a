package com.sf.fix.net.rxok.mvp;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: unBindPresent() calls onUnSubscribe(), which cancels the requests that a
 * presenter has registered through addSubscription, so their callbacks no longer run.
 */
public class CancelSubscription {

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void onUnSubscribe() {
        subscriptions.unsubscribe();
    }
}
