/*
 * Request body wrapping a list of order items; the constructor starts it empty so items can be
 * added directly.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PedidosIn {

    @SerializedName("pedidosInList")
    public List<PedidosInListItem> pedidosInList;

    public PedidosIn() {
        this.pedidosInList = new ArrayList<>();
    }

}
