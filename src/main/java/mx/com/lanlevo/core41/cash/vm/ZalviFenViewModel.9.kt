package mx.com.lanlevo.core41.cash.vm

import app.strings.StringVault
import mx.vellarel.le27fa135.util.BaseViewModel
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume

// Nested data classes that carry the intent and response values used by the card flows.
class ZalviFenViewModel : BaseViewModel() {

    /**
     * All string fields default to the same vault key, so a CvvResponse built without arguments
     * has equal cvv and formattedTime, and restTime 0.
     */
    data class CvvResponse(
        val cvv: String = StringVault.getString("101386"),
        val restTime: Int = 0,
        val formattedTime: String = StringVault.getString("101386")
    )

    data class ActiveVirtualCardIntent(
        val curp: String = StringVault.getString("101376"),
        val result: Boolean = false,
        val activeCode: String = StringVault.getString("101376")
    )

    /**
     * Omitted string fields all read one vault key, looked up again on each construction; result
     * stays false unless a caller passes true.
     */
    data class ActivePhysicalCardIntent(
        val expMonth: String = StringVault.getString("101348"),
        val expYear: String = StringVault.getString("101348"),
        val cvv: String = StringVault.getString("101348"),
        val last4Digits: String = StringVault.getString("101348"),
        val entity: String = StringVault.getString("101348"),
        val result: Boolean = false,
        val activeCode: String = StringVault.getString("101348")
    )

    data class ActiveRevolvingCreditIntent(
        val rfc: String = StringVault.getString("101366"),
        val entity: String = StringVault.getString("101366"),
        val result: Boolean = false,
        val creditNumber: String = StringVault.getString("101366")
    )

    /**
     * Without arguments the color is WHITE and result is false.
     */
    data class RequestPhysicalCardIntent(
        val color: ZalviFenCardResume.CardColor =  ZalviFenCardResume.CardColor.WHITE,
        val nip: String = StringVault.getString("101418"),
        val result: Boolean = false,
        val idTracking: String = StringVault.getString("101418")
    )
}
