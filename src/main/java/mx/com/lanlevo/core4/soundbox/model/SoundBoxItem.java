package mx.com.lanlevo.core4.soundbox.model;

import zf.a_2;
import zf.c_2;

/**
 * The numeric and boolean fields are primitives and read 0 or false when not set. cteId is a long
 * here, while SoundBoxDeviceLocationRequest holds it as a String.
 */
public class SoundBoxItem {

    @c_2(value = "locationName")
    @a_2
    public String locationName;

    @c_2(value = "deviceId")
    @a_2
    public String deviceId;

    @c_2(value = "cdeId")
    @a_2
    public int cdeId;

    @c_2(value = "cteId")
    @a_2
    public long cteId;

    @c_2(value = "ssid")
    @a_2
    public String ssid;

    @c_2(value = "connectedNetwork")
    @a_2
    public String connectedNetwork;

    @c_2(value = "cdlId")
    @a_2
    public int cdlId;

    @c_2(value = "userAgent")
    @a_2
    public String userAgent;

    @c_2(value = "sn")
    @a_2
    public String sn;

    @c_2(value = "creationDate")
    @a_2
    public String creationDate;

    @c_2(value = "defaultDevice")
    @a_2
    public boolean defaultDevice;

    @c_2(value = "susId")
    @a_2
    public int susId;
}
