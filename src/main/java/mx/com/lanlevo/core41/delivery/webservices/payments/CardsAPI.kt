/*
 * Common contract for card sources: implementations deliver a card list, or an error, to the
 * listener as a Resource.
 */
package mx.com.lanlevo.core41.delivery.webservices.payments

import android.content.Context

import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

abstract class CardsAPI(val context: Context) {
    abstract fun getCards(listener: ((Resource<List<Card>>) -> Unit))
}
