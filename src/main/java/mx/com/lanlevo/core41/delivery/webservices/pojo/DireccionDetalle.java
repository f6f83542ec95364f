package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Every field starts as "x" except pais, entreCalles, latitud and longitud. Latitud and longitud
 * stay null until set.
 */
public class DireccionDetalle{

	@c_2("codigoPostal")
	public String codigoPostal = "x";

	@c_2("colonia")
	public String colonia = "x";

	@c_2("delegacion")
	public String delegacion = "x";

	@c_2("referencias")
	public String referencias = "x";

	@c_2("pais")
	public String pais = "México";

	@c_2("entreCalles")
	public String entreCalles = "Entre calles";

	@c_2("ciudad")
	public String ciudad = "x";

	@c_2("latitud")
	public String latitud;

	@c_2("estado")
	public String estado = "x";

	@c_2("longitud")
	public String longitud;

	@c_2("noExterior")
	public String noExterior = "x";

	@c_2("calle")
	public String calle = "x";

	@c_2("noInterior")
	public String noInterior = "x";

}
