/*
 * Gson model of a payment record: card holder, number, type and expiry, the saved and default
 * flags, billing Address, refund code, message and amount, and several ids. Expiry month and year
 * arrive as strings, and both booleans default to false when absent.
 */
package mx.com.lanlevo.core41.delivery.webservices.pojo;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    @SerializedName("accountHolderName")
    public String accountHolderName;
    @SerializedName("defaultPayment")
    public boolean defaultPayment;
    @SerializedName("cardNumber")
    public String cardNumber;
    @SerializedName("expiryYear")
    public String expiryYear;
    @SerializedName("saved")
    public boolean saved;
    @SerializedName("folioNumber")
    public String folioNumber;
    @SerializedName("cardType")
    public CardType cardType;
    @SerializedName("id")
    public String id;
    @SerializedName("expiryMonth")
    public String expiryMonth;
    @SerializedName("refundMessage")
    public String refundMessage;
    @SerializedName("refundCode")
    public String refundCode;
    @SerializedName("subscriptionId")
    public String subscriptionId;
    @SerializedName("refundAmount")
    public RefundAmount refundAmount;
    @SerializedName("billingAddress")
    public Address billingAddress;
    @SerializedName("idCard")
    public String idCard;
    /**
     * The JSON key is the upper-case EXTERNALID, so the field name can change but the annotation
     * value must match the key in the reply.
     */
    @SerializedName("EXTERNALID")
    public String eXTERNALID;

}
