/*
 * Gson-mapped record of a string type, an int id and an account string, keyed by the same names.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityCode {

    @Expose
    @SerializedName(value = "type")
    public String type;

    @Expose
    @SerializedName(value = "id")
    public int id;

    @Expose
    @SerializedName(value = "account")
    public String account;

}
