/*
 * Lists the challenge screens this Dagger component can populate: each inject overload takes one
 * fragment or activity and fills its injected fields.
 */
package cn.garvevel.quickcalculation.ui.challenge;

public interface ChallengeComponent {
    void inject(ChallengeFragment fragment);

    void inject(ChallengeResultDetailsActivity activity);

    void inject(ChallengingActivity activity);

    void inject(ChallengingResultActivity activity);

    void inject(ChapterChooseActivity activity);

    void inject(PKActivity activity);

    void inject(PKPlayerListActivity activity);

    void inject(PKResultActivity activity);
}
