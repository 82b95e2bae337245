/*
 * Passes a tap on one key view to InputPanel.onClick with that view, so the panel decides which
 * key it was; repeat taps are debounced.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Key9ClickListener extends DebouncingOnClickListener {
  final InputPanel$$ViewBinder binder;
  final InputPanel panel;

  Key9ClickListener(InputPanel$$ViewBinder binder, InputPanel panel) {
    this.binder = binder;
    this.panel = panel;
  }

  @Override public void doClick(View view) {
    this.panel.onClick(view);
  }
}
