/*
 * Handles toolbar menu taps on the remove-wrong screen, opening the clean record list when the
 * clean record item is chosen.
 */
package cn.garvevel.quickcalculation.ui.homepage.remove;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import cn.garvevel.quickcalculation.R;

class RemoveWrongMenuListener implements Toolbar.OnMenuItemClickListener {
    final RemoveWrongActivity activity;

    RemoveWrongMenuListener(RemoveWrongActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_clean_record:
                activity.startActivity(new Intent(activity, CleanRecordListActivity.class));
                break;
        }

        // Returns true for every item, so taps on other ids are also reported as handled.
        return true;
    }
}
