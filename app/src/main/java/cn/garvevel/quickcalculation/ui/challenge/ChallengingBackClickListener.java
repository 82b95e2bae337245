/*
 * Forwards clicks to ChallengingActivity.onClick after DebouncingOnClickListener has filtered out
 * clicks arriving in quick succession; that onClick also receives the clear, next and scrawl
 * clicks, so the view is all it has to tell them apart.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChallengingBackClickListener extends DebouncingOnClickListener {
    final ChallengingActivity$$ViewBinder binder;
    final ChallengingActivity activity;

    ChallengingBackClickListener(ChallengingActivity$$ViewBinder challengingActivity$$ViewBinder, ChallengingActivity challengingActivity) {
        binder = challengingActivity$$ViewBinder;
        activity = challengingActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
