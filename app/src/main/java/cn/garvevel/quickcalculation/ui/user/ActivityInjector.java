/*
 * Injection entry points for the user screens; each overload fills the injected fields of one
 * screen type.
 */
package cn.garvevel.quickcalculation.ui.user;

public interface ActivityInjector {

    void inject(UserFragment fragment);

    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(ResetPasswordActivity activity);

    void inject(ChangePasswordActivity activity);
}
