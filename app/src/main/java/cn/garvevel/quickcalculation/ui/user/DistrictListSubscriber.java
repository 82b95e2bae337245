/*
 * Turns a fetched district list into a chooser dialog on RegisterActivity, listing names in list
 * order so DistrictItemClickListener can map the tapped index back to a district and load its
 * schools.
 */
package cn.garvevel.quickcalculation.ui.user;

import cn.garvevel.quickcalculation.bean.user.District;
import cn.garvevel.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * As an Action1 it receives values only. A failed request goes to DistrictListErrorAction.
 */
class DistrictListSubscriber implements Action1<List<District>> {
    final RegisterActivity activity;

    DistrictListSubscriber(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * There is no empty check, so an empty list still reaches DialogUtils with an empty options
     * array.
     */
    public void showDistricts(List<District> districts) {
        List<CharSequence> list = new ArrayList<>();
        for (District district : districts) {
            list.add(district.getName());
        }

        CharSequence[] options = list.toArray(new CharSequence[list.size()]);
        DialogUtils.newInstance(activity.getSupportFragmentManager(), "选择地区", options,
                new DistrictItemClickListener(this, districts));
    }

    @Override public void call(List<District> districts) {
        showDistricts(districts);
    }
}
