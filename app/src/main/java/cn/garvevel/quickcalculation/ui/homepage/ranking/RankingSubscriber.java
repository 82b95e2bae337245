/*
 * Receives the result of one ranking load for a RankingFragment and writes it into that fragment's
 * dialog, empty-state label and adapter. A list, even an empty one, replaces the adapter's rows
 * and an error clears them; both paths dismiss the dialog.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.view.View;

import cn.garvevel.quickcalculation.bean.homepage.Ranking;

import java.util.List;

import rx.Observer;

class RankingSubscriber implements Observer<List<Ranking>> {
  final RankingFragment fragment;
  RankingSubscriber(RankingFragment fragment) {
    this.fragment = fragment;
  }
  public void showRanking(List<Ranking> list) {
     fragment.progressDialog.dismiss();
        // The label shows only for an empty list, but the list still goes to the adapter so that
        // older rows are replaced.
        if (list.isEmpty()){
            fragment.mNoInfo.setVisibility(View.VISIBLE);
        } else {
            fragment.mNoInfo.setVisibility(View.GONE);
        }
        fragment.adapter.setRankings(list);
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
     fragment.progressDialog.dismiss();
        fragment.adapter.clearRankings();
        fragment.mNoInfo.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNext(List<Ranking> result) {
     showRanking(result);
  }
}
