/*
 * Address detail exchanged as JSON. Most strings start as "x", pais and entreCalles start with
 * their own text, and only latitud and longitud start null, so an address built in code sends
 * nearly every key even when callers leave fields unset.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class DireccionDetalle{

	@SerializedName("codigoPostal")
	public String codigoPostal = "x";

	@SerializedName("colonia")
	public String colonia = "x";

	@SerializedName("delegacion")
	public String delegacion = "x";

	@SerializedName("referencias")
	public String referencias = "x";

	@SerializedName("pais")
	public String pais = "México";

	@SerializedName("entreCalles")
	public String entreCalles = "Entre calles";

	@SerializedName("ciudad")
	public String ciudad = "x";

	/**
	 * No default here or on longitud; both stay null until set, and Gson leaves null fields out by
	 * default.
	 */
	@SerializedName("latitud")
	public String latitud;

	@SerializedName("estado")
	public String estado = "x";

	@SerializedName("longitud")
	public String longitud;

	@SerializedName("noExterior")
	public String noExterior = "x";

	@SerializedName("calle")
	public String calle = "x";

	@SerializedName("noInterior")
	public String noInterior = "x";

}
