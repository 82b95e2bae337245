package cn.garvevel.quickcalculation.ui.classes;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

/**
 * Same forwarding as ScoreRadioCheckedListener, registered for another radio button of
 * ClassInfoFragment.
 */
class HomeworkRadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private ClassInfoFragment$$ViewBinder binder;

  private ClassInfoFragment fragment;

  private ButterKnife.Finder finder;

  HomeworkRadioCheckedListener(ClassInfoFragment$$ViewBinder binder, ClassInfoFragment fragment,
      ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1){
    // p0 must be a RadioButton or castParam fails. p1 passes through unchanged as the checked
    // state.
    fragment.onCheckedChanged(
        (RadioButton) finder.<RadioButton>castParam(p0, "onCheckedChanged", 0, "onCheckedChanged", 0),
        p1
    );
  }
}
