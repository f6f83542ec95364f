/*
 * Describes a payment event whose fields Gson binds by the JSON names in each SerializedName
 * annotation.
 */
package mx.vellarel.le27fa135.q0903b5c9.k962799d4.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except customerInfo, which starts as a no-argument CustomerInfo
 * instance.
 */
data class PaymentEvent(
    @SerializedName("_type")
    var _type: String? = null,
    @SerializedName("channel_type")
    var channelType: String? = null,
    @SerializedName("creation_date")
    var creationDate: String? = null,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("customer_info")
    var customerInfo: CustomerInfo? = CustomerInfo(),
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("path")
    var path: String? = null
)
