/*
 * Loads saved cards through BillPresenter. getCards stores the listener and starts the routed
 * request. The callback object then moves TOTALPLAY CARD entries to the front and sends the list
 * as a success, or sends an empty VolleyError on failure.
 */
package mx.com.lanlevo.core41.delivery.webservices.payments

import android.content.Context

import com.android.volley.VolleyError

import mx.com.lanlevo.core41.delivery.webservices.BillPresenter
import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class FoodCardsAPI(context: Context) : CardsAPI(context) {

    private lateinit var responseListener: ((Resource<List<Card>>) -> Unit)

    private val routedCallback = object :  BillPresenter.SuccessRoutedCallback {
        override fun successRouted(response: ResponseBilling) {

            // Moves the TOTALPLAY CARD entries to the front of the list
            response.responseVO.balanceDataVo.arrayCards.let {
                // Removing and then reinserting at 0 leaves later indices unchanged, so [A, T1, B,
                // T2] becomes [T1, A, B, T2] and then [T2, T1, A, B].
                for (i:Int in 0 until it.size) {
                    if (it[i].bank == "TOTALPLAY CARD") {
                        val tpcard =  it[i]
                        it.removeAt(i)
                        it.add(0, tpcard)
                    }
                }
            }

            responseListener.invoke(Resource.success(response.responseVO.balanceDataVo.arrayCards))
        }

        override fun errorRouted() {
            responseListener.invoke(Resource.error(VolleyError(), null))
        }
    }

    private val mBillPresenter = BillPresenter(context, routedCallback)

    override fun getCards(listener: ((Resource<List<Card>>) -> Unit)) {

        // This is set before getRouted because both callbacks read this lateinit listener.
        this.responseListener = listener
        mBillPresenter.getRouted()
    }
}
