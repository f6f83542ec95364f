/*
 * Pairs a numeric id with a name, the shape used for both the colonias and ocupaciones lists in
 * Resultado.
 */
package mx.com.lanlevo.core41.cash.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Colonia {
    @Expose
    @SerializedName(value = "id")
    public long id;
    @Expose
    @SerializedName(value = "nombre")
    public String nombre;

    /**
     * Returns only the name, so text built from a Colonia omits its id.
     */
    @NonNull
    @Override
    public String toString() {
        return nombre;
    }
}
