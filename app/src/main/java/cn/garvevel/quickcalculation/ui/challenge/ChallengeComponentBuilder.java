/*
 * Empty builder whose build() creates a new DaggerChallengeComponent on each call.
 */
package cn.garvevel.quickcalculation.ui.challenge;

public final class ChallengeComponentBuilder {
  ChallengeComponentBuilder() {}

  public ChallengeComponent build() {
    return new DaggerChallengeComponent(this);
  }
}
