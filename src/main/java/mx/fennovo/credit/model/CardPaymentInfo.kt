/*
 * Holds one card offered as a payment method, along with its list of payment summaries. Gson maps
 * it to and from JSON using the names given in @SerializedName. The unannotated properties keep
 * client-side state such as the selected month count and display labels. toString joins every
 * property into one readable string.
 */
package mx.fennovo.credit.model

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default, so an instance can start empty and be filled field
 * by field. payments starts as an empty list rather than null, images as a new MethodIcon,
 * monthSelected as 1, and the three text fields share one vault key.
 */
data class CardPaymentInfo (
    @SerializedName("payments")
    var payments : ArrayList<PaymentSummary> = ArrayList(),

    @SerializedName("name")
    var name : String? = null,

    @SerializedName("cardNumber")
    var cardNumber : String? = null,

    @SerializedName("expirationMonth")
    var expirationMonth : String? = null,

    @SerializedName("typeC")
    var typeC : String? = null,

    @SerializedName("idCard")
    var idCard : String? = null,

    @SerializedName("cctype")
    var cctype : String? = null,

    @SerializedName("expirationYear")
    var expirationYear : String? = null,

    @SerializedName("nameBank")
    var nameBank : String? = null,

    @SerializedName("images")
    var images : MethodIcon? = MethodIcon(),

    @SerializedName("idBank")
    var idBank : String? = null,

    var isCreditTP : Boolean? = false,

    var monthSelected : Int? = 1,

    var textLabel : String? = StringVault.lookup("122174"),

    var textLabelWithoutAmount : String? = StringVault.lookup("122174"),

    var textBank : String? = StringVault.lookup("122174")

) {
    override fun toString(): String {
        // Each label comes from StringVault and precedes its value in declaration order; null
        // values concatenate as the text null.
        return StringVault.lookup("122177") + payments +
                StringVault.lookup("122178") + name +
                StringVault.lookup("122179") + cardNumber +
                StringVault.lookup("122180") + expirationMonth +
                StringVault.lookup("122181") + typeC +
                StringVault.lookup("122182") + idCard +
                StringVault.lookup("122183") + cctype +
                StringVault.lookup("122184") + expirationYear +
                StringVault.lookup("122185") + nameBank +
                StringVault.lookup("122186") + images +
                StringVault.lookup("122187") + idBank +
                StringVault.lookup("122188") + isCreditTP +
                StringVault.lookup("122189") + monthSelected +
                StringVault.lookup("122190") + textLabel +
                StringVault.lookup("122191") + textLabelWithoutAmount +
                StringVault.lookup("122192") + textBank +
        ")"
    }
}
