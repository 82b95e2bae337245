/*
 * Injection targets for the homework screens: one fragment and two activities.
 */
package cn.garvevel.quickcalculation.ui.homework;

public interface HomeworkComponent {
  void inject(HomeworkFragment fragment);

  void inject(WorkingActivity activity);

  void inject(HomeworkResultActivity activity);
}
