/*
 * Shows one funding option as a card row: the view inflates a payment source card layout into
 * itself and keeps the option's details in mutable properties. The constructor arguments are
 * copied into those properties, but the init block reads only the arguments, so later property
 * changes never update what is shown. Three getters expose the current label, background reference
 * and card type under other names.
 */
package app.ui.payment.checkout

import app.checkout.model.PaymentPlan
import app.ui.binding.PaymentSourceCardBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.strings.StringVault

/**
 * There is no (Context, AttributeSet) constructor, so this view can only be built in code, not
 * inflated from XML.
 */
@SuppressLint("CustomViewStyleable", "ViewConstructor")
class FundingOptionView constructor(
    context: Context,
    plan: PaymentPlan? = null,
    planId: String = StringVault.getString("78135"),
    cardType: String = StringVault.getString("78135"),
    type: String = StringVault.getString("78135"),
    label: String = StringVault.getString("78135"),
    lastFourDigits: String = StringVault.getString("78135"),
    backgroundReference: Int = 0,
    isPreferredFundingOption: Boolean = false,
    isSelectedFundingOption: Boolean = false,
    optionalText: String? = null,
    showFavoriteViewState: Boolean = false,
    fundingOptionId: String = StringVault.getString("78135"),
    cardArtUrl: String = StringVault.getString("78135"),
    termsLink: String? = null,
    termsText: String? = null,
    ctaText: String? = null,
    offerDescription: String? = null,
) : ConstraintLayout(context) {
    /**
     * Inflating with attachToRoot true adds the card's views as children of this layout, and it
     * must come before init, which reads binding.
     */
    private val binding: PaymentSourceCardBinding =
        PaymentSourceCardBinding.inflate(LayoutInflater.from(context), this, true)
    var plan: PaymentPlan? = plan

    var planId: String = planId

    var cardType: String = cardType
    var type: String = type
    var label: String = label
    var lastFourDigits: String = lastFourDigits
    var backgroundReference: Int = backgroundReference
    var isPreferredFundingOption: Boolean = isPreferredFundingOption
    var isSelectedFundingOption: Boolean = isSelectedFundingOption
    var optionalText: String? = optionalText
    var showFavoriteViewState: Boolean = showFavoriteViewState
    var fundingOptionId: String = fundingOptionId
    var cardArtUrl: String = cardArtUrl
    var termsLink: String? = termsLink
    var termsText: String? = termsText
    var ctaText: String? = ctaText

    var offerDescription: String? = offerDescription

    /**
     * Views are only switched to VISIBLE here, never hidden; a blank optionalText such as "  "
     * leaves the text view untouched.
     */
    init {
        if (showFavoriteViewState) {
            binding.preferredFiToggleView.visibility = View.VISIBLE
        }

        if (!optionalText.isNullOrBlank()) {
            binding.paymentSourceOptionalTv.text = optionalText
            binding.paymentSourceOptionalTv.visibility = View.VISIBLE
        }
    }

    /**
     * The getter reads the property on each call, so it reflects later assignments to label.
     */
    val paymentCardLabel
        get() = label

    val backgroundImage
        get() = backgroundReference

    val cardFormattedType
        get() = cardType

    companion object {
        val TAG: String = FundingOptionView::class.java.simpleName

        @JvmField
        val BANK_ACCOUNT: String = StringVault.getString("78124")

        @JvmField
        val PAYPAL: String = StringVault.getString("78125")
    }
}
