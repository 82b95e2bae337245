/*
 * Binds the redo activity's views and click handlers. Six views are found, cast and stored on the
 * target, and four controls get debounced listeners that call the activity's back, clear, scrawl
 * and next methods. unbind clears the stored view fields only.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class WrongQuestionRedoActivity$$ViewBinder<T extends WrongQuestionRedoActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is missing from the layout; the quoted text names
        // the field in that error.
        target.mTimeTx = finder.castView(finder.findRequiredView(source, R.id.time_tx, "field 'mTimeTx'"), R.id.time_tx, "field 'mTimeTx'");
        target.mProgressTx = finder.castView(finder.findRequiredView(source, R.id.progress_tx, "field 'mProgressTx'"), R.id.progress_tx, "field 'mProgressTx'");
        target.mContentTx = finder.castView(finder.findRequiredView(source, R.id.content_tx, "field 'mContentTx'"), R.id.content_tx, "field 'mContentTx'");
        target.mInputPanel = finder.castView(finder.findRequiredView(source, R.id.input_panel, "field 'mInputPanel'"), R.id.input_panel, "field 'mInputPanel'");
        // One lookup serves both the next field and its click listener, so the same view gets
        // both.
        View view = finder.findRequiredView(source, R.id.next_tx, "field 'mNextTx' and method 'onNextClick'");
        target.mNextTx = finder.castView(view, R.id.next_tx, "field 'mNextTx'");
        view.setOnClickListener(new WrongRedoNextClickListener(this, target));
        target.mContentWeb = finder.castView(finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'"), R.id.content_web, "field 'mContentWeb'");
        ((View)finder.findRequiredView(source, R.id.back_btn, "method 'onBackClick'")).setOnClickListener(new WrongRedoBackClickListener(this, target));
        ((View)finder.findRequiredView(source, R.id.clear_tx, "method 'onClearClick'")).setOnClickListener(new WrongRedoClearClickListener(this, target));
        ((View)finder.findRequiredView(source, R.id.scrawl_btn, "method 'onScrawlClick'")).setOnClickListener(new WrongRedoScrawlClickListener(this, target));
    }

    /**
     * The listeners set in bind stay on their views; only the six field references are dropped.
     */
    @Override public void unbind(T target) {
        target.mTimeTx = null;
        target.mProgressTx = null;
        target.mContentTx = null;
        target.mInputPanel = null;
        target.mNextTx = null;
        target.mContentWeb = null;
    }
}
