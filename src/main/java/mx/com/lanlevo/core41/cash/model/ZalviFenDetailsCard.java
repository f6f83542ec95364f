package mx.com.lanlevo.core41.cash.model;

import java.util.List;

import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardColor;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardMaterial;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType;
import app.cash.ViewUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Groups the request, response and per-card data for the card details service.
 */
public class ZalviFenDetailsCard {
  public static class Request {
    @Expose @SerializedName("num_cuenta") public String numCuenta;
    @Expose @SerializedName("entidad") public String entidad;
    @Expose @SerializedName("version_app") public String versionApp;
    @Expose @SerializedName("sist_oper_dispositivo") public String sistOperDispositivo;
    @Expose @SerializedName("latitud") public String latitud;
    @Expose @SerializedName("longitud") public String longitud;
  }

  public static class Response {
    @Expose @SerializedName("total") public int total;
    @Expose @SerializedName("tarjetas") public List<ZalviFenDataDetailAccount> tarjetas;
  }

  public static class ZalviFenDataDetailAccount {
    @Expose @SerializedName("id_tarjeta") public String idTarjeta;
    @Expose @SerializedName("tipo_tarjeta") public String tipoTarjeta;
    @Expose @SerializedName("terminacion_tarjeta") public String terminacionTarjeta;
    @Expose @SerializedName("tipo") public String tipo;
    @Expose @SerializedName("saldo_actual") public float saldoActual;
    @Expose @SerializedName("pago_no_genera_intereses") public float pagoNogeneraIntereses;
    @Expose @SerializedName("fecha_corte") public String fechaCorte;
    @Expose @SerializedName("credito_disponible") public float creditoDisponible;
    @Expose @SerializedName("limite_credito") public float limiteCredito;
    @Expose @SerializedName("nombre") public String nombre;
    @Expose @SerializedName("fecha_limite_pago") public String fechaLimitePago;
    @Expose @SerializedName("pago_minimo") public float pagoMinimo;
    @Expose @SerializedName("dias_restantes") public int diasRestantes;
    @SerializedName("color_tarjeta") public String colorTarjeta;
    @Expose @SerializedName("status_tarjeta") public String status;
    @Expose @SerializedName("vigencia") public String vigencia;
    @Expose @SerializedName("codigo_respuesta") public String codigoRespuesta;
    @Expose @SerializedName("descripcion_respuesta") public String descripcionRespuesta;
    @Expose @SerializedName("entidad") public String entidad;
    @Expose @SerializedName("periodos_movimientos") public List<String> periodosMovimientos;

    public String idEntidad;
    /**
     * The accounts response the card was taken from, set when the card is put on focus.
     */
    public transient ZalviFenAccountsResponse accounts;
    /**
     * True while all the movements of the card are being fetched.
     */
    public Boolean getAllMov = false;
    /**
     * Whether the card is switched off; null until someone sets it.
     */
    public Boolean isBlocked;
    /**
     * Boxed Boolean starting as false, so a fresh card is not null-checked here.
     */
    public Boolean isRefreshing = false;
    /**
     * Starts as an empty response, so a new card never holds a null transactions bundle.
     */
    public ZalviFenTransactionsBundle.Response
        transactions = new ZalviFenTransactionsBundle.Response();

    /**
     * Method that returns the color eddited by the enum @see mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardColor
     *
     * @return the color eddited
     */
    public CardColor getColorCard() {
      return ZalviFenDetailsCard.getColorCard(colorTarjeta);
    }

    /**
     * Method that returns the material type of the plastic @see mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardMaterial
     *
     * @return the material type
     */
    public CardMaterial getMaterialCard() {
      // Accents are removed and the text is lower-cased with the default locale, so "Física",
      // "FISICA" and "fisica" all give PHYSICAL; any other value gives VIRTUAL.
      if (ViewUtils.removeAccents(tipoTarjeta).toLowerCase().equals("fisica")) {
        return CardMaterial.PHYSICAL;
      } else {
        return CardMaterial.VIRTUAL;
      }
    }

    /**
     * Returns the card type by the tipo parameter
     *
     * @return the type of card
     */
    public CardType getTypeAccount() {
      // Only an exact "Crédito", accent and case included, gives CREDIT; "credito" gives DEBIT.
      // tipo must be non-null.
      return tipo.equals("Crédito") ? CardType.CREDIT : CardType.DEBIT;
    }

    public String getPrettyDeadLine() {
      // Passes yyyy-MM-dd as the input pattern for fechaLimitePago and dd MMMM yyyy as the output
      // pattern.
      return ViewUtils.replaceText("yyyy-MM-dd", "dd MMMM yyyy", fechaLimitePago);
    }

    // The cutoff date in the same format as getPrettyDeadLine.
    public String getPrettyCutoffDate() {
      return ViewUtils.replaceText("yyyy-MM-dd", "dd MMMM yyyy", fechaCorte);
    }
  }

  public static CardColor getColorCard(String color) {
    // color must be non-null. Only the exact "#000000" gives BLACK, so "#000" or a null-free empty
    // string gives WHITE.
    return color.equals("#000000") ? CardColor.BLACK : CardColor.WHITE;
  }
}
