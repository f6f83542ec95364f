/*
 * Holds two composable lambdas: a padded confirmation text, and a call to Content with fixed input
 * values and empty callbacks.
 */
package app.address

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.Resource2
import com.TotalPlay.totalplay.R

object VerificationCodeContent {

    val confirmCodeLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.verification__code_confirm),
            modifier = Modifier.padding(32.dp),
        )
    }

    /**
     * The loading flag, type, phone and email are remembered, so they keep their values across
     * recompositions. timeRemain starts in Resource2's loading state with no data, and every
     * callback, including onBackClick, does nothing.
     */
    val formPreviewLambda: @Composable () -> Unit = {
        Content(showLoadingDialog = remember { mutableStateOf(false) },
            onBackClick = {

            },
            type = remember { mutableStateOf(0) },
            timeRemain =  mutableStateOf(Resource2.loading(null)),
            phoneState = remember { mutableStateOf("5550000000") },
            emailState = remember { mutableStateOf("usuario@correo.example") },
            getValidationCode = {},
            useOtherMethod = {},
            verifyCode = {}

        )
    }
}
