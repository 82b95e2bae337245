/*
 * Observes a stream of defeated-classmate lists. Each list is handed to the activity's adapter
 * through setData. An error shows its message in a short toast, and completion is ignored.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homepage.DefeatedMan;

import java.util.List;

class DefeatedSubscriber implements rx.Observer<List<DefeatedMan>> {
  final DefeatedClassmatesActivity activity;

  DefeatedSubscriber(DefeatedClassmatesActivity activity) {
    this.activity = activity;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
  }

  @Override public void onNext(List<DefeatedMan> defeatedMen) {
    // Reads the adapter field when each list arrives, so the activity must have set its adapter
    // before the first delivery.
    activity.adapter.setData(defeatedMen);
  }

}
