package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Model to the service block card
 */
public class ZalviFenBlockCard {

    /**
     * Response class to construct the
     * result from the service
     */
    public static class Response {
        @a_2 @c_2("tipo_tarjeta") public String tipoTarjeta;
        @a_2 @c_2("id_tarjeta") public String idTarjeta;
        @a_2 @c_2("num_cuenta") public String numCuenta;
    }

    /**
     * Request model to call the service
     */
    public static class Request {
        /**
         * The request carries the three response keys plus entidad.
         */
        @a_2 @c_2("tipo_tarjeta") public String tipoTarjeta;
        @a_2 @c_2("id_tarjeta") public String idTarjeta;
        @a_2 @c_2("num_cuenta") public String numCuenta;
        @a_2 @c_2("entidad") public String entidad;
    }

}
