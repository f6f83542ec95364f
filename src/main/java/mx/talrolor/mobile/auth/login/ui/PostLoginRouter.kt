/*
 * Routes the user after login as a suspend call: it waits, reads the auth type and flow state from
 * the shared AccountViewModel, and then navigates, pops, or launches a payment activity. Besides
 * reading, it writes back into the view model (the recover TyC flag, the Karalundi bundle, scan
 * and button flags, the invited fields) and into static fields of LoginContractState. It has to
 * run inside a coroutine. Auth types and registration flows without a branch end in an else that
 * does nothing.
 */
package mx.talrolor.mobile.auth.login.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import kotlinx.coroutines.delay

import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.feasibility.RecoverFlow
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.AuthType
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.garravel.remote.service.api.session.SessionState
import mx.talrolor.mobile.presentation.login.ui.LoginContractState as SalesFlowFragment
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.PaymentActivity
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.PhoneUpdateErrorHandler
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.PhoneUpdateHandler

/**
 * Ruteo después del login.
 *
 * Decide la siguiente pantalla en función de [AuthType] + [GnuIdFlow]:
 *
 * - [AuthType.BIOMETRICS] / [AuthType.KARALUNDI]:
 *     - Si tiene más de una oportunidad ganada → `Option02`.
 *     - Si está en flujo recover → marca TyC y vuelve.
 *     - Default → `BiometricsStart` ([AuthType.BIOMETRICS]) u `Option19` ([AuthType.KARALUNDI]).
 *
 * - [AuthType.INVITED]:
 *     Siempre `Option19`.
 *
 * - [AuthType.REGISTER]:
 *     - [GnuIdFlow.AA]: guarda el bundle de Karalundi y navega a Option27 u Option30.
 *     - [GnuIdFlow.A]: redirect al siguiente paso según `redirectFlowA`.
 *     - [GnuIdFlow.B], [GnuIdFlow.G]: redirect a `redirectFlowB`; si es null dispara fallback
 *       según `gnuIdSubFlow` (0=Option43, 1=updatePhone, 2=Option11).
 *     - [GnuIdFlow.C]: si [SalesFlowFragment.isContract] == true, vuelve y lanza
 *       [PaymentActivity]. Si no, sigue `redirectFlowC`.
 *     - [GnuIdFlow.D]: redirect a `redirectFlowD`.
 */
internal class PostLoginRouter(
  private val viewModelLogin: AccountViewModel,
  private val activity: FragmentActivity,
  private val navController: NavController<SessionState>,
  private val ventaResponseLauncher: ActivityResultLauncher<Intent>,
) {

    suspend operator fun invoke() {
        // Suspends for 650 ms before any routing; if the coroutine is cancelled during this wait,
        // no navigation happens at all.
        delay(650)

        // typeOfInit needs the activity; any AuthType other than these four reaches the final else
        // and leaves navigation untouched.
        when (viewModelLogin.typeOfInit(activity)) {
            AuthType.BIOMETRICS -> {
                when {
                    // The check is strictly greater than one: two won opportunities go to
                    // Option02, while exactly one falls through to the recover check and then to
                    // the default.
                    viewModelLogin.oportunitiesGanadas.size > 1 ->
                        NavigationHelper.navigateTo(navController, SessionState.Option02)
                    viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_ACCOUNT -> {
                        // The TyC flag is written on the shared view model before popping, so it
                        // is already true when the previous destination is shown again.
                        viewModelLogin.gnuIdRecoverFlowTyC = true
                        NavigationHelper.pop(navController)
                    }
                    else ->
                        NavigationHelper.navigateTo(navController, SessionState.BiometricsStart)
                }
            }
            // The same checks in the same order as BIOMETRICS; only the default destination
            // differs.
            AuthType.KARALUNDI -> {
                when {
                    viewModelLogin.oportunitiesGanadas.size > 1 ->
                        NavigationHelper.navigateTo(navController, SessionState.Option02)
                    viewModelLogin.gnuIdRecoverFlow == RecoverFlow.FLOW_RECOVER_ACCOUNT -> {
                        viewModelLogin.gnuIdRecoverFlowTyC = true
                        NavigationHelper.pop(navController)
                    }
                    else ->
                        NavigationHelper.navigateTo(navController, SessionState.Option19)
                }
            }
            AuthType.INVITED -> {
                NavigationHelper.navigateTo(navController, SessionState.Option19)
            }
            AuthType.REGISTER -> {
                when (viewModelLogin.gnuIdFlow) {
                    GnuIdFlow.AA -> {
                        val boolean =
                            viewModelLogin.gstFlagChangeStatusKaralundi.value as Boolean
                        // These three keys are shared by both branches, so the two bundles always
                        // have the same layout and differ only in the type value.
                        val typeKey = StringVault.get("117996")
                        val opportunityKey = StringVault.get("117997")
                        val phoneKey = StringVault.get("117998")
                        if (boolean) {
                            val bundle = Bundle()
                            bundle.putString(phoneKey, viewModelLogin.phone)
                            bundle.putString(opportunityKey, viewModelLogin.oportunityselected)
                            // The type is fixed at 4 on this branch, while the else branch stores
                            // a computed value.
                            bundle.putInt(typeKey, 4)
                            viewModelLogin.karalundiBundle = bundle

                            viewModelLogin.gstScanId.value = true

                            // The scan flag and the button state are set before navigating to
                            // Option27, so the screen opens with those values.
                            viewModelLogin.gboEnableButton.value = false
                            NavigationHelper.navigate(navController, SessionState.Option27)
                        } else {
                            val bundle = Bundle()
                            bundle.putString(phoneKey, viewModelLogin.phone)
                            bundle.putString(opportunityKey, viewModelLogin.oportunityselected)
                            // This code sits inside the AA branch, so gnuIdFlow is AA here and
                            // karala evaluates to 1.
                            val karala = if (viewModelLogin.gnuIdFlow == GnuIdFlow.AA) 1 else 3
                            bundle.putInt(typeKey, karala)
                            viewModelLogin.karalundiBundle = bundle
                            NavigationHelper.navigate(navController, SessionState.Option30)
                        }
                        // Runs after either navigate call and takes the vendor number from a
                        // static field of LoginContractState, not from the view model.
                        viewModelLogin.setVendorToSale(SalesFlowFragment.asesorNumber)
                    }
                    GnuIdFlow.A -> {
                        // Unlike B and G, the result goes straight to navigateTo with no null
                        // fallback.
                        val redirectFlow = viewModelLogin.redirectFlowA()
                        NavigationHelper.navigateTo(navController, redirectFlow)
                    }
                    GnuIdFlow.B, GnuIdFlow.G -> {
                        val redirectFlow = viewModelLogin.redirectFlowB()
                        // A null redirect switches to gnuIdSubFlow: 0 goes to Option43, 1 starts
                        // the phone update, and 2 resets the invited data and goes to Option11;
                        // any other value does nothing.
                        if (redirectFlow == null) {
                            when (viewModelLogin.gnuIdSubFlow) {
                                0 -> NavigationHelper.navigateTo(navController, SessionState.Option43)
                                // Navigation for this case is left to the handlers passed as
                                // success and error callbacks; this method itself navigates
                                // nowhere on this path.
                                1 -> viewModelLogin.updatePhone(
                                    PhoneUpdateHandler(activity, viewModelLogin, navController),
                                    PhoneUpdateErrorHandler(viewModelLogin, activity)
                                )
                                2 -> {
                                    // One vault value is written to all six invited fields before
                                    // Option11 opens, so that form never shows data left over from
                                    // an earlier pass.
                                    val resetValue = StringVault.get("117995")
                                    viewModelLogin.invitedFirstName.value = resetValue
                                    viewModelLogin.invitedMiddleName.value = resetValue
                                    viewModelLogin.invitedLastName.value = resetValue
                                    viewModelLogin.invitedMail.value = resetValue
                                    viewModelLogin.invitedGenere.value = resetValue
                                    viewModelLogin.invitedRelationship.value = resetValue

                                    NavigationHelper.navigateTo(navController, SessionState.Option11)
                                }
                            }
                        } else
                            NavigationHelper.navigateTo(navController, redirectFlow)
                    }
                    GnuIdFlow.C -> {
                        val isShow = SalesFlowFragment.isContract
                        if (isShow) {
                            // The static flag is cleared before launching, so a later run of this
                            // branch follows redirectFlowC unless something sets isContract again.
                            SalesFlowFragment.isContract = false
                            NavigationHelper.pop(navController)
                            // The intent uses the static salesUri, and its result is delivered
                            // through ventaResponseLauncher rather than handled in this method.
                            ventaResponseLauncher.launch(
                                PaymentActivity.createIntent(
                                    activity,
                                    SalesFlowFragment.salesUri
                                )
                            )
                            // The early return skips redirectFlowC, so the pop plus launch is the
                            // whole outcome of this case.
                            return
                        }

                        val redirectFlow = viewModelLogin.redirectFlowC()
                        NavigationHelper.navigateTo(navController, redirectFlow)
                    }
                    GnuIdFlow.D -> {
                        val redirectFlow = viewModelLogin.redirectFlowD()
                        NavigationHelper.navigateTo(navController, redirectFlow)
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
