/*
 * Looks up the toolbar and the recycler view in the given source by resource ID and assigns them
 * to a CleanRecordListActivity; unbind clears both fields. findRequiredView fails when an ID is
 * absent, and the field description it receives names the missing field in the error.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class CleanRecordListActivity$$ViewBinder<T extends CleanRecordListActivity> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
	}

	@Override
	public void unbind(T target) {
		target.mToolbar = null;
		target.mRecyclerView = null;
	}
}
