/*
 * Gson model of an accounts error: warning, code, a list of detail lines, folio, info and message,
 * read from their JSON keys into private fields.
 */
package mx.com.lanlevo.core41.cash.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Error fields have getters but no setters; the same six keys also appear on
 * ZalviFenAccountsResponse.
 */
public class ZalviFenAccountsError {

  @SerializedName("advertencia") private String advertencia;
  @SerializedName("codigo") private String codigo;
  @SerializedName("detalles") private List<String> detalles;
  @SerializedName("folio") private String folio;
  @SerializedName("info") private String info;
  @SerializedName("mensaje") private String mensaje;

  /**
   * Gson can use this no-argument constructor and then fill the private fields; until then every
   * field is null.
   */
  public ZalviFenAccountsError() {
  }

  public String getAdvertencia() {
    return advertencia;
  }

  public String getCodigo() {
    return codigo;
  }

  /**
   * Returns the list itself rather than a copy, so changes made by the caller show up in this
   * object.
   */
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
