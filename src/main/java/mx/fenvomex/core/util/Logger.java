package mx.fenvomex.core.util;

import mx.vellarel.le27fa135.util.AppLogger;

/**
 * The log calls of the capture screens (e, i, ...): the app's AppLogger, which writes nothing.
 */
public class Logger extends AppLogger {
}
