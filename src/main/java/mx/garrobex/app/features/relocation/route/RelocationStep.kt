package mx.garrobex.app.features.relocation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screens of the relocation flow, the keys of its back stack; Parcelable, so it survives recreation. */
sealed class RelocationStep : Parcelable {
    @Parcelize object AddressSearch : RelocationStep()
    @Parcelize object NoCoverage : RelocationStep()
    @Parcelize object DeliveryDetails : RelocationStep()
    @Parcelize object VerificationCode : RelocationStep()
    @Parcelize object Availability : RelocationStep()
    @Parcelize object ServiceDate : RelocationStep()
    @Parcelize object Ready : RelocationStep()
}
