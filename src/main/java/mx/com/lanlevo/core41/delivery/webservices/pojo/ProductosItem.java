/*
 * One bag line item whose fields start with defaults (price 0, size "1", quantity 1, a fixed
 * name), so an untouched instance is still complete.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class ProductosItem {

    @SerializedName("precio")
    public Float precio = 0f;

    /**
     * The JSON key "tamaño" has an ñ, which the Java name drops.
     */
    @SerializedName("tamaño")
    public String tamano = "1";

    @SerializedName("cantidad")
    public int cantidad  = 1;

    @SerializedName("nombre")
    public String nombre = "Bolsa Restaurant";

}
