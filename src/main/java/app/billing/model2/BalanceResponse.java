/*
 * Holds a balance service response: a status code, a message, a transaction number, and the
 * statement and balance payloads. Gson reads all of it from JSON.
 */
package app.billing.model2;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("statementVO")
    public StatementVO statementVO;

    @SerializedName("transactionNum")
    public String transactionNum;

    @SerializedName("balanceDataVO")
    public AccountBalance balanceDataVo;

    /**
     * Prints only balanceDataVo, message and status, with labels fetched from StringVault.
     */
    @Override
    public String toString() {
        return StringVault.decryptSafe("139187")   + balanceDataVo + '\'' +
                StringVault.decryptSafe("139188")   + message + '\'' +
                StringVault.decryptSafe("139189")   + status + '\'' +
                StringVault.decryptSafe("139190") ;
    }

}
