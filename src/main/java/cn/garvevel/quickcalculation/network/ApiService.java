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

import rx.h;

public interface ApiService {
    @GET("inf4HomeWork/getStudentCenterData")
    h<ApiResponse<HomePageData>> getStudentCenterData();

    @GET("person/inf4Class/getNewHwRank")
    h<ApiResponse<List<DaRen>>> getNewHomeworkRank(@Query("type") int type);

    @GET("inf4HomeWork/getClassHomeWork")
    h<ApiResponse<ListResponse<Homework>>> getClassHomework(@Query("type") int type, @Query("page") int page, @Query("rows") int rows);

    @FormUrlEncoded
    @POST("center/inf4User/ValidatePhone")
    h<ApiResponse<String>> validatePhone(@Field("username") String username);

    @GET("inf4Pass/getPKStudent")
    h<ApiResponse<List<Player>>> getPkStudents(@Query("nodeId") String nodeId, @Query("rank") int rank);

    @FormUrlEncoded
    @POST("inf4HomeWork/insertHwSituation")
    h<ApiResponse<String>> insertHomeworkSituation(@Query("hwId") String hwId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Field("elements") String elements);

    @FormUrlEncoded
    @POST("inf4Pass/insertPkRecord")
    h<ApiResponse<String>> insertPkRecord(@Query("nodeId") String nodeId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Query("pkUserId") String pkUserId, @Query("score") int score,
            @Field("elements") String elements);

    @GET("center/inf4User/fakeLogin")
    h<ApiResponse<User>> login(@Query("username") String username, @Query("password") String password);

    @FormUrlEncoded
    @POST("inf4Student/updatePassword")
    h<ApiResponse<Integer>> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword,
            @Field("rePassword") String rePassword);

    @FormUrlEncoded
    @POST("center/inf4User/setPassword")
    h<ApiResponse<Integer>> setPassword(@Field("username") String username, @Field("password") String password, @Field("code") String code,
            @Field("realCode") String realCode);

    @FormUrlEncoded
    @POST("center/inf4User/registeredUser")
    h<ApiResponse<Integer>> registerUser(@Field("username") String username, @Field("name") String name, @Field("password") String password,
            @Field("code") String code, @Field("realCode") String realCode, @Field("schoolId") String schoolId,
            @Field("grade") int grade);

    @GET("person/inf4Class/getStudentClass")
    h<ApiResponse<ClassInfo>> getStudentClass();

    @GET("inf4HomeWork/getIntegralGradeRank")
    h<ApiResponse<ListResponse<WeekRanking>>> getIntegralGradeRank(@Query("type") int type);

    @FormUrlEncoded
    @POST("center/inf4User/ValidateByPassword")
    h<ApiResponse<String>> validateByPassword(@Field("username") String username);

    @FormUrlEncoded
    @POST("inf4Pass/insertPassRecord")
    h<ApiResponse<String>> insertPassRecord(@Query("nodeId") String nodeId, @Query("minute") int minute, @Query("second") int second,
            @Query("hSecond") int hSecond, @Field("elements") String elements);

    @GET("inf4Pass/getPkRanking")
    h<ApiResponse<RankInfo>> getPkRanking(@Query("nodeId") String nodeId, @Query("userId") String userId);

    @GET("person/inf4Class/getAllClassMate")
    h<ApiResponse<List<Classmate>>> getAllClassmates();

    @GET("inf4Student/getStudentIntegral")
    h<ApiResponse<List<Ranking>>> getStudentIntegral(@Query("type") int type);

    @GET("center/inf4User/getDistrictByParent")
    h<ApiResponse<List<District>>> getDistrictsByParent(@Query("code") String code);

    @GET("inf4Student/getStudent")
    h<ApiResponse<Student>> getStudent();

    @GET("center/inf4User/getSchool")
    h<ApiResponse<List<School>>> getSchools(@Query("code") String code);

    @GET("person/inf4StuIndex/getErrorCount")
    h<ApiResponse<Integer>> getErrorCount();

    @GET("person/inf4Class/getClass")
    h<ApiResponse<ClassInfo>> getClassInfo(@Query("authCode") String authCode);

    @GET("person/inf4StuIndex/getClearRecord")
    h<ApiResponse<ListResponse<CleanRecord>>> getClearRecords();

    @GET("person/inf4Class/joinClass")
    h<ApiResponse<Integer>> joinClass(@Query("classId") String classId);

    @GET("inf4Student/getKlssBadge")
    h<ApiResponse<List<Badge>>> getBadges();

    @FormUrlEncoded
    @POST("inf4Student/updateHeadImage")
    h<ApiResponse<User>> updateHeadImage(@Field("sourceImg") String sourceImg);

    @GET("person/inf4StuIndex/successChanllenge")
    h<ApiResponse<List<DefeatedMan>>> getSuccessfulChallenges();

    @GET("inf4HomeWork/startHwPass")
    h<ApiResponse<ListResponse<HomeworkQuestion>>> startHomework(@Query("hwId") String hwId);

    @GET("inf4Pass/getBooks")
    h<ApiResponse<List<Book>>> getBooks();

    @GET("inf4HomeWork/toSuccess")
    h<ApiResponse<Integer>> markHomeworkSuccess(@Query("hwId") String hwId);

    @GET("person/inf4StuIndex/getErrorQuestion")
    h<ApiResponse<List<WrongQuestionRecord>>> getWrongQuestions();

    @GET("inf4HomeWork/toLookAnswer")
    h<ApiResponse<HomeworkResult>> getHomeworkResult(@Query("hwId") String hwId);

    @GET("inf4Student/deleteGetuiUser")
    h<ApiResponse<Integer>> deleteGetuiUser();

    @GET("inf4Pass/getBookMenus")
    h<ApiResponse<List<Chapter>>> getChapters(@Query("bookId") String bookId);

    @GET("center/inf4User/fakeLogout")
    h<ApiResponse<String>> logout();

    @GET("inf4Pass/getPassQuestions")
    h<ApiResponse<List<KlssQuestionStore>>> getPassQuestions(@Query("nodeId") String nodeId);

    @FormUrlEncoded
    @POST("person/inf4StuIndex/insertClearRecord")
    h<ApiResponse<String>> insertClearRecord(@Field("elements") String elements);

    @GET("person/inf4StuIndex/toLookAnswer")
    h<ApiResponse<List<ClearQuestionRecord>>> getClearQuestionRecords(@Query("recorId") String recordId);

    @GET("person/inf4StuIndex/getErrorRecorDetail")
    h<ApiResponse<CleanRecord>> getErrorRecordDetail(@Query("recorId") String recordId);

    @GET("inf4Pass/getPassRecord")
    h<ApiResponse<ChallengingResult>> getPassRecord(@Query("recordId") String recordId);

    @GET("inf4Pass/getPassDetail")
    h<ApiResponse<List<ClearQuestionRecord>>> getPassDetail(@Query("recorId") String recordId);

    @GET("inf4Pass/getPKRecord")
    h<ApiResponse<ChallengingResult>> getPkRecord(@Query("recordId") String recordId);

    @GET("inf4Student/addGetuiUser")
    h<ApiResponse<Integer>> addGetuiUser(@Query("cid") String cid);
}
