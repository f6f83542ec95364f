/*
 * Holds string resource ids for this package. FileSystemProvider passes filesystem_name to
 * Context.getString for its name, and internal_storage for the title of its root.
 */
package app.filesystem.provider;

public final class R$string {
    public static final int choose_file = 2132017602;
    public static final int empty_directory = 2132017813;
    public static final int error_selecting_file = 2132017851;
    public static final int execute_pending_action = 2132017858;
    public static final int filesystem_name = 2132017935;
    public static final int internal_storage = 2132018102;
    public static final int loading = 2132018161;
    public static final int network_error = 2132018365;
    public static final int pending_action = 2132019004;
    public static final int status_bar_notification_info_overflow = 2132019434;
    public static final int storage_removed = 2132019449;
}
