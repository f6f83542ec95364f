/*
 * Handles each emission of a credit-status request for CheckoutViewModel, copying its loading flag
 * into CartStore and, on success, preselecting a payment method. It uses the first method whose
 * typeC matches the credit type and fills the view model's selection fields from that method's
 * last payment plan. If no method matches, it uses the first other method and its first plan
 * instead. The chosen CardPaymentInfo gets the same labels written onto it, and the cart state
 * moves to PaymentMethodsLoaded. On error it reads the error body as a CreditStatusResponse and
 * treats a recognised result description as a normal load, otherwise reporting a failure.
 */
package mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel

import app.strings.StringVault
import com.android.volley.VolleyError
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.util.ResourceStatus
import mx.vellarel.le27fa135.util.Resource
import mx.dalteto.home.SyncState
import mx.synorio.display.normalizePrice
import mx.fennovo.credit.model.CardPaymentInfo
import mx.fennovo.credit.model.CreditStatusResponse

class PaymentMethodsCollector(
    private val viewModel: CheckoutViewModel
) : FlowCollector<Resource<CreditStatusResponse>> {

    override suspend fun emit(resource: Resource<CreditStatusResponse>) {
        with(viewModel) {
            // True only while the status is LOADING, so both SUCCESS and ERROR emissions clear the
            // loading flag before any other work.
            CartStore.isLoading.value = resource.status == ResourceStatus.LOADING
            // Shared by both selection passes: once set, the rest of the first pass is skipped and
            // the second pass never runs.
            var paymentCreditFound = false
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // When the list is null, no method is preselected, but the state still becomes
                    // PaymentMethodsLoaded below.
                    if (resource.data?.paymentMethods != null) {
                        val creditoDisponible =
                            resource.data?.creditoDisponible?.let { creditoDisponible ->
                                creditoDisponible
                                    .replace(StringVault.getString("127105"), StringVault.getString("127106"))
                                    .replace(",", "")
                                    .toDouble()
                            }
                                ?: 0.0

                        // The product total must already be set on the billing and shipment
                        // response, since the non-null assertion throws otherwise.
                        val totalPurchase =
                            setBillingnAndShipmentResponse.value.productTotal!!
                        val creditType = StringVault.getString("127107")
                        if (creditoDisponible < totalPurchase) {
                            resource.data?.paymentMethods?.filter {
                                it.typeC != creditType
                            }
                        }
                        // Preselect the credit payment method with its last payment plan
                        resource.data?.paymentMethods?.indices!!.forEach { pos ->
                            if (paymentCreditFound) return@forEach
                            // Because return@forEach only ends the current lambda call, the flag
                            // check above is what stops later entries from overwriting the first
                            // credit match.
                            if (resource.data?.paymentMethods?.get(pos)?.typeC == creditType) {
                                paymentCreditFound = true
                                // The selected method is stored by its position in the list, not
                                // by an id.
                                paymentMethodIDSelected.value = pos
                                // Takes the last payment plan of the credit method, so an empty
                                // payments list makes lastIndex -1 and the lookup throws.
                                numberOfMonthsForPay.value =
                                    resource.data!!.paymentMethods!![pos].payments!![resource.data!!.paymentMethods!![pos].payments!!.lastIndex].month!!
                                        .toInt()
                                // Here the selection is the plan's index: with three plans it is
                                // 2. The non-credit path instead stores the plan's id field.
                                idSelectedPaymentMethods.value =
                                    resource.data?.paymentMethods?.get(pos)?.payments?.lastIndex ?: 0
                                totalMonthForPay.value =
                                    resource.data!!.paymentMethods!![pos].payments!![resource.data!!.paymentMethods!![pos].payments!!.lastIndex].npayments.toString()
                                labelOnClickMethodPay.value =
                                    StringVault.getString("127108") + resource.data!!.paymentMethods!![pos].nameBank
                                val monthsLabelSeries =
                                    StringVault.getString("127109")
                                val monthsLabelSingle = StringVault.getString("127110")

                                // The month count is followed by the plural suffix when it is
                                // above 1 and the singular suffix otherwise, then the normalized
                                // total. For example, 6 months gives "6", the series suffix, and
                                // the amount.
                                labelCreditTotalplayInit.value = (if (numberOfMonthsForPay.value > 1) {
                                    "${numberOfMonthsForPay.value}${monthsLabelSeries}"
                                } else {
                                    "${numberOfMonthsForPay.value}${monthsLabelSingle}"
                                }) + totalMonthForPay.value.normalizePrice()
                                // Same month count as above, but with its own pair of suffixes and
                                // no amount.
                                labelOnclickPaymentMethodIDSelected.value =
                                    "${numberOfMonthsForPay.value}${
                                    if (numberOfMonthsForPay.value > 1) {
                                        StringVault.getString("127111")
                                    } else {
                                        StringVault.getString("127112")
                                    }
                                    }"
                                // The method object itself is shared with the response, so the
                                // fields set below also change that entry in
                                // getPaymentMethodsResponse. A value that is not a CardPaymentInfo
                                // makes these casts throw.
                                objMethodToPaySelected.value =
                                    resource.data!!.paymentMethods!![pos]
                                (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                    isCreditTP = true
                                }
                                (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                    textBank = labelOnClickMethodPay.value
                                }
                                (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                    textLabel = labelCreditTotalplayInit.value
                                }
                                (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                    // Same prefix as labelCreditTotalplayInit but without the
                                    // amount.
                                    textLabelWithoutAmount =
                                        if (numberOfMonthsForPay.value > 1) {
                                            "${numberOfMonthsForPay.value}$monthsLabelSeries"
                                        } else {
                                            "${numberOfMonthsForPay.value}$monthsLabelSingle"
                                        }
                                }
                                (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                    monthSelected = numberOfMonthsForPay.value
                                }
                                return@forEach
                            }
                        }
                        // Otherwise preselect the first other payment method with its first payment plan
                        if (!paymentCreditFound) {
                            // Runs only when no credit method was found, and picks the first entry
                            // whose typeC differs from the credit type.
                            for (pos in resource.data?.paymentMethods?.indices!!) {
                                if (resource.data?.paymentMethods?.get(pos)?.typeC != creditType) {
                                    paymentMethodIDSelected.value = pos
                                    // Uses the first payment plan, so a method with an empty
                                    // payments list throws here.
                                    numberOfMonthsForPay.value =
                                        resource.data!!.paymentMethods!![pos].payments!![0].month!!.toInt()
                                    idSelectedPaymentMethods.value =
                                        resource.data!!.paymentMethods!![pos].payments!![0].id!!.toInt()
                                    totalMonthForPay.value =
                                        resource.data!!.paymentMethods!![pos].payments!![0].npayments.toString()
                                    // The bank name and card number are joined by a vault
                                    // separator.
                                    labelOnClickMethodPay.value =
                                        resource.data!!.paymentMethods!![pos].nameBank +
                                                StringVault.getString("127113") +
                                                resource.data!!.paymentMethods!![pos].cardNumber
                                    objMethodToPaySelected.value =
                                        resource.data!!.paymentMethods!![pos]
                                    (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                        isCreditTP = false
                                    }
                                    (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                        textBank = labelOnClickMethodPay.value
                                    }
                                    (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                        // Both labels start with the same vault prefix, and only
                                        // textLabel appends the total.
                                        textLabel =
                                            "${StringVault.getString("127114")}${totalMonthForPay.value}"
                                    }
                                    (objMethodToPaySelected.value as CardPaymentInfo?)?.apply {
                                        textLabelWithoutAmount =
                                            StringVault.getString("127114")

                                    }

                                    // Stops at the first non-credit method, leaving later entries
                                    // untouched.
                                    break
                                }
                            }

                        }
                    }

                    // Reached for every SUCCESS, even when no method was preselected. A null data
                    // fails the non-null cast on the next line.
                    CartStore._cartState.value = SyncState.PaymentMethodsLoaded
                    getPaymentMethodsResponse.value = resource.data as CreditStatusResponse
                }

                ResourceStatus.ERROR -> {
                    try {
                        // The error is turned into text and parsed as a CreditStatusResponse, so
                        // an error body with a matching result description is handled like a
                        // successful load.
                        val volleyErrorString =
                            VolleyUtils.getErrorMessage(resource.errorMessage)

                        val response =
                            Gson().fromJson(volleyErrorString, CreditStatusResponse::class.java)
                        // A non-null response whose description is null throws here. That
                        // exception, and any parse failure, lands in the catch block and reports
                        // the same Failure.
                        if (response.response != null && response.response!!.resultDescription!!.contains(
                                StringVault.getString("127115")
                            )
                        ) {
                            CartStore._cartState.value = SyncState.PaymentMethodsLoaded
                            getPaymentMethodsResponse.value = response
                        } else {
                            CartStore._cartState.value = SyncState.Failure(
                                resource.errorMessage ?: VolleyError(), false
                            )
                        }
                    } catch (e: Exception) {
                        CartStore._cartState.value = SyncState.Failure(
                            resource.errorMessage ?: VolleyError(), false
                        )
                    }
                }

                // Beyond the loading flag set above, LOADING and any other status leave the view
                // model unchanged.
                ResourceStatus.LOADING -> {}
                else -> {}
            }
        }
    }
}
