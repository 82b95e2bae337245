/*
 * Dagger members injector for PKResultActivity: its three providers supply a ChallengeRepository,
 * a Picasso instance and a SubscriptionManager, which injectMembers assigns to the activity's
 * fields. Apart from the providers it holds no state, so one injector can fill many activities.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import com.squareup.picasso.Picasso;

import cn.garvevel.quickcalculation.challenge.ChallengeRepository;
import cn.garvevel.util.SubscriptionManager;

public final class PKResultActivityMembersInjector implements dagger.MembersInjector<PKResultActivity> {
    private final javax.inject.Provider<ChallengeRepository> dataServiceProvider;
    private final javax.inject.Provider<Picasso> picassoProvider;
    private final javax.inject.Provider<SubscriptionManager> rxManagerProvider;

    public PKResultActivityMembersInjector(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                    javax.inject.Provider<Picasso> picassoProvider,
                                    javax.inject.Provider<SubscriptionManager> rxManagerProvider) {
        // Null providers are checked only by assert, which is inert unless assertions are enabled;
        // a null provider would then fail with a NullPointerException at get().
        assert dataServiceProvider != null;
        this.dataServiceProvider = dataServiceProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert rxManagerProvider != null;
        this.rxManagerProvider = rxManagerProvider;
    }

    /**
     * Static factory that only wraps the constructor; its argument order is repository, Picasso,
     * then SubscriptionManager, unlike ChallengeFragmentMembersInjector.
     */
    public static dagger.MembersInjector<PKResultActivity> create(javax.inject.Provider<ChallengeRepository> dataServiceProvider,
                                         javax.inject.Provider<Picasso> picassoProvider,
                                         javax.inject.Provider<SubscriptionManager> rxManagerProvider) {
        return new PKResultActivityMembersInjector(dataServiceProvider, picassoProvider, rxManagerProvider);
    }

    @Override
    public void injectMembers(PKResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Provider and field names differ: dataServiceProvider feeds challengeService and
        // rxManagerProvider feeds rxManager.
        instance.challengeService = dataServiceProvider.get();
        instance.picasso = picassoProvider.get();
        instance.rxManager = rxManagerProvider.get();
    }
}
