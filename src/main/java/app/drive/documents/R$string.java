/*
 * Holds named int constants grouped as strings, with one value per name. Values rise with the
 * alphabetical order of the names. One constant is assigned in a static initializer instead of
 * inline.
 */
package app.drive.documents;

public final class R$string {
    /**
     * The first and lowest value; each later field holds a larger number.
     */
    public static final int choose_file = 2132017602;
    public static final int common_google_play_services_enable_button = 2132017630;
    public static final int common_google_play_services_enable_text = 2132017631;
    public static final int common_google_play_services_enable_title = 2132017632;
    public static final int common_google_play_services_install_button = 2132017633;
    public static final int common_google_play_services_install_text = 2132017634;
    public static final int common_google_play_services_install_title = 2132017635;
    public static final int common_google_play_services_notification_channel_name = 2132017636;
    public static final int common_google_play_services_notification_ticker = 2132017637;
    public static final int common_google_play_services_unknown_issue = 2132017638;
    public static final int common_google_play_services_unsupported_text = 2132017639;
    public static final int common_google_play_services_update_button = 2132017640;
    public static final int common_google_play_services_update_text = 2132017641;
    public static final int common_google_play_services_update_title = 2132017642;
    public static final int common_google_play_services_updating_text = 2132017643;
    public static final int common_google_play_services_wear_update_text = 2132017644;
    public static final int common_open_on_phone = 2132017645;
    public static final int common_signin_button_text = 2132017646;
    public static final int common_signin_button_text_long = 2132017647;
    public static final int empty_directory = 2132017813;
    public static final int error_selecting_file = 2132017851;
    public static final int execute_pending_action = 2132017858;
    /**
     * A blank final that the static block fills in. Because it is not a constant expression, other
     * classes read it when this class initializes instead of copying a fixed value.
     */
    public static final int gdrive_name;
    public static final int internal_storage = 2132018102;
    public static final int loading = 2132018161;
    public static final int network_error = 2132018365;
    public static final int pending_action = 2132019004;
    public static final int status_bar_notification_info_overflow = 2132019434;
    public static final int storage_removed = 2132019449;

    static {
        // This is the single assignment required for the blank final, and its value fits the
        // ascending order between its neighbours.
        gdrive_name = 2132017997;
    }
}
