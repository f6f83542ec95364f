package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

public class PedidosInListItem {

    @c_2("montoafinanciar")
    public float montoafinanciar;

    @c_2("tasainteres")
    private final double tasainteres;

    @c_2("plazo")
    private final int plazo;

    @c_2("pedido")
    public String pedido;

    /**
     * tasainteres and plazo are final and fixed here at 0.00001 and 1. Only montoafinanciar and
     * pedido can change.
     */
    public PedidosInListItem() {
        this.tasainteres = 0.00001;
        this.plazo = 1;
    }
}
