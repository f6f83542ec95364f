/*
 * One order item to finance: callers set the amount and the order id, while the constructor fixes
 * tasainteres at 0.00001 and plazo at 1, and both are final.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class PedidosInListItem {

    @SerializedName("montoafinanciar")
    public float montoafinanciar;

    @SerializedName("tasainteres")
    private final double tasainteres;

    @SerializedName("plazo")
    private final int plazo;

    @SerializedName("pedido")
    public String pedido;

    public PedidosInListItem() {
        this.tasainteres = 0.00001;
        this.plazo = 1;
    }
}
