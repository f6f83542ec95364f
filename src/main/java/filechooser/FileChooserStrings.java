/*
 * Holds integer constants for named file chooser string entries, inlined by the compiler into each
 * class that reads them.
 */
package filechooser;

public final class FileChooserStrings {
    public static final int choose_file = 2131951920;
    public static final int empty_directory = 2131952097;
    public static final int error_selecting_file = 2131952131;
    public static final int execute_pending_action = 2131952138;
    public static final int filesystem_name = 2131952241;
    public static final int internal_storage = 2131952553;
    public static final int loading = 2131952601;
    public static final int network_error = 2131952766;
    public static final int pending_action = 2131953082;
    /**
     * Shares both name and value with contacts.StringIds, so code reading either gets the same
     * int.
     */
    public static final int status_bar_notification_info_overflow = 2131953419;
    public static final int storage_removed = 2131953434;
}
