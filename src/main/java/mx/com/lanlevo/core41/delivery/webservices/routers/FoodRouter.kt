package mx.com.lanlevo.core41.delivery.webservices.routers

// The companion's constants as the entries read them: an entry's argument can't reach the
// companion, which is initialized after the entries.
private const val ROUTE_MIDDLE_VERSION = FoodRouter.MIDDLE_VERSION
private const val ROUTE_ENV_COMMERCE = FoodRouter.ENV_COMMERCE

enum class FoodRouter private constructor(private val urlBase: String) {

    MOCK("https://testingservice.free.beeceptor.com/homeRequest"),
    DEEP_LINK("https://app.shop.example/section/delivery?"),
    API_GEE("https://api-prod.gateway.example"),
    COMMERCE_WEBSERVICES("https://api-prod.gateway.example/commerce-webservices"),
    /**
     * Entries built from another entry's urlBase must stay below it, because enum entries are
     * initialized in declaration order.
     */
    TP_FOOD(COMMERCE_WEBSERVICES.urlBase + "/rest/v2/tpFood"),
    TP_GO(API_GEE.urlBase + "/gateway-go"),
    /**
     * Resolves to the API_GEE base followed by "/gateway-go/v3/zip".
     */
    TP_HOME(TP_GO.urlBase + "/$ROUTE_MIDDLE_VERSION/zip"),
    ANALITYCS_SHOP(API_GEE.urlBase + "/app-analytics/go/event"),
    AMARELLO("https://production.partner.example"),
    FFM(API_GEE.urlBase + "/ffm"),
    /**
     * With ENV_COMMERCE set to "prod" the host becomes production.partner.example; any other value
     * is used as the subdomain itself.
     */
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
     * Adds no separator, so the endpoint must bring its own '/' or query text, e.g. DEEP_LINK with
     * "id=1" ends in "delivery?id=1".
     */
    fun plainRoute(endPoint: String = ""): String {
        return urlBase + endPoint
    }

    companion object {

        const val MIDDLE_VERSION = "v3"

        //env de commerce
        const val ENV_COMMERCE = "prod"
        const val ENV_DEV = "dev"
        const val ENV_PROD = "prod"
        const val ENV_QA = "qa"

        //env de general
        const val ENV = "prod"
    }
}
