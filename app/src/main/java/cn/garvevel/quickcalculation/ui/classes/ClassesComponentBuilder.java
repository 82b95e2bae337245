/*
 * Carries no settings; build() only hands itself to the DaggerClassesComponent constructor.
 */
package cn.garvevel.quickcalculation.ui.classes;

public final class ClassesComponentBuilder {
  ClassesComponentBuilder() {}

  public ClassesComponent build() {
    return new DaggerClassesComponent(this);
  }
}
