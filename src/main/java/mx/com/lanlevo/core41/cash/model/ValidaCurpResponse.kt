package mx.com.lanlevo.core41.cash.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mx.com.lanlevo.core41.cash.security.EncryptDecrypt

/**
 * Reply of the CURP validation: its status, whether the CURP is valid, and the holder's RFC and
 * names, which arrive encrypted.
 */
@Parcelize
data class ValidaCurpResponse(
    var responseStatus: String? = null,
    var responseDetails: String? = null,
    var curpValidation: Boolean? = null,
    private var rfc: String? = null,
    private var name: String? = null,
    private var paternalSurname: String? = null,
    private var maternalSurname: String? = null
) : ZalviFenEncryptedResponse<ValidaCurpResponse>(), Parcelable {

    fun getRfc(): String? = rfc
    fun getName(): String? = name
    fun getPaternalSurname(): String? = paternalSurname
    fun getMaternalSurname(): String? = maternalSurname

    /**
     * A copy with the RFC and the names readable; the status fields are left as they came.
     */
    override fun decrypt(algorithm: EncryptDecrypt?): ValidaCurpResponse = copy(
        rfc = algorithm?.decrypt(rfc),
        name = algorithm?.decrypt(name),
        paternalSurname = algorithm?.decrypt(paternalSurname),
        maternalSurname = algorithm?.decrypt(maternalSurname)
    )
}
