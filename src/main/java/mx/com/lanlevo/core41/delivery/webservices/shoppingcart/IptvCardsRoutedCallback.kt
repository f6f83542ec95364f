/*
 * Bridges the billing presenter's routed success and error callbacks into a suspended coroutine.
 * It resumes the coroutine with either the reordered card list or an error Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.BillPresenter
import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card

class IptvCardsRoutedCallback(
    private val cont: Continuation<Resource<List<Card>>>
) : BillPresenter.SuccessRoutedCallback {

    override fun successRouted(
        response: ResponseBilling
    ) {
        // Cards of the matching bank are moved to the front of the list
        for (i in response.responseVO.balanceDataVo.arrayCards.indices) {
            if (
                response.responseVO.balanceDataVo.arrayCards[i]
                    .bank == StringVault.getString("112616")
            ) {
                val element: Card =
                    response.responseVO.balanceDataVo.arrayCards[i]
                // The index range is fixed before the loop, and removeAt plus add keeps the size
                // the same. After the card at i moves to index 0, slot i holds a card that was
                // already checked, so none is skipped. For example, [A,B1,C,B2] becomes
                // [B2,B1,A,C], with the matching cards in reverse order.
                response.responseVO.balanceDataVo.arrayCards.removeAt(i)
                response.responseVO.balanceDataVo.arrayCards
                    .add(0, element)
            }
        }
        // The list is reordered in place, so the response object itself is changed as well.
        cont.resume(Resource.success(response.responseVO.balanceDataVo.arrayCards))
    }

    override fun errorRouted() {
        // A new, empty VolleyError is created, so this error Resource carries no network details.
        cont.resume(Resource.error(VolleyError(), null))
    }

}
