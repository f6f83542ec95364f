/*
 * Gson request body for a work order identified by idOT, along with its session, date, hour, shift
 * and comments.
 */
package mx.talrolor.client.ont.reboot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkOrderRequest {

    @SerializedName("idOT")
    @Expose
    public String idOT;

    /**
     * type is a primitive int, so it is always serialized and sends 0 when never set.
     */
    @SerializedName("type")
    @Expose
    public int type;

    @SerializedName("session")
    @Expose
    public String session;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("hour")
    @Expose
    public String hour;

    @SerializedName("shift")
    @Expose
    public String shift;

    @SerializedName("comments")
    @Expose
    public String comments;




}
