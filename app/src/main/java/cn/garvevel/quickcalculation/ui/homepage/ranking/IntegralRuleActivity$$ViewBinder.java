/*
 * ButterKnife binder for IntegralRuleActivity. bind looks up the toolbar and the web view as
 * required views, so a layout missing either id fails at bind time. unbind clears both fields.
 */
package cn.garvevel.quickcalculation.ui.homepage.ranking;

import butterknife.ButterKnife;

import cn.garvevel.quickcalculation.R;

public class IntegralRuleActivity$$ViewBinder<T extends IntegralRuleActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mContentWeb = finder.castView(finder.findRequiredView(source, R.id.content_web, "field 'mContentWeb'"), R.id.content_web, "field 'mContentWeb'");
  }
  
  @Override
  public void unbind(T target)
  {
    target.mToolbar = null;
    target.mContentWeb = null;
  }
}
