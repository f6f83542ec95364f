package mx.com.lanlevo.core41.cash.model;

import com.android.volley.VolleyError;

import java.util.List;

import zf.a_2;
import zf.c_2;

/**
 * Catalog result read by Domicilio.updateFromCatalog, which turns the long ids into strings.
 */
public class Resultado {
    @a_2
    @c_2(value = "idEstado")
    public long idEstado;
    @a_2
    @c_2(value = "idPais")
    public long idPais;
    @a_2
    @c_2(value = "codigoPostal")
    public String codigoPostal;
    @a_2
    @c_2(value = "municipio")
    public String municipio;
    @a_2
    @c_2(value = "idMunicipio")
    public long idMunicipio;
    @a_2
    @c_2(value = "folio")
    public String folio;
    /**
     * colonias and ocupaciones both hold Colonia items and stay null unless they are filled.
     */
    @a_2
    @c_2(value = "colonias")
    public List<Colonia> colonias = null;
    @a_2
    @c_2(value = "ocupaciones")
    public List<Colonia> ocupaciones = null;
    @a_2
    @c_2(value = "estado")
    public String estado;
    @a_2
    @c_2(value = "pais")
    public String pais;
    public int mLoadingStatus;
    public VolleyError mVolleyError;
}
