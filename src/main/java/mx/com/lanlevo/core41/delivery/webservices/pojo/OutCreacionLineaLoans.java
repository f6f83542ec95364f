/*
 * Private credit line fields with no accessors; valorLineaCredito is a double, the rest strings.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class OutCreacionLineaLoans {

    private String bpCliente;
    private String cuentaBRM;
    private String lineaCredito;
    private double valorLineaCredito;
    private String respuesta;
    private String detalleMensaje;
}
