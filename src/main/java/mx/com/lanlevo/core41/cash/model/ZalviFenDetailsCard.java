package mx.com.lanlevo.core41.cash.model;

import java.util.List;

import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardColor;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardMaterial;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume.CardType;
import app.cash.ViewUtils;

import zf.a_2;
import zf.c_2;

/**
 * Groups the request, response and per-card data for the card details service.
 */
public class ZalviFenDetailsCard {
  public static class Request {
    @a_2 @c_2("num_cuenta") public String numCuenta;
    @a_2 @c_2("entidad") public String entidad;
    @a_2 @c_2("version_app") public String versionApp;
    @a_2 @c_2("sist_oper_dispositivo") public String sistOperDispositivo;
    @a_2 @c_2("latitud") public String latitud;
    @a_2 @c_2("longitud") public String longitud;
  }

  public static class Response {
    @a_2 @c_2("total") public int total;
    @a_2 @c_2("tarjetas") public List<ZalviFenDataDetailAccount> tarjetas;
  }

  public static class ZalviFenDataDetailAccount {
    @a_2 @c_2("id_tarjeta") public String idTarjeta;
    @a_2 @c_2("tipo_tarjeta") public String tipoTarjeta;
    @a_2 @c_2("terminacion_tarjeta") public String terminacionTarjeta;
    @a_2 @c_2("tipo") public String tipo;
    @a_2 @c_2("saldo_actual") public float saldoActual;
    @a_2 @c_2("pago_no_genera_intereses") public float pagoNogeneraIntereses;
    @a_2 @c_2("fecha_corte") public String fechaCorte;
    @a_2 @c_2("credito_disponible") public float creditoDisponible;
    @a_2 @c_2("limite_credito") public float limiteCredito;
    @a_2 @c_2("nombre") public String nombre;
    @a_2 @c_2("fecha_limite_pago") public String fechaLimitePago;
    @a_2 @c_2("pago_minimo") public float pagoMinimo;
    @a_2 @c_2("dias_restantes") public int diasRestantes;
    @c_2("color_tarjeta") public String colorTarjeta;
    @a_2 @c_2("status_tarjeta") public String status;
    @a_2 @c_2("vigencia") public String vigencia;
    @a_2 @c_2("codigo_respuesta") public String codigoRespuesta;
    @a_2 @c_2("descripcion_respuesta") public String descripcionRespuesta;
    @a_2 @c_2("entidad") public String entidad;
    @a_2 @c_2("periodos_movimientos") public List<String> periodosMovimientos;

    public String idEntidad;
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
      // Passes yyyy-MM-dd as the input pattern for fechaLimitePago and dd MMMM YYYY as the output
      // pattern.
      return ViewUtils.replaceText("yyyy-MM-dd", "dd MMMM YYYY", fechaLimitePago);
    }
  }

  public static CardColor getColorCard(String color) {
    // color must be non-null. Only the exact "#000000" gives BLACK, so "#000" or a null-free empty
    // string gives WHITE.
    return color.equals("#000000") ? CardColor.BLACK : CardColor.WHITE;
  }
}
