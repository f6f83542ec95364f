/*
 * Groups delivery failures as Volley errors; QuotationError uses a fixed Spanish shipping-cost
 * message when it gets none.
 */
package mx.com.lanlevo.core41.delivery.models.errors

import com.android.volley.VolleyError

sealed class DeliveryError(exceptionMessage: String?) : VolleyError(exceptionMessage) {
    class QuotationError(customError:String?=null) : DeliveryError(customError ?: "Problemas obteniendo el costo de envío.")
}
