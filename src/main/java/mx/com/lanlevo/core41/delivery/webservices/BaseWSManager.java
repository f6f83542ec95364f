/*
 * Declares an empty public class with no fields or methods.
 */
package mx.com.lanlevo.core41.delivery.webservices;

public class BaseWSManager {
}
