/*
 * Gson model for a name/value parameter with an int type, plus Tipo and Codigo strings mapped to
 * the Java fields tipo and code.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mx.melberio.activation.features.wifi.model.BaseModel;

public class ParameterItem extends BaseModel {

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("value")
    @Expose
    public String value;

    /**
     * Primitive int, so it reads 0 when the key is missing.
     */
    @SerializedName("type")
    @Expose
    public int type;

    @SerializedName("Tipo")
    @Expose
    public String tipo;
    @SerializedName("Codigo")
    @Expose
    public String code;
}
