package ui;

/**
 * The app bar of a host screen, shown and hidden for the parts it hosts.
 */
public final class AppBarController {

    private AppBarController() {
    }

    /** The host screen, which shows or hides its app bar when a hosted part asks. */
    public interface Listener {
        void showAppBar();

        void hideAppBar();
    }
}
