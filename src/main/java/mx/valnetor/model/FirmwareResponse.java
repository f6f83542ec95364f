/*
 * Firmware reply: the gateway firmware with its nested list of camera firmware entries, two mock
 * flags, a session and an integer code.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FirmwareResponse {

    @Expose
    @SerializedName("gatewayFirmware")
    public GatewayFirmware gatewayFirmware;

    /**
     * Both mock flags stay false when their key is absent. Gson runs the no-arg constructor, and
     * with it these initialisers, before it fills in fields.
     */
    @Expose
    @SerializedName("includeMockCams")
    public boolean includeMockCams =false;

    @Expose
    @SerializedName("requireMockUpdate")
    public boolean requireMockUpdate =false;


    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("code")
    public int code;



    public class GatewayFirmware {

        @Expose
        @SerializedName("version")
        public String version;

        @Expose
        @SerializedName("update")
        public String update;

        @Expose
        @SerializedName("isBeta")
        public String isBeta;

        @Expose
        @SerializedName("lstCamFirmware")
        public List<FirmwareInfo> lstCamFirmwareList;
    }
}
