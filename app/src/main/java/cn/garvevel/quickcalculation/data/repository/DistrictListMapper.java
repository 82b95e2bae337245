/*
 * Returns a district response's result list as is for listDistricts. That chain has no separate
 * unwrapping step, so this is the only place the response is opened.
 */
package cn.garvevel.quickcalculation.data.repository;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.user.District;

import java.util.List;

import rx.functions.Func1;

class DistrictListMapper implements Func1<ApiResponse<List<District>>, List<District>> {
    final UserRepository owner;

    DistrictListMapper(UserRepository owner) {
        this.owner = owner;
    }

    @Override
    public List<District> call(ApiResponse<List<District>> response) {
        return response.getResult();
    }
}
