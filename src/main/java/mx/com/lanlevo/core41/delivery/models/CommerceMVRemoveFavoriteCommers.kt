package mx.com.lanlevo.core41.delivery.models

/**
 * Recarga los comercios favoritos tras eliminar uno
 */
internal suspend fun CommerceMV.syncRemovedFavoriteCommers() {
    // Same reload as after adding, so the removed business is not dropped locally.
    getFavoritesCommerceSync()
}
