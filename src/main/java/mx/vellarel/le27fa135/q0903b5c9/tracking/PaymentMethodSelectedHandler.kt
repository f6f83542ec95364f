/*
 * Records a chosen installment plan in the checkout view model. Months, id and total go into
 * separate observable fields, and the same data is copied into the selected payment-method object,
 * which is then marked as credit.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class PaymentMethodSelectedHandler(
    private val cartViewModel: CheckoutViewModel
) : (String, Int, String, String) -> Unit {

    override fun invoke(message: String, id: Int, months: String, paidTotal: String) {

        // The label is the month count followed by one of two vault strings, chosen by whether
        // months is above 1. For example, "3" takes the first string and "1" the second. months
        // must parse as an integer, or toInt throws.
        cartViewModel.labelOnclickPaymentMethodIDSelected.value =
            months + if (months.toInt() > 1) {
                StringVault.decryptSafe("123135")
            } else {
                StringVault.decryptSafe("123136")
            }

        cartViewModel.labelCreditTotalplayInit.value =
            message + StringVault.decryptSafe("123137") + paidTotal

        cartViewModel.numberOfMonthsForPay.value = months.toInt()
        cartViewModel.idSelectedPaymentMethods.value = id

        cartViewModel.totalMonthForPay.value = paidTotal

        // objMethodToPaySelected and its current value must be non-null here, or the !! throws.
        cartViewModel.objMethodToPaySelected!!.value!!.monthSelected = months.toInt()
        cartViewModel.objMethodToPaySelected!!.value!!.textLabel =
            message + StringVault.decryptSafe("123137") + paidTotal
        cartViewModel.objMethodToPaySelected!!.value!!.textLabelWithoutAmount =
            message + StringVault.decryptSafe("123137")
        cartViewModel.objMethodToPaySelected!!.value!!.isCreditTP = true
        cartViewModel.objMethodToPaySelected?.value?.textBank =
            StringVault.decryptSafe("123138") + cartViewModel.getPaymentMethodsResponse.value?.paymentMethods?.get(
                cartViewModel.indexCard.value
            )?.nameBank

    }
}
