/*
 * Receives the city list as an Rx Action1, builds the dialog item names from each District in
 * order, and opens a "选择城市" dialog through DialogUtils, with a CitySelectListener built from this
 * callback and the same districts list handling the tapped item.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.bean.user.District;
import cn.garvevel.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

class CityListCallback implements Action1<List<District>> {
  final RegisterActivity activity;

  CityListCallback(RegisterActivity activity) {
    this.activity = activity;
  }

  public void showCities(List<District> districts) {
    // Same index mapping as ProvinceListCallback, but unlike it this does not touch mSchoolTx.
    List<CharSequence> nameList = new ArrayList<>();
    for (District district : districts) {
      nameList.add(district.getName());
    }
    // Presizing the array to the list length lets toArray fill it in place instead of allocating
    // another.
    CharSequence[] items = nameList.toArray(new CharSequence[nameList.size()]);
    DialogUtils.newInstance(activity.getSupportFragmentManager(), "选择城市", items,
        new CitySelectListener(this, districts));
  }

  @Override
  public void call(List<District> districts) {
    showCities(districts);
  }
}
