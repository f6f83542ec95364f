package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.models.CardsMV
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card
import mx.com.lanlevo.core41.delivery.webservices.volley.VolleyLiveData

/**
 * The cards of CardsMV as the screens read them: the selected card and the card list load when
 * read (getSelectedCard, getCards), the cached list is the one loaded last.
 */
internal val CardsMV.selectedCard: VolleyLiveData<Card>
    get() = getSelectedCard()

internal val CardsMV.cards: VolleyLiveData<List<Card>>
    get() = getCards()

internal val CardsMV.cachedCards: VolleyLiveData<List<Card>>
    get() = getCachedCards()
