/*
 * Dagger factory held as a single enum constant; every get call builds a fresh
 * SubscriptionManager, so no two injections share one.
 */
package cn.garvevel.util;

import dagger.internal.Factory;

public enum RxSubscriptionCollection_Factory implements Factory<SubscriptionManager> {
    INSTANCE;

    public static Factory<SubscriptionManager> create() {
        return INSTANCE;
    }

    @Override
    public SubscriptionManager get() {
        return new SubscriptionManager();
    }
}
