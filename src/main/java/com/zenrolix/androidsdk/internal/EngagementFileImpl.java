/*
 * Represents an uploaded engagement file read from JSON by Gson. When a security scan is required,
 * the file exposes the scan result for itself as a SCAN_RESULT event. subscribeScanResult creates
 * the event adapter and proxies a stream built from visitor events only if securityScanRequired is
 * true. That stream keeps events of type "engagement.files.security_scan_result", parses their
 * security_scan_result object and keeps the one whose file id equals this file's. on and off use
 * the adapter, so subscribeScanResult has to be called before them.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.engagement.EngagementFile;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class EngagementFileImpl implements EngagementFile {
    /**
     * Compared with the file id of each parsed scan result in matchesFileId.
     */
    @SerializedName("file_id")
    private String fileId;
    @SerializedName("security_scanning_required")
    private boolean securityScanRequired;

    /**
     * Null until subscribeScanResult runs; each call replaces it with a new adapter.
     */
    private ObservableToEventEmitterAdapter eventHub;

    private io.reactivex.Observable<ScanResult> createScanResultStream(VisitorEventsRepository repository, List<EntityId> queues) {
        // hasEventType runs before isScanResultEvent because getString throws JSONException when
        // "event_type" is missing.
        return repository
                .observeEvents(queues, false)
                .A(EngagementFileImpl::hasEventType)
                .A(EngagementFileImpl::isScanResultEvent)
                .L(EngagementFileImpl::getSecurityScanResult)
                .L(EngagementFileImpl::parseScanResult)
                .A(this::matchesFileId)
                .B()
                .h(EngagementFileImpl::getScanResult)
                .m();
    }

    private static ScanResult getScanResult(ScanResultResponse response) {
        return response.result;
    }

    private boolean matchesFileId(ScanResultResponse it) {
        // The response's id is the receiver, so a scan result without a file id never matches.
        return it.fileId.equals(fileId);
    }

    private static ScanResultResponse parseScanResult(JSONObject scanResultJson) {
        return NetworkConfig.fromJson(scanResultJson, ScanResultResponse.class);
    }

    private static JSONObject getSecurityScanResult(JSONObject it) throws JSONException {
        return it.getJSONObject("security_scan_result");
    }

    private static boolean isScanResultEvent(JSONObject it) throws JSONException {
        return it.getString("event_type").equals("engagement.files.security_scan_result");
    }

    private static boolean hasEventType(JSONObject it) {
        return it.has("event_type");
    }

    public void subscribeScanResult(VisitorEventsRepository eventsRepository, List<EntityId> queues) {
        eventHub = new ObservableToEventEmitterAdapter();

        // A file that needs no scan still gets an adapter, but no stream is proxied to it, so
        // listeners added through on receive nothing.
        if (securityScanRequired) {
            eventHub.proxyEvent(EngagementFile.Events.SCAN_RESULT.getName(), createScanResultStream(eventsRepository, queues));
        }
    }

    @Override
    public String getId() {
        return fileId;
    }

    @Override
    public boolean isSecurityScanRequired() {
        return securityScanRequired;
    }

    @Override
    public <T> void on(FileEvent<T> event, Consumer<T> callback) {
        eventHub.subscribe(event.getName(), event.getType(), callback);
    }

    @Override
    public <T> void off(FileEvent<T> withoutCallback) {
        eventHub.unsubscribeAll(withoutCallback.getName());
    }

    @Override
    public <T> void off(FileEvent<T> event, Consumer<T> callback) {
        eventHub.unsubscribe(event.getName(), callback);
    }
}
