/*
 * Gson model of schedule data: a session, date, hour, shift and cluster as strings, numeric type
 * and subtype codes, a ticket id and free-text comments.
 */
package mx.com.lanlevo.core41.upsell.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpsellScheduleData {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("hour")
    public String hour;
    @Expose
    @SerializedName("shift")
    public String shift;
    @Expose
    @SerializedName("cluster")
    public String cluster;
    @Expose
    @SerializedName("subtype")
    public int subtype;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("ticketId")
    public String ticketId;
    @Expose
    @SerializedName("comments")
    public String comments;

}
