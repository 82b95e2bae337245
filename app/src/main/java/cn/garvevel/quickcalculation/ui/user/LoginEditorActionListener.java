/*
 * Starts a login attempt from the keyboard's action key.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.garvevel.quickcalculation.R;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
  final LoginActivity activity;

  LoginEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView view, int id, KeyEvent event) {
    // Fires for the custom login action id and for IME_NULL, which Android reports for the Enter
    // key. Returning true consumes the event, and false leaves any other action to default
    // handling.
    if (id == R.id.login || id == EditorInfo.IME_NULL) {
      activity.attemptLogin();
      return true;
    }
    return false;
  }
}
