package mx.com.lanlevo.foxtracking.anypoint;

import android.os.Build;

import zf.a_2;
import zf.c_2;

/**
 * Defaults are fixed when the object is built: the three Build values describe the running device,
 * and the rest are constant strings.
 */
public class DeviceSegment {
    @a_2
    @c_2("DeviceName")
    public String deviceName = "syndicatedandroidmobile";
    @a_2
    @c_2("DeviceVersion")
    public String deviceVersion = Build.VERSION.SDK;
    @a_2
    @c_2("DeviceType")
    public String deviceType = "smartPhone";
    @a_2
    @c_2("Manufacturer")
    public String manufacturer = Build.MANUFACTURER;
    @a_2
    @c_2("OsPlatform")
    public String osPlatform = "android";
    @a_2
    @c_2("OsVersion")
    public String osVersion = Build.VERSION.RELEASE;
}
