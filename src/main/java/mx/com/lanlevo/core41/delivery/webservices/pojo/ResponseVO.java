package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * The key "balanceDataVO" differs in case from the field name.
 */
public class ResponseVO {

    @c_2("balanceDataVO")
    public BalanceDataVo balanceDataVo;

    @c_2("transactionNum")
    public String transactionNum;

    @c_2("status")
    public int status;

    @c_2("message")
    public String message;

    @a_2
    @c_2("statementVO")
    public StatementVO statementVO;

    /**
     * Leaves out transactionNum and statementVO.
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
