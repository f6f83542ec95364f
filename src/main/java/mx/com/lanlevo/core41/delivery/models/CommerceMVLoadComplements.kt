/*
 * Loads a product's option groups and accessories and reports them through CommerceMV's callbacks.
 * The id's leading segment picks a grouper list, which is fetched once and cached in tpGroupers.
 * Complements are then fetched for the full id. Crosselling is reported first, then accessories
 * are grouped under each grouper. Any failed request ends the call through onErrorComplements.
 */
package mx.com.lanlevo.core41.delivery.models

import app.strings.StringVault
import com.android.volley.VolleyError
import mx.vellarel.le27fa135.model.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyComplementsResponse2
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ProxyDataComplement
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.TpGrouperFoodItem

/**
 * Complemento que permite realizar la carga de complementos del producto
 */
internal suspend fun CommerceMV.loadComplements(productId: String) {
    val groupCode = productId.split(StringVault.getString("103871")).getOrNull(0) ?: run {
        onErrorComplements(productId, VolleyError(StringVault.getString("103875")))
        return
    }

    // A failed fetch is not cached, so a later call for the same group retries it.
    if (!tpGroupers.containsKey(groupCode)) {
        val groupers = commerceAPI.getGroupersSync(groupCode)
        if (groupers.status == Status.SUCCESS) {
            tpGroupers[groupCode] =
                (groupers.data as? Array<out TpGrouperFoodItem?>)?.filterNotNull() ?: emptyList()
        } else {
            onErrorComplements(productId, groupers.errorMessage)
            return
        }
    }

    val grouperCodes = Resource.success(tpGroupers[groupCode])

    // Complements are fetched again on every call, unlike the cached groupers.
    val complementsRes = commerceAPI.getComplementsSync(productId)
    if (complementsRes.status == Status.ERROR) {
        onErrorComplements(productId, complementsRes.errorMessage)
        return
    }

    val complements = complementsRes.data as? ProxyComplementsResponse2
    // Crosselling is reported before accessories are processed, so it still arrives if a later
    // step fails.
    complements?.crosselling?.let {
        onSucessCrosselling(productId, it.filterNotNull())
    }

    val accessories =
        complements?.accessories?.filter { it?.tpGrouperFood != null }
    if (accessories.isNullOrEmpty()) {
        onSucessComplements(productId, emptyList())
        return
    }
    // Each grouper yields one option, required when not optional. An accessory goes under every
    // grouper whose code appears in its tpGrouperFood list.
    val items = grouperCodes.data?.map {
        ComplementsOptions(
            it.code,
            it.name,
            it.quantity,
            !it.optional,
            accessories.filter { acces ->
                acces?.tpGrouperFood?.any { fi -> fi.code == it.code } == true
            }.map { item ->
                ProxyDataComplement(
                    item?.target?.code ?: "",
                    item?.target?.name ?: "",
                    try {
                        // For example "$12.50" becomes 12.5f. A missing or unparsable price
                        // becomes 0f.
                        item?.target?.price?.replace("$", "")?.toFloat() ?: 0f
                    } catch (e: Exception) {
                        0f
                    }
                )
            },
            complements?.crosselling ?: emptyList()
        )

    } ?: run {
        onErrorComplements(productId, VolleyError(StringVault.getString("103874")))
        return
    }

    onSucessComplements(productId, items)
}
