/*
 * Models a validation reply from JSON: result code and description, registration data, and
 * account–opportunity pairs under "cuentas". The invitation holder starts null.
 */
package mx.melberio.response.model

import com.google.gson.annotations.SerializedName

data class ValidationResponse(
    @SerializedName("result")
    val result: String,
    @SerializedName("resultDescription")
    val resultDescription: String,
    @SerializedName("persona")
    val persona: RegistrationData,
    @SerializedName("cuentas")
    val cuentas: List<AccountOpportunityPair>,
    var invitation: AccountHolder? = null
)
