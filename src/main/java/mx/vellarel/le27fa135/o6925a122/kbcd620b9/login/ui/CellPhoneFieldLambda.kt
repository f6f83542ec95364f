/*
 * Shows the login bottom sheet that asks for a cell phone number, with its title, body, help link
 * and help text taken from string resources. Back clicks go to EmptyClickLambda and the entered
 * value goes to PhoneValueLambda. Neither of them does anything.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R

internal object CellPhoneFieldLambda {

    @Composable
    operator fun invoke() {

       // The footer is hidden while the need-help text is shown.
       return (
        LoginBottomSheet(
            false,
            onBackClick = EmptyClickLambda,
            onNext = PhoneValueLambda,
            title =
                stringResource(id = R.string.new_login__start_cell_phone),
            Body =
                stringResource(id = R.string.new_login__10_digits),
            needHelp =
                stringResource(id = R.string.new_login__need_help),
            showTextNeedHelp = true,
            showFooter = false,
            textHelp =
                stringResource(
                    id = R.string.new_login_more_information_cellphone
                ),
        )
        )
    }
}
