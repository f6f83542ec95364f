package mx.com.lanlevo.core41.delivery.models

/**
 * Recarga los productos favoritos tras agregar uno
 */
internal suspend fun CommerceMV.syncAddedFavoriteProduct() {
    // Reloads the whole favorite products list instead of inserting the added one locally.
    getFavoritesProductsSync()
}
