/*
 * Picking a row queries that player for the activity's current nodeId, via queryPlayer with the
 * adapter's player at that position.
 */
package cn.garvevel.quickcalculation.ui.challenge;

import android.view.View;
import android.widget.AdapterView;

class PKPlayerListItemClickListener implements AdapterView.OnItemClickListener {

  final PKPlayerListActivity activity;

  PKPlayerListItemClickListener(PKPlayerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.queryPlayer(activity.nodeId, activity.adapter.getPlayer(position));
  }
}
