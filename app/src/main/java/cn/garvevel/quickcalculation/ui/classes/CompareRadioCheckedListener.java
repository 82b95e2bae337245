/*
 * Forwards check changes from one radio button to ClassInfoFragment.onCheckedChanged, with the
 * button typed as a RadioButton.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class CompareRadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private ClassInfoFragment$$ViewBinder binder;

  private ClassInfoFragment fragment;

  private ButterKnife.Finder finder;

  CompareRadioCheckedListener(ClassInfoFragment$$ViewBinder binder, ClassInfoFragment fragment,
      ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked){
    // castParam throws, naming onCheckedChanged with parameter index 0 on both sides, if button is
    // not a RadioButton; checked is passed through unchanged.
    fragment.onCheckedChanged(
        finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0),
        checked
    );
  }
}
