/*
 * Custom view for one payment source entry that inflates its layout into itself and keeps the
 * plan, card, label and offer details passed to its constructor as mutable properties. Its getters
 * only mirror those properties. The favorite toggle and the optional text are applied once, when
 * the view is built.
 */
package com.paypal.pyplcheckout.home.view.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.paypal.pyplcheckout.databinding.PaymentsSourceCardViewBinding
import com.paypal.pyplcheckout.pojo.Plan

/**
 * There is no XML-style constructor, so this view can only be created in code.
 */
@SuppressLint("CustomViewStyleable", "ViewConstructor")
internal class PaymentSourceCardView constructor(
    context: Context,
    var plan: Plan? = null,
    var planId: String = "",
    var cardType: String = "",
    var type: String = "",
    var label: String = "",
    var lastFourDigits: String = "",
    var backgroundReference: Int = 0,
    var isPreferredFundingOption: Boolean = false,
    var isSelectedFundingOption: Boolean = false,
    var optionalText: String? = null,
    var showFavoriteViewState: Boolean = false,
    var fundingOptionId: String = "",
    var cardArtUrl: String = "",
    var termsLink: String? = null,
    var termsText: String? = null,
    var ctaText: String? = null,
    var offerDescription: String? = null) : ConstraintLayout(context) {

    companion object {
        val TAG: String = PaymentSourceCardView::class.java.simpleName
        const val PAYPAL = "PAYPAL"
        const val BANK_ACCOUNT = "BANK_ACCOUNT"
    }

    private var binding: PaymentsSourceCardViewBinding

    val backgroundImage: Int
        get() = backgroundReference

    val cardFormattedType: String
        get() = cardType

    val paymentCardLabel: String
        get() = label

    /**
     * Runs after the constructor properties are set, so later changes to showFavoriteViewState or
     * optionalText do not update the views.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = PaymentsSourceCardViewBinding.inflate(inflater, this, true)
        if (showFavoriteViewState) binding.preferredFiToggleView.visibility = View.VISIBLE
        // Null, empty or whitespace-only text leaves the optional label as the layout defines it.
        if (!optionalText.isNullOrBlank()) {
            binding.paymentSourceOptionalTv.text = optionalText
            binding.paymentSourceOptionalTv.visibility = View.VISIBLE
        }
    }
}
