package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import kotlinx.coroutines.delay

import mx.vellarel.le27fa135.util.NetworkUtils
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.talrolor.mobile.auth.login.ui.CodeErrorFlash
import mx.talrolor.mobile.auth.login.ui.PostLoginRouter
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS
import mx.vellarel.le27fa135.model.Resource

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
                        NetworkUtils.showErrorDialog(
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
                                NetworkUtils.showErrorDialog(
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

/*
 * The login flow's calls under the names MainScreen and setObservers use, each handed to the
 * member or class of the project that does that job.
 */

/** The onboarding session under the `instance` name the login flow reads it by. */
object LoginSession {
    val instance: SessionManager
        get() = SessionManager.getInstance()
}

/** The signed-in phone number of the session (read back from the profile preferences). */
var SessionManager.phone: String?
    get() = userPhone
    set(value) = setPhone(value)

/** The app's error sheet with the argument names the login flow passes; callback runs on OK. */
object LoginErrorDialogs {
    fun showErrorDialog(
        activity: Activity,
        title: String?,
        message: String?,
        actionText: String?,
        callback: Runnable?
    ): BottomSheetDialog = NetworkUtils.showErrorDialog(
        activity, title, message, actionText,
        callback?.let { runnable -> NetworkUtils.OkCallback { runnable.run() } }
    )
}

/** After a valid SMS code: the route after login (PostLoginRouter). */
suspend fun TokenValidCoroutine(
    viewModelLogin: AccountViewModel,
    activity: FragmentActivity,
    navController: NavController<SessionState>,
    ventaResponseLauncher: ActivityResultLauncher<Intent>
) = PostLoginRouter(viewModelLogin, activity, navController, ventaResponseLauncher)()

/** After a failed code check: flashes the code error (CodeErrorFlash). */
suspend fun TokenErrorCoroutine(viewModelLogin: AccountViewModel) = CodeErrorFlash(viewModelLogin)()

/** After a valid mail code: the flow routing of loginFlowCoroutine. */
suspend fun MailTokenValidCoroutine(
    viewModelLogin: AccountViewModel,
    navController: NavController<SessionState>,
    activity: FragmentActivity
) = loginFlowCoroutine(viewModelLogin, navController, activity)

/** Biometric answer after a password update: marks the password updated. */
typealias PasswordUpdatedBiometricAction = PasswordUpdatedObserver

/** Biometric answer after a password login: loads the profiles. */
typealias ProfilesBiometricAction = ProfilesRefreshObserver

/** The result of the last code check (SMS or WhatsApp). */
fun AccountViewModel.isTokenValid(): MutableLiveData<Resource<ResponseRequestSMS>> = isTokenValid

/** Whether the last code check accepted the code. */
fun AccountViewModel.isTokenAccepted(): Boolean = hasValidToken()

/** Logs in with the password just stored (the password recovery's last step). */
fun AccountViewModel.startLogin(activity: FragmentActivity) = passwordLogin(activity, null)

/** The onboarding session the view model's requests run in (null before the app initialises it). */
val AccountViewModel.session: SessionManager?
    get() = SessionManager.getInstance()

/** The app's resources, where the login screens read their texts. */
val AccountViewModel.resourceString: Resources
    get() = getApplication<Application>().resources

/** The flow the password being created belongs to. */
val AccountViewModel.flowType: GnuIdFlow
    get() = gnuIdFlow

/**
 * Stores the new password: for the invited person (flow B sub-flow 2, flow C sub-flow 1) under
 * the profile just created, else for the owner.
 */
fun AccountViewModel.createPerfil(password: String, flow: GnuIdFlow) {
    if ((flow == GnuIdFlow.B && gnuIdSubFlow == 2) || (flow == GnuIdFlow.C && gnuIdSubFlow == 1)) {
        setInvitedPassword(password)
    } else {
        setPassword(password)
    }
}

/** Login by identity: checks the identity session's record, then logs in with it. */
fun AccountViewModel.loginByIdentity() = getBitacoraKaralundi()

/** Sets the biometric flag (isBiometricLastTry): false once the user leaves the biometric way in. */
fun AccountViewModel.setFlagBiometric(enabled: Boolean) {
    isBiometricLastTry.value = enabled
}
