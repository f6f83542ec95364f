/*
 * Maps the bank codes in reply JSON to constants; Gson matches each code through its
 * SerializedName and yields null for a code not listed here.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import com.google.gson.annotations.SerializedName;

public enum BankAlias {
    @SerializedName("BANCOAZTECA")
    BANCO_AZTECA,
    @SerializedName("BANCOMER")
    BANCOMER,
    @SerializedName(value = "HSBC")
    HSBC,
    @SerializedName("BANORTE")
    BANORTE,
    @SerializedName("SCOTIABANK")
    SCOTIABANK,
    @SerializedName("SANTANDER")
    SANTANDER,
    @SerializedName("SPEI")
    SPEI,
    @SerializedName("BANAMEX")
    BANAMEX;

}
