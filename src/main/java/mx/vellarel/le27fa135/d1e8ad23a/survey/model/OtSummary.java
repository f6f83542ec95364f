/*
 * A Gson model for one entry in the work-order lists. It carries the order id, the technician's
 * id, name and photo, dates, status, shift, type and position index. Absent numeric keys stay 0
 * and absent string keys stay null.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtSummary {
    public int otType;

    @Expose
    @SerializedName("idOT")
    public long idOT;

    @Expose
    @SerializedName("idTecnico")
    public int idTecnico;

    @Expose
    @SerializedName("nombreTecnico")
    public String nombreTecnico;

    @Expose
    @SerializedName("fotoTecnico")
    public String fotoTecnico;

    @Expose
    @SerializedName("fecha")
    public String fecha;

    @Expose
    @SerializedName("estatus")
    public String estatus;

    @Expose
    @SerializedName("os")
    public String os;

    @Expose
    @SerializedName("turno")
    public String turno;

    @Expose
    @SerializedName("tipoOt")
    public int tipoOt;

    @Expose
    @SerializedName("fechaEnd")
    public String fechaEnd;

    @Expose
    @SerializedName("estado")
    public String estado;

    @Expose
    @SerializedName("index")
    public int index;
}
