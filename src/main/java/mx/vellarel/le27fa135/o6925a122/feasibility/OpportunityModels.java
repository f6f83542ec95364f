package mx.vellarel.le27fa135.o6925a122.feasibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * COMPONENTE: Esquemas de intercambio de datos para la gestión de oportunidades.
 */
public class OpportunityModels {

    /** Solicitud con la acción a aplicar sobre una oportunidad. */
    public static class OpportunityRequest {
        /**
         * Public fields default to null. Unset ones are omitted from the JSON under Gson's default
         * null handling.
         */
        @SerializedName("ventaTP") public String ventaTP;
        @SerializedName("idOportunidad") public String idOportunidad;
        @SerializedName("accion") public String accion;
    }

    /** Respuesta con el resultado y los datos de la oportunidad. */
    public static class OpportunityResponse {
        /**
         * Result is null when the key is absent, so compare it in boxed form.
         */
        @SerializedName("result") @Expose private Integer result;
        @SerializedName("resultDescription") @Expose private String resultDescription;
        @SerializedName("info") @Expose private OpportunityInfo info;

        public Integer getResult() { return result; }
        public void setResult(Integer result) { this.result = result; }
        public String getResultDescription() { return resultDescription; }
        public void setResultDescription(String resultDescription) { this.resultDescription = resultDescription; }
        public OpportunityInfo getInfo() { return info; }
        public void setInfo(OpportunityInfo info) { this.info = info; }

        /** Datos de la oportunidad devueltos por el servicio. */
        public static class OpportunityInfo {
            /**
             * Key case differs between fields, for example "IdOportunidad" here and
             * "idOportunidad" in the request, and Gson matches it exactly. bloqueaEfectivo is null
             * when absent.
             */
            @SerializedName("IdDocumento") @Expose public String idDocumento;
            @SerializedName("bloqueaEfectivo") @Expose public Boolean bloqueaEfectivo;
            @SerializedName("nombreCliente") @Expose public String nombreCliente;
            @SerializedName("numeroCuenta") @Expose public String numeroCuenta;
            @SerializedName("IdOportunidad") @Expose public String idOportunidad;
            @SerializedName("numeroOportunidad") @Expose public String numeroOportunidad;
        }
    }
}
