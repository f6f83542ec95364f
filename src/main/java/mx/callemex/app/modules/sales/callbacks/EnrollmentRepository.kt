/*
 * Builds three cold flows that each emit a loading state first and then a result or an error from
 * suspending service calls on this class. The checkout flow chains a coverage lookup by
 * coordinates, a geographic lookup by postal code and town, and a delinquency check, stopping with
 * an error at the first null. It then sends the quote request as JSON and attaches coverage and
 * area to the returned quote. The opportunity flow takes QuoteData of the type checkout emits,
 * checks coordinates and coverage, and submits a sale request; the match flow forwards one call.
 */
package mx.callemex.app.modules.sales.callbacks

import app.strings.StringVault
import com.android.volley.VolleyError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mx.vellarel.le27fa135.model.Resource
import mx.callemex.app.modules.sales.callbacks.model.EnrollmentMatch
import mx.vellarel.le27fa135.o6925a122.feasibility.CobranzaModels
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.callemex.app.modules.sales.feasibility.VentasModels
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress

// This file holds part of the EnrollmentRepository class: the checkout data flow,
// the sale opportunity flow and the enrollment matching flow.
// Members used here, declared elsewhere in the class:
//   private val gson: Gson
//   override val coroutineContext: CoroutineContext
//   suspend fun callGetCalculaModeladoVenta(json: String): Resource<QuoteModels.QuoteData>
//   suspend fun callGetMorosidad(request: CobranzaModels.CollectionRequest): CobranzaModels.CollectionResults?
//   suspend fun callGetZipCodeId(postalCode: String, town: String): GeoArea?
//   suspend fun callGetCoverage(lat: Double, lng: Double): FeasibilityWrapper?
//   suspend fun callMatchEnrolVsIdSuspended(phone: String, img: String, userAgent: String): Resource<EnrollmentMatch>
//   suspend fun callPutVentas(request: VentasModels.SaleByPutRequest): Resource<String>
class EnrollmentRepository : CoroutineScope {

    /**
     * Orquestador Principal del Proceso de Venta (Checkout)
     */
    fun getCheckoutData(
        phone: String,
        customerData: QuoteModels.PackageRequest?,
        address: TPDeliveryAddress,
        personData: PersonalData
    ): Flow<Resource<QuoteModels.QuoteData>> = flow {
        // The error text is read once from StringVault and shared by the coverage and geography
        // failures; the delinquency failure reads its own key.
        val errorMessage = StringVault.decryptSafe("116756")
        emit(Resource.loading(null))

        // Consultar Factibilidad
        val coverage = callGetCoverage(address.lat, address.lng) ?: run {
            // Because the run block ends with return@flow, a null coverage ends the whole flow
            // after one error, so the later calls never run.
            emit(Resource.error(VolleyError(errorMessage), null)); return@flow
        }

        // Consultar Geografía
        val geoArea = callGetZipCodeId(address.postalCode, address.town) ?: run {
            emit(Resource.error(VolleyError(errorMessage), null)); return@flow
        }

        // Consultar Morosidad
        val collectionRequest = CobranzaModels.CollectionRequest().apply {
            datos.apply {
                calle = address.streetname
                numero = address.streetnumber
                codigoPostal = address.postalCode
                colonia = address.town
                nombreCliente = personData.names + " " + personData.firstName + " " + personData.lastName
                rfc = personData.rfc
                correoElectronico = personData.email
                delegacion = address.district
                telefono = phone
            }
        }

        // A null delinquency result stops the flow with an error before any quote is requested.
        val collectionResult = callGetMorosidad(collectionRequest) ?: run {
            val errorMsg = StringVault.decryptSafe("116760")
            emit(Resource.error(VolleyError(errorMsg), null))
            return@flow
        }

        // Consultar Paquetes
        val actionRequest = QuoteModels.ActionRequest().apply {
            info.apply {
                // Without a package request, the plan id falls back to a value read from
                // StringVault.
                idPlanSeleccionado = customerData?.idPaquete ?: StringVault.decryptSafe("116761")
                estimuloFiscal = geoArea.aplicaEstimuloFiscal
                // City, district and cluster name come from the coverage result, the postal code
                // from the address, and the last field is an empty string.
                datosSitio = QuoteModels.SiteData(
                    coverage.calculaFactibilidad.cuidad,
                    coverage.calculaFactibilidad.distrito,
                    coverage.calculaFactibilidad.nombreCluster,
                    address.postalCode,
                    ""
                )
                // Additional options exist only when a package request is given, and each group is
                // kept only if its list is non-empty. For example, a serviciosAdd whose servicios
                // list is empty is sent as null.
                adicionales = customerData?.let { pkg ->
                    QuoteModels.AdditionalOptions(
                        serviciosAdd = pkg.informacionAdicionales?.serviciosAdd?.takeIf { !it.servicios.isNullOrEmpty() },
                        productosAdd = pkg.informacionAdicionales?.productosAdd?.takeIf { !it.productos.isNullOrEmpty() },
                        promocionesAdd = pkg.informacionAdicionales?.promocionesAdd?.takeIf { !it.promociones.isNullOrEmpty() }
                    )
                }
            }
        }

        // The request is serialized with gson, and the Resource is emitted whether it holds a
        // success or an error.
        val result = callGetCalculaModeladoVenta(gson.toJson(actionRequest))
        // On a result with null data, these safe calls do nothing, so coverage and area are
        // attached only to a returned quote.
        result.data?.coverturaResponse = coverage
        result.data?.zipCode = geoArea
        emit(result)
    }

    fun createOpportunity(
        phone: String,
        imei: String,
        address: TPDeliveryAddress,
        quoteData: QuoteModels.QuoteData,
        customerData: QuoteModels.PackageRequest?,
        personData: PersonalData
    ): Flow<Resource<String>> = flow {

        // Collects up to four product identifiers, skipping nulls and trimming each, before
        // loading is emitted. Only the first additional service and the first product are used.
        // For example, a null device product with a package and one product present gives a
        // two-item list.
        val productsList = listOfNotNull(
            quoteData.quoteResponse.cotizacion.dispositivo?.productoIA,
            quoteData.quoteResponse.cotizacion.servicioPaquete?.ePaquete,
            quoteData.quoteResponse.cotizacion.servicioAdicional.firstOrNull()?.ePaquete,
            quoteData.quoteResponse.cotizacion.producto.firstOrNull()?.producto
        ).map { it.trim() }

        // 1. Emitir estado de carga
        emit(Resource.loading(null))

        // 2. Validar dirección
        if (address.lat == 0.0 && address.lng == 0.0) {
            // Only both coordinates at exactly 0.0 count as a missing location; a single zero
            // coordinate passes.
            emit(Resource.error(VolleyError("Dirección sin coordenadas válidas. Revisa tu ubicación."), null))
            return@flow
        }

        // 3. Validar coberturaData
        val coberturaData = quoteData.coveragResponse
        // The quote's coverage must be present because its feasibility data goes into the request
        // below.
        if (coberturaData == null) {
            emit(Resource.error(VolleyError("No se pudo obtener información de cobertura. Intenta de nuevo."), null))
            return@flow
        }

        // 4. Construir el request
        val request = VentasModels.SaleByPutRequest().apply {
            // Paging is fixed at 100 records from offset 0.
            top = "100"
            skip = "0"
            filters = VentasModels.RequestFilters().apply {
                cobertura.apply {
                    isCluster = quoteData.isCluster
                    clusterZone = quoteData.clusterZone
                    numeroCuenta = "" // No aplica
                    infoConfirmacion = coberturaData.calculaFactibilidad
                    unseleccionOptions()
                }
                estimuloFiscal = quoteData.estimuloFiscal
                idPaquete = quoteData.idPaquete
                tipoAlta = ""
                productos = productsList
                correoCliente = personData.email
                isVue = ""
                tipoCliente = "RESIDENCIAL"
            }
        }

        // 5. Llamar al WebService putVentas
        val response = callPutVentas(request)
        // The putVentas result is emitted unchanged, with no further checks.
        emit(response)
    }

    fun matchEnrolVsId(
        phone: String, img: String, userAgent: String
    ): Flow<Resource<EnrollmentMatch>> = flow {
        // Loading is emitted before the suspending match call, so collectors see it while the call
        // runs.
        emit(Resource.loading(null))
        val result = callMatchEnrolVsIdSuspended(phone, img, userAgent)
        emit(result)
    }

}
