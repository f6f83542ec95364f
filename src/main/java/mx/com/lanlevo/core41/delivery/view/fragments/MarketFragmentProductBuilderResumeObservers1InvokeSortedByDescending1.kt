package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.PaymentsItem

// Orders payment options by number of payments, highest first.
class MarketFragmentProductBuilderResumeObservers1InvokeSortedByDescending1 : Comparator<PaymentsItem?> {
    override fun compare(first: PaymentsItem?, second: PaymentsItem?): Int {
        // Swapped arguments give descending order, and items with null nPayments sort last.
        return compareValues(second?.nPayments, first?.nPayments);
    }
}
