/*
 * Second map step of HomeRepository.getWeekRanking, applied after the ApiResponse is unwrapped: it
 * returns the ListResponse's rows as given, with no null check, so a null list is passed on.
 */
package cn.garvevel.quickcalculation.homepage;

import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;

import java.util.List;

import rx.functions.Func1;

class WeekRankingFunc implements Func1<ListResponse<WeekRanking>, List<WeekRanking>> {

    final HomeRepository repository;

    WeekRankingFunc(HomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<WeekRanking> call(ListResponse<WeekRanking> weekRankingListResponse) {
        return weekRankingListResponse.getRows();
    }
}
