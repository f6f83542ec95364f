/*
 * Private fields with no SerializedName or accessors, which Gson fills by matching field names.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

public class TpLoanResponse {
    private String resultDescription;
    private CreacionLineaLoans creacionLineaLoans;
}
