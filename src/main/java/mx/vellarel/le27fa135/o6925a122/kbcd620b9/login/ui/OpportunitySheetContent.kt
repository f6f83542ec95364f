/*
 * Builds the bottom-sheet body from a shared flag: when isTerms is true it shows the terms screen
 * for the opportunity whose cuenta_brm equals the selected value, otherwise it shows the
 * call-center prompt. Accepting the terms hides the terms sheet on the given coroutine scope and
 * then passes the selected value to onSelectOpportunity. Because isTerms.value is read inside the
 * composable, the content recomposes whenever the flag changes.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.TotalPlay.totalplay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.FormField

// Sheet content: terms for the selected opportunity, or the call-center prompt
@ExperimentalMaterialApi
class OpportunitySheetContent(
    private val isTerms: MutableState<Boolean>,
    private val opportunities: List<AccountOpportunityPair>,
    private val selectedIndex: MutableState<String>,
    private val doctos: List<FormField>,
    private val scope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val modalSheetStateforTerms: ModalBottomSheetState,
    private val onSelectOpportunity: (String) -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
          isTerms.toString()
            // The labeled run lets the loop stop after the first match, so duplicate cuenta_brm
            // values still render only one terms screen; with no match, nothing is shown.
            if (isTerms.value) run loop@{
                opportunities.forEach { opportunity ->
                    if (opportunity.cuenta.cuenta_brm == selectedIndex.value) {
                        AskTermsScreen(
                            terms = stringResource(R.string.new_login_title_terms_and_conditions),
                            continueTerms = {
                                scope.launch {
                                    // The terms sheet is hidden first, and hide() suspends until
                                    // the sheet has closed, so the selection callback runs only
                                    // after that.
                                    modalSheetStateforTerms.hide()
                                    onSelectOpportunity(selectedIndex.value)
                                }
                            },
                            doctos = doctos
                        )
                        return@loop
                    }
                }
            } else {
                // Shown whenever isTerms is false, including before any terms request.
                CallCenterPermissionSheet(
                    scope = scope,
                    header = stringResource(id = R.string.new_login_flow_a_modal_call_header),
                    body = stringResource(id = R.string.new_login_flow_a_modal_call_info),
                    txtBtn = stringResource(id = R.string.new_login_call_now),
                    modalSheetState = modalSheetState,
                    onClick = { }
                )
            }
        }
    }
}
