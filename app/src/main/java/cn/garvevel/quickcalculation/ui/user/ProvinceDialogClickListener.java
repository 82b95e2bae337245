/*
 * Handles a tap in the province dialog owned by ProvinceListCallback.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

import cn.garvevel.quickcalculation.bean.user.District;

import java.util.List;

class ProvinceDialogClickListener implements DialogInterface.OnClickListener {
  final ProvinceListCallback ownerCallback;
  final List<District> districts;

  ProvinceDialogClickListener(ProvinceListCallback ownerCallback, List<District> districts) {
    this.ownerCallback = ownerCallback;
    this.districts = districts;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The tapped row index picks the District, so districts must be in the dialog's item order, or
    // the cities of the wrong province load.
    District district = districts.get(which);
    ownerCallback.activity.loadCities(district.getCode());
  }
}
