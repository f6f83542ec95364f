/*
 * Turns one account movement whose fields arrive as ciphertext into the plain ZalviFenTransaction.
 * decrypt runs each field through the given EncryptDecrypt and parses the amount to Float after
 * decrypting. Unlike the card decrypt, it catches nothing, so any cipher or parsing exception
 * reaches the caller and no partial transaction is returned.
 */
package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core41.cash.security.EncryptDecrypt;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One encrypted movement. decrypt produces the plain ZalviFenTransaction.
 */
public class ZalviFenMovimientosItemEncrypted extends ZalviFenEncryptedResponse<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> {

    @SerializedName("codigo_autorizacion")
    private String codigoAutorizacion;

    @Expose
    @SerializedName("descripcion_movimiento")
    public String descripcionMovimiento;

    @SerializedName("estatus_movimiento")
    private String estatusMovimiento;

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("hora")
    private String hora;

    @SerializedName("importe")
    private String importe;

    @SerializedName("num_movimiento")
    private String numMovimiento;

    @SerializedName("periodo_movimiento")
    private String periodoMovimiento;

    @SerializedName("tipo_movimiento")
    private String tipoMovimiento;

    @Override
    public ZalviFenTransactionsBundle.Response.ZalviFenTransaction decrypt(EncryptDecrypt algorithm) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Fields are filled in order, but because nothing is caught, a failure at any step
        // discards trans entirely.
        ZalviFenTransactionsBundle.Response.ZalviFenTransaction trans = new ZalviFenTransactionsBundle.Response.ZalviFenTransaction();
        trans.codigoAutorizacion = algorithm.decrypt(codigoAutorizacion);
        trans.descripcionMovimiento = algorithm.decrypt(descripcionMovimiento);
        trans.fecha = algorithm.decrypt(fecha);
        trans.hora = algorithm.decrypt(hora);
        // Float.valueOf turns 12.50 into 12.5f but throws NumberFormatException for text such as
        // 12,50; that unchecked exception also goes to the caller.
        trans.importe = Float.valueOf(algorithm.decrypt(importe));
        trans.numMovimiento = algorithm.decrypt(numMovimiento);
        trans.periodoMovimiento = algorithm.decrypt(periodoMovimiento);
        trans.tipoMovimiento = algorithm.decrypt(tipoMovimiento);
        return trans;
    }

    /**
     * These getters return ciphertext as received.
     */
    public String getCodigoAutorizacion() {
        return codigoAutorizacion;
    }

    public String getDescripcionMovimiento() {
        return descripcionMovimiento;
    }

    public String getEstatusMovimiento() {
        return estatusMovimiento;
    }

    public String getFecha() {
        return fecha;
    }

    public String getHora() {
        return hora;
    }

    public String getImporte() {
        return importe;
    }

    public String getNumMovimiento() {
        return numMovimiento;
    }

    public String getPeriodoMovimiento() {
        return periodoMovimiento;
    }

    public String getTipoMovimiento() {
        return tipoMovimiento;
    }
}
