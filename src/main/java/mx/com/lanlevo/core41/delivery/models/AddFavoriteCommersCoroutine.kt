/*
 * Suspending callable that hands each invocation to the held model's getFavoritesCommerceSync.
 */
package mx.com.lanlevo.core41.delivery.models

import kotlinx.coroutines.CoroutineScope

class AddFavoriteCommersCoroutine(private val mv: ShopCommerceMV) {
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        mv.getFavoritesCommerceSync()
    }
}
