/*
 * Empty marker interface with no methods for implementers to supply.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public interface WSBaseResponseInterface {
}
