package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import kotlinx.coroutines.delay

import mx.vellarel.le27fa135.util.NetworkUtils as AppUtils
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper

/**
 * Routes the session by gnuIdFlow after a short pause. Flows other than B and C do nothing.
 */
suspend fun loginFlowCoroutine(
    viewModelLogin: AccountViewModel,
    navController: NavController<SessionState>,
    activity: FragmentActivity
) {
    // Suspends 650 ms before any navigation or dialog. If the calling scope is cancelled during
    // this wait, no routing happens.
    delay(650)
    when (viewModelLogin.gnuIdFlow) {
        GnuIdFlow.B -> {
            viewModelLogin.auxFlowB.value = true
            NavigationHelper.navigateTo(navController, SessionState.FlowB)
        }

        GnuIdFlow.C -> {

            // NoOpportunities is shown only when both opportunity lists are empty. If either list
            // has entries, the flow continues.
            if (viewModelLogin.opportunities.isEmpty() &&  viewModelLogin.oportunitiesGanadasTitular.isEmpty()) {
                NavigationHelper.navigateTo(navController, SessionState.NoOpportunities)
            } else {

                // Subflujo 1 y puede invitar: se reinician los datos del invitado
                if (viewModelLogin.gnuIdSubFlow == 1 && viewModelLogin.isAbleToInvite) {
                    // One decrypted value is written to all six invited fields, so every
                    // invitation starts from the same state.
                    val resetValue = StringVault.decryptSafe("118026")
                    viewModelLogin.invitedFirstName.value = resetValue
                    viewModelLogin.invitedMiddleName.value = resetValue
                    viewModelLogin.invitedLastName.value = resetValue
                    viewModelLogin.invitedMail.value = resetValue
                    viewModelLogin.invitedGenere.value = resetValue
                    viewModelLogin.invitedRelationship.value = resetValue

                    NavigationHelper.navigateTo(navController, SessionState.Invitation)
                } else {
                    // Subflow 1 without invite permission only shows a dialog and does not
                    // navigate.
                    if (viewModelLogin.gnuIdSubFlow == 1) {
                        AppUtils.showErrorDialog(
                            activity,
                            activity.getString(R.string.new_login__try_after),
                            activity.getString(R.string.new_login_no_able_to_invite),
                            StringVault.decryptSafe("118027")
                            , ActivityDialogCallback(activity)
                        )
                    } else {
                        // Other subflows update the phone. Success is handled by
                        // PhoneUpdateHandler. Failure shows the mapped error message with no dialog
                        // callback.
                        viewModelLogin.updatePhoneFlowC(
                            PhoneUpdateHandler(activity, viewModelLogin, navController),
                            { response ->
                                val errorMesage = viewModelLogin.getErrorMesage(response.errorMessage!!)
                                AppUtils.showErrorDialog(
                                    activity,
                                    activity.getString(R.string.new_login__try_after),
                                    errorMesage,
                                    StringVault.decryptSafe("118019"),
                                    null
                                )
                            }
                        )
                    }
                }
            }
        }

        else -> {}
    }
}
