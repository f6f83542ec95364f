/*
 * Gson model of a response that holds a client account under "cliente" and that client's address
 * under "direccion".
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesForceServiceResponse {
	@Expose @SerializedName("cliente") public Cuenta cliente;
	@Expose @SerializedName("direccion") public Domicilio direccion;
}
