/*
 * Holds a device's wifi properties as Gson maps them to and from JSON, keyed by the SerializedName
 * values; DataUpdateStb sends it under "properties". Expose marks the fields that a Gson set to
 * exclude fields without Expose would read and write. The fields under "local data" have no
 * annotations, so such a Gson skips them and they hold only values the app sets itself.
 */
package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataDevice {
    @Expose
    @SerializedName("devices")
    public String devices;
    @Expose
    @SerializedName("ssIdName")
    public String ssIdName;
    @Expose
    @SerializedName("password")
    public String password;
    /**
     * Encryption comes as an array of strings, while hidden, acs and dhcp stay text and are not
     * mapped to booleans or numbers.
     */
    @Expose
    @SerializedName("encryption")
    public String[] encryption;
    @Expose
    @SerializedName("hidden")
    public String hidden;
    @Expose
    @SerializedName("acs")
    public String acs;
    @Expose
    @SerializedName("txpower")
    public int txpower;
    @Expose
    @SerializedName("channel")
    public int channel;
    @Expose
    @SerializedName("bandwidth")
    public int bandwidth;
    @Expose
    @SerializedName("dhcp")
    public String dhcp;
    @Expose
    @SerializedName("frequency")
    public double frequency;
    @Expose
    @SerializedName("enable")
    public boolean enable;
    @Expose
    @SerializedName("mac")
    public String mac;
    @Expose
    @SerializedName("isFirstTime")
    public boolean isFirstTime;


    // local data
    public boolean isLocation;
    public String location;
    public String locationId;
    public String cdeId;
    public String logId;
    public String cteId;

    /**
     * The output stops at enable, so mac, isFirstTime and the local fields are not printed.
     */
    @Override
    public String toString() {
        return "DataDevice{" +
                "devices='" + devices + '\'' +
                ", ssIdName='" + ssIdName + '\'' +
                ", password='" + password + '\'' +
                ", encryption=" + Arrays.toString(encryption) +
                ", hidden='" + hidden + '\'' +
                ", acs='" + acs + '\'' +
                ", txpower=" + txpower +
                ", channel=" + channel +
                ", bandwidth=" + bandwidth +
                ", dhcp='" + dhcp + '\'' +
                ", frequency='" + frequency + '\'' +
                ", enable=" + enable +
                '}';
    }
}
