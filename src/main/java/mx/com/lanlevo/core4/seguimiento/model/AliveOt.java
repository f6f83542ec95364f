/*
 * Flat Gson model of one inbox entry. Ot.createFromInbox copies four of its values into a fuller
 * Ot: nombreTecnico, estatus, idOT and fotoTecnico.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AliveOt {

	/**
	 * Not exposed to JSON (de)serialization
	 */
	public int otType;

	@Expose
	@SerializedName("idTecnico")
	public int idTecnico;

	@Expose
	@SerializedName("index")
	public int index;

	@Expose
	@SerializedName("turno")
	public String turno;

	@Expose
	@SerializedName("fechaEnd")
	public String fechaEnd;

	@Expose
	@SerializedName("fotoTecnico")
	public String fotoTecnico;

	@Expose
	@SerializedName("tipoOt")
	public int tipoOt;

	@Expose
	@SerializedName("nombreTecnico")
	public String nombreTecnico;

	@Expose
	@SerializedName("estado")
	public String estado;

	@Expose
	@SerializedName("os")
	public String os;

	/**
	 * Ot.createFromInbox copies this into ResponseOT.descripcionStatus.
	 */
	@Expose
	@SerializedName("estatus")
	public String estatus;

	/**
	 * A long, so ids beyond the int range survive. It is copied unchanged into ResponseOT.idOT.
	 */
	@Expose
	@SerializedName("idOT")
	public long idOT;

	@Expose
	@SerializedName("fecha")
	public String fecha;
}
