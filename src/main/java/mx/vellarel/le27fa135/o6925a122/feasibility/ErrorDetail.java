package mx.vellarel.le27fa135.o6925a122.feasibility;

import com.google.gson.annotations.SerializedName;

/**
 * OBJETO: Clase que representa el detalle de error en la respuesta de la factibilidad.
 */
public class ErrorDetail {

    /**
     * Every field is null when its key is absent from "Detalle_Respuesta"; the codes stay strings
     * and are never parsed here.
     */
    @SerializedName("CodigoError")
    private String codigoError;

    @SerializedName("CodigoRespuesta")
    private String codigoRespuesta;

    @SerializedName("MensajeError")
    private String mensajeError;

    @SerializedName("DescripcionError")
    private String descripcionError;

    // --- GETTERS ---
    public String getCodigoError() { return codigoError; }
    public String getCodigoRespuesta() { return codigoRespuesta; }
    public String getMensajeError() { return mensajeError; }
    public String getDescripcionError() { return descripcionError; }
}
