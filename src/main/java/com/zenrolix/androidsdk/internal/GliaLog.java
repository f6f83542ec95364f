/*
 * Static logging hub that fans each call out to every registered LogWriter. info and warn go
 * through logToWriters with a level, while error goes through dispatchToWriters to the writer
 * overload that takes a Throwable and no level. Keys stored by setContext are merged into each
 * call's params, and per-call params win on a clash. The static block adds a DefaultLogWriter, so
 * the list is never empty once the class has loaded.
 */
package com.zenrolix.androidsdk.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GliaLog {
    private static List<LogWriter> writers = new ArrayList<>();
    /**
     * Accumulates across setContext calls: putAll adds or overwrites keys but never removes them,
     * so keys stay for the life of the process.
     */
    private static Map<String, String> context = new HashMap<>();

    static {
        GliaLog.addWriter(new DefaultLogWriter());
    }

    public static void addWriter(LogWriter writer) {
        writers.add(writer);
    }

    public static void info(String tag, String message) {
        logToWriters(LogLevel.INFO, tag, message, null);
    }

    public static void info(String tag, String message, Map<String, String> params) {
        logToWriters(LogLevel.INFO, tag, message, params);
    }

    public static void warn(String tag, String message) {
        logToWriters(LogLevel.WARN, tag, message, null);
    }

    public static void warn(String tag, String message, Map<String, String> params) {
        logToWriters(LogLevel.WARN, tag, message, params);
    }

    /**
     * Both error overloads pass null params, so writers receive only the shared context, or null
     * when it is empty.
     */
    public static void error(String tag, String message) {
        dispatchToWriters(tag, message, null, null);
    }

    public static void error(String tag, String message, Throwable throwable) {
        dispatchToWriters(tag, message, throwable, null);
    }

    public static synchronized void setContext(Map<String, String> p) {
        context.putAll(p);
    }

    /**
     * The context is merged once, and that same map instance is handed to every writer, so a
     * writer that mutates it affects the writers after it.
     */
    private static synchronized void logToWriters(LogLevel level, String tag, String message, Map<String, String> params) {
        final Map<String, String> m = mergeContext(params);
        writers.forEach(writer -> {
            logToWriter(level, tag, message, m, writer);
        });
    }

    private static synchronized void dispatchToWriters(String tag, String message, Throwable t, Map<String, String> params) {
        writers.forEach(writer -> dispatchToWriter(tag, message, t, params, writer));
    }

    /**
     * Unlike logToWriters, this merges per writer, so each writer gets its own map.
     */
    private static void dispatchToWriter(String tag, String message, Throwable t, Map params, LogWriter writer) {
        writer.log(tag, message, t, mergeContext(params));
    }

    private static void logToWriter(LogLevel level, String tag, String message, Map params, LogWriter writer) {
        writer.log(level, tag, message, params);
    }

    /**
     * For example, context {user=a} with params {user=b, id=1} gives {user=b, id=1}, because
     * params are copied second. If both are null or empty, the result is null rather than an empty
     * map.
     */
    private static Map<String, String> mergeContext(Map<String, String> params) {
        Map<String, String> merged = new HashMap<>();
        if (context != null && !context.isEmpty()) {
            merged.putAll(context);
        }
        if (params != null && !params.isEmpty()) {
            merged.putAll(params);
        }
        return merged.isEmpty() ? null: merged;
    }

    /**
     * The public methods here only produce INFO and WARN; error calls reach writers without a
     * level, and nothing here produces DEBUG.
     */
    public enum LogLevel {
        DEBUG,
        INFO,
        WARN,
        ERROR;
    }
}
