/*
 * Holds the cuentaClabe, numeroCliente and numeroCuenta strings read from the resultado of
 * CreateAccountServiceResponse.
 */
package mx.com.lanlevo.core41.cash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateAccountResultado {
    @Expose
    @SerializedName(value = "cuentaClabe")
    public String cuentaClabe;
    @Expose
    @SerializedName(value = "numeroCliente")
    public String numeroCliente;
    @Expose
    @SerializedName(value = "numeroCuenta")
    public String numeroCuenta;
}
