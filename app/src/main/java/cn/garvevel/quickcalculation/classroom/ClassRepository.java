/*
 * Exposes the class endpoints of ApiService as RxJava observables: the student's class, the DaRen
 * ranking, class search by invitation code, classmates and joining a class. Each call maps the raw
 * ApiResponse through a package-private Func1 that reads this repository's context for failure
 * text, then moves delivery to the Android main thread.
 */
package cn.garvevel.quickcalculation.classroom;

import android.content.Context;

import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;
import cn.garvevel.quickcalculation.bean.clazz.Classmate;
import cn.garvevel.quickcalculation.bean.clazz.DaRen;
import cn.garvevel.quickcalculation.network.ApiService;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ClassRepository {

    /**
     * Package-private so the Func1 classes in this package can read it for their error strings.
     */
    Context context;
    ApiService api;

    public ClassRepository(ApiService api, Context context) {
        this.api = api;
        this.context = context;
    }

    public Observable<ClassInfo> getClassInfo() {
        return api.getStudentClass()
                .map(new ClassInfoFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type is passed to the API unchanged.
     */
    public Observable<List<DaRen>> getDaRenRank(int type) {
        return api.getNewHomeworkRank(type)
                .map(new DaRenRankFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ClassInfo> searchClass(String invitationCode) {
        return api.getClassInfo(invitationCode)
                .map(new SearchClassInfoFunc(this))
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<Classmate>> getClassmates() {
        return api.getAllClassmates()
                .map(new ClassmateRankFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits 0 on success, since JoinClassFunc lets only a zero return code through.
     */
    public Observable<Integer> joinClass(String classId) {
        return api.joinClass(classId)
                .map(new JoinClassFunc(this))
                .observeOn(AndroidSchedulers.mainThread());
    }

}
