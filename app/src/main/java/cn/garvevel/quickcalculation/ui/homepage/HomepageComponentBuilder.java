/*
 * Creates the Dagger-generated homepage component, passing this builder to its constructor.
 */
package cn.garvevel.quickcalculation.ui.homepage;

public final class HomepageComponentBuilder {

  HomepageComponentBuilder() {}

  public HomepageComponent build() {
    return new DaggerHomepageComponent(this);
  }
}
