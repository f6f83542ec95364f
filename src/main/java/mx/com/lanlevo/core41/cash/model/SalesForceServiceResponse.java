package mx.com.lanlevo.core41.cash.model;

import zf.a_2;
import zf.c_2;

/**
 * Holds the client's account and its address as two separate objects.
 */
public class SalesForceServiceResponse {
	@a_2 @c_2("cliente") public Cuenta cliente;
	@a_2 @c_2("direccion") public Domicilio direccion;
}
