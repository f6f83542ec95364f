/*
 * Empty marker type that bounds the response parameter of WSCallback.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public interface WSResponse {
}
