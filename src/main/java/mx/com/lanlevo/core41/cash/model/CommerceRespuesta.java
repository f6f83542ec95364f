/*
 * Maps the respuesta object of CommerceServiceResponse: nombre, sucursal, a propina flag and
 * urlImagen, plus two request-state fields outside the JSON.
 */
package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommerceRespuesta {
    @Expose
    @SerializedName(value = "nombre")
    public String nombre;
    @Expose
    @SerializedName(value = "sucursal")
    public String sucursal;
    /**
     * Read as a JSON boolean; when the key is absent the field stays false.
     */
    @Expose
    @SerializedName(value = "propina")
    public boolean propina;
    @Expose
    @SerializedName(value = "urlImagen")
    public String urlImagen;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}
