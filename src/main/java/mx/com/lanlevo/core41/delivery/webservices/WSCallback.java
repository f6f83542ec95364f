/*
 * Callback contract for one web-service call: request start, parsed success, server error message,
 * or connection failure.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public interface WSCallback<R extends WSResponse> {

    void onRequestWS(String ws);

    void onSuccessLoadResponse(String ws, R response);

    void onErrorLoadResponse(String ws, String mensaje);

    void onErrorConnection();
}
