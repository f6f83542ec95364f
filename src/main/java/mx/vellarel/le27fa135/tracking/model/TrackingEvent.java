/*
 * Gson payload for one tracking event, sent inside an EventBatch. Identifiers, dates and triggers
 * are plain strings set by callers; MSO, Application and Country are preset from StringVault and
 * DeviceSegment gets a fresh DeviceInfo2, so each new event already carries device details.
 */
package mx.vellarel.le27fa135.tracking.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Single tracking event payload.
 */
public class TrackingEvent {

    @Expose @SerializedName("ChannelCode")
    public String channelCode;

    @Expose @SerializedName("ChannelName")
    public String channelName;

    @Expose @SerializedName("EventID")
    public String eventID;

    @Expose @SerializedName("EventUTCDate")
    public String eventUTCDate;

    @Expose @SerializedName("LCH_ID")
    public String lchId;

    @Expose @SerializedName("LoginLogoutTrigger")
    public String loginLogoutTrigger;

    @Expose @SerializedName("ToolboxIdentifier")
    public String toolboxIdentifier;

    @Expose @SerializedName("ToolboxSubscriberId")
    public String toolboxSubscriberId;

    @Expose @SerializedName("TrackingEventTypeExternalId")
    public String trackingEventTypeExternalId;

    @Expose @SerializedName("UserStatusDescription")
    public String userStatusDescription;

    /**
     * Boxed Long so it can stay null; Gson omits null fields from the JSON unless serializeNulls
     * is enabled.
     */
    @Expose @SerializedName("WatchedDuration")
    public Long watchedDuration;

    @Expose @SerializedName("MSO")
    public String mSO = StringVault.get("120613");

    @Expose @SerializedName("Application")
    public String application = StringVault.get("120614");

    @Expose @SerializedName("Country")
    public String country = StringVault.get("120615");

    @Expose @SerializedName("DeviceSegment")
    public DeviceInfo2 deviceSegment = new DeviceInfo2();
}
