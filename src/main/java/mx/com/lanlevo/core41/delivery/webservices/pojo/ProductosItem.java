package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * Initializers give one unit priced 0; the annotation key "tamaño" has a tilde.
 */
public class ProductosItem {

    @c_2("precio")
    public Float precio = 0f;

    @c_2("tamaño")
    public String tamano = "1";

    @c_2("cantidad")
    public int cantidad  = 1;

    @c_2("nombre")
    public String nombre = "Bolsa Restaurant";

}
