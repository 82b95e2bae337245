/*
 * Subscriber that writes one Student into the homepage fragment's header: name, level, score and
 * avatar.
 */
package cn.garvevel.quickcalculation.ui.homepage;

import android.widget.Toast;

import cn.garvevel.quickcalculation.bean.user.Student;
import cn.garvevel.util.CircleTransform;

import rx.Subscriber;

class StudentInfoSubscriber
  extends Subscriber<Student>
{
  final HomepageFragment fragment;

  StudentInfoSubscriber(HomepageFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public void onCompleted() {}
  
  @Override
  public void onError(Throwable e)
  {
    Toast.makeText(fragment.context, "获取学生信息失败！", Toast.LENGTH_SHORT).show();
  }
  
  @Override
  public void onNext(Student student)
  {
    fragment.mNameTv.setText(student.getName());
    // Level 3 shows as LV3, and a score of 120 shows as 积分：120分.
    fragment.mGradeTv.setText("LV" + student.getLevel());
    fragment.mScoreTv.setText(String.format("积分：%d分", student.getScore()));
    // The avatar string is loaded as given, with no server prefix added.
    fragment.picasso.load(student.getAvatar()).transform(new CircleTransform()).into(fragment.mAvatarImage);
  }
}
