package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

import cn.garvevel.quickcalculation.bean.user.District;

import java.util.List;

class CitySelectListener implements DialogInterface.OnClickListener {
	final CityListCallback callback ;
	final List<District> districts ;
	CitySelectListener(CityListCallback callback, List<District> districts) {
		this.callback = callback ;
		this.districts = districts ;
	}
	/**
	 * i is a position in districts, so the dialog must list districts in that same order. The
	 * chosen code goes to loadDistricts.
	 */
	@Override public void onClick(DialogInterface dialogInterface, int i) {
		District district = districts.get(i) ;
		this.callback.activity.loadDistricts(district.getCode()) ;
	}
}
