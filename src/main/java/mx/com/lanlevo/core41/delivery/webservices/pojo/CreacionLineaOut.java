/*
 * Wraps a single OutCreacionLineaLoans in a private field with no accessors.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class CreacionLineaOut {
    private OutCreacionLineaLoans outCreacionLineaLoans;
}
