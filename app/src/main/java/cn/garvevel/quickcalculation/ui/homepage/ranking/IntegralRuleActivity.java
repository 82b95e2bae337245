/*
 * Screen that shows the integral rule page from a bundled asset in a WebView, under a toolbar with
 * an up arrow whose click is handled by IntegralRuleBackListener.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class IntegralRuleActivity
  extends AppCompatActivity
{
  @Bind(R.id.content_web)
  WebView mContentWeb;
  @Bind(R.id.toolbar)
  Toolbar mToolbar;
  
  private void initToolbar()
  {
    mToolbar.setTitle(R.string.integral_ruler);
    setSupportActionBar(mToolbar);
    // Non-null here because setSupportActionBar has just installed the toolbar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    mToolbar.setNavigationOnClickListener(new IntegralRuleBackListener(this));
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_integral_rule);
    // Must follow setContentView, since binding looks the views up in the inflated layout.
    ButterKnife.bind(this);
    initToolbar();
    mContentWeb.getSettings().setJavaScriptEnabled(true);
    mContentWeb.loadUrl("file:///android_asset/Integral_rule.html");
  }
}
