package selsarex.sistemastpe.com.paymentandservices.model.statements;

import java.util.List;

import json.JsonField;

/**
 * Statement list response. The keys message_RF and status_RF map to camelCase fields. statusRF is
 * an int, so it reads as 0 when the key is absent.
 */
public class StatementVO {
    @JsonField("message_RF")
    public String messageRF;

    @JsonField("statements")
    public List<StatementsItem> statements;

    @JsonField("status_RF")
    public int statusRF;

    @JsonField("bundle")
    public String bundle;

    @JsonField("account")
    public String account;

    @Override
    public String toString() {
        return
                "StatementVO{" +
                        "message_RF = '" + messageRF + '\'' +
                        ",statements = '" + statements + '\'' +
                        ",status_RF = '" + statusRF + '\'' +
                        ",bundle = '" + bundle + '\'' +
                        ",account = '" + account + '\'' +
                        "}";
    }
}
