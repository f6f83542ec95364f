package selsarex.sistemastpe.com.paymentandservices.model.pojos;

import java.util.ArrayList;
import java.util.List;

import zf.c_2;

public class Factura {

    /**
     * Starts as an empty list rather than null, unlike HistoricalBilling.
     */
    @c_2("Datos")
    public List<Datos> mListDatos = new ArrayList<>();
}
