/*
 * Gson-mapped request and response shapes for linking accounts. An ActionRequest wraps an
 * AccountLinkRequest, which holds a person id and the AccountLink entries to associate.
 * ResultResponse reads back a numeric result and its description. The SerializedName keys fix the
 * JSON field names.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import app.strings.StringVault
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class LinkAccountModels {
    data class ActionRequest(
        @SerializedName("accion")
        val accion: String = StringVault.getString("116013"),
        @SerializedName("info")
        var info: AccountLinkRequest? = AccountLinkRequest())

    data class AccountLinkRequest(
        @SerializedName("idPersona")
        var idPersona: String? = null,
        @SerializedName("cuentasAsociar")
        var cuentasAsociar: ArrayList<AccountLink> = arrayListOf())

    /**
     * Each new AccountLink defaults to being the principal account, with perfil and parentesco
     * both taken from the same vault string, so callers override cuentaBRMPrincipal to mark a
     * secondary account.
     */
    data class AccountLink(
        @SerializedName("cuentaBRM") var cuentaBRM: String? = null,
        @SerializedName("perfil")var perfil: String = StringVault.getString("115983"),
        @SerializedName("parentesco")var parentesco: String = StringVault.getString("115983"),
        @SerializedName("cuentaBRMPrincipal")var cuentaBRMPrincipal: Boolean = true)

    data class ResultResponse(
        @SerializedName("Result") var result: Int? = null,
        @SerializedName("ResultDescription") var resultDescription: String? = null)
}
