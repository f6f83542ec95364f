/*
 * Defines the JSON shapes, serialized with Gson, for requesting a plan quote and reading its
 * result. An ActionRequest carries an action code and a SalesInfo, which names the selected plan,
 * the site data and the chosen AdditionalOptions. The reply is parsed as QuoteResponse2, whose
 * infoModelado holds the PlanPricing breakdown. AdditionalOptions groups added services, products,
 * promotions and included services, each in its own list holder of ServicePlan entries, and the
 * same holders reappear inside PlanPricing and PackageRequest.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName

/**
 * Gson models for sale configuration, plan pricing and additional services.
 */
class QuoteModels {
    /**
     * The channel fields and the plan id fall back to StringVault lookups, made each time a
     * SalesInfo is built without them. Because every parameter has a default, Kotlin emits a
     * no-argument constructor, so Gson keeps these defaults for keys absent from the JSON. The var
     * fields can be set after construction.
     */
    data class SalesInfo(
        @SerializedName("canalFront") val canalFront: String = StringVault.getString("116181"),
        @SerializedName("subcanalVenta") val subcanalVenta: String = StringVault.getString("116182"),
        @SerializedName("datosSitio") var datosSitio: SiteData? = null,
        @SerializedName("adicionales") var adicionales: AdditionalOptions? = null,
        @SerializedName("idPlanSeleccionado") var idPlanSeleccionado: String = StringVault.getString("116183"),
        @SerializedName("canalVenta") val canalVenta: String = StringVault.getString("116184"),
        @SerializedName("estimuloFiscal") var estimuloFiscal: Boolean? = null
    )

    /**
     * Every field is nullable, so a response that omits any price or list leaves that field null
     * instead of failing; callers must null-check before doing arithmetic.
     */
    data class PlanPricing(
        @SerializedName("promocionesAdd") val promocionesAdd: PromotionList? = null,
        @SerializedName("precioPP") val precioPP: Float? = null,
        @SerializedName("totalCargoActivacionGarantia") val totalCargoActivacionGarantia: Float? = null,
        @SerializedName("rentaMensualPL") val rentaMensualPL: Float? = null,
        @SerializedName("totalPrimerPago") val totalPrimerPago: Float? = null,
        @SerializedName("nombrePlan") val nombrePlan: String? = null,
        @SerializedName("totalAdicionales") val totalAdicionales: Float? = null,
        @SerializedName("serviciosAdd") val serviciosAdd: ServiceList? = null,
        @SerializedName("cargoGarantia") val cargoGarantia: Float? = null,
        @SerializedName("rentaMensualPP") val rentaMensualPP: Float? = null,
        @SerializedName("precioLista") val precioLista: Float? = null,
        @SerializedName("totalDescuentos") val totalDescuentos: Float? = null,
        @SerializedName("idPlanSelecciondado") val idPlanSelecciondado: String? = null,
        @SerializedName("productosAdd") val productosAdd: ProductList? = null,
        @SerializedName("cargoActivacion") val cargoActivacion: Float? = null,
        @SerializedName("descripcionPlan") val descripcionPlan: String? = null
    )
    
    /**
     * Properties without SerializedName use their Kotlin names as JSON keys, which is Gson's
     * default. informacionAdicionales starts as an empty AdditionalOptions rather than null, so
     * with Gson's default null skipping it is written as {}.
     */
    data class PackageRequest(
        var idPaquete: String? = null,
        var idVendedor: String? = null,
        var nombreTecnico: String? = null,
        var numEmpleadoTecnico: String? = null,
        @SerializedName("informacionAdicionales") var informacionAdicionales: AdditionalOptions? = AdditionalOptions()
    )  

    data class AdditionalOptions(
        @SerializedName("serviciosAdd") var serviciosAdd: ServiceList? = null,
        @SerializedName("productosAdd") var productosAdd: ProductList? = null,
        @SerializedName("promocionesAdd") var promocionesAdd: PromotionList? = null,
        @SerializedName("servIncSinAgregar") var servIncSinAgregar: IncludedServiceList? = null
    )

    data class IncludedServiceList(
        @SerializedName("serviciosIncAgregar") var serviciosIncAgregar: List<ServicePlan>? = null
    )

    /**
     * The list holders exist because the JSON nests each array one level under a named key, for
     * example {"servicios":[...]}.
     */
    data class ServiceList(
        @SerializedName("servicios") var servicios: List<ServicePlan>? = null
    )

    data class ProductList(
        @SerializedName("productos") var productos: List<ServicePlan>? = null
    )

    data class PromotionList(
        @SerializedName("promociones") var promociones: List<ServicePlan>? = null
    )

    data class OfferItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("cantidad") val cantidad: Int? = null,
        @SerializedName("nombre") val nombre: String? = null,
        @SerializedName("precio") val precio: Float? = null
    )

    data class ServiceItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("cantidad") val cantidad: Int? = null,
        @SerializedName("nombre") val nombre: String? = null,
        @SerializedName("precio") val precio: Float? = null
    )

    data class Promotion2(
        @SerializedName("id") val id: String? = null,
        @SerializedName("nombre") val nombre: String? = null,
        @SerializedName("descuentoDePorVida") val descuentoDePorVida: Boolean? = null,
        @SerializedName("mesInicio") val mesInicio: Int? = null,
        @SerializedName("montoDescuento") val montoDescuento: Float? = null,
        @SerializedName("esAutomatica") val esAutomatica: Boolean? = null
    )

    data class SiteData(
        @SerializedName("plaza") val plaza: String? = null,
        @SerializedName("distrito") val distrito: String? = null,
        @SerializedName("cluster") val cluster: String? = null,
        @SerializedName("codigoPostal") val codigoPostal: String? = null,
        @SerializedName("colonia") val colonia: String? = null
    )

    /**
     * Left at its defaults, info is a fresh SalesInfo with its vault-backed defaults and null site
     * data. The action code also comes from StringVault.
     */
    data class ActionRequest(
        @SerializedName("accion") val accion: String = StringVault.getString("116450"),
        @SerializedName("info") val info: SalesInfo = SalesInfo()
    )

    /**
     * coverturaResponse and zipCode have no SerializedName, so Gson matches them by field name.
     * They are var so that other results can be attached after parsing.
     */
    data class QuoteResponse2(
        @SerializedName("result") val result: Int? = null,
        @SerializedName("infoModelado") val infoModelado: PlanPricing? = null,
        @SerializedName("resultDescription") val resultDescription: String? = null,
        var coverturaResponse: FeasibilityWrapper? = null,
        var zipCode: GeoArea? = null
    )
}
