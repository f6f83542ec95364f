package mx.com.lanlevo.core41.delivery.models

/**
 * Removes nothing itself; it only reloads favorite commerces, so call it after removal.
 */
suspend fun ShopCommerceMV.removeFavoriteCommers() {
    //Reload favorite commerces
    getFavoritesCommerceSync()
}
