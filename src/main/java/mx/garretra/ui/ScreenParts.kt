package mx.garretra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The no-coverage screen under the names its preview passes: back, retry (the call button) and
 * close (validate another address). Positional calls keep the screen's own signature, which takes
 * the more specific MutableState.
 */
@Composable
fun NoCoverageScreen(
    addressState: State<String>,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit
) = NoCoverageScreen(addressState as MutableState<String>, onBackClick = onBack, callClick = onRetry, onValidateOtherClick = onClose)

/** The "change address" text and arrow, drawn in the calling Row. */
@Composable
internal fun androidx.compose.foundation.layout.RowScope.ChangeAddressButton() = with(ChangeAddressButton) { invoke() }

/** The "OK" label of the confirmation buttons, drawn in the button's Row. */
@Composable
internal fun androidx.compose.foundation.layout.RowScope.OkButton() = OkButtonContent()
