package mx.com.lanlevo.core41.delivery.webservices.orders

import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName as JsonField

/**
 * As a data class, its toString, equals and hashCode cover all sixteen properties, including
 * cardNumber and accountHolderName. expiryMonth and expiryYear are Strings, so a value such as
 * "05" keeps its leading zero.
 */
data class PaymentInfo(
    @Expose
    @JsonField("EXTERNALID")
    val EXTERNALID: String,
    @Expose
    @JsonField("billingAddress")
    val billingAddress: TPDeliveryAddress,
    @Expose
    @JsonField("defaultPayment")
    val defaultPayment: Boolean,
    @Expose
    @JsonField("folioNumber")
    val folioNumber: String,
    @Expose
    @JsonField("id")
    val id: String,
    @Expose
    @JsonField("idCard")
    val idCard: String,
    @Expose
    @JsonField("refundAmount")
    val refundAmount: RefundAmount,
    @Expose
    @JsonField("refundCode")
    val refundCode: String,
    @Expose
    @JsonField("refundMessage")
    val refundMessage: String,
    @Expose
    @JsonField("saved")
    val saved: Boolean,
    @Expose
    @JsonField("accountHolderName")
    val accountHolderName: String,
    @Expose
    @JsonField("cardNumber")
    val cardNumber: String,
    @Expose
    @JsonField("cardType")
    val cardType: CardType,
    @Expose
    @JsonField("expiryMonth")
    val expiryMonth: String,
    @Expose
    @JsonField("expiryYear")
    val expiryYear: String,
    @Expose
    @JsonField("subscriptionId")
    val subscriptionId: String
)
