package selsarex.sistemastpe.com.paymentandservices.model.statements;

import json.JsonField;

/**
 * The JSON strings match the constant names except BANCO_AZTECA, which is sent without the
 * underscore.
 */
public enum BankAlias {
    @JsonField("BANCOAZTECA")
    BANCO_AZTECA,
    @JsonField("BANCOMER")
    BANCOMER,
    @JsonField(value = "HSBC")
    HSBC,
    @JsonField("BANORTE")
    BANORTE,
    @JsonField("SCOTIABANK")
    SCOTIABANK,
    @JsonField("SANTANDER")
    SANTANDER,
    @JsonField("SPEI")
    SPEI,
    @JsonField("BANAMEX")
    BANAMEX;

}
