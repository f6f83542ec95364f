/*
 * Maps a catalog result: state, country and municipality ids with their names, a postal code, and
 * lists of colonias and ocupaciones, both shaped as Colonia id and name pairs.
 * Domicilio.updateFromCatalog copies the location fields from it.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Resultado {
    @Expose
    @SerializedName(value = "idEstado")
    public long idEstado;
    @Expose
    @SerializedName(value = "idPais")
    public long idPais;
    @Expose
    @SerializedName(value = "codigoPostal")
    public String codigoPostal;
    @Expose
    @SerializedName(value = "municipio")
    public String municipio;
    @Expose
    @SerializedName(value = "idMunicipio")
    public long idMunicipio;
    @Expose
    @SerializedName(value = "folio")
    public String folio;
    /**
     * Both lists start null and stay null when the JSON omits them.
     */
    @Expose
    @SerializedName(value = "colonias")
    public List<Colonia> colonias = null;
    @Expose
    @SerializedName(value = "ocupaciones")
    public List<Colonia> ocupaciones = null;
    @Expose
    @SerializedName(value = "estado")
    public String estado;
    @Expose
    @SerializedName(value = "pais")
    public String pais;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}
