/*
 * Wraps a status reply: a numeric status, a message and a transaction number, with optional
 * balance and statement blocks nested as BalanceDataVo and StatementVO.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseVO {

    @SerializedName("balanceDataVO")
    public BalanceDataVo balanceDataVo;

    @SerializedName("transactionNum")
    public String transactionNum;

    @SerializedName("status")
    public int status;

    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("statementVO")
    public StatementVO statementVO;

    /**
     * Prints balanceDataVo, message and status only, leaving out transactionNum and statementVO.
     */
    @Override
    public String toString() {
        return "ResponseVO{" +
               "balanceDataVo = '" + balanceDataVo + '\'' + 
               ",message = '" + message + '\'' + 
               ",status = '" + status + '\'' + 
               "}";
    }
}
