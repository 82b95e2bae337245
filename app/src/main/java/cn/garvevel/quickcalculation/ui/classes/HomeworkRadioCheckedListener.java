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
  public void onCheckedChanged(CompoundButton button, boolean checked){
    // button must be a RadioButton or castParam fails. checked passes through unchanged as the new
    // state.
    fragment.onCheckedChanged(
        finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0),
        checked
    );
  }
}
