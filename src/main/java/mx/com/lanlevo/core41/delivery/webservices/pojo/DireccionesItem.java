package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.Arrays;
import java.util.List;

import zf.c_2;

public class DireccionesItem{

	@c_2("notas")
	public String notas = "x";

	@c_2("direccion")
	public String direccion;

	@c_2("accion")
	public int accion;

	/**
	 * Arrays.asList gives a fixed-size list of one item. Calling add or remove on it throws
	 * UnsupportedOperationException.
	 */
	@c_2("productos")
	public List<ProductosItem> productos = Arrays.asList(new ProductosItem());

	@c_2("orden")
	public int orden;

	@c_2("direccionDetalle")
	public DireccionDetalle direccionDetalle;

	@c_2("numeroTelefono")
	public String numeroTelefono = "ninguno";

	@c_2("nombre")
	public String nombre;

	public DireccionesItem() {
	}
}
