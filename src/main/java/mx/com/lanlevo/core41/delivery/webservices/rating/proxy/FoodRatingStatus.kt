/*
 * Defines three status values, declared in order COMPLETED, SKIPPED, PENDING.
 */
package mx.com.lanlevo.core41.delivery.webservices.rating.proxy

enum class FoodRatingStatus {
    COMPLETED,
    SKIPPED,
    PENDING
}
