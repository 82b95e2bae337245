/*
 * Debounced click listener for PKResultActivity that calls its no-argument onClick, so that one
 * handler serves the bound view without receiving it.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PKResultClickListener extends DebouncingOnClickListener {

  final PKResultActivity$$ViewBinder binder;
  final PKResultActivity activity;

  PKResultClickListener(PKResultActivity$$ViewBinder binder, PKResultActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick();
  }
}
