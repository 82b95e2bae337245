/*
 * Observer that hands each emitted HomePageData to the fragment's showHomePageData and, on
 * failure, toasts the error through the fragment's context. Completion is ignored, so the screen
 * keeps whatever the last onNext drew.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.homepage.HomePageData;

import rx.Observer;

class HomePageDataSubscriber
  implements Observer<HomePageData>
{
  final HomepageFragment fragment;

  HomePageDataSubscriber(HomepageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCompleted() {}
  
  @Override
  public void onError(Throwable e)
  {
    // The toast shows the exception's own message.
    Toast.makeText(fragment.context, e.getMessage(), Toast.LENGTH_SHORT).show();
  }
  
  @Override
  public void onNext(HomePageData data)
  {
    fragment.showHomePageData(data);
  }
}
