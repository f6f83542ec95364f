/*
 * Immutable value holding a plan's two identifiers, name, quantity, price and automatic flags; all
 * fields are boxed and may be null.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility;

public class ServicePlan {
    public final String id;
    public final String Id;
    public final Integer cantidad;
    public final String nombre;
    public final Float precio;
    public final Boolean esAutomatica;
    public final Boolean requiereAutomatica;

    /**
     * Arguments come name before quantity, unlike the field order; the second string goes to Id.
     */
    public ServicePlan(String id, String id1, String nombre, Integer cantidad, Float precio, Boolean esAutomatica, Boolean requiereAutomatica) {
        this.id = id;
        Id = id1;
        this.cantidad = cantidad;
        this.nombre = nombre;
        this.precio = precio;
        this.esAutomatica = esAutomatica;
        this.requiereAutomatica = requiereAutomatica;
    }
}
