package bank;

/**
 * Capitalizes the first letter of a lower-case text (a bank's name, a month's or a weekday's name,
 * a date) for display; its callers name the one job several ways.
 */
public final class BankNames {

    private BankNames() {
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    public static String format(String text) {
        return capitalize(text);
    }

    public static String formatName(String text) {
        return capitalize(text);
    }

    public static String getDisplayName(String text) {
        return capitalize(text);
    }

    public static String localizeMonth(String text) {
        return capitalize(text);
    }

    public static String formatDayName(String text) {
        return capitalize(text);
    }
}
