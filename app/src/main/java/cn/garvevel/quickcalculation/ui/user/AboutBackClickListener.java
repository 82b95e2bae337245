/*
 * Makes a tapped view act like the system back button, closing the about screen the usual way.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.View;

class AboutBackClickListener implements View.OnClickListener {
	final AboutActivity activity ;
	AboutBackClickListener(AboutActivity activity) {
		this.activity = activity ;
	}
	@Override public void onClick(View view) {
		this.activity.onBackPressed();
	}
}
