/*
 * Receives the province list, enables the school field, and opens a "选择省份" dialog of district
 * names; a ProvinceDialogClickListener holding this callback and the same list turns a tapped
 * index back into a District and passes its code to the activity's loadCities.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.bean.user.District;
import cn.garvevel.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class ProvinceListCallback implements Action1<List<District>> {
  final RegisterActivity activity;

  ProvinceListCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  public void showProvinces(List<District> districts) {
    // Runs before the dialog opens, for any list, including an empty one.
    activity.mSchoolTx.setEnabled(true);
    // Names keep the list order, so the dialog's tapped index maps straight back to districts.
    List<CharSequence> nameList = new ArrayList<>();
    for (District district : districts) {
      nameList.add(district.getName());
    }
    CharSequence[] names = nameList.toArray(new CharSequence[nameList.size()]);
    DialogUtils.newInstance(activity.getSupportFragmentManager(), "选择省份", names,
        new ProvinceDialogClickListener(this, districts));
  }

  @Override
  public void call(List<District> districts) {
    showProvinces(districts);
  }
}
