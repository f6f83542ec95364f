/*
 * Suspending step that hides the bottom sheet, records the selected opportunity from the
 * create-response resource, and marks terms and conditions accepted.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ModalBottomSheetState

import app.strings.StringVault

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

suspend fun saveOpportunitySelection(
  modalSheetState: ModalBottomSheetState,
  viewModelLogin: AccountViewModel,
) {
  // Suspends until the sheet finishes hiding, so the view model updates below run only after it
  // closes.
  modalSheetState.hide()
  viewModelLogin.oportunityselected =
    (viewModelLogin.flowAACreateResponse.value as Resource<String?>?)?.data ?: StringVault.getString("117803")
  viewModelLogin.isTermsAndConditionsSelected = true
  viewModelLogin.setTermsAndConditions(true)
}
