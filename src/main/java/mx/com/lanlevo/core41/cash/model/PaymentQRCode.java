/*
 * Splits pipe-separated QR text into nine named string fields, and toString joins them back
 * together.
 */
package mx.com.lanlevo.core41.cash.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public class PaymentQRCode {
    public final String mReferencia;
    public final String mMonto;
    public final String mIdAgente;
    public final String mIdSubsidiaria;
    public final String mIdTienda;
    public final String mIdCajero;
    public final String mIdCaja;
    public final String mNumeroDeTransaccion;
    public final String mHash;

    public PaymentQRCode(String mReferencia, String mMonto, String mIdAgente, String mIdSubsidiaria,
                         String mIdTienda, String mIdCajero, String mIdCaja, String mNumeroDeTransaccion, String mHash) {
        this.mReferencia = mReferencia;
        this.mMonto = mMonto;
        this.mIdAgente = mIdAgente;
        this.mIdSubsidiaria = mIdSubsidiaria;
        this.mIdTienda = mIdTienda;
        this.mIdCajero = mIdCajero;
        this.mIdCaja = mIdCaja;
        this.mNumeroDeTransaccion = mNumeroDeTransaccion;
        this.mHash = mHash;
    }

    /**
     * Needs at least nine fields. For example, "R|10.00|A|S|T|C|K|N|H" gives mReferencia "R",
     * mMonto "10.00" and mHash "H". Fewer than nine fields throws ArrayIndexOutOfBoundsException,
     * and any fields after the ninth are dropped. TextUtils.split keeps empty fields, so "||"
     * yields an empty string in that position.
     */
    public static PaymentQRCode parseQRCode(String qr) {
        //We split the text with the method TextUtils.split which accepts regular expressions
        //so we add \\ in order to escape the '|'.
        String[] values = TextUtils.split(qr, "\\|");
        return new PaymentQRCode(values[0], values[1], values[2], values[3],
                values[4], values[5], values[6], values[7], values[8]);
    }

    /**
     * Joins the nine fields with '|' in parse order, so nine-field text parsed by parseQRCode
     * prints back unchanged.
     */
    @NonNull
    @Override
    public String toString() {
        return mReferencia + "|" + mMonto + "|" + mIdAgente + "|" + mIdSubsidiaria + "|" + mIdTienda + "|" + mIdCajero + "|" +
                mIdCaja + "|" + mNumeroDeTransaccion + "|" + mHash;
    }
}
