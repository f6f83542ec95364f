/*
 * Gson model for scheduling data. The type field is a boxed Integer, so it can be left null, and
 * Gson's default settings then omit it from the JSON. Subtype, cluster, date, shift, hour,
 * comments, session and token are strings, and all fields carry @Expose.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleData {
    @Expose
    @SerializedName("type")
    public Integer type;

    @Expose
    @SerializedName("subtype")
    public String subtype;

    @Expose
    @SerializedName("cluster")
    public String cluster;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("shift")
    public String shift;

    @Expose
    @SerializedName("hour")
    public String hour;

    @Expose
    @SerializedName("comments")
    public String comments;

    @Expose
    @SerializedName("session")
    public String session;

    @Expose
    @SerializedName("token")
    public String token;
}
