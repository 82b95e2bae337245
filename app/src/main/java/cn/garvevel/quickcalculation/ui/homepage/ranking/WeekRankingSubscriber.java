/*
 * Delivers the result of one week-ranking load into a WeekRankingFragment. A list, even an empty
 * one, replaces the adapter's items and an error clears them; both paths dismiss the fragment's
 * progress dialog and set the empty-state label.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;

import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;

import java.util.List;

import rx.Observer;

class WeekRankingSubscriber implements Observer<List<WeekRanking>> {
  final WeekRankingFragment fragment;
  WeekRankingSubscriber(WeekRankingFragment fragment) {
    this.fragment = fragment;
  }
  public void showRanking(List<WeekRanking> list) {
     fragment.progressDialog.dismiss();
        // An empty list shows the no-info label, and the adapter's rows are still replaced.
        if (list.isEmpty()){
            fragment.mNoInfo.setVisibility(View.VISIBLE);
        } else {
            fragment.mNoInfo.setVisibility(View.GONE);
        }
        fragment.adapter.setItems(list);
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    fragment.progressDialog.dismiss();
        fragment.adapter.clearItems();
        fragment.mNoInfo.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNext(List<WeekRanking> result) {
      showRanking(result);
  }
}
