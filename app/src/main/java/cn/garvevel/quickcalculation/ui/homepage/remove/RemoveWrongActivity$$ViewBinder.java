/*
 * Binds the toolbar, the error-count view and the begin-clean button of RemoveWrongActivity by
 * resource ID. It also attaches a RemoveWrongClickListener to the button view, built from this
 * binder and the target activity. unbind nulls the three fields but does not remove the click
 * listener from the button view.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class RemoveWrongActivity$$ViewBinder<T extends RemoveWrongActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.error_num_tv, "field 'mErrorNumTv'");
		target.mErrorNumTv = finder.castView(view, R.id.error_num_tv, "field 'mErrorNumTv'");
		view = finder.findRequiredView(source, R.id.begin_clean_btn, "field 'mBeginCleanBtn' and method 'onClick'");
		target.mBeginCleanBtn = finder.castView(view, R.id.begin_clean_btn, "field 'mBeginCleanBtn'");
		view.setOnClickListener(new RemoveWrongClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.mErrorNumTv = null;
		target.mBeginCleanBtn = null;
	}
}
