/*
 * Supplies the body of a modal bottom sheet as a composable lambda that shows the terms screen.
 * Tapping next either launches LoginContinueHandler's SaveOpportunitySelection in the given scope
 * with the sheet state and view model, or navigates to the no-connection state. The document list
 * handed to the screen is read once from the view model and kept across recompositions.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.melberio.response.model.DocumentList
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
import mx.vellarel.le27fa135.model.Resource

class LoginSheetContent(
    private val isConnected: Boolean,
    private val scope: CoroutineScope,
    private val navigationController: NavController<SessionState>,
    private val modalSheetState: ModalBottomSheetState,
    private val viewModelLogin: AccountViewModel
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        AskTermsScreen(
            askTermsText = stringResource(R.string.new_login_title_terms_and_conditions),
            onClickNext = {
                if (isConnected) {
                    scope.launch {
                        LoginContinueHandler().SaveOpportunitySelection(modalSheetState, viewModelLogin)
                    }
                } else {
                    // Without a connection the user is sent to the offline screen
                    NavigationHelper.navigate(navigationController, SessionState.NoConnection)
                }
            },
            // The document list must already be loaded when this sheet is shown
            doctos = remember {
                (viewModelLogin.doctosResponse.value as Resource<DocumentList>?)?.data!!.doctos
            },
        )
    }
}
