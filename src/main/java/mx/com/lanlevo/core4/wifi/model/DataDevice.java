package mx.com.lanlevo.core4.wifi.model;

import java.util.Arrays;

import json.Expose;
import json.JsonField;

public class DataDevice {
    @Expose
    @JsonField("devices")
    public String devices;
    @Expose
    @JsonField("ssIdName")
    public String ssIdName;
    @Expose
    @JsonField("password")
    public String password;
    @Expose
    @JsonField("encryption")
    public String[] encryption;
    @Expose
    @JsonField("hidden")
    public String hidden;
    @Expose
    @JsonField("acs")
    public String acs;
    @Expose
    @JsonField("txpower")
    public int txpower;
    @Expose
    @JsonField("channel")
    public int channel;
    @Expose
    @JsonField("bandwidth")
    public int bandwidth;
    @Expose
    @JsonField("dhcp")
    public String dhcp;
    @Expose
    @JsonField("frequency")
    public double frequency;
    @Expose
    @JsonField("enable")
    public boolean enable;
    @Expose
    @JsonField("mac")
    public String mac;
    @Expose
    @JsonField("isFirstTime")
    public boolean isFirstTime;


    // local data
    public boolean isLocation;
    public String location;
    public String locationId;
    public String cdeId;
    public String logId;
    public String cteId;

    /**
     * Prints only the JSON fields and leaves out the local ones. frequency is a double but is
     * printed inside quotes.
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
