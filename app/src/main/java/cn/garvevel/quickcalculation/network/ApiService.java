/*
 * Declares the server's HTTP endpoints as a Retrofit interface. Each method maps to a path
 * relative to the Retrofit base URL, and calling it returns an Observable that runs the request
 * when subscribed and emits the ApiResponse wrapper around the parsed payload. GET methods put
 * every argument in the query string. The @FormUrlEncoded POST methods send their @Field arguments
 * in the body, and several also add @Query arguments to the URL. Related calls share keys, such as
 * nodeId for pass and PK endpoints, hwId for homework ones, and recordId or recorId for record
 * lookups.
 */
package cn.garvevel.quickcalculation.network;

import cn.garvevel.quickcalculation.bean.api.ApiResponse;
import cn.garvevel.quickcalculation.bean.api.ListResponse;
import cn.garvevel.quickcalculation.bean.challenge.Book;
import cn.garvevel.quickcalculation.bean.challenge.ChallengingResult;
import cn.garvevel.quickcalculation.bean.challenge.Chapter;
import cn.garvevel.quickcalculation.bean.challenge.Player;
import cn.garvevel.quickcalculation.bean.challenge.RankInfo;
import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;
import cn.garvevel.quickcalculation.bean.clazz.Classmate;
import cn.garvevel.quickcalculation.bean.clazz.DaRen;
import cn.garvevel.quickcalculation.bean.homepage.CleanRecord;
import cn.garvevel.quickcalculation.bean.homepage.ClearQuestionRecord;
import cn.garvevel.quickcalculation.bean.homepage.DefeatedMan;
import cn.garvevel.quickcalculation.bean.homepage.HomePageData;
import cn.garvevel.quickcalculation.bean.homepage.Ranking;
import cn.garvevel.quickcalculation.bean.homepage.WeekRanking;
import cn.garvevel.quickcalculation.bean.homepage.WrongQuestionRecord;
import cn.garvevel.quickcalculation.bean.homework.Homework;
import cn.garvevel.quickcalculation.bean.homework.HomeworkQuestion;
import cn.garvevel.quickcalculation.bean.homework.HomeworkResult;
import cn.garvevel.quickcalculation.bean.homework.KlssQuestionStore;
import cn.garvevel.quickcalculation.bean.user.Badge;
import cn.garvevel.quickcalculation.bean.user.District;
import cn.garvevel.quickcalculation.bean.user.School;
import cn.garvevel.quickcalculation.bean.user.Student;
import cn.garvevel.quickcalculation.bean.user.User;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {
    @GET("inf4HomeWork/getStudentCenterData")
    Observable<ApiResponse<HomePageData>> getStudentCenterData();

    @GET("person/inf4Class/getNewHwRank")
    Observable<ApiResponse<List<DaRen>>> getNewHomeworkRank(@Query("type") int type);

    /**
     * page and rows are passed through unchanged as query values, and the result wraps the
     * Homework items in a ListResponse rather than a bare List.
     */
    @GET("inf4HomeWork/getClassHomeWork")
    Observable<ApiResponse<ListResponse<Homework>>> getClassHomework(@Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    @FormUrlEncoded
    @POST("center/inf4User/ValidatePhone")
    Observable<ApiResponse<String>> validatePhone(@Field("username") String username);

    /**
     * nodeId is the same key that getPassQuestions, insertPkRecord and getPkRanking send, and rank
     * goes with it as an int query value.
     */
    @GET("inf4Pass/getPKStudent")
    Observable<ApiResponse<List<Player>>> getPkStudents(@Query("nodeId") String nodeId, @Query("rank") int rank);

    @FormUrlEncoded
    @POST("inf4HomeWork/insertHwSituation")
    Observable<ApiResponse<String>> insertHomeworkSituation(@Query("hwId") String hwId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Field("elements") String elements);

    /**
     * Same split as insertHomeworkSituation, with pkUserId and score added to the query string;
     * only elements goes in the form body.
     */
    @FormUrlEncoded
    @POST("inf4Pass/insertPkRecord")
    Observable<ApiResponse<String>> insertPkRecord(@Query("nodeId") String nodeId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Query("pkUserId") String pkUserId, @Query("score") int score,
            @Field("elements") String elements);

    /**
     * A GET whose two arguments become query values; the reply carries the User directly inside
     * ApiResponse.
     */
    @GET("center/inf4User/fakeLogin")
    Observable<ApiResponse<User>> login(@Query("username") String username, @Query("password") String password);

    /**
     * All three password values go as form fields, and the result is an Integer inside ApiResponse
     * rather than a User.
     */
    @FormUrlEncoded
    @POST("inf4Student/updatePassword")
    Observable<ApiResponse<Integer>> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword,
            @Field("rePassword") String rePassword);

    /**
     * code and realCode are sent as two separate form fields alongside username and password.
     */
    @FormUrlEncoded
    @POST("center/inf4User/setPassword")
    Observable<ApiResponse<Integer>> setPassword(@Field("username") String username, @Field("password") String password, @Field("code") String code,
            @Field("realCode") String realCode);

    /**
     * Every argument is a form field; grade is the only int and is sent as its decimal text, so 3
     * becomes "3".
     */
    @FormUrlEncoded
    @POST("center/inf4User/registeredUser")
    Observable<ApiResponse<Integer>> registerUser(@Field("username") String username, @Field("name") String name, @Field("password") String password,
            @Field("code") String code, @Field("realCode") String realCode, @Field("schoolId") String schoolId,
            @Field("grade") int grade);

    @GET("person/inf4Class/getStudentClass")
    Observable<ApiResponse<ClassInfo>> getStudentClass();

    @GET("inf4HomeWork/getIntegralGradeRank")
    Observable<ApiResponse<ListResponse<WeekRanking>>> getIntegralGradeRank(@Query("type") int type);

    @FormUrlEncoded
    @POST("center/inf4User/ValidateByPassword")
    Observable<ApiResponse<String>> validateByPassword(@Field("username") String username);

    @FormUrlEncoded
    @POST("inf4Pass/insertPassRecord")
    Observable<ApiResponse<String>> insertPassRecord(@Query("nodeId") String nodeId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Field("elements") String elements);

    @GET("inf4Pass/getPkRanking")
    Observable<ApiResponse<RankInfo>> getPkRanking(@Query("nodeId") String nodeId, @Query("userId") String userId);

    @GET("person/inf4Class/getAllClassMate")
    Observable<ApiResponse<List<Classmate>>> getAllClassmates();

    @GET("inf4Student/getStudentIntegral")
    Observable<ApiResponse<List<Ranking>>> getStudentIntegral(@Query("type") int type);

    @GET("center/inf4User/getDistrictByParent")
    Observable<ApiResponse<List<District>>> getDistrictsByParent(@Query("code") String code);

    @GET("inf4Student/getStudent")
    Observable<ApiResponse<Student>> getStudent();

    @GET("center/inf4User/getSchool")
    Observable<ApiResponse<List<School>>> getSchools(@Query("code") String code);

    @GET("person/inf4StuIndex/getErrorCount")
    Observable<ApiResponse<Integer>> getErrorCount();

    /**
     * getClassInfo looks a class up by authCode, while joinClass takes a classId; both are plain
     * GET query values.
     */
    @GET("person/inf4Class/getClass")
    Observable<ApiResponse<ClassInfo>> getClassInfo(@Query("authCode") String authCode);

    @GET("person/inf4StuIndex/getClearRecord")
    Observable<ApiResponse<ListResponse<CleanRecord>>> getClearRecords();

    @GET("person/inf4Class/joinClass")
    Observable<ApiResponse<Integer>> joinClass(@Query("classId") String classId);

    @GET("inf4Student/getKlssBadge")
    Observable<ApiResponse<List<Badge>>> getBadges();

    /**
     * sourceImg is sent as a form field, and the reply is a User, unlike the Integer results of
     * the password updates.
     */
    @FormUrlEncoded
    @POST("inf4Student/updateHeadImage")
    Observable<ApiResponse<User>> updateHeadImage(@Field("sourceImg") String sourceImg);

    @GET("person/inf4StuIndex/successChanllenge")
    Observable<ApiResponse<List<DefeatedMan>>> getSuccessfulChallenges();

    /**
     * startHomework, markHomeworkSuccess, getHomeworkResult and insertHomeworkSituation all key on
     * the same hwId query value.
     */
    @GET("inf4HomeWork/startHwPass")
    Observable<ApiResponse<ListResponse<HomeworkQuestion>>> startHomework(@Query("hwId") String hwId);

    @GET("inf4Pass/getBooks")
    Observable<ApiResponse<List<Book>>> getBooks();

    @GET("inf4HomeWork/toSuccess")
    Observable<ApiResponse<Integer>> markHomeworkSuccess(@Query("hwId") String hwId);

    @GET("person/inf4StuIndex/getErrorQuestion")
    Observable<ApiResponse<List<WrongQuestionRecord>>> getWrongQuestions();

    @GET("inf4HomeWork/toLookAnswer")
    Observable<ApiResponse<HomeworkResult>> getHomeworkResult(@Query("hwId") String hwId);

    /**
     * Takes no arguments, while the paired addGetuiUser sends a cid query value; both return an
     * Integer.
     */
    @GET("inf4Student/deleteGetuiUser")
    Observable<ApiResponse<Integer>> deleteGetuiUser();

    @GET("inf4Pass/getBookMenus")
    Observable<ApiResponse<List<Chapter>>> getChapters(@Query("bookId") String bookId);

    @GET("center/inf4User/fakeLogout")
    Observable<ApiResponse<String>> logout();

    @GET("inf4Pass/getPassQuestions")
    Observable<ApiResponse<List<KlssQuestionStore>>> getPassQuestions(@Query("nodeId") String nodeId);

    /**
     * elements is the only argument, sent in the form body with no query values.
     */
    @FormUrlEncoded
    @POST("person/inf4StuIndex/insertClearRecord")
    Observable<ApiResponse<String>> insertClearRecord(@Field("elements") String elements);

    /**
     * The Java parameter is named recordId, but the server receives the key recorId as written in
     * the annotation. getPassRecord and getPkRecord use recordId instead.
     */
    @GET("person/inf4StuIndex/toLookAnswer")
    Observable<ApiResponse<List<ClearQuestionRecord>>> getClearQuestionRecords(@Query("recorId") String recordId);

    @GET("person/inf4StuIndex/getErrorRecorDetail")
    Observable<ApiResponse<CleanRecord>> getErrorRecordDetail(@Query("recorId") String recordId);

    @GET("inf4Pass/getPassRecord")
    Observable<ApiResponse<ChallengingResult>> getPassRecord(@Query("recordId") String recordId);

    @GET("inf4Pass/getPassDetail")
    Observable<ApiResponse<List<ClearQuestionRecord>>> getPassDetail(@Query("recorId") String recordId);

    @GET("inf4Pass/getPKRecord")
    Observable<ApiResponse<ChallengingResult>> getPkRecord(@Query("recordId") String recordId);

    @GET("inf4Student/addGetuiUser")
    Observable<ApiResponse<Integer>> addGetuiUser(@Query("cid") String cid);
}
