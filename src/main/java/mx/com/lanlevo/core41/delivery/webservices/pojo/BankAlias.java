/*
 * Gson mapping from the service's bank codes to constants; an unrecognised code deserializes to
 * null.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * USAR para crear valores para parser
 */
public enum BankAlias {

    /**
     * The JSON text has no underscore; every other constant matches its JSON text exactly.
     */
    @SerializedName("BANCOAZTECA")
    BANCO_AZTECA,
    @SerializedName("BANCOMER")
    BANCOMER,
    @SerializedName("HSBC")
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
