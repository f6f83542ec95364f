/*
 * Submits a sale through a chain of suspending calls on an AccountRemoteService and reports
 * progress to the given FlowCollector. It first emits loading, then one error or one success on
 * each path that returns normally. Personal data, the delivery address and the quote data are
 * mapped into a ProspectSite. Each request body is serialized with owner.gson and encrypted with
 * AesCrypto, using the owner's key and IV, before callGetCreacionVenta sends it. The opportunity
 * created by the first call supplies the idOportunidad for the later package, add-on and contract
 * calls, so they must run after it, and any null response stops the chain with an error.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.callbacks

import app.strings.StringVault
import com.android.volley.VolleyError
import com.google.gson.JsonObject
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import mx.vellarel.le27fa135.crypto.AesCrypto
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.feasibility.BillingAddress
import mx.vellarel.le27fa135.o6925a122.feasibility.ClientProfile
import mx.vellarel.le27fa135.o6925a122.feasibility.ContractRequest
import mx.vellarel.le27fa135.o6925a122.feasibility.CoverageLocation
import mx.vellarel.le27fa135.o6925a122.feasibility.OpportunityModels
import mx.vellarel.le27fa135.o6925a122.feasibility.ProspectSite
import mx.vellarel.le27fa135.o6925a122.feasibility.QuoteModels
import mx.vellarel.le27fa135.o6925a122.feasibility.ServicePlan
import mx.vellarel.le27fa135.util.AppLogger
import mx.garravel.remote.service.api.coverage.dto.PersonalData
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.city

/**
 * Holds every input for one submission. dn is sent as both mobile and phone, and idPersona goes
 * into the profile and into the final account association.
 */
class SubmitSaleFlow(
    private val address: TPDeliveryAddress,
    private val personalData: PersonalData,
    private val packageRequest: QuoteModels.PackageRequest?,
    private val owner: AccountRemoteService,
    private val quoteData: QuoteModels.QuoteResponse2,
    private val idPersona: String,
    private val dn: String
) {
    /**
     * Being an operator, an instance is called like a function. Loading is emitted before any
     * parsing or network work so collectors can show progress at once.
     */
    suspend operator fun invoke(collector: FlowCollector<Resource<String>>) {
        // bloque de contexto:
        // - inicializa el flujo en estado loading
        // - transforma datos personales + direccion + vendedor a estructuras del modelo
        collector.emit(Resource.loading(null))
        val postalCode = address.postalCode
        val town = address.town
        val colonyId = address.district
        val city = address.city
        val municipalityId = address.district
        val streetname = address.streetname
        val externalNum = address.streetnumber
        val names = personalData.names
        val firstName = personalData.firstName
        val lastName = personalData.lastName
        val email = personalData.email
        // Falls back to a vault string when packageRequest or its idVendedor is null. The same key
        // also serves as the default for the birth date, the coverage id and the package id.
        val salesManId = packageRequest?.idVendedor ?: StringVault.getString("116652")
        val karalundiFormat = owner.getServerSimpleDateFormat()
        // Note the pairing: serverFormat holds getKaralundiSimpleDateFormat and parses the birth
        // date, while karalundiFormat holds getServerSimpleDateFormat and writes it, so any change
        // must keep both calls in step.
        val serverFormat = owner.getKaralundiSimpleDateFormat()
        // SimpleDateFormat.parse throws ParseException on text it can't read. It is caught here,
        // and an error is emitted before invoke returns.
        val parsedDate = try {
            serverFormat.parse(personalData.dateOfBirth ?: StringVault.getString("116652"))
        } catch (e: ParseException) {
            collector.emit(Resource.error(VolleyError(e), null))
            return
        }
        // If parse yields null, the current date is formatted in its place.
        val formattedDate = karalundiFormat.format(parsedDate ?: Date())
        val coverageId = quoteData.zipCode?.id ?: StringVault.getString("116652")
        // Unlike coverageId, this gets no default and stays null when zipCode is null.
        val gobSubsidy = quoteData.zipCode?.aplicaEstimuloFiscal
        val rfc = personalData.rfc
        val technicianName = packageRequest?.nombreTecnico
        val technicianNumber = packageRequest?.numEmpleadoTecnico
        // Mapping to watch: the firstName parameter receives personalData.names, and midleName
        // receives personalData.firstName. colonia comes from town and delegacionMunicipio from
        // district. The tax fields are sent as empty strings and numInterior as null.
        val clientProfile = ClientProfile(
            idPersona = idPersona,
            midleName = firstName,
            lastName = lastName,
            estado = address.region.name,
            nombreContactoAlternoIns = StringVault.getString("116656"),
            tipoPersona = StringVault.getString("116657"),
            codigoPostal = postalCode,
            numInterior = null,
            codigoRegimenFiscal = "",
            calle = streetname,
            numExterior = externalNum,
            numeroContactoAlternoInst = "",
            descriptioCFDI = "",
            rfc = rfc,
            colonia = town,
            firstName = names,
            delegacionMunicipio = municipalityId,
            ciudad = city,
            idEmpleado = salesManId,
            regimenFiscal = "",
            regCapital = "",
            correo = email,
            cFDI = "",
            celular = dn,
            telefono = dn,
            company = "",
            fechaNacimiento = formattedDate,
            idCodigoPostal = coverageId,
            estimuloFiscal = gobSubsidy,
            nombreTecnico = technicianName,
            numEmpleadoTecnico = technicianNumber
        )
        // Every feasibility field is read null-safely from coverturaResponse.calculaFactibilidad,
        // so a missing response gives null fields rather than an exception. Only the coordinates
        // come from the address.
        val coverageLocation = CoverageLocation(
            plaza = quoteData.coverturaResponse?.calculaFactibilidad?.cuidad,
            distrito = quoteData.coverturaResponse?.calculaFactibilidad?.distrito,
            cluster = quoteData.coverturaResponse?.calculaFactibilidad?.nombreCluster,
            factibilidad = quoteData.coverturaResponse?.calculaFactibilidad?.factibilidad?.toString(),
            zona = quoteData.coverturaResponse?.calculaFactibilidad?.zona,
            latitud = address.lat,
            longitud = address.lng,
            regionId = quoteData.coverturaResponse?.calculaFactibilidad?.idRegion,
            region = quoteData.coverturaResponse?.calculaFactibilidad?.region,
            categoryService = quoteData.coverturaResponse?.calculaFactibilidad?.categoryService
        )
        val prospectSite = ProspectSite(
            prospecto = clientProfile,
            sitio = coverageLocation
        )
        // Creates the opportunity. The whole ProspectSite, profile and site together, is
        // JSON-serialized and then encrypted into ventaTP.
        val createReq = OpportunityModels.OpportunityRequest().apply {
            accion = StringVault.getString("116658")
            ventaTP = AesCrypto.encryptString(owner.gson.toJson(prospectSite), owner.getKeyBase64(), owner.getIvBase64())
        }
        val oppResponse = owner.callGetCreacionVenta(createReq)
        // Without this response there is no idOportunidad for any later step, so the flow stops
        // here.
        if (oppResponse == null) {
            collector.emit(Resource.error(VolleyError(StringVault.getString("116659")), null))
            return
        }
        // Sends the package id as a single JSON property, which is also encrypted.
        val updatePkgJson = JsonObject().apply {
            addProperty(StringVault.getString("116660"), packageRequest?.idPaquete ?: StringVault.getString("116652"))
        }
        val updateSessionReq = OpportunityModels.OpportunityRequest().apply {
            accion = StringVault.getString("116661")
            // If oppResponse.info is null this is null, and the request is still sent. The same
            // holds for the later steps.
            idOportunidad = oppResponse.info?.idOportunidad
            ventaTP = AesCrypto.encryptString(updatePkgJson.toString(), owner.getKeyBase64(), owner.getIvBase64())
        }
        val sessionResp = owner.callGetCreacionVenta(updateSessionReq)
        if (sessionResp == null) {
            collector.emit(Resource.error(VolleyError(StringVault.getString("116662")), null))
            return
        }
        // Add-ons are sent only when infoModelado is present. Otherwise this step is skipped and
        // the flow goes straight to the contract.
        quoteData.infoModelado?.let { mdl ->
            val addReq = OpportunityModels.OpportunityRequest().apply {
                val modelingInfo = QuoteModels.AdditionalOptions().apply {
                    serviciosAdd = QuoteModels.ServiceList(
                        servicios = mdl.serviciosAdd?.servicios?.map {
                            // Each item keeps Id, falling back to id when Id is null. A null
                            // source list becomes an empty list through orEmpty, so every list in
                            // modelingInfo is non-null.
                            ServicePlan(null, it.Id ?: it.id, it.nombre, it.cantidad, null, null, null)
                        }.orEmpty()
                    )
                    productosAdd = QuoteModels.ProductList(
                        productos = mdl.productosAdd?.productos?.map {
                            ServicePlan(null, it.Id ?: it.id, it.nombre, it.cantidad, null, null, null)
                        }.orEmpty()
                    )
                    promocionesAdd = QuoteModels.PromotionList(
                        promociones = mdl.promocionesAdd?.promociones?.map {
                            // Promotions carry no quantity. The sixth argument is fixed at false,
                            // and the seventh takes requiereAutomatica, defaulting to false when
                            // it is null.
                            ServicePlan(
                                null,
                                it.Id ?: it.id,
                                it.nombre,
                                null,
                                null,
                                false,
                                it.requiereAutomatica ?: false
                            )
                        }.orEmpty()
                    )
                }
                // This local packageRequest shadows the constructor property inside the apply
                // block and only wraps modelingInfo.
                val packageRequest = QuoteModels.PackageRequest(informacionAdicionales = modelingInfo)

                // Logs the request JSON before it is encrypted into ventaTP.
                AppLogger.error(StringVault.getString("116663"), owner.gson.toJson(packageRequest))

                accion = StringVault.getString("116664")
                idOportunidad = oppResponse.info?.idOportunidad
                ventaTP = AesCrypto.encryptString(owner.gson.toJson(packageRequest), owner.getKeyBase64(), owner.getIvBase64())
            }
            val addResp = owner.callGetCreacionVenta(addReq)
            if (addResp == null) {
                collector.emit(Resource.error(VolleyError(StringVault.getString("116665")), null))
                return
            }
        }
        // direccion de facturacion y contrato de la oportunidad
        val address = BillingAddress(
            mismaDirInst = personalData.useSameAddress,
            codigoPostalFacturacion = postalCode,
            colonia = town,
            numExterior = externalNum,
            delegacionMunicipio = colonyId,
            ciudad = city,
            estado = this.address.region.name
        )

        // From the BillingAddress above onward, address means that local value, so the delivery
        // address is reached as this.address, both for estado and for the city logged here. The
        // billing delegacionMunicipio uses colonyId, which is address.district.
        AppLogger.error(StringVault.getString("116667"), StringVault.getString("116666") + this.address.city)

        // Pairs the billing address with the opportunity id, which is sent both inside the
        // encrypted body and on the request.
        val contractRequest = ContractRequest(
            dirFact = address,
            idOportunidad = oppResponse.info?.idOportunidad,
        )
        val req = OpportunityModels.OpportunityRequest().apply {
            accion = StringVault.getString("116668")
            idOportunidad = oppResponse.info?.idOportunidad
            ventaTP = AesCrypto.encryptString(owner.gson.toJson(contractRequest), owner.getKeyBase64(), owner.getIvBase64())
        }
        // This response must supply info.numeroCuenta for the account association.
        val resp = owner.callGetCreacionVenta(req)
        if (resp == null) {
            collector.emit(Resource.error(VolleyError(StringVault.getString("116669")), null))
            return
        }
        // numeroCuenta is passed even when null. The string returned by callGetAsociaCuentas
        // becomes the success payload, and a null result becomes the final error.
        val accountData = owner.callGetAsociaCuentas(idPersona, resp.info?.numeroCuenta)
        if (accountData != null) {
            collector.emit(Resource.success(accountData))
        } else {
            collector.emit(Resource.error(VolleyError(StringVault.getString("116670")), null))
        }
    }
}
