package mx.com.lanlevo.core41.delivery.models

/**
 * Removes nothing itself; it only reloads favorite products, so call it after removal.
 */
suspend fun ShopCommerceMV.removeFavoriteProduct() {
    //Reload favorite products
    getFavoritesProductsSync()
}
