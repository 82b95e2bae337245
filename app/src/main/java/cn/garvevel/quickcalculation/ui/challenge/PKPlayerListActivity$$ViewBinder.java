/*
 * Wires the opponent-list screen's views into a PKPlayerListActivity. bind finds each required
 * view by id in the source and casts it into the matching target field. The change and defeated
 * buttons also get click listeners that call the target's onClick, which tells them apart by view
 * id. unbind nulls the same fields, and the activity relies on bind having run before it reads any
 * of them.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import cn.garvevel.quickcalculation.R;

public class PKPlayerListActivity$$ViewBinder<T extends PKPlayerListActivity> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted field name, rather than leaving the
   * field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.avatar_image, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'mNameTv'");
    target.mNameTv = finder.castView(view, R.id.name_tv, "field 'mNameTv'");
    view = finder.findRequiredView(source, R.id.grade_tv, "field 'mGradeTv'");
    target.mGradeTv = finder.castView(view, R.id.grade_tv, "field 'mGradeTv'");
    view = finder.findRequiredView(source, R.id.school_tv, "field 'mSchoolTv'");
    target.mSchoolTv = finder.castView(view, R.id.school_tv, "field 'mSchoolTv'");
    view = finder.findRequiredView(source, R.id.ranking_tv, "field 'mRankingTv'");
    target.mRankingTv = finder.castView(view, R.id.ranking_tv, "field 'mRankingTv'");
    view = finder.findRequiredView(source, R.id.integral_tv, "field 'mIntegralTv'");
    target.mIntegralTv = finder.castView(view, R.id.integral_tv, "field 'mIntegralTv'");
    view = finder.findRequiredView(source, R.id.player_list_view, "field 'mPlayerListView'");
    target.mPlayerListView = finder.castView(view, R.id.player_list_view, "field 'mPlayerListView'");
    view = finder.findRequiredView(source, R.id.change_btn, "field 'mChangeBtn' and method 'onClick'");
    target.mChangeBtn = finder.castView(view, R.id.change_btn, "field 'mChangeBtn'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap on change starts one query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.defeated_btn, "field 'mDefeatedBtn' and method 'onClick'");
    target.mDefeatedBtn = finder.castView(view, R.id.defeated_btn, "field 'mDefeatedBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_player_tv, "field 'mNoPlayerTv'");
    target.mNoPlayerTv = finder.castView(view, R.id.no_player_tv, "field 'mNoPlayerTv'");
  }

  /**
   * Clears the fields only; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mAvatarImage = null;
    target.mNameTv = null;
    target.mGradeTv = null;
    target.mSchoolTv = null;
    target.mRankingTv = null;
    target.mIntegralTv = null;
    target.mPlayerListView = null;
    target.mChangeBtn = null;
    target.mDefeatedBtn = null;
    target.mNoPlayerTv = null;
  }
}
