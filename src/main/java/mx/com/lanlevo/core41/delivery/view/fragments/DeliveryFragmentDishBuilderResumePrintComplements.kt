/*
 * Turns the complements entry stored under one product id into the dish builder's question list,
 * and drives the fragment's loading stage along the way. It reads only map[id]. A missing entry
 * requests a load, LOADING shows the loader, ERROR requests the data again, and any other status
 * is converted into question view models that are handed to the adapter.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import app.strings.StringVault
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDishBuilderAdapter
import mx.com.lanlevo.core41.delivery.adapters.DeliveryDishQuestVM
import mx.com.lanlevo.core41.delivery.adapters.DishIngredient
import mx.com.lanlevo.core41.delivery.adapters.DishQuestion
import mx.com.lanlevo.core41.delivery.adapters.OptionType
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.BasePrice
import mx.com.lanlevo.core41.delivery.webservices.pojo.BaseProduct
import mx.com.lanlevo.core41.delivery.webservices.pojo.proxy.ComplementsOptions

internal class DeliveryFragmentDishBuilderResumePrintComplements(val id: String?, val fragment: DeliveryFragmentDishBuilderResume, val dishBuilderAdapter: DeliveryDishBuilderAdapter) : (MutableMap<String, Resource<MutableList<ComplementsOptions>>>) -> Unit {
    override fun invoke(map: MutableMap<String, Resource<MutableList<ComplementsOptions>>>) {
        run printComplement@{
            map[id]?.run {

                // LOADING leaves the whole block, so nothing below runs until a later map arrives.
                // Any other status hides the loader unless isFromEmptyCarr() is true.
                when (status) {
                    ResourceStatus.LOADING -> {
                        fragment.showStageLoading()
                        return@printComplement
                    }
                    else -> {
                        if (!fragment.isFromEmptyCarr()) fragment.hideStageLoading()
                    }
                }

                // return@run ends only the inner run with a Unit result, so the elvis fallback
                // below does not also fire.
                if(status == ResourceStatus.ERROR) {
                    fragment.commerceMV.loadComplements(id ?: StringVault.decode("106054"))
                    return@run
                }

                // If the payload size equals the current question count, the adapter is left
                // untouched. For example, 3 entries and 3 questions skip setData. A null payload
                // does not match, so the adapter receives an empty list.
                if(data?.size == dishBuilderAdapter.quest.size) return@printComplement
                val doQuestions = data?.mapNotNull { resp ->
                    val space = resp.space
                    // Entries with space 0 or below, or with no options, produce no question.
                    if(space <= 0 || resp.options.isEmpty()) return@mapNotNull null
                    // Each option becomes a BaseProduct that carries its name, its price wrapped
                    // in a BasePrice, and its id as the code.
                    val dishIngredient = resp.options.map {
                        val baseProduct = BaseProduct()
                        baseProduct.name = it.name
                        val basePrice = BasePrice()
                        basePrice.value = it.price
                        baseProduct.price = basePrice
                        baseProduct.code = it.id
                        DishIngredient(baseProduct)
                    }
                    val dishQuest = DishQuestion(resp.id, resp.description, space, space, resp.isRequired)
                    // A space of 1 gives radio buttons. Any larger space, such as 3, gives
                    // checkboxes.
                    DeliveryDishQuestVM(dishQuest, dishIngredient, if(space == 1) OptionType.RadioButtonOption else OptionType.CheckBoxOption)
                } ?: emptyList()

                dishBuilderAdapter.setData(doQuestions)
            } ?: run {
                // Nothing loaded for this id yet: request the complements and show the loader
                id?.also { fragment.commerceMV.loadComplements(it) }
                // With a null id no request is sent, but the options list is still made visible
                // and the loader is still shown.
                fragment.binding.rvDishOptions.visible()
                fragment.showStageLoading()
            }
        }
    }
}
