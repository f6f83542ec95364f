package mx.com.lanlevo.core41.delivery.webservices.pojo;

import java.util.ArrayList;

import zf.a_2;
import zf.c_2;

/**
 * Every string starts as "" rather than null, and percent starts as "0". login is built once per
 * request and cannot be replaced. billTypes uses the lower-case key "billtypes".
 */
public class PurchaseRequest {

    @a_2
    @c_2("login")
    private final Login login = new Login();

    @a_2
    @c_2("poid")
    public String poid = "";

    @a_2
    @c_2("accountNo")
    public String accountNo = "";

    @a_2
    @c_2("amount")
    public String amount = "";

    @a_2
    @c_2("referenceId")
    public String referenceId = "";

    @a_2
    @c_2("description")
    public String description = "";

    @a_2
    @c_2("brandName")
    public String brandName = "";

    @a_2
    @c_2("productObj")
    public String productObj = "";

    @a_2
    @c_2("type")
    public String type = "";

    @a_2
    @c_2("percent")
    public String percent = "0";

    @a_2
    @c_2("billtypes")
    public ArrayList<BillType> billTypes = new ArrayList<>();
}
