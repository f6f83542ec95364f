/*
 * Declares no fields or methods, so an instance carries no data.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class Features {
}
