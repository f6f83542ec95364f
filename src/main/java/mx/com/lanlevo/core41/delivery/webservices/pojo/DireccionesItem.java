/*
 * Gson model of one address entry in a delivery request, carrying its detail, name, order, action
 * and products.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.Arrays;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DireccionesItem{

	@SerializedName("notas")
	public String notas = "x";

	@SerializedName("direccion")
	public String direccion;

	@SerializedName("accion")
	public int accion;

	/**
	 * Defaults to a fixed-size list holding one new ProductosItem; Arrays.asList cannot grow, so
	 * assign a new list before adding items.
	 */
	@SerializedName("productos")
	public List<ProductosItem> productos = Arrays.asList(new ProductosItem());

	@SerializedName("orden")
	public int orden;

	@SerializedName("direccionDetalle")
	public DireccionDetalle direccionDetalle;

	@SerializedName("numeroTelefono")
	public String numeroTelefono = "ninguno";

	@SerializedName("nombre")
	public String nombre;

	public DireccionesItem() {
	}
}
