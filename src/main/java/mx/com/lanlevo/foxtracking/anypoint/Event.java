/*
 * One tracking event that Gson writes under the keys in @SerializedName, which differ in case from
 * the field names, such as EventID for eventID. MSO, Application, Country and DeviceSegment start
 * with defaults, so a caller fills only the other fields before adding the event to a TrackingLive
 * list.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Event {

    @Expose
    @SerializedName("EventID")
    public String eventID;
    @Expose
    @SerializedName("EventUTCDate")
    public String eventUTCDate;
    @Expose
    @SerializedName("LoginLogoutTrigger")
    public String loginLogoutTrigger;

    @Expose
    @SerializedName("UserStatusDescription")
    public String userStatusDescription;

    @Expose
    @SerializedName("ChannelCode")
    public String channelCode;

    @Expose
    @SerializedName("ChannelName")
    public String channelName;

    @Expose
    @SerializedName("LCH_ID")
    public String lchId;

    @Expose
    @SerializedName("ToolboxIdentifier")
    public String toolboxIdentifier;

    @Expose
    @SerializedName("ToolboxSubscriberId")
    public String toolboxSubscriberId;

    @Expose
    @SerializedName("TrackingEventTypeExternalId")
    public String trackingEventTypeExternalId;
    /**
     * A boxed Long stays null when unset, and Gson leaves null fields out of its output by
     * default.
     */
    @Expose
    @SerializedName("WatchedDuration")
    public Long watchedDuration;

    @Expose
    @SerializedName("MSO")
    public String mSO = "tot";
    @Expose
    @SerializedName("Application")
    public String application = "totPlay";
    @Expose
    @SerializedName("Country")
    public String country = "MX";
    /**
     * Each Event builds its own DeviceSegment, reading the Build values at construction.
     */
    @Expose
    @SerializedName("DeviceSegment")
    public DeviceSegment deviceSegment = new DeviceSegment();
}
