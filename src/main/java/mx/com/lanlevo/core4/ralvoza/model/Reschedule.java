/*
 * Gson model for a reschedule payload: an int type, the idOT string, and date, shift, hour,
 * comments and session strings. Each field is marked @Expose under the JSON key of the same name.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reschedule {


    @Expose
    @SerializedName("type")
    public int type;

    @Expose
    @SerializedName("idOT")
    public String idOT;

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

}
