package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import rx.functions.Action1;

/**
 * A failed province, city or district list: shows the error and lets the school field be tapped
 * again.
 */
class DistrictListErrorAction implements Action1<Throwable> {
  final RegisterActivity activity;

  DistrictListErrorAction(RegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Throwable e) {
    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    activity.mSchoolTx.setEnabled(true);
  }
}
