/*
 * Sorts transactions by fecha, largest first, with null fecha last; it casts both arguments, so
 * other element types throw ClassCastException.
 */
package mx.com.lanlevo.core41.repos.cash

import java.util.Comparator
import kotlin.comparisons.compareValues
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle

class TransactionDateComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as ZalviFenTransactionsBundle.Response.ZalviFenTransaction).fecha, (o1 as ZalviFenTransactionsBundle.Response.ZalviFenTransaction).fecha)
    }

}
