/*
 * Gson model of a detail payload, reached through ResponseVO.detail. Its toString prints only four
 * of its six fields.
 */
package mx.com.lanlevo.core4.seguimiento.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Detail {

	@SerializedName("adicionales")
	public Adicionales adicionales;

	@SerializedName("nombrePaquete")
	public String nombrePaquete;

	@SerializedName("tipo")
	public String tipo;

	@SerializedName("descripcionPaquete")
	public String descripcionPaquete;

	@SerializedName("ticket")
	public String ticket;

	@SerializedName("descripcionTicket")
	public String descripcionTicket;

	/**
	 * ticket and descripcionTicket are left out of this text. adicionales is rendered through its
	 * own toString, which gives Adicionales{} when the field is set and null otherwise.
	 */
	@Override
	public String toString(){
		return
				"Detail{" +
						"nombrePaquete = '" + nombrePaquete + '\'' +
						",tipo = '" + tipo + '\'' +
						",adicionales = '" + adicionales + '\'' +
						",descripcionPaquete = '" + descripcionPaquete + '\'' +
						"}";
	}
}
