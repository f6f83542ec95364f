/*
 * Shows a full-screen surface whose loading dialog follows the view model's terms fetch state. On
 * each composition the current state picks a branch: the first Cancelled state requests
 * preregister data, Refreshing shows the dialog, Ready calls onNextClick, and NetworkFailure
 * resets the view model and opens an error dialog whose acknowledgement reports Cancelled. Any
 * other state is reset to idle.
 */
package mx.gallemex.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError

import mx.braretro.mobile.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils

/**
 * Full-screen view of the terms page.
 *
 * @param onNextClick  Invoked when the terms state is ready.
 * @param onCloseClick Invoked with [FetchState.Cancelled] once the error dialog is acknowledged.
 * @param viewModel    Source of the terms state.
 */
@Composable
fun TermsContent(
    onNextClick: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel,
) {
    // Read during composition, so every recomposition re-runs the branch below against the current
    // state.
    val loadState     = viewModel.termsState.value
    // Plain remember starts hidden again whenever this composable is recreated.
    var showLoadingDialog by remember { mutableStateOf(false) }
    // rememberSaveable keeps the flag across recreation, so the fetch is not requested a second
    // time after a configuration change.
    var initialStart  by rememberSaveable { mutableStateOf(true) }
    val ctx = LocalContext.current

    val tag = StringVault.decryptSafe("96522")

    when (loadState) {
        FetchState.Cancelled -> {
            AppLogger.v(tag, StringVault.decryptSafe("96523"))
            showLoadingDialog = false
            // Preregister data is requested only once per saved state
            if (initialStart) {
                initialStart = false
                viewModel.getPreregisterData()
            }
        }
        FetchState.Refreshing -> {
            AppLogger.v(tag, StringVault.decryptSafe("96524"))
            showLoadingDialog = true
        }
        is FetchState.Ready -> {
            showLoadingDialog = false
            // Keyed on the Ready value, so onNextClick runs once per distinct Ready state rather
            // than on every recomposition.
            LaunchedEffect(loadState) {
                onNextClick()
            }
        }
        is FetchState.NetworkFailure -> {
            AppLogger.v(tag, StringVault.decryptSafe("96525"))
            showLoadingDialog = false
            // The failure's error must be a VolleyError, or this cast throws.
            val err = loadState.error as VolleyError
            val errTitle = stringResource(R.string.error)
            val errMsg = VolleyUtils.getErrorMessage(err)
            // Resets the state so the failure is handled once; the effect below is still launched
            // in this composition.
            viewModel.setIdleState()
            // A constant key launches the dialog only once while this branch stays composed.
            LaunchedEffect(true) {
                val activity = PayUiUtils.getActivity(ctx)
                AppUtils.showErrorDialog(
                    activity, errTitle, errMsg, StringVault.decryptSafe("96507")
                ) {
                    // Acknowledging the dialog reports Cancelled to the caller.
                    onCloseClick(FetchState.Cancelled)
                }
            }
        }
        else -> {
            AppLogger.v(tag, StringVault.decryptSafe("96527"))
            // Every unlisted state is forced back to idle.
            viewModel.setIdleState()
        }
    }

    // Only the Cancelled, Refreshing, Ready and NetworkFailure branches change the flag; other
    // states keep the dialog's previous visibility.
    surfaceSquare(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.bg2, elevation = 0.dp) {
        // The dialog's visibility comes only from the flag set by the branches above.
        LoadingDialog(showLoadingDialog)
    }
}
