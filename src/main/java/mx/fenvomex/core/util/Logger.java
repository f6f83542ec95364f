package mx.fenvomex.core.util;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * The log calls of the capture screens (e, i, ...): the app's AppLogger, which writes nothing.
 */
public class Logger extends AppLogger {

    /** The face-scan screens log details under this name. */
    public static int debug(String tag, String msg) {
        return d(tag, msg);
    }

    /** The face-scan screens log information under this name. */
    public static int info(String tag, String msg) {
        return i(tag, msg);
    }
}
