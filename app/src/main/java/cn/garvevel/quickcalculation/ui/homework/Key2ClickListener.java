/*
 * Relays debounced taps on the 2 key to InputPanel.onClick, the same handler that the other key
 * listeners in this package call.
 */
package cn.garvevel.quickcalculation.ui.homework;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Key2ClickListener extends DebouncingOnClickListener {
    final InputPanel$$ViewBinder viewBinder;

    final InputPanel panel;

    Key2ClickListener(InputPanel$$ViewBinder viewBinder, InputPanel panel) {
        this.viewBinder = viewBinder;
        this.panel = panel;
    }

    /**
     * Runs only for clicks that the Butter Knife debouncing base class lets through.
     */
    @Override
    public void doClick(View view) {
        panel.onClick(view);
    }
}
