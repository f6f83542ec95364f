package mx.com.lanlevo.core5.relocation.nav

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screens of the relocation flow; Parcelable, so the back stack survives recreation. */
sealed class RelocationScreen : Parcelable {
    @Parcelize object MapScreen : RelocationScreen()
    @Parcelize object NoCoverageScreen : RelocationScreen()
    @Parcelize object AddressScreen : RelocationScreen()
    @Parcelize object VerificationScreen : RelocationScreen()
    @Parcelize object OtherMethod : RelocationScreen()
    @Parcelize object ScheduleInstallationScreen : RelocationScreen()
    @Parcelize object ReadyScreen : RelocationScreen()
}
