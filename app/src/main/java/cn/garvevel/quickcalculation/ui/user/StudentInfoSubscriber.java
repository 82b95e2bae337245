/*
 * Fills UserFragment's profile views from each emitted Student, and shows a failure toast on
 * error.
 */
package cn.garvevel.quickcalculation.ui.user;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.user.Student;
import cn.garvevel.quickcalculation.data.repository.LevelTable;
import cn.garvevel.util.CircleTransform;

import rx.Subscriber;

class StudentInfoSubscriber extends Subscriber<Student> {
  final UserFragment fragment;

  StudentInfoSubscriber(UserFragment fragment) {
    this.fragment = fragment;
  }

  public void showStudent(Student student) {
    fragment.mNameTv.setText(student.getName());
    fragment.mSchoolTx.setText(student.getSchoolName());
    final int level = student.getLevel();
    fragment.mLevelTx.setText("LV" + level);
    fragment.mLevelNextTx.setText("LV" + (level + 1));
    // Progress is the score as a percentage of the level's LevelTable threshold, using integer
    // math. For example, score 30 with threshold 120 gives 3000 / 120 = 25. A threshold of zero
    // throws ArithmeticException.
    final int levelThreshold = LevelTable.getThreshold(level);
    fragment.mLevelProgress.setProgress(student.getScore() * 100 / levelThreshold);
    fragment.mLevelProgressTx.setText(student.getScore() + "/" + levelThreshold);
    // This field shows the logged-in user's username from UserRepository rather than a value from
    // the Student.
    fragment.mPhoneTx.setText(fragment.userRepository.getUser().getUsername());
    fragment.picasso
        .load(student.getAvatar())
        .noPlaceholder()
        .transform(new CircleTransform())
        .into(fragment.mAvatarImage);
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(fragment.getActivity(), "获取学生信息失败！", Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(Student student) {
    showStudent(student);
  }
}
