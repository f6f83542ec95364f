package mx.vellarel.le27fa135.o6925a122.feasibility;

import com.google.gson.annotations.SerializedName;

/**
 * OBJETO: Contenedor principal del JSON de factibilidad.
 */
public class FeasibilityWrapper {
    // Este campo coincide con: "CalculaFactibilidad": { ... }
    @SerializedName("CalculaFactibilidad")
    private FeasibilityDetail calculaFactibilidad;

    /**
     * Null when the JSON lacks "CalculaFactibilidad"; check it before reading any detail field.
     */
    public FeasibilityDetail getCalculaFactibilidad() {
        return calculaFactibilidad;
    }
}
