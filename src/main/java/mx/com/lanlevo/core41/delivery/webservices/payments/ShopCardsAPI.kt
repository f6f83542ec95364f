/*
 * Builds the cart's payment card list from two sources. getCards fetches the shop's payment
 * methods, then awaits getIptvCards on an IO coroutine; getIptvCards wraps the BillPresenter
 * callback in a suspension. The two lists are merged, preferring a billing card with the same id
 * over a Card built from the shop entry. The cart id comes from observing a MarketShoppingCartMV
 * dependency, and successes reach the listener on the main thread.
 */
package mx.com.lanlevo.core41.delivery.webservices.payments

import android.content.Context

import com.android.volley.Request
import com.android.volley.VolleyError

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.BillPresenter
import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling
import mx.com.lanlevo.core41.delivery.webservices.pojo.AmarelloCard
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse
import mx.com.lanlevo.core41.delivery.webservices.routers.ShopRouter
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.volley.shop.ShopRequest
import mx.com.lanlevo.volley.VolleyUtils

import app.session.CryptoUtils

class ShopCardsAPI(context: Context, val idUser: String, dependencies: List<BaseViewModel> = emptyList()) : CardsAPI(context) {

    private val requestQueue = VolleyUtils.createRequestQueue(context)

    /**
     * Updated by the cart observer on each successful cart; getCards puts whatever value it holds
     * at call time into the URL.
     */
    private var cartId = ""

    init {
        // Only the first MarketShoppingCartMV is used; with none, no observer is registered and
        // cartId is never updated.
        val cartMV = dependencies.find { it is MarketShoppingCartMV }
        (cartMV as? MarketShoppingCartMV)?.cart?.observeForever {
            if (it?.status == Status.SUCCESS) {
                (it.data as CartResponse?)?.code?.let { code -> cartId = code }
            }
        }
    }

    suspend fun getIptvCards(): Resource<List<Card>> {
        // Suspends the caller until BillPresenter reports back; on error the Resource carries null
        // data.
        return suspendCoroutine { cont ->
            val mBillPresenter = BillPresenter(context, object : BillPresenter.SuccessRoutedCallback {
                override fun successRouted(response: ResponseBilling) {
                    // Moves the TOTALPLAY CARD entries to the front of the list
                    response.responseVO.balanceDataVo.arrayCards.let {
                        // Same reorder as in FoodCardsAPI: TOTALPLAY CARD entries go to the front,
                        // and each new match goes ahead of earlier ones.
                        for (i:Int in 0 until it.size) {
                            if (it[i].bank == "TOTALPLAY CARD") {
                                val tpcard =  it[i]
                                it.removeAt(i)
                                it.add(0, tpcard)
                            }
                        }
                    }

                    cont.resume(Resource.success(response.responseVO.balanceDataVo.arrayCards))
                }

                override fun errorRouted() {
                    cont.resume(Resource.error(VolleyError(), null))
                }
            })

            mBillPresenter.getRouted()
        }
    }

    override fun getCards(listener: ((Resource<List<Card>>) -> Unit)) {

        val request = ShopRequest(Request.Method.GET, ShopRouter.TP_SHOP / "users/$idUser/carts/$cartId/paymentmethods", "",
                Array<AmarelloCard>::class.java,
                emptyMap(),
                {

                    GlobalScope.launch(Dispatchers.IO) {
                        // A failed billing call gives null here, so every shop entry is then built
                        // as a new Card below.
                        val iptvCards = getIptvCards().data

                        val cards = arrayListOf<Card>()
                        it.forEach { amarelloCard ->
                            val iptvCard = iptvCards?.find { it.id == amarelloCard.idCard }

                            // Name and id are encrypted with the CryptoUtils default key. A code
                            // containing 1, such as 01, picks AMARELLO_CREDITTP with the
                            // description, while any other code or a null code gives VISA with no
                            // description.
                            val card = iptvCard ?: Card(CryptoUtils.encryptWithDefaultKey(amarelloCard.name),
                                    CryptoUtils.encryptWithDefaultKey(amarelloCard.idCard),
                                    if (amarelloCard.code?.contains("1") == true) CCCardType.AMARELLO_CREDITTP else CCCardType.VISA,
                                    "****",
                                    if (amarelloCard.code?.contains("1") == true) amarelloCard.description else null)

                            cards.add(card)
                        }

                        // Launched from the IO coroutine onto Main so the listener runs on the UI
                        // thread; cards keep the shop's order.
                        launch(Dispatchers.Main) {listener.invoke(Resource.success(cards)) }
                    }
                },
                {
                    // Errors skip the billing lookup and reach the listener straight from the
                    // request's error callback.
                    listener.invoke(Resource.error(it, null))
                })
        requestQueue.add(request)
    }
}
