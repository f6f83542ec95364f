/*
 * Gson model for an error payload with keys codigo, folio, detalles, advertencia, mensaje and
 * info. The fields are public and also readable through getters, and toString prints all six.
 */
package mx.com.lanlevo.core41.cash.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ZalviFenExceptionResponse {

    @SerializedName("codigo")
    public String codigo;

    @SerializedName("folio")
    public String folio;

    @SerializedName("detalles")
    public List<String> detalles;

    @SerializedName("advertencia")
    public String advertencia;

    @SerializedName("mensaje")
    public String mensaje;

    @SerializedName("info")
    public String info;

    public String getAdvertencia(){
        return advertencia;
    }

    public String getCodigo(){
        return codigo;
    }

    public List<String> getDetalles(){
        return detalles;
    }

    public String getFolio(){
        return folio;
    }

    public String getInfo() {
        return info;
    }

    public String getMensaje() {
        return mensaje;
    }

    @Override
 	public String toString(){
		// Null fields print as the text null inside the quotes; detalles prints through
		// List.toString, wrapped in the same quotes.
		return 
			"ZalviFenExceptionResponse{" + 
			"codigo = '" + codigo + '\'' + 
			",folio = '" + folio + '\'' + 
			",detalles = '" + detalles + '\'' + 
			",advertencia = '" + advertencia + '\'' + 
			",mensaje = '" + mensaje + '\'' +
                        ",info = '" + info + '\''+
			"}";
		}
}
