/*
 * Binds the four views of a clean record row from the row layout into a CleanRecordViewHolder by
 * resource ID: time, right count, gained points and the item container. unbind nulls all four.
 * Each lookup uses findRequiredView, so a layout missing any of these IDs fails at bind time with
 * the field's name in the message.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.garvevel.quickcalculation.R;

public class CleanRecordViewHolder$$ViewBinder<T extends CleanRecordViewHolder> implements ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.time_tv, "field 'mTimeTv'");
		target.mTimeTv = finder.castView(view, R.id.time_tv, "field 'mTimeTv'");
		view = finder.findRequiredView(source, R.id.right_count_tv, "field 'mRightCountTv'");
		target.mRightCountTv = finder.castView(view, R.id.right_count_tv, "field 'mRightCountTv'");
		view = finder.findRequiredView(source, R.id.gainIntegral_tv, "field 'mGainIntegralTv'");
		target.mGainIntegralTv = finder.castView(view, R.id.gainIntegral_tv, "field 'mGainIntegralTv'");
		view = finder.findRequiredView(source, R.id.item_view, "field 'mItemView'");
		target.mItemView = finder.castView(view, R.id.item_view, "field 'mItemView'");
	}

	@Override
	public void unbind(T target) {
		target.mTimeTv = null;
		target.mRightCountTv = null;
		target.mGainIntegralTv = null;
		target.mItemView = null;
	}
}
