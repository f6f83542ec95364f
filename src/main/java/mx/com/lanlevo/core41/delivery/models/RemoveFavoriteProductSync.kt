package mx.com.lanlevo.core41.delivery.models

/**
 * Syncs the Favorites left after removing an product.
 */
suspend fun syncFavoritesAfterRemoval(mv: CommerceMV) {
    // Callers must be in a coroutine because this function suspends.
    mv.getFavoritesProductsSync()
}
