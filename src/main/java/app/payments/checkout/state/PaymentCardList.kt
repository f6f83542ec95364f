/*
 * Mutable list of funding option views plus the position of the add-card entry.
 */
package app.payments.checkout.state

import app.ui.payment.checkout.FundingOptionView

class PaymentCardList(val addCardPosition: Int, val listOfPaymentCards: MutableList<FundingOptionView>)
