/*
 * Gson model for a scheduling confirmation reply. Ticket, idOTFFM, ordenServicio, resultId and
 * resultDescripcion are each kept as a String and marked @Expose under the key of the same name.
 */
package mx.com.lanlevo.core4.ralvoza.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleServiceConfirmation {

    @Expose
    @SerializedName("ticket")
    public String ticket;

    @Expose
    @SerializedName("idOTFFM")
    public String idOTFFM;

    @Expose
    @SerializedName("ordenServicio")
    public String ordenServicio;

    @Expose
    @SerializedName("resultId")
    public String resultId;

    @Expose
    @SerializedName("resultDescripcion")
    public String resultDescripcion;
}
