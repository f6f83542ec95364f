/*
 * One camera's firmware entry inside the gateway section of FirmwareUpdate, identified by uuid and
 * name, with update, version and beta flag all kept as strings.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstCamFirmware {

    @Expose
    @SerializedName("uuid")
    public String uuid;
    @Expose
    @SerializedName("update")
    public String update;
    @Expose
    @SerializedName("version")
    public String version;
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("isBeta")
    public String isBeta;

}
