/*
 * Maps one device entry from JSON onto string fields. @SerializedName supplies the capitalised
 * keys.
 */
package mx.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRecord {

    @Expose
    @SerializedName("Name")
    public String name;

    @Expose
    @SerializedName("Area")
    public String area;

    @Expose
    @SerializedName("Status")
    public String status;

    /**
     * IsWindows, and ByPass below, are strings rather than booleans, so Gson stores the JSON value
     * as text.
     */
    @Expose
    @SerializedName("IsWindows")
    public String isWindows;

    @Expose
    @SerializedName("Zona")
    public String zona;

    @Expose
    @SerializedName("Type")
    public String type;

    @Expose
    @SerializedName("UiId")
    public String uiId;

    @Expose
    @SerializedName("ByPass")
    public String byPass;

    @Expose
    @SerializedName("Typetag")
    public String typetag;

    @Expose
    @SerializedName("DeviceId")
    public String deviceId;

    @Expose
    @SerializedName("GrupName")
    public String grupName;

}
