package cn.garvevel.quickcalculation.ui.user;

import android.content.Context;
import android.widget.Toast;

import rx.Subscriber;

/**
 * Shows the answer to a verification code request as a toast: the server's text, or the error.
 * The get-code button's 60 s countdown runs on its own subscriber.
 */
class RequestCodeSubscriber extends Subscriber<String> {
  final Context context;

  RequestCodeSubscriber(Context context) {
    this.context = context;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(String result) {
    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
  }
}
