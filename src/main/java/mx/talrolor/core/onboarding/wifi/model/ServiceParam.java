/*
 * Gson model of one service parameter. The JSON keys Codigo and Tipo fill code and tipo, while the
 * integer type is read from its own key, type.
 */
package mx.talrolor.core.onboarding.wifi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceParam {
    @Expose
    @SerializedName("Codigo")
    public String code;
    @Expose
    @SerializedName("Tipo")
    public String tipo;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("value")
    public String value;
    @Expose
    @SerializedName("session")
    public String session;
}
