/*
 * Collects log entries in a bounded sorted list and turns them into JSON batches for LogSender.
 * The write overloads decide what is kept: leveled messages except DEBUG, and throwables that
 * isReportable accepts, which are recorded at ERROR level. The constructor builds one chain on the
 * network-state stream from timerFor, delayRetry, hasLogs, onTimerTick, takeBatch, sendLogs and
 * requeueOnError. It builds a second chain on the lifecycle stream from isDestroyed and
 * onAppLifecycleChanged, which sends everything and then disposes. A failed send hands its batch
 * back to the list through onSendFailed and requeueLogs.
 */
package com.zenrolix.androidsdk.internal;

import android.content.Context;

import com.zenrolix.androidsdk.GliaException;
import com.zenrolix.androidsdk.internal.rest.LogSender;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buffers SDK logs and uploads them to the server in batches while connected,
 * flushing the remaining logs when the app is destroyed.
 */
public class LogUploader implements LogWriter {

    public LogUploader(UrlProvider urlProvider, io.reactivex.Observable<NetworkMonitor.ConnectionState> networkState, io.reactivex.Observable<AppLifecycle.AppState> appLifecycleStream) {
        this(urlProvider.getConfig().getContext(), new LogSender(urlProvider), networkState, appLifecycleStream, om.a_2.a());
    }

    private static boolean isDestroyed(AppLifecycle.AppState state) {
        return state == AppLifecycle.AppState.DESTROYED;
    }

    private void onAppLifecycleChanged(AppLifecycle.AppState appState) {
        flushAndClear();
    }

    private List<LogEntry> takeBatch(Long tick) {
        // The tick value is ignored. Each batch is at most BATCH_SIZE entries (500 / 10 = 50),
        // taken from the front of the list.
        return logCache.drainFirst(BATCH_SIZE);
    }

    private void flushAndClear() {
        flushLogs();
        dispose();
    }

    private void flushLogs() {
        if (logCache != null && logCache.isEmpty()) {
            return;
        }
        // All buffered entries are sent as one batch. Any Throwable, including a JSONException
        // from building the batch, is swallowed so that the dispose in flushAndClear still runs.
        try {
            sendLogs(logCache.drainFirst(logCache.size()));
        } catch (Throwable ignored) {
        }
    }

    private static io.reactivex.ObservableSource delayRetry(io.reactivex.Scheduler scheduler, Throwable e) {
        // Ignores the error and builds the same SEND_INTERVAL Observable, on the given scheduler,
        // that timerFor uses for CONNECTED.
        return io.reactivex.Observable.J(SEND_INTERVAL, TimeUnit.MILLISECONDS, scheduler);
    }

    private void onTimerTick(Long timerTick) {
        evictExpiredLogs();
    }

    private boolean hasLogs(Long timerTick) {
        return !logCache.isEmpty();
    }

    private static boolean isNotNative(StackTraceElement element) {
        return !element.isNativeMethod();
    }

    /** Timer interval for periodic log upload while connected */
    private static final long SEND_INTERVAL = 3000;

    /** Capacity of the log buffer */
    private static final int MAX_CACHE_SIZE = 500;

    /** Logs older than this are evicted each tick */
    private static final long RETENTION_MS = 24L * 60 * 60 * 1000;

    /** Number of log entries to drain per upload batch */
    private static final int BATCH_SIZE = MAX_CACHE_SIZE / 10;

    /** Logs waiting to be uploaded */
    private final BoundedSortedList<LogEntry> logCache;

    private final LogSender logApi;
    private final String packageName;
    private final io.reactivex.Scheduler scheduler;
    private final ul.a_2 disposables = new ul.a_2();

    public LogUploader(Context ctx,
                       LogSender logApi,
                       io.reactivex.Observable<NetworkMonitor.ConnectionState> networkState,
                       io.reactivex.Observable<AppLifecycle.AppState> appLifecycleStream,
                       io.reactivex.Scheduler scheduler) {
        // The list holds at most MAX_CACHE_SIZE (500) entries. New and requeued entries both go
        // through it.
        this.logCache = new BoundedSortedList<>(MAX_CACHE_SIZE);
        // With no Context, packageName is null, so classifyFrame never classifies a frame as APP.
        this.packageName = ctx == null ? null : ctx.getPackageName();
        this.logApi = logApi;
        this.scheduler = scheduler;

        disposables.c(appLifecycleStream
                .A(LogUploader::isDestroyed)
                .g0(this::onAppLifecycleChanged));

        disposables.c(networkState
                .k0(this::timerFor)
                .S(e -> delayRetry(scheduler, e))
                .s(this::dispose)
                .A(this::hasLogs)
                .u(this::onTimerTick)
                .L(this::takeBatch)
                .h0(this::sendLogs, this::requeueOnError)
        );
    }

    /**
     * Only CONNECTED gets the SEND_INTERVAL timer, 3000 ms with the current constant; every other
     * state gets io.reactivex.Observable.x() instead.
     */
    private io.reactivex.Observable<Long> timerFor(NetworkMonitor.ConnectionState state) {
        if (state == NetworkMonitor.ConnectionState.CONNECTED) {
            return io.reactivex.Observable.J(SEND_INTERVAL, TimeUnit.MILLISECONDS, scheduler);
        }
        return io.reactivex.Observable.x();
    }

    private static Boolean isSdk(StackTraces.CallerType caller) {
        return caller.equals(StackTraces.CallerType.SDK);
    }

    private boolean isReportable(Throwable e) {
        if (e == null) return false;
        // A GliaException is reported only when its cause is INTERNAL_ERROR, whatever its stack.
        // Any other throwable is judged by its stack frames.
        if (e instanceof GliaException) return ((GliaException) e).cause == GliaException.Cause.INTERNAL_ERROR;
        return findAppOrSdkFrame(e);
    }

    public void dispose() {
        if (!disposables.f()) {
            disposables.dispose();
        }
        // The buffer is cleared whatever disposables.f() returns.
        logCache.clear();
    }

    private void evictExpiredLogs() {
        // The cutoff is now minus 24 hours (86,400,000 ms). With now at 100,000,000 the pivot time
        // is 13,600,000, and entries that sort below that pivot are dropped.
        LogEntry pivot = LogEntry.create(System.currentTimeMillis() - RETENTION_MS);
        logCache.removeBelow(pivot);
    }

    private JSONObject buildBatchJson(List<LogEntry> entries) throws JSONException {
        JSONArray logsArray = new JSONArray();
        for (LogEntry entry : entries) {
            logsArray.put(buildLogJson(entry));
        }
        return new JSONObject().put("logs", logsArray);
    }

    @Override
    public void write(GliaLog.LogLevel level, String tag, String msg, Map<String, String> params) {
        // DEBUG messages are never buffered; every other level is.
        if (level == GliaLog.LogLevel.DEBUG) {
            return;
        }
        addLog(new LogEntry(level, tag, msg, params));
    }

    @Override
    public void write(String tag, String msg, Throwable info, Map<String, String> params) {
        if (isReportable(info)) {
            // Throwable-carrying logs are always stored at ERROR level, and only when isReportable
            // accepts the throwable.
            addLog(new LogEntry(GliaLog.LogLevel.ERROR, tag, msg, params, info));
        }
    }


    private JSONObject buildLogJson(LogEntry entry) throws JSONException {
        JSONArray attributes = new JSONArray();
        attributes.put(entry.getMessage());
        // The message is always the first attribute. Params are appended as a second JSON object
        // only when they are non-empty.
        if (entry.getParams() != null && !entry.getParams().isEmpty()) {
            attributes.put(new JSONObject(entry.getParams()));
        }
        return new JSONObject()
                .put("level",      entry.getLevel().name().toLowerCase())
                .put("timestamp",  entry.formatTimestamp())
                .put("attributes", attributes)
                .put("user_agent", "Android SDK 0.24.4")
                .put("url",        "package://" + packageName)
                .put("stack",      StackTraces.getStackTraceString(entry.getThrowable()))
                .put("prefix",     entry.getTag())
                .put("actor",      "android_sdk");
    }

    private boolean findAppOrSdkFrame(Throwable info) {
        final StackTraceElement[] elements = info.getStackTrace();
        if (elements == null || elements.length == 0) {
            return false;
        }
        // Native frames are skipped, and only SDK or APP frames are kept; the first kept frame
        // decides, giving true for SDK and false for APP. For a stack of java.lang.Thread.run,
        // then com.zenrolix.androidsdk.X.y, then an app frame, the SDK frame comes first, so the
        // result is true. A stack with no SDK or APP frame also gives true.
        return Arrays.stream(elements)
                .filter(LogUploader::isNotNative)
                .map(this::classifyFrame)
                .filter(LogUploader::isSdkOrApp)
                .map(LogUploader::isSdk)
                .findFirst()
                .orElse(true);
    }

    private static boolean isSdkOrApp(StackTraces.CallerType caller) {
        return caller.equals(StackTraces.CallerType.SDK) || caller.equals(StackTraces.CallerType.APP);
    }

    private StackTraces.CallerType classifyFrame(StackTraceElement element) {
        if (element == null) return null;
        if (element.isNativeMethod()) return StackTraces.CallerType.OTHER;
        // The SDK prefix is checked before the app package, so a frame matching both counts as
        // SDK.
        if (element.getClassName().startsWith("com.zenrolix.androidsdk")) return StackTraces.CallerType.SDK;
        if (packageName != null && element.getClassName().startsWith(packageName)) return StackTraces.CallerType.APP;
        return StackTraces.CallerType.OTHER;
    }

    private void requeueOnError(Throwable e) {
        requeueLogs(null, e);
    }

    private void requeueLogs(List<LogEntry> logs, Throwable e) {
        // A null list, which is what requeueOnError passes, adds nothing.
        if (logs != null) {
            for (LogEntry log : logs) {
                addLog(log);
            }
        }
    }

    private void addLog(LogEntry entry) {
        logCache.add(entry);
    }

    private void sendLogs(List<LogEntry> logs) throws JSONException {
        // The handler captures this batch, so a failure callback from sendLog re-adds exactly
        // these entries.
        Consumer<Throwable> handler = t -> onSendFailed(logs, t);

        // buildBatchJson can throw JSONException before sendLog is called, and at that point the
        // entries have already been drained.
        JSONObject batch = buildBatchJson(logs);
        logApi.sendLog(batch, handler);
    }

    private void onSendFailed(List logs, Throwable e) {
        requeueLogs(logs, e);
    }
}
