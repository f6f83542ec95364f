/*
 * Holds statement data from JSON: a status and message pair under the _RF keys, the list of bill
 * statements, a bundle string and an account string.
 */
package app.billing.model2;

import app.strings.StringVault;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementVO {

    @SerializedName("message_RF")
    public String messageRF;

    @SerializedName("statements")
    public List<BillStatement> statements;

    /**
     * A primitive int, so a missing status_RF reads as 0, never null.
     */
    @SerializedName("status_RF")
    public int statusRF;

    @SerializedName("bundle")
    public String bundle;

    @SerializedName("account")
    public String account;

    /**
     * Prints all five fields with labels looked up in StringVault; statements prints through its
     * list's own toString.
     */
    @Override
    public String toString() {
        return StringVault.decryptSafe("139203")   + messageRF + '\'' +
                StringVault.decryptSafe("139204")   + statements + '\'' +
                StringVault.decryptSafe("139205")   + statusRF + '\'' +
                StringVault.decryptSafe("139206")   + bundle + '\'' +
                StringVault.decryptSafe("139207")   + account + '\'' +
                StringVault.decryptSafe("139208") ;
    }

}
