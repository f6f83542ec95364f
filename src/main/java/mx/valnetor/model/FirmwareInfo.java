/*
 * Firmware entry for one device. uuid, name, version, update and isBeta are all strings under JSON
 * keys that match the field names.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FirmwareInfo {

    @Expose
    @SerializedName("uuid")
    public String uuid;


    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("version")
    public String version;

    @Expose
    @SerializedName("update")
    public String update;

    @Expose
    @SerializedName("isBeta")
    public String isBeta;
}
