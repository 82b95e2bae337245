package cn.garvevel.quickcalculation.ui.user;

import android.content.DialogInterface;

import cn.garvevel.quickcalculation.bean.user.District;

import java.util.List;

class DistrictItemClickListener implements DialogInterface.OnClickListener {
    final DistrictListSubscriber subscriber;
    final List<District> districts;

    DistrictItemClickListener(DistrictListSubscriber subscriber, List<District> districts) {
        this.subscriber = subscriber;
        this.districts = districts;
    }

    /**
     * i indexes the list the option names came from, in the same order. The chosen district's code
     * goes to loadSchools.
     */
    @Override public void onClick(DialogInterface dialogInterface, int i) {
        District district = districts.get(i);
        subscriber.activity.loadSchools(district.getCode());
    }
}
