/*
 * Gson shape of a firmware status exchange: the session, a code and two flags that default to
 * false, plus a nested gateway section with the gateway's update flag, version and beta marker and
 * a list of per-camera LstCamFirmware entries.
 */
package mx.com.lanlevo.core4.valnetor.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmwareUpdate {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("gatewayFirmware")
    public GatewayFirmware gatewayFirmware;
    @Expose
    @SerializedName("code")
    public int code;

    @Expose
    @SerializedName("includeMockCams")
    public boolean includeMockCams = false;

    @Expose
    @SerializedName("requireMockUpdate")
    public boolean requireMockUpdate = false;

    public class GatewayFirmware {

        @Expose
        @SerializedName("update")
        public String update;
        @Expose
        @SerializedName("version")
        public String version;
        /**
         * Stays null when the JSON has no lstCamFirmware key.
         */
        @Expose
        @SerializedName("lstCamFirmware")
        public List<LstCamFirmware> lstCamFirmwareList = null;

        @Expose
        @SerializedName("isBeta")
        public String isBeta;

    }


}
