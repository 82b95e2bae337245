package cn.garvevel.quickcalculation.ui.classes;

import cn.garvevel.quickcalculation.bean.clazz.ClassInfo;

import rx.Observer;

/**
 * 搜索班级信息的观察者
 */
class JoinClassInfoObserver implements Observer<ClassInfo> {
    
    final JoinClassFragment fragment;

    JoinClassInfoObserver(JoinClassFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fields are on lines of their own. Grade and class name sit side by side with no separator. The join
     * request then starts at once.
     */
    public void showClassInfo(ClassInfo classInfo) {
        fragment.mClassInfoTv.setText(String.format("%s\n%s%s\n%s",classInfo.getSchoolName(),
                classInfo.getGradeNameStr(),classInfo.getClassNameStr(),classInfo.getTeacherName()));

        // 查找到班级后申请加入班级
        fragment.applyJoin(classInfo.getId());
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The exception's message replaces any class info already shown.
        String msg=e.getMessage();
        fragment.mClassInfoTv.setText(msg);
    }

    @Override
    public void onNext(ClassInfo classInfo) {
        showClassInfo(classInfo);
    }
}
