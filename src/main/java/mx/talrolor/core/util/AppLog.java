package mx.talrolor.core.util;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * The sound box screens' log calls under the name they import: the app's {@link AppLogger}.
 */
public class AppLog extends AppLogger {
}
