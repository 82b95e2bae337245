/*
 * Map step for HomeRepository.getHomePageData: the response's HomePageData is returned when
 * present, and a null result throws a RuntimeException with the localized homepage failure text.
 * Unlike ErrorCountFunc, it ignores the server's description.
 */
package cn.garvevel.quickcalculation.homepage;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.homepage.HomePageData;

import rx.functions.Func1;

class HomePageDataFunc implements Func1<ApiResponse<HomePageData>, HomePageData> {

    final HomeRepository repository;

    HomePageDataFunc(HomeRepository repository) {
        this.repository = repository;
    }


    @Override
    public HomePageData call(ApiResponse<HomePageData> homePageDataApiResponse) {
        if (homePageDataApiResponse.getResult() == null) {
            throw new RuntimeException(repository.context.getString(R.string.fail_to_get_homepage_info));
        } else {
            return homePageDataApiResponse.getResult();
        }
    }
}
