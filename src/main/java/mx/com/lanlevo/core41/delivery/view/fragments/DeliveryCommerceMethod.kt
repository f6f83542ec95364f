/*
 * Turns a list of delivery entries into product sets whose product can be found at the matching
 * point of service. A coroutine does the work and fills local lists; the method returns without
 * waiting for it.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.asProductSets
import mx.com.lanlevo.core41.delivery.groupByFreeComplementsProds
import mx.com.lanlevo.core41.delivery.models.CommerceMV
import mx.com.lanlevo.core41.delivery.webservices.pojo.Entry
import mx.com.lanlevo.core41.delivery.webservices.pojo.NewCommerceResponse
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

class DeliveryCommerceMethod{

    fun commerceMethodAddAll(myEntries:MutableList<Entry>, commerceMV:CommerceMV){
        val printedList: MutableList<Entry> = ArrayList()
        val dishes: MutableList<Entry.ProductSet> = java.util.ArrayList()

        // This early return keeps myEntries[0], read inside the coroutine, from throwing on an
        // empty list.
        if (myEntries.isEmpty())
            return
        // launch returns at once, so the caller returns before the lists below are filled.
        GlobalScope.launch {
            ((commerceMV.business.value as Resource<*>?)?.data as NewCommerceResponse?)?.pointsOfService
                ?.firstOrNull { it.id == myEntries[0].deliveryPointOfService.name }
                ?.run {
                    dishes.addAll(asProductSets(myEntries).groupByFreeComplementsProds())
                    val filteredDishes: MutableList<Entry.ProductSet> =
                        java.util.ArrayList()
                    for (set in dishes) {
                        // Uses the product code, then falls back to the id, then to an empty code.
                        val code = set.product?.product?.code ?: set.product.product?.id ?: ""
                        val prod = findProduct(code)
                        if (prod != null) {
                            filteredDishes.add(set)
                        }
                    }
                    // The output is flattened in set order with the product first, so a set with
                    // product P and complements C1 and C2 adds P, C1, C2.
                    for (set in filteredDishes) {
                        printedList.add(set.product)
                        printedList.addAll(set.complements)
                    }
                }

        }


    }
}
