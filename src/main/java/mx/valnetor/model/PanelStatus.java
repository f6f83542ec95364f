/*
 * Alarm panel state from a JSON reply. It holds the IP, version strings for the net, RF, Zigbee
 * and Z-Wave parts, a site id, initialized and online flags, two areas with labels, and a report
 * account.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.com.lanlevo.core4.valnetor.model.AlarmStatus;

public class PanelStatus {
    @SerializedName("Ip")
    @Expose
    public String ip;

    @SerializedName("Net_version")
    @Expose
    public String netVersion;

    @SerializedName("Rf_version")
    @Expose
    public String rfVersion;

    @SerializedName("Zigbee_version")
    @Expose
    public String zigbeeVersion;

    @SerializedName("Z_wave_version")
    @Expose
    public String zWaveVersion;

    @SerializedName("Site_id")
    @Expose
    public String siteId;

    /**
     * initialized, and online below, arrive as strings, not booleans.
     */
    @SerializedName("initialized")
    @Expose
    public String initialized;

    @SerializedName("online")
    @Expose
    public String online;

    @SerializedName("Version")
    @Expose
    public String version;

    /**
     * Each area's status is parsed into an AlarmStatus object, and its label sits in the matching
     * label field.
     */
    @SerializedName("Area_1")
    @Expose
    public AlarmStatus area1;

    @SerializedName("Area_1_label")
    @Expose
    public String area1Label;

    @SerializedName("Area_2")
    @Expose
    public AlarmStatus area2;

    @SerializedName("Area_2_label")
    @Expose
    public String area2Label;

    @SerializedName("Report_account")
    @Expose
    public String reportAccount;
}
