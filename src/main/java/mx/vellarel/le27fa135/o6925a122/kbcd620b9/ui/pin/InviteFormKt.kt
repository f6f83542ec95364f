/*
 * Collects an invitee's names, gender and relationship, submits them through
 * AccountViewModel.acceptInvitation, and reacts to the result with a modal bottom sheet.
 * InviteFormScreen owns the sheet state and a MutableStateFlow of BottomSheetDisplay that decides
 * which sheet body is drawn. InviteFormContent keeps the field values itself and reaches the
 * screen only through its three callbacks. When acceptInvitationState becomes SUCCESS, the screen
 * opens a terms sheet that cannot be closed by swipe or back press until the terms are accepted.
 * When it becomes ERROR, the screen opens a message sheet instead.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import app.strings.StringDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.DropdownField
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.TitledTextField
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetDisplay
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType3 as BottomSheetType
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.SheetContent
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.messageDialog
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.termsAndConditionsScreen
import androidx.compose.material.ModalBottomSheetLayout as ModalSheet
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.store.mobile.ui.typography.lightActive
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel
import dev.olshevski.navigation.reimagined.NavController
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InviteFormScreen(viewModelLogin: AccountViewModel, navigationController: NavController<SessionState>) {
    val context = LocalContext.current
    // collectAsState turns the view model's invitation state into Compose state, so each new value
    // restarts the LaunchedEffect below.
    val acceptInvitationState = viewModelLogin.acceptInvitationState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // Set to false while the terms are shown so the sheet cannot be dismissed
    var confirmValueChange by remember { mutableStateOf(true) }
    // The lambda reads confirmValueChange each time it is called, so flipping the flag changes the
    // sheet's behaviour without rebuilding this state object.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { confirmValueChange },
    )
    // show and hide are suspend functions, so these wrappers launch them on the composition's
    // coroutine scope and can be called from plain click and back handlers.
    val showBottomSheet: () -> Unit = {
        coroutineScope.launch { modalSheetState.show() }
    }
    val hideBottomSheet: () -> Unit = {
        coroutineScope.launch {
            // The flag is set back to true only after hide() returns. Every later sheet therefore
            // opens dismissible unless the SUCCESS branch sets it false again, and that branch is
            // the only place that does.
            modalSheetState.hide()
            confirmValueChange = true
        }
    }
    // remember keeps the same flow across recompositions. Without it, each recomposition would
    // reset the sheet choice to a default BottomSheetDisplay.
    val bottomSheetState = remember { MutableStateFlow(BottomSheetDisplay()) }
    val uiState = bottomSheetState.collectAsState()
    // Back is intercepted only while the sheet is visible. For the terms sheet the handler
    // consumes the press and does nothing, so back neither closes that sheet nor leaves the
    // screen.
    BackHandler(enabled = modalSheetState.isVisible) {
        if (uiState.value.bottomSheetType != BottomSheetType.TERMS) {
            hideBottomSheet()
        }
    }
    // The effect is keyed on the whole state value and reruns for each new state object. Any
    // status other than SUCCESS or ERROR is only logged.
    LaunchedEffect(acceptInvitationState.value) {
        AppLogger.e(StringDecoder.decode("118691"), acceptInvitationState.value.status.toString())
        if (acceptInvitationState.value.status == ResourceStatus.SUCCESS) {
            // In each branch the invitation states are reset first, then the sheet type is written
            // to bottomSheetState before showBottomSheet runs. The sheet body is therefore already
            // the right one when the sheet appears.
            viewModelLogin.resetInvitationStates()
            bottomSheetState.update {
                it.copy(bottomSheetType = BottomSheetType.TERMS)
            }
            // The flag goes false before the sheet opens, so the terms sheet is locked from its
            // first frame.
            confirmValueChange = false
            showBottomSheet()
            // The keyboard is hidden so it does not stay over the sheet that has just opened.
            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
        } else if (acceptInvitationState.value.status == ResourceStatus.ERROR) {
            viewModelLogin.resetInvitationStates()
            // VolleyUtils turns the raw error from the state into the text shown in the message
            // sheet.
            val errorMessage = VolleyUtils.getErrorMessage(acceptInvitationState.value?.errorMessage)
            // The content and the type are written in one update, so the ERROR branch of
            // sheetContent always finds an ErrorContent when it casts.
            bottomSheetState.update {
                it.copy(
                    bottomSheetContent = SheetContent.ErrorContent(errorMessage!!),
                    bottomSheetType = BottomSheetType.ERROR,
                )
            }
            showBottomSheet()
            NetworkUtils.hideActivityKeyboard(PayUiUtils.getActivity(context))
        }
    }
    // sheetGesturesEnabled is false, so a sheet closes only through its own button or the back
    // handler above.
    ModalSheet(
        sheetContent = {
            when (uiState.value.bottomSheetType) {
                BottomSheetType.TERMS -> {
                    // The terms body reads doctosResponse from the view model during composition.
                    // Its data must therefore already be loaded when TERMS is chosen.
                    val data = viewModelLogin.doctosResponse.value?.data
                    termsAndConditionsScreen(data!!.doctos) {
                        // Accepting calls acceptTerms and then hideBottomSheet, which also
                        // restores confirmValueChange to true.
                        viewModelLogin.acceptTerms()
                        hideBottomSheet()
                    }
                }
                BottomSheetType.ERROR -> {
                    // This cast holds because the ERROR type is only ever set together with
                    // ErrorContent, in the update above.
                    val message = (uiState.value.bottomSheetContent as SheetContent.ErrorContent).message
                    messageDialog(
                        message = message,
                        onClick = { hideBottomSheet() },
                    )
                }
                else -> {}
            }
        },
        sheetState = modalSheetState,
        sheetGesturesEnabled = false,
    ) {
        // The form's map goes straight to acceptInvitation. The outcome comes back through
        // acceptInvitationState and is handled by the LaunchedEffect, not here.
        InviteFormContent(
            onBackClick = { navigationController.navigateBack(context) },
            onHelpClick = { navigationController.navigateToHelp() },
            onConfirmClick = { data ->
                viewModelLogin.acceptInvitation(data)
            },
        )
    }
}

/**
 * Keeps the five field values and the button flag in remembered state, filters typed text through
 * nameRegex, and builds the submission map on confirm. Every input handler assigns its value first
 * and then calls validateForm, so the button reflects the latest input.
 */
@Composable
fun InviteFormContent(
    onBackClick: () -> Unit = {},
    onHelpClick: () -> Unit = {},
    onConfirmClick: (Map<String, String>) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // nameRegex is applied in each text field's onValueChange together with a decoded replacement
    // string. The stored value is the result of nameRegex.replace, not the raw typed text.
    val nameRegex = Regex(StringDecoder.decode("118772"))
    // enableButton starts false and is recomputed only inside onValueChange handlers. It stays
    // false until the user changes a field.
    var enableButton by remember { mutableStateOf(false) }
    val emptyText = StringDecoder.decode("118773")
    var firstNames by remember { mutableStateOf(emptyText) }
    var lastName by remember { mutableStateOf(emptyText) }
    var secondLastName by remember { mutableStateOf(emptyText) }
    var gender by remember { mutableStateOf(emptyText) }
    var relationship by remember { mutableStateOf(emptyText) }
    // The map is cleared and refilled inside the confirm click, so each submission carries the
    // five current values and no stale entries.
    val data = mutableMapOf<String, String>()

    // The confirm button is enabled only when every field has a value
    fun validateForm() {
        // Fields are read after the handler's assignment. For example, typing into the last empty
        // text field, with both dropdowns already chosen, enables the button in that same call.
        enableButton = firstNames.isNotEmpty() && lastName.isNotEmpty() && secondLastName.isNotEmpty() &&
            relationship.isNotEmpty() && gender.isNotEmpty()
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2)
    ) {
        AppBar(
            hasBack = true,
            hasHelp = true,
            onBackClick = onBackClick,
            onHelpClick = onHelpClick,
        )
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .padding(start = 16.dp, end = 16.dp)
        ) {
            TitleText(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                SemiBold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                3,
                1,
                text = stringResource(R.string.personal_data),
            )
            TitleText(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                3,
                1,
                text = stringResource(R.string.fill_data),
            )
            // weight(1f) gives the scrolling fields the height left over, so the button column
            // below stays pinned at the bottom while the fields scroll.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .fillMaxWidth()
            ) {
                // ImeAction.Next moves focus through the name fields. The third field uses Done
                // because it is the last text input.
                TitledTextField(
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.first_names),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    value = firstNames,
                    onValueChange = {
                        firstNames = nameRegex.replace(it, StringDecoder.decode("118645"))
                        validateForm()
                    },
                )
                TitledTextField(
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.last_name),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    value = lastName,
                    onValueChange = {
                        lastName = nameRegex.replace(it, StringDecoder.decode("118648"))
                        validateForm()
                    },
                )
                // As the last text field, this one uses ImeAction.Done instead of Next.
                TitledTextField(
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.second_last_name),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                    ),
                    value = secondLastName,
                    onValueChange = {
                        secondLastName = nameRegex.replace(it, StringDecoder.decode("118650"))
                        validateForm()
                    },
                )
                // The chosen string is stored as it arrives. Unlike the text fields, it does not
                // pass through nameRegex.
                DropdownField(
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.gender),
                    stringResource(R.string.choose_an_option),
                    listOf(
                        stringResource(R.string.gender_male),
                        stringResource(R.string.gender_female),
                        stringResource(R.string.gender_no_binary),
                        stringResource(R.string.gender_no)
                    ),
                    onValueChange = {
                        gender = it
                        validateForm()
                    },
                )
                // The relationship choice follows the same rule as gender: it is stored unfiltered
                // and then the form is revalidated.
                DropdownField(
                    Modifier.padding(top = 8.dp),
                    stringResource(R.string.owner_relationship),
                    stringResource(R.string.choose_an_option),
                    listOf(
                        stringResource(R.string.relationship_granparent),
                        stringResource(R.string.relationship_friend),
                        stringResource(R.string.relationship_husband_wife),
                        stringResource(R.string.relationship_brother_sister),
                        stringResource(R.string.relationship_son_daughter),
                        stringResource(R.string.relationship_other),
                        stringResource(R.string.relationship_father_mother),
                        stringResource(R.string.relationship_roomie)
                    ),
                    onValueChange = {
                        relationship = it
                        validateForm()
                    },
                )
                TitleText(
                    Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    Medium_14_L.copy(color = lightActive),
                    3,
                    1,
                    text = stringResource(R.string.required_fields),
                )
            }
            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // clearFocus with force = true drops focus from the active field even if that
                // field would refuse, so the keyboard is dismissed before the map is built and
                // passed to onConfirmClick.
                ActionButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    stringResource(R.string.confirm_data),
                    enabled = enableButton,
                    buttonStyle = ButtonStyle.BUTTON,
                    onClick = {
                        focusManager.clearFocus(force = true)
                        data.clear()
                        data[StringDecoder.decode("118680")] = firstNames
                        data[StringDecoder.decode("118681")] = lastName
                        data[StringDecoder.decode("118682")] = secondLastName
                        data[StringDecoder.decode("118683")] = gender
                        data[StringDecoder.decode("118684")] = relationship
                        onConfirmClick(data)
                    },
                )
            }
        }
    }
}
