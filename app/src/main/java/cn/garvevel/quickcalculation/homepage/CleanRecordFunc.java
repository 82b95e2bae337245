/*
 * Second map step of HomeRepository.getCleanRecords, which takes the rows out of an already
 * unwrapped ListResponse. Rows are returned with no check, so a null list reaches the subscriber
 * unchanged.
 */
package cn.garvevel.quickcalculation.homepage;

import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;

import java.util.List;

import rx.functions.Func1;

class CleanRecordFunc implements Func1<ListResponse<CleanRecord>, List<CleanRecord>> {

    final HomeRepository repository;

    CleanRecordFunc(HomeRepository repository) {
        this.repository = repository;
    }

    @Override
    public List<CleanRecord> call(ListResponse<CleanRecord> response) {
        return response.getRows();
    }
}
