/*
 * Shows the face-scan verification screen as the third identity step of login, with selfie
 * processing switched on, ID-scan processing switched off and the button enabled.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R

internal object IdentityStepContent {
    @Composable
    operator fun invoke() {
        // Every handler passed here is an empty lambda, so taps on cards, text, footer, scan or
        // skip do nothing from this caller.
        FaceScanVerificationScreen(
            flagSelfieKaralundiProcess = true,
            onClickScanId = {},
            onCardClick = {},
            onTextClick = {},
            flagFlow = true,
            step = stringResource(R.string.new_login__identity_step_3),
            flagScanIdKaralundiProcess = false,
            onFooterClick = {},
            skippId = {},
            enableButton = true
        )
    }
}
