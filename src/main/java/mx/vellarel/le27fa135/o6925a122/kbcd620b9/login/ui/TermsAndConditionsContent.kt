/*
 * Shows the login terms screen, with accepting wired to an account selection action built from the
 * same scope, state and view model.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import kotlinx.coroutines.CoroutineScope

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class TermsAndConditionsContent(
    val scope: CoroutineScope,
    val init: MutableState<Boolean>,
    val viewModelLogin: AccountViewModel
) {

    @Composable
    fun invoke() {
        AskTermsScreen(
            title = stringResource(id = R.string.new_login_title_terms_and_conditions),
            onAccept = AccountSelectAction(scope, init, viewModelLogin),
            documents = remember {
                // remember has no keys, so the list is read once while this stays in composition
                // and later response changes are ignored; a missing response, data or list yields
                // an empty list.
                viewModelLogin.doctosResponse.value?.data?.doctos ?: listOf()
            }
        )
    }
}
