package selsarex.sistemastpe.com.paymentandservices.model.statements;

import json.Expose;
import json.JsonField;

/**
 * Inner response body. status is a primitive int, so it reads as 0 when the key is absent. The
 * JSON key balanceDataVO differs in case from the field name.
 */
public class ResponseVO {

    @JsonField("balanceDataVO")
    public BalanceDataVo balanceDataVo;

    @JsonField("message")
    public String message;

    @JsonField("transactionNum")
    public String transactionNum;

    @JsonField("status")
    public int status;

    @Expose
    @JsonField("statementVO")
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
