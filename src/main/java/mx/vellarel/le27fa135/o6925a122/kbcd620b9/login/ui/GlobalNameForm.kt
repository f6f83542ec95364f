@file:OptIn(ExperimentalMaterialApi::class)

package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import mx.garravel.remote.service.login.ui.showNameForm

/** The invited person's name form (showNameForm) under the name and argument names the sheet uses. */
@Composable
fun GlobalNameForm(
    invitedFirstName: MutableState<String>,
    invitedMiddleName: MutableState<String>,
    invitedLastName: MutableState<String>,
    coroutineScope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onClick: (String, String, String) -> Unit
) = showNameForm(invitedFirstName, invitedMiddleName, invitedLastName, coroutineScope, sheetState, onClick)
