/*
 * Records a chosen payment method in the checkout view model. It stores the card title and index,
 * takes the entry at that index from the loaded payment-methods list as the selected method, and
 * then fills that entry's credit flag, months, label and bank text according to isTd.
 */
package mx.vellarel.le27fa135.q0903b5c9.tracking

import app.strings.StringVault
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel

internal class SelectCardAction(
    val cartViewModel: CheckoutViewModel,
) : (String, Int, String, Boolean) -> Unit {
    override fun invoke(selectCardText: String, selectCardId: Int, nameBank: String, isTd: Boolean) {
        cartViewModel.titleCard.value = selectCardText
        cartViewModel.indexCard.value = selectCardId
        // indexCard was just set to selectCardId and is used as a list position here. The id must
        // therefore be a valid index into paymentMethods, and the response must already be loaded,
        // or this line throws.
        cartViewModel.objMethodToPaySelected.value = cartViewModel.getPaymentMethodsResponse.value!!.paymentMethods[cartViewModel.indexCard.value]
        // On this branch the months and label come from view model state, and the bank text is a
        // vault prefix plus the list entry's bank name.
        if(isTd){
            cartViewModel.paymentMethodIDSelected.value = selectCardId
            cartViewModel.objMethodToPaySelected.value!!.isCreditTP = true
            cartViewModel.paymentMethodIDSelected.value = selectCardId
            cartViewModel.objMethodToPaySelected.value!!.monthSelected = cartViewModel.numberOfMonthsForPay.value
            cartViewModel.objMethodToPaySelected.value!!.textLabel = cartViewModel.labelCreditTotalplayInit.value
            cartViewModel.objMethodToPaySelected.value!!.textBank = StringVault.decryptSafe("123074") + cartViewModel.getPaymentMethodsResponse.value!!.paymentMethods[cartViewModel.indexCard.value].nameBank
            cartViewModel.labelOnClickMethodPay.value = StringVault.decryptSafe("123074") + cartViewModel.getPaymentMethodsResponse.value!!.paymentMethods[cartViewModel.indexCard.value].nameBank
        }else{
            // Otherwise months is fixed at 1, and the bank text joins the passed card text and
            // bank name with a space.
            cartViewModel.objMethodToPaySelected.value!!.isCreditTP = false
            cartViewModel.objMethodToPaySelected.value!!.monthSelected = 1
            cartViewModel.objMethodToPaySelected.value!!.textBank = "$selectCardText $nameBank"
            cartViewModel.objMethodToPaySelected.value!!.textLabel = StringVault.decryptSafe("123075")
            cartViewModel.labelOnClickMethodPay.value = "$selectCardText $nameBank"
        }
    }
}
