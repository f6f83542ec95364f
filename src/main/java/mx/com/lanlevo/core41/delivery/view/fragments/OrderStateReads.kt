package mx.com.lanlevo.core41.delivery.view.fragments

import mx.com.lanlevo.core41.delivery.webservices.rating.proxy.FoodRatingStatus
import mx.com.lanlevo.core41.delivery.webservices.trackdelivery.TrackStateMixed

// Order and rating states under the names that the order screens read.

/** The rating state of a (state, score) pair, as the order detail reads it. */
val Pair<FoodRatingStatus, Float>.value: FoodRatingStatus get() = first

/** The name of the order's mixed state. */
val TrackStateMixed.value: String get() = name
