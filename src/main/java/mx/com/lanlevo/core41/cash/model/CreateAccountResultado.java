package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Identifiers of the created account, all kept as strings.
 */
public class CreateAccountResultado {
    @a_2
    @c_2(value = "cuentaClabe")
    public String cuentaClabe;
    @a_2
    @c_2(value = "numeroCliente")
    public String numeroCliente;
    @a_2
    @c_2(value = "numeroCuenta")
    public String numeroCuenta;
}
