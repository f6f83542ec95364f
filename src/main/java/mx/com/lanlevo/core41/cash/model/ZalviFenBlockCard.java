package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model to the service block card
 */
public class ZalviFenBlockCard {

    /**
     * Response class to construct the
     * result from the service
     */
    public static class Response {
        @Expose @SerializedName("tipo_tarjeta") public String tipoTarjeta;
        @Expose @SerializedName("id_tarjeta") public String idTarjeta;
        @Expose @SerializedName("num_cuenta") public String numCuenta;
    }

    /**
     * Request model to call the service
     */
    public static class Request {
        /**
         * The request carries the three response keys plus entidad.
         */
        @Expose @SerializedName("tipo_tarjeta") public String tipoTarjeta;
        @Expose @SerializedName("id_tarjeta") public String idTarjeta;
        @Expose @SerializedName("num_cuenta") public String numCuenta;
        @Expose @SerializedName("entidad") public String entidad;
    }

}
