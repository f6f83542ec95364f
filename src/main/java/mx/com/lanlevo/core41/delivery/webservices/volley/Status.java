/*
 * Lists the three states a Resource can report: success, error, loading.
 */
package mx.com.lanlevo.core41.delivery.webservices.volley;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
