/*
 * Loads the add-on options for one product and reports them through the model's success or error
 * callbacks. A commerce code taken from the product id keys a cache of groupers in mv.tpGroupers,
 * filled once per commerce. The product's complements are then fetched and sorted under each
 * grouper whose code appears in their tpGrouperFood, and each group becomes a ComplementsOptions
 * carrying the response's crosselling list.
 */
package mx.com.lanlevo.core41.delivery.models

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2Item
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyDataComplement

class LoadComplementsCoroutine(private val productId:String,private val mv: ShopCommerceMV){
    suspend operator fun invoke(coroutineScope: CoroutineScope){
        // The commerce code is the part of the product id before the first separator.
        val commerceCode = this.productId.split(StringVault.resolve("104164")).getOrNull(0)?: run {
            mv.onErrorComplements(this.productId, VolleyError(StringVault.resolve("104168")))
            return
        }
        // A successful response with null data is cached as an empty list; a failed one is not
        // cached, so the next call retries the fetch.
        if(!mv.tpGroupers.containsKey(commerceCode)){
            val resourceGroupers = mv.commerceAPI.getGroupersSync(commerceCode)
            if(resourceGroupers.status != Status.SUCCESS) {
                mv.onErrorComplements(productId, resourceGroupers.errorMessage)
                return
            }
            mv.tpGroupers[commerceCode] = resourceGroupers.data?.toList()?: emptyList()
        }
        val resourceGroupers = Resource.success(mv.tpGroupers[commerceCode])
        val complementsRes = mv.commerceAPI.getComplementsSync(
            this.productId,
        )
        // Only Status.ERROR stops here; any other status carries on with whatever data it holds.
        if(complementsRes.status == Status.ERROR){
            mv.onErrorComplements(productId, complementsRes.errorMessage)
            return
        }
        // Accessories with no tpGrouperFood are dropped, and if none remain the result is a
        // success with an empty list.
        val complements: List<ProxyComplementsResponse2Item?>? = complementsRes.data?.accessories?.filter { proxyComplementsResponseItem
            ->
            proxyComplementsResponseItem?.tpGrouperFood != null
        }
        if(complements.isNullOrEmpty()) {
            mv.onSucessComplements(productId, emptyList())
            return
        }
        resourceGroupers.data?.let {
            // Example: groupers A and B, complement x tagged [A], y tagged [A,B] gives A with x
            // and y, and B with y. A grouper with no match still yields an option whose
            // complements list is empty. Price "$12.50" becomes 12.5, and an unparsable price
            // becomes 0.
            val options = it.map { item ->
                complements?.filter { proxyComplementsItem -> proxyComplementsItem?.tpGrouperFood?.find { proxyComplementsItem ->
                    proxyComplementsItem.code == item.code } != null
                }?.map { proxyComplementsItem ->
                    ProxyDataComplement(
                        id = proxyComplementsItem?.target?.code?:"",
                        name = proxyComplementsItem?.target?.name?:"",
                        price = try{proxyComplementsItem?.target?.price?.replace("$", "")?.toFloat()?:0.0f}catch (e:Exception){0.0F}
                    )
                }?.let {
                    ComplementsOptions(
                        id = item.code,
                        name = item.name,
                        cuantity = item.quantity,
                        required = item.optional,
                        complements = it,
                        crosselling = complementsRes.data?.crosselling?: emptyList()
                    )
                }
            }
            mv.onSucessComplements(productId, options.filterNotNull())
            return
        }
        // Reached when the cached grouper entry is null.
        mv.onErrorComplements(productId, VolleyError(StringVault.resolve("104167")))
    }
}
