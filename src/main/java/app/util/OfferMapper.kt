/*
 * Maps an OfferModel to a FundingOptionView, picking text and link fields by the offer's product
 * string. Only PAYPAL_CREDIT_OFFER and GLOBAL_PAY_LATER are recognised. Any other product leaves
 * the discount description, body message and redeem URL null, but still passes the call-to-action
 * text and the product.
 */
package app.util

import android.content.Context
import app.checkout.model.OfferModel
import app.legal.OfferProduct
import app.ui.payment.checkout.FundingOptionView

fun OfferModel.buildOfferViewData(context: Context): FundingOptionView {
    val offerProduct = content.product

    val discountDescription = when(offerProduct) {
        OfferProduct.PAYPAL_CREDIT_OFFER.toString() -> {
            val redeemText = content.termsText
            val redeemLink = content.termsLinkText

            // A credit offer gets a description only when both the terms text and the link text
            // are non-empty, joined by a space. For example, "Terms apply" and "See terms" give
            // "Terms apply See terms".
            if (!redeemText.isNullOrEmpty() && !redeemLink.isNullOrEmpty()) {
                "$redeemText $redeemLink"
            } else null
        }
        OfferProduct.GLOBAL_PAY_LATER.toString() -> content.learnMoreText
        else -> null
    }

    val bodyMessage = when (offerProduct) {
        OfferProduct.PAYPAL_CREDIT_OFFER.toString() -> {
            content.offerText2
        }
        OfferProduct.GLOBAL_PAY_LATER.toString() -> {
            content.offerText1
        }
        else -> null
    }

    val redeemUrl = when (offerProduct) {
        OfferProduct.PAYPAL_CREDIT_OFFER.toString() -> content.termsLink
        OfferProduct.GLOBAL_PAY_LATER.toString() -> content.learnMoreLink
        else -> null
    }

    val offerCta = content.offerCheckoutButtonText

    return FundingOptionView(
        context = context,
        fundingOptionType = offerProduct,
        discountDescription = discountDescription,
        redeemUrl = redeemUrl,
        bodyMessage = bodyMessage,
        offerCta = offerCta,
        product = offerProduct
    )
}
