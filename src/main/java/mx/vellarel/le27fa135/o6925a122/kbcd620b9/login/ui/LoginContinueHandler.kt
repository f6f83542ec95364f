package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

/** The login sheet's continue step: saves the chosen opportunity (saveOpportunitySelection). */
internal class LoginContinueHandler {
    suspend fun SaveOpportunitySelection(modalSheetState: ModalBottomSheetState, viewModelLogin: AccountViewModel) =
        saveOpportunitySelection(modalSheetState, viewModelLogin)
}
