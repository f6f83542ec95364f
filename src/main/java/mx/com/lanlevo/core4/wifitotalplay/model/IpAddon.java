/*
 * Gson-mapped request body that pairs a bundle alias and a log id with a session string.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IpAddon {

    @Expose
    @SerializedName(value = "bunAlias")
    public String bunAlias;
    @Expose
    @SerializedName(value = "logId")
    public String logId;
    @Expose
    @SerializedName(value = "session")
    public String session;

}
