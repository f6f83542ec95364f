/*
 * Handles the card list that is reloaded after a card is added. A successful list is published as
 * the billing result. The card whose number appears in the entered number is then selected and
 * reported as the card-update outcome; if no card matches, an error is reported instead.
 */
package app.beldevel

import com.android.volley.VolleyError
import kotlinx.coroutines.flow.FlowCollector
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling

class AddCardCollector(
    private val viewModel: ZalviFenBillingViewModel,
    private val response: Resource<ResponseBilling>,
    private val cardNumber: String
) : FlowCollector<Resource<ResponseBilling>> {

    override suspend fun emit(value: Resource<ResponseBilling>) {
        when (value.status) {
            // LOADING emissions stop here, so card matching runs only for SUCCESS and ERROR.
            Status.LOADING -> {
                return
            }

            Status.SUCCESS -> {
                ZalviFenBillingViewModel.billingResultOf(viewModel).postValue(value)
            }

            Status.ERROR -> {
            }
        }

        // The match is by containment. A stored cardnumber "1111" matches an entered
        // "4111222233331111". An ERROR with null data yields no match.
        val cardFound = (value.data?.responseVO?.balanceDataVo?.arrayCards)?.find {
            cardNumber.contains(it.cardnumber)
        }

        if (cardFound != null) {
            viewModel.selectCard(cardFound)
            // Posts the earlier fetchBilling result, not the reloaded card list.
            ZalviFenBillingViewModel.cardUpdateResultOf(viewModel).postValue(response)
        } else {
            ZalviFenBillingViewModel.cardUpdateResultOf(viewModel).postValue(
                Resource.error(VolleyError("No Cards Updated"), null)
            )
        }
    }
}
