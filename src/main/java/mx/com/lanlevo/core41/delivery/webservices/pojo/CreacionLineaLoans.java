/*
 * Wraps a single CreacionLineaOut in a private field with no accessors.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class CreacionLineaLoans {
    private CreacionLineaOut creacionLineaOut;
}
