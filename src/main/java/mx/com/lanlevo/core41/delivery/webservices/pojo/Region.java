/*
 * Has no fields, so any JSON bound to it is dropped.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class Region {
}
