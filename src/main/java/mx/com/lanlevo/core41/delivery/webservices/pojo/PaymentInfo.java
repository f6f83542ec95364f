package mx.com.lanlevo.core41.delivery.webservices.pojo;

import zf.c_2;

/**
 * cardNumber, expiryMonth and expiryYear are Strings. defaultPayment and saved are primitives that
 * read false when unset.
 */
public class PaymentInfo {

    @c_2("accountHolderName")
    public String accountHolderName;
    @c_2("defaultPayment")
    public boolean defaultPayment;
    @c_2("cardNumber")
    public String cardNumber;
    @c_2("expiryYear")
    public String expiryYear;
    @c_2("saved")
    public boolean saved;
    @c_2("folioNumber")
    public String folioNumber;
    @c_2("cardType")
    public CardType cardType;
    @c_2("id")
    public String id;
    @c_2("expiryMonth")
    public String expiryMonth;
    @c_2("refundMessage")
    public String refundMessage;
    @c_2("refundCode")
    public String refundCode;
    @c_2("subscriptionId")
    public String subscriptionId;
    @c_2("refundAmount")
    public RefundAmount refundAmount;
    @c_2("billingAddress")
    public Address billingAddress;
    @c_2("idCard")
    public String idCard;
    /**
     * The field name keeps the capitalised EXTERNALID tag, written as eXTERNALID.
     */
    @c_2("EXTERNALID")
    public String eXTERNALID;

}
