/*
 * Gson-mapped reply whose Result key nests a Result object, alongside log id and session strings.
 */
package mx.com.lanlevo.core4.wifitotalplay.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IpAddonToken {

    @Expose
    @SerializedName(value = "Result")
    public Result result;
    @Expose
    @SerializedName(value = "logId")
    public String logId;
    @Expose
    @SerializedName(value = "session")
    public String session;


}
