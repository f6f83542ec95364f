/*
 * Sorts guests by descending memberStatus by passing b before a to compareValues; both arguments
 * must be Guest instances.
 */
package mx.talrolor.mobile.cardpay.familyshare

import mx.talrolor.mobile.cardpay.sales.contract.ui.Guest

class GuestStatusComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as Guest).memberStatus,
            (a as Guest).memberStatus
        )
    }
}
