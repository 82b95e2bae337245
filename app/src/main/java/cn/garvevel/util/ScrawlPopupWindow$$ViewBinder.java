/*
 * Butter Knife binder for ScrawlPopupWindow. bind looks up each view by id in the source, stores
 * it in the target's field, and routes the pen, erase, clear and close buttons to the target's
 * single onClick. unbind nulls the same five fields.
 */
package cn.garvevel.util;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garvevel.quickcalculation.R;

public class ScrawlPopupWindow$$ViewBinder<T extends ScrawlPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the source, and the description
        // string names the field or method in that error.
        view = finder.findRequiredView(source, R.id.group_scrawlView, "field 'mScrawlView'");
        target.mScrawlView = finder.castView(view, R.id.group_scrawlView, "field 'mScrawlView'");
        view = finder.findRequiredView(source, R.id.tuya_pen, "field 'mTuyaPen' and method 'onClick'");
        target.mTuyaPen = finder.castView(view, R.id.tuya_pen, "field 'mTuyaPen'");
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tuya_erase, "field 'mTuyaErase' and method 'onClick'");
        target.mTuyaErase = finder.castView(view, R.id.tuya_erase, "field 'mTuyaErase'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tuya_clear, "field 'mTuyaClear' and method 'onClick'");
        target.mTuyaClear = finder.castView(view, R.id.tuya_clear, "field 'mTuyaClear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.scrawl_ll, "field 'mScrawlLl'");
        target.mScrawlLl = finder.castView(view, R.id.scrawl_ll, "field 'mScrawlLl'");
        // close_btn gets only a listener and no field; dismissing happens in the target's onClick.
        view = finder.findRequiredView(source, R.id.close_btn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Click listeners stay on the views; only the field references are cleared.
     */
    @Override public void unbind(T target) {
        target.mScrawlView = null;
        target.mTuyaPen = null;
        target.mTuyaErase = null;
        target.mTuyaClear = null;
        target.mScrawlLl = null;
    }
}
