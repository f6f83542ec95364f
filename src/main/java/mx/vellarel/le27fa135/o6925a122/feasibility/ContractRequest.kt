/*
 * Request body whose JSON keys are fixed by @SerializedName, so Kotlin property names can be
 * renamed without changing the wire format.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import com.google.gson.annotations.SerializedName

/**
 * Every nested section defaults to a fresh instance, so a no-argument request already carries all
 * sections; only idOportunidad starts null.
 */
data class ContractRequest(
    @SerializedName("dirFact")
    var dirFact: BillingAddress? = BillingAddress(),
    @SerializedName("idOportunidad")
    var idOportunidad: String? = null,
    @SerializedName("datosAdicionales")
    var datosAdicionales: IdentityContact = IdentityContact(),
    @SerializedName("infoReferenciasFirma")
    var infoReferenciasFirma: ReferenceList = ReferenceList(),
    @SerializedName("infoRedesSociales")
    var infoRedesSociales: SocialPersonList = SocialPersonList(),
    @SerializedName("metodoPago")
    var metodoPago: PaymentMethod = PaymentMethod(),
)
