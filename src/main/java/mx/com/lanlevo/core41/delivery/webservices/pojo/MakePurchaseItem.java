package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.a_2;
import zf.c_2;

/**
 * Every value is a String, including the numeric ones. All fields except amount, accountNo and
 * referenceId start with fixed defaults.
 */
public class MakePurchaseItem {
    @a_2
    @c_2("amount")
    public String amount;
    @a_2
    @c_2("description")
    public String description = "COMIDA";
    @a_2
    @c_2("brandName")
    public String brandName = "TPD";
    @a_2
    @c_2("product")
    public String product = "0";
    @a_2
    @c_2("accountNo")
    public String accountNo;
    @a_2
    @c_2("catAddress")
    public String catAddress = "1";
    @a_2
    @c_2("referenceId")
    public String referenceId;
    @a_2
    @c_2("type")
    public String type = "3";
    @a_2
    @c_2("percent")
    public String percent = "100";
}
