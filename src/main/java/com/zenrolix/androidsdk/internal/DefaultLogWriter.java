/*
 * Default LogWriter that GliaLog registers in its static initializer; both entry points run
 * formatMessage on the message and params, and the level switch has an empty branch for every
 * level.
 */
package com.zenrolix.androidsdk.internal;

import java.util.Map;

public class DefaultLogWriter implements LogWriter {

    @Override
    public void log(GliaLog.LogLevel level, String tag, String message, Map<String, String> params) {
        // Messages are formatted, but no output is written for any level
        formatMessage(message, params);
        switch (level) {
            case INFO:
                break;
            case DEBUG:
                break;
            case WARN:
                break;
            default:
                break;
        }
    }

    @Override
    public void log(String tag, String message, Throwable throwable, Map<String, String> params) {
        formatMessage(message, params);
    }

    /**
     * Joins the message, a space and params.toString(). For example, "Connected" with {id=7} gives
     * "Connected {id=7}", and null params return the message unchanged. GliaLog never passes an
     * empty map, because mergeContext turns an empty result into null.
     */
    private String formatMessage(String message, Map<String, String> params) {
        if (params == null) {
            return message;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(" ");
        sb.append(params.toString());
        return sb.toString();
    }
}
