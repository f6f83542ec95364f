package mx.com.lanlevo.core41.cash.model;

import java.util.List;

import zf.c_2;

/**
 * Error fields have getters but no setters; the same six keys also appear on
 * ZalviFenAccountsResponse.
 */
public class ZalviFenAccountsError {

  @c_2("advertencia") private String advertencia;
  @c_2("codigo") private String codigo;
  @c_2("detalles") private List<String> detalles;
  @c_2("folio") private String folio;
  @c_2("info") private String info;
  @c_2("mensaje") private String mensaje;

  public ZalviFenAccountsError() {
  }

  public String getAdvertencia() {
    return advertencia;
  }

  public String getCodigo() {
    return codigo;
  }

  public List<String> getDetalles() {
    return detalles;
  }

  public String getFolio() {
    return folio;
  }

  public String getInfo() {
    return info;
  }

  public String getMensaje() {
    return mensaje;
  }
}
