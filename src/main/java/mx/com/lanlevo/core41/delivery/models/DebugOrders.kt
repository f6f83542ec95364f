/*
 * Logs each list of orders returned for a user and compares it with the list from the previous
 * call to log order codes found in only one of them. logChanges is synchronized on the object, so
 * calls run one at a time. lastOrders starts empty and, once each call finishes, holds the list
 * that call received.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import mx.com.lanlevo.core41.delivery.logd
import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

object DebugOrders {
    /**
     * Holds the caller's list reference, replaced at the end of every logChanges call.
     */
    var lastOrders: List<TPDeliveryOrder> = arrayListOf()

    fun logChanges(context: Application, overviewOrders: List<TPDeliveryOrder>) = synchronized(this) {
        /*Logs*/
        context.run {
            logd("Orders:Se estan regresando ${overviewOrders.size} ordenes by user")
            overviewOrders.forEachIndexed { jindex, order ->
                logd("Orders:OverviewOrder[$jindex]:${order.code} -> ${order.status}")
            }

            // List equality compares elements pairwise in order, so the same orders in a different
            // order count as a change; return@run only leaves the run block, so lastOrders is
            // still updated below.
            if (overviewOrders == lastOrders) {
                logd("Orders:Las ordenes por usuario no han cambiado")
                return@run
            }

            val olds = ArrayList<TPDeliveryOrder>()

            when {
                // The longer list is scanned against the shorter by code: old [A,B], new [A,B,C]
                // logs C; old [A,B,C], new [A,C] logs B; with equal sizes the old list is scanned.
                overviewOrders.size > lastOrders.size ->
                    overviewOrders.forEach { newOrder ->
                        if(!lastOrders.any { it.code == newOrder.code }) olds.add(newOrder)
                    }
                else -> lastOrders.forEach { oldOrder ->
                    if(!overviewOrders.any { it.code == oldOrder.code }) olds.add(oldOrder)
                }
            }
            olds.forEach { logd("BUG_CACHE:Nueva orden agregada:${it.code}") }

        }

        //Agregar la ultima cachePor
        lastOrders = overviewOrders
    }
}
