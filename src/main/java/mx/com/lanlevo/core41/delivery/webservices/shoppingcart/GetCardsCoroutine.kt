/*
 * Builds the cart's card list by matching each Amarello card by id against the IPTV cards fetched
 * from the API, and builds a placeholder Card for any card without a match. Output keeps the
 * amarelloCards order and is reported once, as a success, on the main dispatcher.
 */
package mx.com.lanlevo.core41.delivery.webservices.shoppingcart

import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.quanenix.mobile.features.mobile.utils.AppUtils
import mx.com.lanlevo.core41.delivery.webservices.pojo.AmarelloCard
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GetCardsCoroutine(private val api: TpStoreShoppingCartAPI, private val amarelloCards: Array<AmarelloCard>, private val listener: (Resource<List<Card>>) -> Unit) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // When data is null, the safe call below yields null and every card takes the fallback
        // branch.
        val iptvCards = api.getIptvCards().data
        val result = ArrayList<Card>()
        for (card in amarelloCards) {
            val parsedCard: Card? = iptvCards?.firstOrNull { it.id == card.idCard }
            // Cards missing from the IPTV list are built from the Amarello data
            val c: Card = if (parsedCard != null) parsedCard else {
                val amarelloCode = StringVault.getString("112501")
                val amarello = Card(
                        name = AppUtils.encrypt2(card.name),
                        id = AppUtils.encrypt2(card.idCard),
                        cardType = if (card.code == amarelloCode) {
                            CCCardType.AMARELLO_CREDITTP
                        } else CCCardType.VISA,
                        lastDigits = "****",
                        description = if (card.code == amarelloCode) card.description else null
                )
                amarello
            }
            result.add(c)
        }
        // Posted to Main so the listener can update UI; it reports success even when the fetch
        // failed.
        scope.launch(Dispatchers.Main) {
            listener(Resource.success(result))
        }
    }
}
