/*
 * Presents a ShopCommerceMV as a suspending no-argument Boolean function over its
 * product-favorites fetch.
 */
package mx.com.lanlevo.core41.delivery.models

import app.strings.StringVault
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ShopCommerceMV.getFavoritesProductsSync
class ProductFavoritesFunction(model: ShopCommerceMV) :
    FunctionReferenceImpl(1, model, ShopCommerceMV::class.java, StringVault.resolve("104173"), StringVault.resolve("104174"), 0),
    suspend () -> Boolean {
    /**
     * Casts the bound receiver back to the model and returns the fetch result.
     */
    override suspend operator fun invoke(): Boolean = (boundReceiver as ShopCommerceMV).getFavoritesProductsSync()
}
