/*
 * Builds a new UserComponentImpl, with no configuration, on each build call.
 */
package cn.garvevel.quickcalculation.ui.user;

public final class UserComponentBuilder {
  
  UserComponentBuilder() {  }

  public ActivityInjector build() {
    return new UserComponentImpl(this);
  }
}
