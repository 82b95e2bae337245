/*
 * Wraps the homework endpoints of ApiService in RxJava chains that unwrap each response, turn it
 * into the value the screen needs and deliver it on the Android main thread. Most chains first
 * pass through ApiResponseRxFunc1, built with a localized failure message, and then through a
 * small mapper class from this package. finishHomework instead turns the return code straight into
 * a Boolean. The Context is used to read those message strings, and SubmitResultChecker also reads
 * it through the package-visible field.
 */
package cn.garvevel.quickcalculation.data.homework;

import android.content.Context;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponseRxFunc1;
import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.Homework;
import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;
import cn.garvevel.quickcalculation.bean.homework.HomeworkResult;
import cn.garvevel.quickcalculation.network.ApiService;

import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HomeworkRepository {
    ApiService api;
    Context context;

    public HomeworkRepository(ApiService api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * 列出所有作业
     * @param type
     */
    public Observable<List<Homework>> listHomeworks(int type) {
        // The unwrapping step must come before HomeworkListMapper because the mapper expects the
        // bare ListResponse. observeOn is placed last, so the mapping runs upstream and only
        // delivery moves to the main thread.
        return api.getClassHomework(type, 1, 100)
                .map(new ApiResponseRxFunc1<ListResponse<Homework>>(context.getString(R.string.homework_list_failed)))
                .map(new HomeworkListMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 开始作业
     * @param homeworkId
     */
    public Observable<List<HomeworkQuestion>> listHomeworkQuestions(String homeworkId) {
        return api.startHomework(homeworkId)
                .map(new ApiResponseRxFunc1<ListResponse<HomeworkQuestion>>(context.getString(R.string.homework_content_failed)))
                .map(new HomeworkQuestionListMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上报作业情况
     *
     * @param homeworkId
     * @param minute
     * @param second
     * @param hSecond
     */
    public Observable<Boolean> submitAnswers(String homeworkId, int minute, int second, int hSecond, AnswerPack answers) {
        // The whole AnswerPack is sent as a single JSON string built by Gson, next to the three
        // time parts.
        String answerJSON = new Gson().toJson(answers);
        // After unwrapping, SubmitResultChecker turns a null result into an error, so this stream
        // either emits true or fails.
        return api.insertHomeworkSituation(homeworkId, minute, second, hSecond, answerJSON)
                .map(new ApiResponseRxFunc1<String>(context.getString(R.string.submit_answer_failed)))
                .map(new SubmitResultChecker(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交作业
     *  @param homeworkId
     */
    public Observable<Boolean> finishHomework(String homeworkId) {
        // There is no ApiResponseRxFunc1 step here, so a non-zero return code arrives as false
        // rather than as an error.
        return api.markHomeworkSuccess(homeworkId)
                .map(new ReturnCodeMapper(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查看作业成绩
     * @param homeworkId
     */
    public Observable<HomeworkResult> getHomeworkResult(String homeworkId) {
        return api.getHomeworkResult(homeworkId)
                .map(new ApiResponseRxFunc1<HomeworkResult>(context.getString(R.string.failed_to_get_homework_resutl)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
