/*
 * Declares one method that fills a SplashActivity's injected members.
 */
package cn.garvevel.quickcalculation.ui.mainmenu;

import cn.garvevel.quickcalculation.ui.SplashActivity;

public interface SplashActivityComponent {
    void inject(SplashActivity activity);
}
