package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.webservices.commerce.shop.PaymentsItem

// The payment plan fields under the names that the product screens read.

/** The number of payments of the plan. */
val PaymentsItem.nPayments: String? get() = NPayments
