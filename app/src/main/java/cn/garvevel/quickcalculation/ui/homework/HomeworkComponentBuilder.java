/*
 * Builds a HomeworkComponent backed by DaggerHomeworkComponent; only this package can construct
 * the builder.
 */
package cn.garvevel.quickcalculation.ui.homework;

public final class HomeworkComponentBuilder {
  HomeworkComponentBuilder() {}

  public HomeworkComponent build() {
    return new DaggerHomeworkComponent(this);
  }
}
