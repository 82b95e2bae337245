/*
 * Turns the CompoundButton check callback of one radio button in ClassInfoFragment into a call to
 * the fragment's onCheckedChanged with a RadioButton argument.
 */
package cn.garvevel.quickcalculation.ui.classes;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

class ScoreRadioCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private ClassInfoFragment$$ViewBinder binder;

  private ClassInfoFragment fragment;

  private ButterKnife.Finder finder;

  /**
   * Keeps the binder, fragment and finder it is given; the finder performs the typed cast on each
   * callback.
   */
  ScoreRadioCheckedListener(ClassInfoFragment$$ViewBinder binder, ClassInfoFragment fragment,
      ButterKnife.Finder finder) {
    this.binder = binder;
    this.fragment = fragment;
    this.finder = finder;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked){
    // castParam fails, naming onCheckedChanged, if button is not a RadioButton. checked is the new
    // state.
    fragment.onCheckedChanged(
        finder.<RadioButton>castParam(button, "onCheckedChanged", 0, "onCheckedChanged", 0),
        checked
    );
  }
}
