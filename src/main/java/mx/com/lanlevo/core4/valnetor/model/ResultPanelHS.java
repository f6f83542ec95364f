/*
 * Panel status from a ValneTorResponse: site and account ids, online and initialized flags as
 * strings, version strings for the panel, network, radio, Z-Wave and Zigbee modules, and two
 * areas. Each area's mode is parsed into AlarmStatus through the away, home and standby names, so
 * an unknown mode string leaves that field null.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResultPanelHS {
    @Expose
    @SerializedName("Site_id")
    public String siteId;

    @Expose
    @SerializedName("Report_account")
    public String reportAccount;

    @Expose
    @SerializedName("online")
    public String online;

    @Expose
    @SerializedName("initialized")
    public String initialized;

    @Expose
    @SerializedName("Area_1")
    public AlarmStatus area1;

    @Expose
    @SerializedName("Area_1_label")
    public String area1Label;

    @Expose
    @SerializedName("Area_2")
    public AlarmStatus area2;

    @Expose
    @SerializedName("Area_2_label")
    public String area2Label;

    @Expose
    @SerializedName("Ip")
    public String ip;

    @Expose
    @SerializedName("Net_version")
    public String netVersion;

    @Expose
    @SerializedName("Version")
    public String version;

    @Expose
    @SerializedName("Rf_version")
    public String rfVersion;

    @Expose
    @SerializedName("Z_wave_version")
    public String zWaveVersion;

    @Expose
    @SerializedName("Zigbee_version")
    public String zigbeeVersion;

}
