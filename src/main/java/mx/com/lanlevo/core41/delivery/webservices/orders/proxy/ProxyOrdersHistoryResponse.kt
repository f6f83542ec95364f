/*
 * Gson body of the order history call: the JSON orders array becomes the TPDeliveryOrders list of
 * TPDeliveryOrder items.
 */
package mx.com.lanlevo.core41.delivery.webservices.orders.proxy

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mx.com.lanlevo.core41.delivery.webservices.orders.TPDeliveryOrder

data class ProxyOrdersHistoryResponse(@Expose
                                      @SerializedName("orders")
                                      val TPDeliveryOrders: List<TPDeliveryOrder>)
