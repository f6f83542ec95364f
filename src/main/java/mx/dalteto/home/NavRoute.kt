package mx.dalteto.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screens of the market flow, the keys of its navigation back stack; Parcelable, so the back
 * stack survives recreation. SearchQuery and PlpQuery carry the text or id that the search and
 * product-list screens start from.
 */
sealed class NavRoute : Parcelable {
    @Parcelize object Empty : NavRoute()
    @Parcelize object Dismissed : NavRoute()
    @Parcelize object Cancelled : NavRoute()
    @Parcelize object Idle : NavRoute()
    @Parcelize object Success : NavRoute()
    @Parcelize object Error : NavRoute()
    @Parcelize object Loading : NavRoute()
    @Parcelize object StoreInfo : NavRoute()
    @Parcelize data class SearchQuery(val identifierSearch: String) : NavRoute()
    @Parcelize data class PlpQuery(val identifierPlp: String) : NavRoute()
}

