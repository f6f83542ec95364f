/*
 * Pairs a configuration label with its integer value for a complements request; the value starts
 * at 1 when no caller sets it.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Complement {

    @SerializedName("configurationLabel")
    @Expose
    public String configurationLabel;
    @SerializedName("configurationValue")
    @Expose
    public int configurationValue = 1;

}
