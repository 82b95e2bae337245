package cn.garvevel.util;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds a screen's subscriptions so that they are all cancelled when the screen goes away.
 * Stays usable after each cancel.
 */
public class SubscriptionManager {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.clear();
    }

    public void unsubscribe() {
        clear();
    }

    public void unsubscribeAll() {
        clear();
    }
}
