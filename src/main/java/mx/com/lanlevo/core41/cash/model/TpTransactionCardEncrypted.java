/*
 * Holds one card's page of movements as it arrives, with most values as encrypted strings, and
 * turns it into the plain TpTransactionCard model. decrypt runs each encrypted field through the
 * given EncryptDecrypt and parses the amounts and the movement count into numbers. Each movement
 * and statement entry decrypts itself with the same decryptor. The response code and description
 * are copied unchanged, and the getters return the raw encrypted values.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;

import com.google.gson.annotations.SerializedName;

public class TpTransactionCardEncrypted extends ZalviFenEncryptedResponse<ZalviFenTransactionsBundle.Response.TpTransactionCard> {

    @SerializedName("cargos")
    private String cargos;

    @SerializedName("total_pagina")
    private String totalPagina;

    @SerializedName("pagina_movimientos")
    private String paginaMovimientos;

    @SerializedName("abonos")
    private String abonos;

    @SerializedName("estado_cuenta")
    private ArrayList<ZalviFenAccountStatementEncrypted> estadoCuenta;

    @SerializedName("descripcion_respuesta")
    private String descripcionRespuesta;

    @SerializedName("periodos_disponibles")
    private List<String> periodosDisponibles;

    @SerializedName("codigo_respuesta")
    private String codigoRespuesta;

    @SerializedName("tipo_tarjeta")
    private String tipoTarjeta;

    @SerializedName("fecha_corte")
    private String fechaCorte;

    @SerializedName("movimientos")
    private List<ZalviFenMovimientosItemEncrypted> movimientos;

    @SerializedName("terminacion_tarjeta")
    private String terminacionTarjeta;

    @SerializedName("total_movimientos")
    private String totalMovimientos;

    @SerializedName("tipo")
    private String tipo;

    /**
     * Decryption or key failures reach the caller as checked exceptions, and a value that decrypts
     * to non-numeric text makes Float.valueOf or Integer.valueOf throw NumberFormatException. In
     * either case no partly built card is returned.
     */
    @Override
    public ZalviFenTransactionsBundle.Response.TpTransactionCard decrypt(EncryptDecrypt decryptor) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        ZalviFenTransactionsBundle.Response.TpTransactionCard card = new ZalviFenTransactionsBundle.Response.TpTransactionCard();

        // Amounts arrive as encrypted text and become floats after decryption; for example, a
        // decrypted "1250.50" becomes 1250.5f.
        card.abonos = Float.valueOf(decryptor.decrypt(this.abonos));
        card.cargos = Float.valueOf(decryptor.decrypt(this.cargos));
        // Only these two fields skip the decryptor; they are taken exactly as received.
        card.codigoRespuesta = this.codigoRespuesta;
        card.descripcionRespuesta = this.descripcionRespuesta;
        card.fechaCorte = decryptor.decrypt(this.fechaCorte);
        // The list is created even when no movements arrive, so the result holds an empty list
        // rather than null. The items keep the order the server sent them in.
        card.movimientos = new ArrayList<>();
        if (this.movimientos != null && this.movimientos.size() > 0) {
            for (ZalviFenMovimientosItemEncrypted itemEncrypted : this.movimientos) {
                card.movimientos.add(itemEncrypted.decrypt(decryptor));
            }
        }
        card.terminacionTarjeta = decryptor.decrypt(this.terminacionTarjeta);
        card.tipo = decryptor.decrypt(tipo);
        // Each period label is decrypted on its own, in order; a null or empty source list leaves
        // an empty list.
        card.periodosDisponibles = new ArrayList<>();
        if (this.periodosDisponibles != null && this.periodosDisponibles.size() > 0) {
            for (String periodo : this.periodosDisponibles) {
                card.periodosDisponibles.add(decryptor.decrypt(periodo));
            }
        }
        card.tipoTarjeta = decryptor.decrypt(this.tipoTarjeta);
        // Whole-number text only: a decrypted "12" gives 12, while "12.0" or blank text throws
        // NumberFormatException.
        card.totalMovimientos = Integer.valueOf(decryptor.decrypt(this.totalMovimientos));
        card.totalPagina = decryptor.decrypt(this.totalPagina);
        // As with movements, statements default to an empty list and each entry decrypts through
        // its own decrypt method.
        card.estadoCuenta = new ArrayList<>();
        if (this.estadoCuenta != null && this.estadoCuenta.size() > 0) {
            for (ZalviFenAccountStatementEncrypted statementEncrypted : this.estadoCuenta) {
                card.estadoCuenta.add(statementEncrypted.decrypt(decryptor));
            }
        }


        return card;
    }

    public String getCargos() {
        return cargos;
    }

    public String getTotalPagina() {
        return totalPagina;
    }

    public String getPaginaMovimientos() {
        return paginaMovimientos;
    }

    public String getAbonos() {
        return abonos;
    }

    public String getDescripcionRespuesta() {
        return descripcionRespuesta;
    }

    public List<String> getPeriodosDisponibles() {
        return periodosDisponibles;
    }

    public String getCodigoRespuesta() {
        return codigoRespuesta;
    }

    public String getTipoTarjeta() {
        return tipoTarjeta;
    }

    public String getFechaCorte() {
        return fechaCorte;
    }

    public List<ZalviFenMovimientosItemEncrypted> getMovimientos() {
        return movimientos;
    }

    public String getTerminacionTarjeta() {
        return terminacionTarjeta;
    }

    public String getTotalMovimientos() {
        return totalMovimientos;
    }

    public String getTipo() {
        return tipo;
    }

}
