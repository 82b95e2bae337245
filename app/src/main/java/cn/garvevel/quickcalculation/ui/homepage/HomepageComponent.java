/*
 * Declares one injection entry point for each homepage screen: the main fragment, the two ranking
 * fragments, the defeated-classmates activity and four wrong-question activities. Each method
 * fills the injected fields of the object passed in, so a screen must call its matching method
 * before it touches those fields.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import cn.garvevel.quickcalculation.ui.homepage.ranking.RankingFragment;
import cn.garvevel.quickcalculation.ui.homepage.ranking.WeekRankingFragment;
import cn.garvevel.quickcalculation.ui.homepage.remove.CleanRecordListActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.RedoWrongQuestionResultActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.RemoveWrongActivity;
import cn.garvevel.quickcalculation.ui.homepage.remove.WrongQuestionRedoActivity;

public interface HomepageComponent {
    /**
     * Injects the components into the specified Fragment.
     */
    void injectHomepageFragment(HomepageFragment fragment);

    /**
     * Injects the components into the specified Fragment.
     */
    void injectRankingFragment(RankingFragment fragment);

    /**
     * Entry point for the weekly ranking fragment, with the same contract as the ranking fragment
     * above.
     */
    void injectWeekRankingFragment(WeekRankingFragment fragment);
    /**
     * Injects the components into the specified Activity.
     */
    void injectDefeatedClassmatesActivity(DefeatedClassmatesActivity activity);

    /**
     * The four entries below serve the screens of the remove package.
     */
    void injectCleanRecordListActivity(CleanRecordListActivity cleanRecordListActivity);

    void injectRedoWrongQuestionResultActivity(RedoWrongQuestionResultActivity
                                                       redoWrongQuestionResultActivity);

    void injectRemoveWrongActivity(RemoveWrongActivity removeWrongActivity);

    void injectWrongQuestionRedoActivity(WrongQuestionRedoActivity wrongQuestionRedoActivity);
}
