/*
 * Describes a stored payment card as the server returns it: card and holder details, billing
 * address, refund result and subscription reference. Gson fills it through the serialized names
 * and builds the nested address, refund amount and card type objects from their own JSON
 * sub-objects.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentInfo(
    @Expose
    @SerializedName("EXTERNALID")
    val EXTERNALID: String,
    @Expose
    @SerializedName("billingAddress")
    val billingAddress: TPDeliveryAddress,
    @Expose
    @SerializedName("defaultPayment")
    val defaultPayment: Boolean,
    @Expose
    @SerializedName("folioNumber")
    val folioNumber: String,
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("idCard")
    val idCard: String,
    @Expose
    @SerializedName("refundAmount")
    val refundAmount: RefundAmount,
    @Expose
    @SerializedName("refundCode")
    val refundCode: String,
    @Expose
    @SerializedName("refundMessage")
    val refundMessage: String,
    @Expose
    @SerializedName("saved")
    val saved: Boolean,
    @Expose
    @SerializedName("accountHolderName")
    val accountHolderName: String,
    @Expose
    @SerializedName("cardNumber")
    val cardNumber: String,
    @Expose
    @SerializedName("cardType")
    val cardType: CardType,
    @Expose
    @SerializedName("expiryMonth")
    val expiryMonth: String,
    @Expose
    @SerializedName("expiryYear")
    val expiryYear: String,
    @Expose
    @SerializedName("subscriptionId")
    val subscriptionId: String
)
