/*
 * Tags each delivery screen action with a section label. When fire() is called, it logs an
 * analytics event named after the signed-in user's auth type and prepaid status, with that label
 * in a "section" parameter. fire() hands the work to GlobalScope on the IO dispatcher and returns
 * at once. Events reach the tracker only after the companion's init has stored one; before that,
 * fire() logs nothing.
 */
package mx.com.lanlevo.core41.delivery

import android.content.Context
import android.os.Bundle
import app.util.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.garrobex.mobile.onboarding.activation.SessionManager

/**
 * Firebase analytics tracking
 */
enum class DeliveryAnalyticsFirebase(val event: String) {
    OPEN("Delivery_Ingresa"),

    HOME_ADDRESSES("Delivery_Home_Direcciones"),

    HOME_BUSINESS("Delivery_Home_Restaurante"),

    HOME_INIT("Delivery_Home_Inicio"),

    HOME_ORDERS("Delivery_Home_Pedidos"),

    HOME_SEARCH("Delivery_Home_Buscar"),

    HOME_CATEGORIES("Delivery_Home_Categorias"),

    HOME_FILTERS("Delivery_Home_Filtros"),

    HOME_SHOPPING_CART("Delivery_Home_Carrito"),

    BUSINESS_DETAIL_PRODUCT("Delivery_Restaurante_DetalleProducto"),

    BUSINESS_ADD_PRODUCT("Delivery_Restaurante_addProducto"),

    BUSINESS_REVIEW_SHOPPING_CART("Delivery_Restaurante_VerCarrito"),

    SHOPPING_CART_VACUUM_INTENT("Delivery_Carrito_VaciarCarrito"),

    SHOPPING_CART_VACUUM_CONFIRM("Delivery_Carrito_VaciarConfirmar"),

    SHOPPING_CART_REMOVE_PRODUCT("Delivery_Carrito_EliminarProducto"),

    SHOPPING_CART_SEND_ORDER("Delivery_Carrito_EnviarOrden"),

    CHECKOUT_ADDRESS("Delivery_checkOut_Direccion"),

    CHECKOUT_PAY_METHOD("Delivery_checkOut_MetodoPago"),

    CHECKOUT_TIP("Delivery_checkOut_Propina"),

    CHECKOUT_PAY_INTENT("Delivery_checkOut_Pagar"),

    CHECKOUT_PAY_ERROR("Delivery_checkOut_ErrorPagar"),

    CHECKOUT_PAY_SUCCESS("Delivery_checkOut_ExitoPagar"),

    ORDER_CANCEL("Delivery_Orden_Cancelar"),

    ORDER_COPY("Delivery_Orden_CopiarOrden"),

    ORDER_HELP_WHATSAPP("Delivery_Orden_AyudaWhats"),

    ORDER_TOUCHDOWN("Delivery_Orden_EntregadaOk"),

    ADDRESSES_REMOVE("Delivery_Direcciones_Eliminar"),

    ADDRESSES_ADD("Delivery_Direcciones_Agregar"),
    ;

    fun fire() {
        GlobalScope.launch(Dispatchers.IO) {
            // The event name depends on who is signed in, not on the action: an ACCOUNT user whose
            // isPrepaid is true gives "prepago_triple_play", and a DOUBLE_PLAY user who is not
            // prepaid gives "doble_play".
            val eventName = when (SessionManager.getInstance().profileVO.authType) {
                AuthType.DOUBLE_PLAY -> {
                    if (AuthManager.getInstance().isPrepaid)
                        "prepago_doble_play"
                    else
                        "doble_play"
                }
                AuthType.ACCOUNT -> {
                    if (AuthManager.getInstance().isPrepaid)
                        "prepago_triple_play"
                    else
                        "triple_play"
                }
                AuthType.PRE_REGISTRO -> {
                    "preregistro"
                }
                AuthType.MOROSO -> {
                    "enrrutado_por_pago_normal"
                }
                else -> {
                    "Delivery users only can be Double Play and Triple PLay: ${SessionManager.getInstance().profileVO.authType}"
                    "home_sin_session"
                }
            }

            // Any auth type other than the four listed falls to "home_sin_session", and for it
            // nothing is logged.
            if (eventName != "home_sin_session") {
                val bundle = Bundle()
                // The constant's own string becomes the parameter, so CHECKOUT_TIP.fire() sends
                // section "Delivery_checkOut_Propina".
                bundle.putString("section", this@DeliveryAnalyticsFirebase.event)

                // The safe call makes fire() a silent no-op while init has not yet run.
                tpAnalytics?.logEvent(
                    eventName,
                    bundle
                )
            }
        }
    }

    companion object {
        /**
         * One tracker is shared by every constant, and init overwrites it on each call.
         */
        var tpAnalytics:AnalyticsTracker? = null
        fun init(context: Context){
            this.tpAnalytics = AnalyticsTracker.getInstance(context)
        }
    }
}
