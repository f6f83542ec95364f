package mx.com.lanlevo.core41.cash.model;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import crypto.Decryptor;
import json.Expose;
import json.JsonField;

/**
 * One encrypted movement. decrypt produces the plain ZalviFenTransaction.
 */
public class ZalviFenMovimientosItemEncrypted extends ZalviFenEncryptedResponse<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> {

    @JsonField("codigo_autorizacion")
    private String codigoAutorizacion;

    @Expose
    @JsonField("descripcion_movimiento")
    public String descripcionMovimiento;

    @JsonField("estatus_movimiento")
    private String estatusMovimiento;

    @JsonField("fecha")
    private String fecha;

    @JsonField("hora")
    private String hora;

    @JsonField("importe")
    private String importe;

    @JsonField("num_movimiento")
    private String numMovimiento;

    @JsonField("periodo_movimiento")
    private String periodoMovimiento;

    @JsonField("tipo_movimiento")
    private String tipoMovimiento;

    @Override
    public ZalviFenTransactionsBundle.Response.ZalviFenTransaction decrypt(Decryptor algorithm) throws IllegalBlockSizeException, InvalidKeyException, BadPaddingException, NoSuchAlgorithmException, NoSuchPaddingException {
        ZalviFenTransactionsBundle.Response.ZalviFenTransaction trans = new ZalviFenTransactionsBundle.Response.ZalviFenTransaction();
        trans.codigoAutorizacion = algorithm.decrypt(codigoAutorizacion);
        trans.descripcionMovimiento = algorithm.decrypt(descripcionMovimiento);
        trans.fecha = algorithm.decrypt(fecha);
        trans.hora = algorithm.decrypt(hora);
        // A non-numeric importe throws NumberFormatException, which is unchecked and not in the
        // throws list. "1234.56" is stored as the nearest float.
        trans.importe = Float.valueOf(algorithm.decrypt(importe));
        trans.numMovimiento = algorithm.decrypt(numMovimiento);
        trans.periodoMovimiento = algorithm.decrypt(periodoMovimiento);
        trans.tipoMovimiento = algorithm.decrypt(tipoMovimiento);
        return trans;
    }

    /**
     * Getters return the ciphertext as received.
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
