package mx.com.lanlevo.core41.delivery.models

/**
 * Recarga los comercios favoritos tras agregar uno
 */
internal suspend fun CommerceMV.syncAddedFavoriteCommers() {
    // Reloads the whole favorite businesses list instead of inserting the added one locally.
    getFavoritesCommerceSync()
}
