/*
 * Models each state a checkout flow can report as a sealed hierarchy, so a when over
 * CheckoutStatus can be exhaustive; success states carry the latest CartResponse, error states
 * carry no data.
 */
package mx.com.lanlevo.core41.delivery.models

import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

sealed class CheckoutStatus {

    object Loading : CheckoutStatus()

    /**
     * cards is nullable, so consumers must treat a missing list apart from an empty one.
     */
    data class PrefillSuccess(val cartResponse: CartResponse, val cards: List<Card>?) :
        CheckoutStatus()

    data class ValidateCartSuccess(val cartResponse: CartResponse) : CheckoutStatus()

    data class SetShippingMethodSuccess(val cartResponse: CartResponse) : CheckoutStatus()

    data class SetShippingAddressSuccess(val cartResponse: CartResponse) : CheckoutStatus()

    data class SetPaymentMethodSuccess(val cartResponse: CartResponse, val cards: List<Card>?) :
        CheckoutStatus()

    data class SetMonthlyPaymentsSuccess(val cartResponse: CartResponse) : CheckoutStatus()

    data class StartPayment(val cartResponse: CartResponse) : CheckoutStatus()

    /**
     * Nesting lets callers catch any failure with one is Error branch.
     */
    sealed class Error : CheckoutStatus() {

        object PrefillError : Error()

        object FetchCardsRequest : Error()

        object ShippingMethodError : Error()

        object ShippingAddressError : Error()

        object PaymentMethodError : Error()

        object MonthlyPaymentsError : Error()
    }
}
