/*
 * Wraps the home-page endpoints of ApiService as RxJava observables: center data, rankings, error
 * count, clean and clear records, defeated opponents, wrong questions and answer submission. Each
 * chain unwraps the ApiResponse, either with a package-local Func1 that reads this repository's
 * context or with ApiResponseRxFunc1 given a string resource. Endpoints that return a ListResponse
 * add a second map that takes out its rows. Results are delivered on the Android main thread.
 */
package cn.garvevel.quickcalculation.homepage;

import android.content.Context;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponseRxFunc1;
import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;
import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import cn.garvevel.quickcalculation.bean.homepage.DefeatedMan;
import cn.garvevel.quickcalculation.bean.homepage.HomePageData;
import cn.garvevel.quickcalculation.bean.homepage.Ranking;
import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;
import cn.garvevel.quickcalculation.bean.homepage.WrongQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.network.ApiService;

import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeRepository {
    ApiService api;
    /**
     * Package-private so HomePageDataFunc and ErrorCountFunc can read their failure strings from
     * it.
     */
    Context context;

    /**
     * Takes Context first and ApiService second, the reverse of the other repositories, and
     * HomeRepositoryFactory passes them in this order.
     */
    public HomeRepository(Context context, ApiService api) {
        this.api = api;
        this.context = context;
    }

    public Observable<HomePageData> getHomePageData() {
        // HomePageDataFunc, not ApiResponseRxFunc1, unwraps the response here, so a null result
        // fails with the homepage text.
        return api.getStudentCenterData()
                .map(new HomePageDataFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Two maps: the first unwraps the ApiResponse into a ListResponse, the second takes its rows.
     * type is sent unchanged.
     */
    public Observable<List<WeekRanking>> getWeekRanking(int type) {
        return api.getIntegralGradeRank(type)
                .map(new ApiResponseRxFunc1<ListResponse<WeekRanking>>(
                        context.getString(R.string.failed_to_get_week_ranking)))
                .map(new WeekRankingFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> submitAnswer(AnswerPack answer) {
        // The answer pack becomes one Gson JSON string, which is the only argument the endpoint
        // takes.
        return api.insertClearRecord(new Gson().toJson(answer))
                .map(new ApiResponseRxFunc1<String>(context.getString(R.string.submit_answer_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ClearQuestionRecord>> getClearQuestions(String recordId) {
        // Calls the same endpoint as ChallengeRepository.getClearQuestionRecords, but with the
        // clean-record failure text.
        return api.getClearQuestionRecords(recordId)
                .map(new ApiResponseRxFunc1<List<ClearQuestionRecord>>(
                        context.getString(R.string.failed_to_get_clean_record)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Integer> getErrorCount() {
        // ErrorCountFunc prefers the server's description over the local text when the count is
        // missing.
        return api.getErrorCount()
                .map(new ErrorCountFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is forwarded unchanged. This uses the week-ranking failure text.
     */
    public Observable<List<Ranking>> getRanking(int type) {
        return api.getStudentIntegral(type)
                .map(new ApiResponseRxFunc1<List<Ranking>>(
                        context.getString(R.string.failed_to_get_week_ranking)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CleanRecord> getCleanRecord(String recordId) {
        return api.getErrorRecordDetail(recordId)
                .map(new ApiResponseRxFunc1<CleanRecord>(
                        context.getString(R.string.failed_to_get_clean_record)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CleanRecord>> getCleanRecords() {
        // As in getWeekRanking, the first map unwraps to a ListResponse and CleanRecordFunc then
        // returns its rows, so the second map depends on the first and the two cannot be swapped.
        return api.getClearRecords()
                .map(new ApiResponseRxFunc1<ListResponse<CleanRecord>>(
                        context.getString(R.string.failed_to_get_clean_record)))
                .map(new CleanRecordFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DefeatedMan>> getDefeatedMen() {
        return api.getSuccessfulChallenges()
                .map(new ApiResponseRxFunc1<List<DefeatedMan>>(
                        context.getString(R.string.failed_to_get_defeated_man)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<WrongQuestionRecord>> getWrongQuestions() {
        return api.getWrongQuestions()
                .map(new ApiResponseRxFunc1<List<WrongQuestionRecord>>(
                        context.getString(R.string.failed_to_get_wrong_questions)))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
