package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import zf.c_2;

public class PedidosIn {

    @c_2("pedidosInList")
    public List<PedidosInListItem> pedidosInList;

    /**
     * Starts with an empty list so items can be added directly.
     */
    public PedidosIn() {
        this.pedidosInList = new ArrayList<>();
    }

}
