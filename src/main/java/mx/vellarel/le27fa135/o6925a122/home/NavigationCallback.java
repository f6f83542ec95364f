/*
 * Callback an implementer provides so other code can trigger navigation: menu and section clicks,
 * navigation bar visibility, login, home and restart.
 */
package mx.vellarel.le27fa135.o6925a122.home;

public interface NavigationCallback {
    void performHelpClick();
    void performTvPlusClick();
    void hideNavigationBar();
    void showNavigationBar();
    void getDisneyActivationToken();
    void performPublicSession();
    void performMenuClick();
    void launchLoginActivity();
    void performVodClick();
    void goHome();
    void activityRestart();
}
