/*
 * Gson-mapped payload carrying a code, its kind, a value, a session and a name under the JSON keys
 * given.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmationToken {

    @Expose
    @SerializedName(value = "Tipo")
    public String tipo;
    @Expose
    @SerializedName(value = "Codigo")
    public String code;
    /**
     * Separate from Tipo above: the lowercase key type maps to an int, so a missing key leaves 0.
     */
    @Expose
    @SerializedName(value = "type")
    public int type;
    @Expose
    @SerializedName(value = "value")
    public String value;
    @Expose
    @SerializedName(value = "session")
    public String session;
    @Expose
    @SerializedName(value = "name")
    public String name;
}
