package mx.rensatix.market.app.ui.checkout

import java.util.Comparator

import kotlin.comparisons.compareValues

import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.address.BasketLineItem

/**
 * Ascending by cIsOnDemandStoreItem; elements must be BasketLineItem or the cast throws.
 */
class OnDemandItemComparator<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int =
    compareValues((o1 as BasketLineItem).cIsOnDemandStoreItem, (o2 as BasketLineItem).cIsOnDemandStoreItem)
}
