/*
 * Renders the login terms screen with a localized title, a navigation launcher built from the
 * scope and view model, and the documents taken from the view model's document response.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.CoroutineScope
import mx.melberio.response.model.DocumentList
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import mx.vellarel.le27fa135.model.Resource

class LoginTermsComposable(
    private val scope: CoroutineScope,
    private val viewModelLogin: AccountViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = stringResource(R.string.new_login_title_terms_and_conditions)
        val navigation = ResetGnuIdFlowLauncher(scope, viewModelLogin)
        // remember reads the response only on first composition, so later changes to
        // doctosResponse do not refresh the list; a null response, data or doctos yields an empty
        // list.
        val docs = remember {
            (viewModelLogin.doctosResponse.value as Resource<DocumentList>?)?.data?.doctos
                ?: emptyList()
        }
        AskTermsScreen(
            title,
            navigation,
            docs
        )
    }
}
