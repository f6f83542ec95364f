/*
 * Describes the running device when Gson serializes an Event. Three fields hold fixed strings and
 * three are read from android.os.Build when the object is built, so each Event gets current values
 * without setting them.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceSegment {
    @Expose
    @SerializedName("DeviceName")
    public String deviceName = "syndicatedandroidmobile";
    /**
     * Build.VERSION.SDK is the API level as text, such as "29", not a number.
     */
    @Expose
    @SerializedName("DeviceVersion")
    public String deviceVersion = Build.VERSION.SDK;
    @Expose
    @SerializedName("DeviceType")
    public String deviceType = "smartPhone";
    @Expose
    @SerializedName("Manufacturer")
    public String manufacturer = Build.MANUFACTURER;
    @Expose
    @SerializedName("OsPlatform")
    public String osPlatform = "android";
    @Expose
    @SerializedName("OsVersion")
    public String osVersion = Build.VERSION.RELEASE;
}
