package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;
import java.util.List;

import zf.c_2;

/**
 * direcciones starts empty. fechaHoraProgramada and folioPedido start null.
 */
public class QuoteRequest {

    @c_2("fechaHoraProgramada")
    public String fechaHoraProgramada;

    @c_2("folioPedido")
    public String folioPedido;

    @c_2("tipo")
    public int tipo = 1;

    @c_2("direcciones")
    public List<DireccionesItem> direcciones = new ArrayList<>();

    @c_2("tipoEntrega")
    public int tipoEntrega = 1;

    @c_2("subtipo")
    public int subtipo = 100;
}
