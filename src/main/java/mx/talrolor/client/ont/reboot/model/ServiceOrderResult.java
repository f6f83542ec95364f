/*
 * Gson model of a service-order response: a result id and description, the ordenServicio and
 * idOTFFM identifiers and a ticket, all kept as strings.
 */
package mx.talrolor.client.ont.reboot.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceOrderResult {
    @SerializedName("resultId")
    @Expose
    public String resultId;

    @SerializedName("resultDescripcion")
    @Expose
    public String resultDescripcion;

    @SerializedName("ordenServicio")
    @Expose
    public String ordenServicio;

    @SerializedName("idOTFFM")
    @Expose
    public String idOTFFM;

    @SerializedName("ticket")
    @Expose
    public String ticket;
}
