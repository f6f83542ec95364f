package mx.com.lanlevo.foxtracking.anypoint;

import zf.a_2;
import zf.c_2;

/**
 * Only MSO, Application, Country and DeviceSegment have defaults; every other field stays null
 * until set.
 */
public class Event {

    @a_2
    @c_2("EventID")
    public String eventID;
    @a_2
    @c_2("EventUTCDate")
    public String eventUTCDate;
    @a_2
    @c_2("LoginLogoutTrigger")
    public String loginLogoutTrigger;

    @a_2
    @c_2("UserStatusDescription")
    public String userStatusDescription;

    @a_2
    @c_2("ChannelCode")
    public String channelCode;

    @a_2
    @c_2("ChannelName")
    public String channelName;

    @a_2
    @c_2("LCH_ID")
    public String lchId;

    @a_2
    @c_2("ToolboxIdentifier")
    public String toolboxIdentifier;

    @a_2
    @c_2("ToolboxSubscriberId")
    public String toolboxSubscriberId;

    @a_2
    @c_2("TrackingEventTypeExternalId")
    public String trackingEventTypeExternalId;
    /**
     * A boxed Long, so it can stay null instead of defaulting to zero.
     */
    @a_2
    @c_2("WatchedDuration")
    public Long watchedDuration;

    @a_2
    @c_2("MSO")
    public String mSO = "tot";
    @a_2
    @c_2("Application")
    public String application = "totPlay";
    @a_2
    @c_2("Country")
    public String country = "MX";
    /**
     * Each Event builds its own DeviceSegment, read from the current device.
     */
    @a_2
    @c_2("DeviceSegment")
    public DeviceSegment deviceSegment = new DeviceSegment();
}
