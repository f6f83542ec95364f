/*
 * Builds the cellphone login sheet. It resolves the title, the ten-digit hint, the help text and
 * the description from string resources. It then passes them, with fixed flags, to
 * LoginBottomSheet.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R

/**
 * The back action is wired to HelpClickLambda and the next action to TextInputLambda, and both do
 * nothing. The help text under the input is passed but hidden, because showInputHint is false.
 */
internal val CellphoneLoginLambda: @Composable () -> Unit = {
    val showBackButton = true
    val titleId = R.string.new_login__title_cellphone
    val title = stringResource(titleId)
    val hintId = R.string.new_login__10_digits
    val hint = stringResource(hintId)
    val inputHintId = R.string.new_login__need_help
    val inputHint = stringResource(inputHintId)
    val showInputHint = false
    val showButton = true
    val titleDescriptionId = R.string.new_login_more_information_cellphone
    val titleDescription = stringResource(titleDescriptionId)
    LoginBottomSheet(
        hasClose = showBackButton,
        onBackClick = HelpClickLambda,
        onNext = TextInputLambda,
        title = title,
        Body = hint,
        needHelp = inputHint,
        showTextNeedHelp = showInputHint,
        showFooter = showButton,
        textHelp = titleDescription,
    )
}
