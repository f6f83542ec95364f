/*
 * Holds the statement section of a reply: an account, a bundle, a list of StatementsItem periods
 * and its own status and message, whose JSON keys carry an _RF suffix that the field names drop.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class StatementVO {
    @SerializedName("message_RF")
    public String messageRF;

    @SerializedName("statements")
    public List<StatementsItem> statements;

    /**
     * Primitive, so it reads as 0 when status_RF is missing.
     */
    @SerializedName("status_RF")
    public int statusRF;

    @SerializedName("bundle")
    public String bundle;

    @SerializedName("account")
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
