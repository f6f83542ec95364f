/*
 * Builds shop analytics events and sends them in either delivery or shop mode. init fills a base
 * record from the session profile, the device maker and the connection state, and creates the API
 * client. Each event method then launches an IO coroutine that copies the base record with fields
 * for that event and passes the copy to notify. setLocation replaces the base record with one that
 * holds a geo point, so later events carry it. init must run first, because every other method
 * reads its two lateinit fields and would fail before they are set.
 */
package mx.com.lanlevo.core41.delivery

import android.app.Application
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mx.com.lanlevo.core41.delivery.adapters.MarketType.DELIVERY
import mx.com.lanlevo.core41.delivery.view.fragments.ConfigurableView
import mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs.GeoPoint
import mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs.ShopAnalitycsData
import mx.com.lanlevo.core41.delivery.webservices.ShopAnalitycs.ShopAnalyticsAPI
import mx.garrobex.mobile.onboarding.activation.SessionManager

/**
 * viewConfig comes from ConfigurableView and is read at each call, so an event's mode follows its
 * value at that moment, while category and subcategory in the base record stay as they were at
 * init.
 */
object DeliveryAnalyticsShop : ConfigurableView {

    // Base event data; each event is sent as a copy of it without changing it.
    private lateinit var shopAnalitycsData: ShopAnalitycsData

    /**
     * Built in init with the viewConfig of that moment.
     */
    private lateinit var shopAnalyticsAPI: ShopAnalyticsAPI

    fun init(context: Application) {
        // The device id is the MAC address only when there is a connection and the address is
        // non-null; otherwise it is an empty string.
        val deviceID = if (ConnectionInfo.getConnectionInfo(context) != ConnectionInfo.NO_CONNECTION) {
            ConnectionInfo.getMacAddress() ?: ""
        } else {
            ""
        }

        shopAnalitycsData =
            ShopAnalitycsData(
                idusercliente = SessionManager.getInstance().profileVO.id,
                correousuario = SessionManager.getInstance().profileVO.alias,
                numberCuentausuario = SessionManager.getInstance().profileVO.account,
                deviceId = deviceID,
                nombreTitle = Build.MANUFACTURER,
                category = if (viewConfig == DELIVERY) "Totalplay GO" else "Totalplay Shop",
                subcategory = if (viewConfig == DELIVERY) "app" else "MOVIL",
                secName = "android"
            )
        shopAnalyticsAPI = ShopAnalyticsAPI(context, viewConfig)
    }

    fun shoppingCart(
        idCommerce: String?,
        idProducts: List<String?>,
        idCategories: List<String?>,
        finalAmount: Float,
        discountAmount: Float,
        amount: Float
    ) {
        // && binds before ||, so this returns when there are no products in any mode, or when
        // there are no categories in delivery mode. For example, a shop-mode call with products
        // but no categories goes on and sends categoria ["0"]. The guard keeps idCategories[0] and
        // idProducts[0] below within range.
        if (idCategories.isEmpty() && viewConfig == DELIVERY || idProducts.isEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            // The copy runs inside the coroutine, so it uses the base record as it is when the
            // coroutine runs, including a location set after this call.
            val event = shopAnalitycsData.copy(
                secId = if (viewConfig == DELIVERY) idCategories[0] else "",
                envio = amount,
                descuentos = discountAmount,
                idcategoria = if (viewConfig == DELIVERY) idCategories else listOf("0"),
                productId = idProducts[0],
                idproducto = idProducts,
                action = if (viewConfig == DELIVERY) "producto" else "intento",
                title = if (viewConfig == DELIVERY) "Carrito final de compra" else "Intento de Compra",
                totalShop = finalAmount,
                idcomercio = idCommerce ?: "",
                searched = null,
                eventType = if (viewConfig == DELIVERY) "" else "registerEvent"
            )
            shopAnalyticsAPI.notify(event)
        }
    }

    fun successShoppingCart(
        idCommerce: String?,
        idProducts: List<String?>,
        idCategories: List<String?>,
        finalAmount: Float,
        discountAmount: Float,
        amount: Float
    ) {
        // Same guard as in shoppingCart, protecting the same indexing below.
        if (idCategories.isEmpty() && viewConfig == DELIVERY || idProducts.isEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            val event = shopAnalitycsData.copy(
                secId = if (viewConfig == DELIVERY) idCategories[0] else "",
                envio = amount,
                descuentos = discountAmount,
                idcategoria = if (viewConfig == DELIVERY) idCategories else listOf("0"),
                productId = idProducts[0],
                idproducto = idProducts,
                action = if (viewConfig == DELIVERY) "compra" else "Compra",
                title = if (viewConfig == DELIVERY) "Compra exitosa" else "Compra finalizada",
                totalShop = finalAmount,
                idcomercio = idCommerce ?: "",
                searched = null,
                eventType = if (viewConfig == DELIVERY) "" else "registerEvent"
            )
            event.toString()
            shopAnalyticsAPI.notify(event)
        }
    }

    /**
     * There is no guard here: a null id becomes an empty secId, and categoria is ["0"] in both
     * modes.
     */
    fun category(idCategory: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            val event = shopAnalitycsData.copy(
                envio = 0f,
                descuentos = 0f,
                action = "consulta",
                title = "consulta categoría",
                secId = idCategory ?: "",
                totalShop = 0f,
                productId = "",
                idcategoria = listOf("0"),
                idproducto = emptyList(),
                idcomercio = "",
                searched = null,
                eventType = if (viewConfig == DELIVERY) "" else "registerEvent",
            )
            shopAnalyticsAPI.notify(event)
        }
    }

    fun commerce(idCommerce: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            // eventType is not set here, so the event keeps the base record's value in both modes.
            val event = shopAnalitycsData.copy(
                envio = 0f,
                descuentos = 0f,
                idcomercio = idCommerce ?: "",
                idcategoria = emptyList(),
                idproducto = emptyList(),
                action = "comercio",
                title = "usuario selecciono comercio",
                secId = "",
                totalShop = 0f,
                productId = "",
                searched = null,
            )
            shopAnalyticsAPI.notify(event)
        }
    }

    fun product(idCommerce: String?, idCategory: String?, idProduct: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Null ids become "" both in the single fields and as the one element of each list, so
            // the lists are never empty.
            val event = shopAnalitycsData.copy(
                envio = 0f,
                descuentos = 0f,
                action = if (viewConfig == DELIVERY) "producto" else "consulta",
                title = if (viewConfig == DELIVERY) "usuario selecciono producto" else "Consulta de Detalle",
                secId = idCategory ?: "",
                totalShop = 0f,
                idcategoria = listOf(idCategory ?: ""),
                idcomercio = idCommerce ?: "",
                productId = idProduct ?: "",
                idproducto = listOf(idProduct ?: ""),
                searched = null,
                eventType = if (viewConfig == DELIVERY) "" else "registerEvent"
            )
            shopAnalyticsAPI.notify(event)
        }
    }

    fun productSearched(browse: String?, idCommerce: String?, idCategory: String?, idProduct: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            // Unlike the other events, searched is set to a string here, which is "" when browse
            // is null.
            val event = shopAnalitycsData.copy(
                envio = 0f,
                descuentos = 0f,
                action = "busqueda",
                title = if (viewConfig == DELIVERY) "usuario realizo busqueda" else "Consulta de busqueda",
                secId = idCategory ?: "",
                totalShop = 0f,
                idcategoria = listOf(idCategory ?: ""),
                idcomercio = idCommerce ?: "",
                productId = idProduct ?: "",
                idproducto = listOf(idProduct ?: ""),
                searched = browse ?: "",
                eventType = if (viewConfig == DELIVERY) "" else "registerEvent"
            )
            shopAnalyticsAPI.notify(event)
        }
    }

    /**
     * Replaces the base record, so only events copied after this call carry the point. init must
     * have run first.
     */
    fun setLocation(latitude: Double, longitude: Double) {
        shopAnalitycsData = shopAnalitycsData.copy(
            geoPoint = GeoPoint(latitude, longitude)
        )
    }
}
