package android.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.devbrackets.android.exomedia.core.video.exo.ExoVideoView;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import mx.com.lanlevo.foxtracking.TrackingIntentService;
import mx.com.lanlevo.foxtracking.anypoint.Event;
import mx.com.lanlevo.video.totalplay.model.FirebaseItemView;
import mx.teldalio.client.tracking.EventUtils;
import app.resources4.ResourceIds;
import app.util.AppLog;

public class TotalExoVideoView extends ExoVideoView {

    /**
     * Built once per view from a resource int array; both tracking paths send channel events only
     * for uris whose extracted id is in this list.
     */
    public final List<Integer> channelIds = EventUtils.toIntegerList(getResources().getIntArray(ResourceIds.channel_ids));

    /**
     * Read by onError and by the view_item report. It is set together with videoUri in
     * setVideoURI(Uri, FirebaseItemView).
     */
    public FirebaseItemView currentItem;

    public TotalExoVideoView(Context context) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context);
    }

    @Override
    public void i() {
        // Reports before delegating, so the report sees the state from before super.i() runs.
        sendViewItemTracking();
        super.i();
    }

    @Override
    public boolean onError(Exception e) {
        Bundle errorBundle = new Bundle();
        errorBundle.putString("achievement_id", e.getMessage());
        errorBundle.putString("item_name", currentItem.toString());
        errorBundle.putString("item_category", currentItem.category);
        analytics.logEvent("playback_error", errorBundle);

        return super.onError(e);
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        // Accessibility services see this subclass's name instead of the parent's.
        event.setClassName(TotalExoVideoView.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(TotalExoVideoView.class.getName());
    }

    public TotalExoVideoView(Context context, AttributeSet attrs) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs);
    }

    public TotalExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        super(context, attrs, defStyleAttr);
    }

    public final void sendViewItemTracking() {
        // With no uri set, nothing is logged and startTime is left unchanged.
        if (videoUri == null) {
            return;
        }

        // keep the url from its query or "/VOD" part on, else at most its last 99 characters
        final String toReplace = "/VOD";
        final String urlPlayed = videoUri.toString();
        int startOfUrl = urlPlayed.indexOf("?");
        if (startOfUrl < 0) {
            startOfUrl = urlPlayed.indexOf(toReplace);
        }
        if (startOfUrl < 0) {
            // A 150-character url with neither "?" nor "/VOD" starts at index 51, keeping its last
            // 99 characters.
            startOfUrl = (urlPlayed.length() > 100) ? urlPlayed.length() - 99 : 0;
        }

        Bundle tracking = new Bundle();
        tracking.putString("video_url", urlPlayed.substring(startOfUrl));
        tracking.putString("item_name", currentItem.toString());
        tracking.putString("item_category", currentItem.category);
        tracking.putString("item_id", currentItem.toStringWithSessionId());
        long timeViewed = (startTime > 0) ? System.currentTimeMillis() - startTime : 0L;
        tracking.putLong("video_view_time", timeViewed);

        // Added only when hasError is true, so video_with_error is always "true" when present.
        if (hasError) {
            tracking.putString("video_with_error", String.valueOf(hasError));
            tracking.putString("video_error", errorMessage);
        }
        analytics.logEvent("view_item", tracking);

        // A failed id extraction or a non-numeric id makes parseInt throw; the catch skips only
        // the channel events, because view_item was already logged.
        try {
            String extractedChannelId = EventUtils.extractSegment(videoUri.toString());
            if (channelIds.contains(Integer.parseInt(extractedChannelId))) {
                Event trackingEvent = new Event();
                trackingEvent.trackingEventTypeExternalId = "TIME";
                trackingEvent.loginLogoutTrigger = "manual";
                trackingEvent.userStatusDescription = "basic";
                trackingEvent.eventUTCDate = EventUtils.getUTCDate();
                trackingEvent.eventID = EventUtils.getEventId();
                trackingEvent.channelCode = "MCHD";
                trackingEvent.channelName = "FOX MOVIES HD";
                trackingEvent.lchId = extractedChannelId;
                // Falls back to 1000 ms when startTime is not positive, while video_view_time falls
                // back to 0.
                trackingEvent.watchedDuration = (startTime > 0) ? System.currentTimeMillis() - startTime : 1000L;
                TrackingIntentService.enqueueEvent(getContext(), trackingEvent);
                // The logout event is sent after the TIME event is queued. This mirrors the
                // login-then-START order in setVideoURI.
                TrackingIntentService.sendLogoutEvent(getContext());
            }
        } catch (Exception ignored) {
        }

        // clear time started
        startTime = 0;
    }

    public void setVideoURI(Uri uri, FirebaseItemView currentItem) {
        AppLog.logWarning("VideoUri", uri.toString());

        // Save last item viewed time
        if (startTime > 0L) {
            // Must run before currentItem and videoUri are replaced so the outgoing item is
            // reported. It also resets startTime to 0.
            sendViewItemTracking();
        }

        // start tracking for the listed channels
        try {
            // This runs after the previous item is reported above, so the old item's TIME and
            // logout events precede the new login and START events.
            String channelId = EventUtils.extractSegment(uri.toString());
            if (channelIds.contains(Integer.parseInt(channelId))) {
                Event trackingEvent = new Event();
                trackingEvent.trackingEventTypeExternalId = "START";
                trackingEvent.loginLogoutTrigger = "manual";
                trackingEvent.userStatusDescription = "basic";
                trackingEvent.eventUTCDate = EventUtils.getUTCDate();
                trackingEvent.eventID = EventUtils.getEventId();
                trackingEvent.channelCode = "MCHD";
                trackingEvent.channelName = "FOX MOVIES HD";
                trackingEvent.lchId = channelId;

                TrackingIntentService.sendLoginEvent(getContext());
                TrackingIntentService.enqueueEvent(getContext(), trackingEvent);
            }
        } catch (Exception ignored) {}

        this.currentItem = currentItem;
        // videoUri must be assigned before later reports, which read it for the url and channel id.
        this.videoUri = uri;
        getListenerMux().setNotifiedPrepared(false);

        super.setVideoURI(uri);
    }
}
