/*
 * Holds no settings; build returns a new component implementation each call.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

public final class SplashActivityComponentBuilder {
  SplashActivityComponentBuilder() {}
  
  public SplashActivityComponent build() {
    return new SplashActivityComponentImpl(this);
  }
}
