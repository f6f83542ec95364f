package mx.com.lanlevo.core41.delivery.webservices.commerce.shop

/**
 * Referencias para preseleccion de periferico
 */
data class ReferencesItem(
        val quantity    : Int? = null,
        val preselected : Boolean? = null,
        val description : String? = null,
        val referenceType : String? = null,
        val target : Target? = null
)
