/*
 * Lists the Datos entries of a bill. Without that JSON key, the list stays empty instead of null.
 */
package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Factura {

    @SerializedName("Datos")
    public List<Datos> mListDatos = new ArrayList<>();
}
