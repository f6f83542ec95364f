/*
 * Carries the body of a billing reply: status, message and transaction number, plus balance and
 * statement sections, each left null when its key is absent from the JSON.
 */
package selsarex.sistemastpe.com.paymentandservices.model.statements;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVO {

    @SerializedName("balanceDataVO")
    public BalanceDataVo balanceDataVo;

    @SerializedName("message")
    public String message;

    @SerializedName("transactionNum")
    public String transactionNum;

    /**
     * A primitive, so a reply without status leaves it at 0 rather than null.
     */
    @SerializedName("status")
    public int status;

    @Expose
    @SerializedName("statementVO")
    public StatementVO statementVO;

    @Override
    public String toString() {
        return
                "ResponseVO{" +
                        "balanceDataVo = '" + balanceDataVo + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
