/*
 * Handles each login result by its status. SUCCESS calls finishActivityWithResult with true,
 * adding the GnuIdFlow name only for flows H and D. ERROR is routed by HTTP status code to the
 * billing screen, to the sessions-exceeded screen through the injected launcher, or to an error
 * dialog. Any exception raised while handling an error falls to a second dialog whose OK calls
 * onDialogOk.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import com.google.gson.Gson
import mx.garrobex.mobile.Preferences
import mx.vellarel.le27fa135.billing.BillingActivity
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.SessionsExceededActivity
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse
import mx.vellarel.le27fa135.o6925a122.feasibility.GnuIdFlow
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Handler para resultados de login.
 */
class LoginResultHandler(
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity,
    private val gson: Gson,
    private val closeSessionResponseLauncher: ActivityResultLauncher<Intent>
) : Function1<Resource<String>?, Unit> {

    companion object {
        /**
         * Callback para dialog de error.
         */
        fun onDialogOk(activity: FragmentActivity) {
            finishActivityWithResult(activity, false, null)
        }

        /** The error dialog's OK: the same as onDialogOk. */
        fun onErrorDismissed(activity: FragmentActivity) = onDialogOk(activity)
    }

    override fun invoke(loginResult: Resource<String>?) {
        val okStr = StringVault.decryptSafe("118145")
        // A null result, or any status other than SUCCESS and ERROR, reaches the empty else branch
        // and does nothing.
        when (loginResult?.status) {
            ResourceStatus.SUCCESS -> {
                // A SUCCESS whose data is null does nothing and leaves the activity open.
                loginResult?.data?.let {
                    val flow = viewModelLogin.gnuIdFlow
                    // Only H and D are passed on by name; every other flow value gives a null
                    // extra.
                    if (flow == GnuIdFlow.H || flow == GnuIdFlow.D) {
                        finishActivityWithResult(activity, true, flow.toString())
                    } else {
                        finishActivityWithResult(activity, true, null)
                    }
                }
            }

            ResourceStatus.ERROR -> {
                // Each !! below throws when its value is null; the catch turns that, and any Gson
                // parse failure, into the fallback dialog.
                try {
                    val error = loginResult?.errorMessage
                    when {
                        // 409 opens billing with a URL read from preferences, using a vault key
                        // and default, then closes this activity.
                        error?.networkResponse?.statusCode == 409 -> {
                            val pref = Preferences(activity)
                            val url = pref.getString(StringVault.decryptSafe("118146"), StringVault.decryptSafe("118147"))
                            BillingActivity.launchWithToken(activity, url)
                            activity.finish()
                        }

                        // For 300 the body is parsed as DeviceInfo2. Only code -2 launches the
                        // sessions-exceeded screen, and its result returns through
                        // closeSessionResponseLauncher; any other code does nothing.
                        error?.networkResponse?.statusCode == 300 -> {
                            val body = String(error?.networkResponse?.data!!, Charsets.UTF_8)
                            val deviceResponse: DevicesResponse.DeviceInfo2 = gson.fromJson(body, DevicesResponse.DeviceInfo2::class.java)
                            if (deviceResponse.code == -2) {
                                val intent = SessionsExceededActivity.createResultIntent(activity)
                                closeSessionResponseLauncher.launch(intent)
                            }
                        }

                        else -> {
                            // These dialogs have no OK callback, so the activity stays open; a
                            // null error throws here and reaches the catch.
                            val msg = viewModelLogin.getErrorMesage(error!!)
                            NetworkUtils.showErrorDialog(
                                activity,
                                activity.getString(R.string.new_login__try_after),
                                msg,
                                okStr,
                                null
                            )
                        }
                    }
                } catch (e: Exception) {
                    // The message is rebuilt without !!, because the try may have failed on a null
                    // error; it falls back to an empty string.
                    val msg = loginResult?.errorMessage?.let { viewModelLogin.getErrorMesage(it) } ?: ""
                    NetworkUtils.showErrorDialog(
                        activity,
                        activity.getString(R.string.new_login__try_after),
                        msg,
                        okStr,
                        NetworkUtils.OkCallback { onDialogOk(activity) }
                    )
                }
            }

            else -> {}
        }
    }
}
