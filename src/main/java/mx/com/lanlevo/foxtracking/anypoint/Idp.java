/*
 * Code-and-description pair deserialized by Gson; Customer holds one under the key idp.
 */
package mx.com.lanlevo.foxtracking.anypoint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Idp {
    @Expose
    @SerializedName("code")
    public String code;
    @Expose
    @SerializedName("description")
    public String description;
}
