/*
 * Shows the try-again error dialog for a failed phone update. The view model builds the dialog's
 * message from the result's error, and the dialog has no OK callback.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.ResultResponse
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.util.NetworkUtils

/**
 * Handler para errores de actualización de teléfono.
 * Muestra dialog de error con mensaje y btnOk.
 */
class PhoneUpdateErrorHandler(
    private val viewModelLogin: AccountViewModel,
    private val activity: FragmentActivity
) : Function1<Resource<ResultResponse>, Unit> {
    override fun invoke(resultResponse: Resource<ResultResponse>) {
        val error = resultResponse.errorMessage
        // errorMessage must be non-null: otherwise !! throws, and nothing in this class catches
        // it.
        val msg =  viewModelLogin.getErrorMesage(error!!)
        NetworkUtils.showErrorDialog(activity, activity.getString(R.string.new_login__try_after), msg, StringVault.decryptSafe("118201"), null)
    }
}
