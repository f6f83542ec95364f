package mx.com.lanlevo.core41.delivery.webservices.routers

// The companion's constants as the entries read them: an entry's argument can't reach the
// companion, which is initialized after the entries.
private const val ROUTE_MIDDLE_VERSION = ShopRouter.MIDDLE_VERSION
private const val ROUTE_ENV_COMMERCE = ShopRouter.ENV_COMMERCE

enum class ShopRouter private constructor(private val urlBase: String) {

    MOCK("https://testingservice.free.beeceptor.com/homeRequest"),
    DEEP_LINK("https://app.shop.example/section/delivery?"),
    API_GEE("https://api-qa.gateway.example"),
    COMMERCE_WEBSERVICES("https://api-prod.gateway.example/commerce-webservices"),
    /**
     * Entries built from another entry's urlBase must stay below it, because enum entries are
     * initialized in declaration order.
     */
    TP_GO(API_GEE.urlBase + "/gateway-go"),
    TP_HOME(TP_GO.urlBase + "/$ROUTE_MIDDLE_VERSION/zip"),
    ANALITYCS_SHOP(API_GEE.urlBase + "/app-analytics"),
    AMARELLO("https://qa.partner.example"),
    TP_SHOP(AMARELLO.urlBase + "/shop"),
    TP_SHOP_REVIEWS("https://api.commerce.example/rest/v2/store"),
    FFM(API_GEE.urlBase + "/ffm"),
    AMARELLO_FFM("https://${if(ROUTE_ENV_COMMERCE == "prod")"production" else ROUTE_ENV_COMMERCE}.partner.example"),
    TP_FAVORITES_PRODUCT("${API_GEE.urlBase}/app-go/favorites/product"),
    TP_FAVORITES_COMMERCE("${API_GEE.urlBase}/app-go/favorites/commerce");

    // Joins the base URL and the endpoint with a single '/', trimming slashes at both ends of the endpoint
    operator fun div(endPoint: String): String {
        // An empty or all-slash endpoint still yields urlBase plus a trailing '/'.
        return "$urlBase/${endPoint.trim('/')}"
    }

    fun route(endPoint: String): String {
        return div(endPoint)
    }

    /**
     * Adds no separator, so the endpoint must bring its own '/' or query text.
     */
    fun plainRoute(endPoint: String = ""): String {
        return urlBase + endPoint
    }

    companion object {

        const val MIDDLE_VERSION = "v3"

        //env de commerce
        const val ENV_COMMERCE = "qa"
        const val ENV_DEV = "dev"
        const val ENV_PROD = "prod"
        const val ENV_QA = "qa"

        //env de general
        const val ENV = "qa"
    }

}
