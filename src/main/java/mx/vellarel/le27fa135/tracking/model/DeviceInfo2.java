/*
 * Gson model of the device sent with each tracking event; all fields are filled at construction,
 * three from StringVault and three from android.os.Build.
 */
package mx.vellarel.le27fa135.tracking.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo2 {

    @Expose
    @SerializedName("DeviceName")
    public String deviceName = StringVault.get("120610");

    /**
     * Build.VERSION.SDK is the API level as a string, such as "33", unlike osVersion below, which
     * holds the release name, such as "13".
     */
    @Expose
    @SerializedName("DeviceVersion")
    public String deviceVersion = android.os.Build.VERSION.SDK;

    @Expose
    @SerializedName("DeviceType")
    public String deviceType = StringVault.get("120611");

    @Expose
    @SerializedName("Manufacturer")
    public String manufacturer = android.os.Build.MANUFACTURER;

    @Expose
    @SerializedName("OsPlatform")
    public String osPlatform = StringVault.get("120612");

    @Expose
    @SerializedName("OsVersion")
    public String osVersion = android.os.Build.VERSION.RELEASE;
}
