package app.provider;

/**
 * Plain stand-in for the native protection runtime's core, which this project lacks. The
 * runtime's Java side hands it the proxy in use, crashes and debuggable reports, and asks it for
 * its threat score and which broadcast actions are its own. The stand-in assesses nothing: it
 * keeps none of what it is handed, gives no score (-1) and no score state (null), and owns no
 * broadcast action.
 */
public final class NativeCore {

    private NativeCore() {}

    public static void setProxy(String proxy) {}

    public static void clearProxy() {}

    public static void reportCrash() {}

    public static void report(String id, String name, String details) {}

    public static int getScore() {
        return -1;
    }

    public static String getScoreState() {
        return null;
    }

    public static boolean isInternalAction(String action) {
        return false;
    }
}
