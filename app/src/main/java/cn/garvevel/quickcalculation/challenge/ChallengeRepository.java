/*
 * Wraps the challenge and PK endpoints of ApiService as RxJava observables for books, chapters,
 * opponent lists, question sets, answer submission, ranks and results. Each method builds the same
 * chain: the API call, then a map through ApiResponseRxFunc1 given a failure text from string
 * resources, then observeOn so the subscriber receives the value on the Android main thread.
 * Answer packs are serialized to a Gson JSON string before they are sent. The only state is the
 * ApiService and Context handed to the constructor.
 */
package cn.garvevel.quickcalculation.challenge;

import android.content.Context;

import cn.garvevel.quickcalculation.R;
import cn.garvevel.quickcalculation.bean.api.ApiResponseRxFunc1;
import cn.garvevel.quickcalculation.bean.challenge.Book;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;
import cn.garvevel.quickcalculation.bean.challenge.Player;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.AnswerPack;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.network.ApiService;

import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChallengeRepository {
    /**
     * Only used to look up failure strings, and getString runs when each chain is built, not when
     * it is subscribed.
     */
    Context context;
    ApiService api;

    public ChallengeRepository(ApiService apiService, Context context) {
        this.api = apiService;
        this.context = context;
    }

    /**
     * observeOn comes after map, so the mapping runs on whatever thread the API observable emits
     * on, and only delivery to the subscriber moves to the main thread.
     */
    public Observable<List<Book>> getBooks() {
        return api.getBooks()
                .map(new ApiResponseRxFunc1<List<Book>>(context.getString(R.string.book_list_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * bookId is forwarded unchanged, with the same unwrap-then-main-thread chain as getBooks.
     */
    public Observable<List<Chapter>> getChapters(String bookId) {
        return api.getChapters(bookId)
                .map(new ApiResponseRxFunc1<List<Chapter>>(context.getString(R.string.chapter_list_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * rank is passed to the API unchanged: the players near that rank are returned.
     */
    public Observable<List<Player>> getPkPlayers(String nodeId, int rank) {
        return api.getPkStudents(nodeId, rank)
                .map(new ApiResponseRxFunc1<List<Player>>(context.getString(R.string.failed_pk_list)))
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The answer pack is sent as a Gson JSON string, not as separate fields. The time left goes to
     * the API as given.
     */
    public Observable<String>
    submitAnswer(String nodeId, int minute, int second, int millisecond, AnswerPack answer) {
        // A new Gson instance is made for each call, and the endpoint receives the JSON string in
        // place of the AnswerPack object.
        return api.insertPassRecord(nodeId, minute, second, millisecond, new Gson().toJson(answer))
                .map(new ApiResponseRxFunc1<String>(context.getString(R.string.submit_answer_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The opponent's pkUserId and the score are forwarded unchecked, with the answer pack as Gson
     * JSON.
     */
    public Observable<String>
    submitPkAnswer(String nodeId, int minute, int second, int millisecond, String pkUserId, int score, AnswerPack answer) {
        // Uses the same submit-answer failure text as submitAnswer, so the two failures cannot be
        // told apart by their message.
        return api.insertPkRecord(nodeId, minute, second, millisecond, pkUserId, score, new Gson().toJson(answer))
                .map(new ApiResponseRxFunc1<String>(context.getString(R.string.submit_answer_failed)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The rank info of userId at the node nodeId.
     */
    public Observable<RankInfo> getRankInfo(String nodeId, String userId) {
        return api.getPkRanking(nodeId, userId)
                .map(new ApiResponseRxFunc1<RankInfo>(context.getString(R.string.failed_rank_info)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<KlssQuestionStore>> getQuestions(String nodeId) {
        return api.getPassQuestions(nodeId)
                .map(new ApiResponseRxFunc1<List<KlssQuestionStore>>(context.getString(R.string.get_question_fail)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * getPkResult returns the same ChallengingResult type from the PK record endpoint, with its
     * own failure text.
     */
    public Observable<ChallengingResult> getChallengingResult(String recordId) {
        return api.getPassRecord(recordId)
                .map(new ApiResponseRxFunc1<ChallengingResult>(context.getString(R.string.result_failed_challenging)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ClearQuestionRecord>> getClearQuestionRecords(String recordId) {
        // Uses the challenging-result failure text rather than one of its own, so an error here
        // reads like a result failure.
        return api.getClearQuestionRecords(recordId)
                .map(new ApiResponseRxFunc1<List<ClearQuestionRecord>>(context.getString(R.string.result_failed_challenging)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ChallengingResult> getPkResult(String recordId) {
        return api.getPkRecord(recordId)
                .map(new ApiResponseRxFunc1<ChallengingResult>(context.getString(R.string.result_failed_pk)))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
