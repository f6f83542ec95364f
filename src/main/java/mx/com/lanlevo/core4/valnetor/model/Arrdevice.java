/*
 * Holds one device entry as Gson reads it from JSON, with each field bound to a capitalized key
 * such as DeviceId or ByPass. Every value, including status, bypass and the window flag, is kept
 * as a raw string, so callers must parse or compare text themselves.
 */
package mx.com.lanlevo.core4.valnetor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Arrdevice {

    @Expose
    @SerializedName("DeviceId")
    public String deviceId;
    @Expose
    @SerializedName("UiId")
    public String uiId;
    @Expose
    @SerializedName("GrupName")
    public String grupName;
    @Expose
    @SerializedName("Area")
    public String area;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Status")
    public String status;
    @Expose
    @SerializedName("Type")
    public String type;
    @Expose
    @SerializedName("Typetag")
    public String typetag;
    @Expose
    @SerializedName("ByPass")
    public String byPass;
    @Expose
    @SerializedName("Zona")
    public String zona;
    @Expose
    @SerializedName("IsWindows")
    public String isWindows;

}
