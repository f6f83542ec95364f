/*
 * Shows an invitation screen with accept and decline buttons inside a modal bottom sheet layout,
 * and drives that sheet from the account view model's reject-invitation state. InvitationScreen
 * keeps a local MutableStateFlow that picks which sheet body is drawn. Tapping decline sets it to
 * ALERT and opens the sheet, and the sheet's confirm action calls rejectInvitation. When the
 * collected reject state becomes SUCCESS, the screen resets the view model's invitation states and
 * pops navigation. On ERROR it resets them, stores an error content and a type chosen by whether
 * the error is a Volley NoConnectionError, then opens the sheet. InviteStrings fills the generic
 * InviteContent layout with resource strings and wires up its two buttons.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.NoConnectionError

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetState2
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType2
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.SheetContent
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.cancelInvitationDialog
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.messageDialog
import mx.garravel.remote.service.api.session.SessionState
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_20_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

@Composable
fun InvitationScreen(
    viewModelLogin: AccountViewModel,
    navigationController: NavController<SessionState>
) {
    // This is collected as Compose state, so each new value recomposes the screen and restarts the
    // LaunchedEffect keyed on it below.
    val rejectInvitationState by viewModelLogin.rejectInvitationState.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. show and hide are suspend calls, so the two lambdas below launch
    // them in the composition's coroutine scope.
    val modalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    val showBottomSheet: () -> Unit = {
        coroutineScope.launch {
            modalSheetState.show()
        }
    }

    val hideBottomSheet: () -> Unit = {
        coroutineScope.launch {
            modalSheetState.hide()
        }
    }

    // Back is intercepted only while the sheet is visible; at other times back presses go to
    // whatever handler sits below.
    BackHandler(modalSheetState.isVisible) {
        hideBottomSheet()
    }

    // remember keeps the same flow across recompositions; without it, each recomposition would
    // build a fresh BottomSheetState2 and lose the chosen sheet type.
    val bottomSheetState =
        remember { MutableStateFlow(BottomSheetState2()) }
    val uiState by bottomSheetState.collectAsState()

    // This re-runs whenever the reject state changes. Statuses other than SUCCESS and ERROR fall
    // through both branches and do nothing.
    LaunchedEffect(rejectInvitationState) {
        if (rejectInvitationState.status == ResourceStatus.SUCCESS) {
            // On both outcomes, the reset is called before navigating or showing the sheet.
            viewModelLogin.resetInvitationStates()
            navigationController.pop()
        } else if (rejectInvitationState.status == ResourceStatus.ERROR) {
            viewModelLogin.resetInvitationStates()
            val errorMessage = VolleyUtils.getErrorMessage(rejectInvitationState?.errorMessage)
            // copy keeps the other fields of the current state and replaces only the content and
            // the type. For example, a NoConnectionError gives ERROR_NO_CONNECTION, which adds the
            // generic error title and an OK button. Any other error gives ERROR with the plain
            // message dialog.
            bottomSheetState.update {
                it.copy(
                    bottomSheetContent = SheetContent.ErrorContent(errorMessage!!),
                    bottomSheetType = if (rejectInvitationState.errorMessage is NoConnectionError){
                        BottomSheetType2.ERROR_NO_CONNECTION
                    } else{
                        BottomSheetType2.ERROR
                    }
                )
            }
            // The sheet is shown after the update, so the sheet body, which reads uiState from the
            // same flow, draws the error branch.
            showBottomSheet()
        }
    }

    val shape = RoundedCornerShape(
        topStart = 32.dp,
        topEnd = 32.dp
    )

    // Sheet gestures are disabled, so the sheet cannot be dragged closed; the dialog buttons and
    // back press close it through hideBottomSheet.
    ModalBottomSheetLayout(
        sheetContent = {
            when (uiState.bottomSheetType) {
                // ALERT is set by the decline button. Its confirm lambda calls rejectInvitation,
                // whose result comes back through rejectInvitationState into the effect above.
                // Types not matched here draw an empty sheet.
                BottomSheetType2.ALERT -> cancelInvitationDialog(hideBottomSheet) {
                    viewModelLogin.rejectInvitation()
                }
                BottomSheetType2.ERROR -> {
                    // In this file, ERROR and ERROR_NO_CONNECTION are set only together with an
                    // ErrorContent, and this cast relies on that pairing.
                    val message = (uiState.bottomSheetContent as SheetContent.ErrorContent).message
                    messageDialog(
                        message = message,
                        confirmButtonAction = hideBottomSheet
                    )
                }
                BottomSheetType2.ERROR_NO_CONNECTION -> {
                    // This branch reads the message the same way as ERROR but also passes a title
                    // and confirm text from resources.
                    val message = (uiState.bottomSheetContent as SheetContent.ErrorContent).message
                    messageDialog(
                        title = stringResource(id = R.string.generic_error),
                        message = message,
                        confirmText = stringResource(id = R.string.ok),
                        confirmButtonAction = hideBottomSheet
                    )
                }
                else -> {}
            }
        },
        sheetState = modalSheetState,
        sheetGesturesEnabled = false,
        sheetShape = shape,
        sheetElevation = 16.dp
    ) {
        // Help and accept navigate straight to other session states. Decline only sets ALERT and
        // opens the sheet, so rejecting takes a second confirmation in the dialog.
        InviteStrings(
            onHelpClick = { navigationController.navigate(SessionState.Option13) },
            onAcceptInvitationClick = {
                navigationController.navigate(SessionState.Option12)
            },
            onDeclinedClick = {
                bottomSheetState.update {
                    it.copy(bottomSheetType = BottomSheetType2.ALERT)
                }
                showBottomSheet()
            }
        )
    }
}

/**
 * Lays out a column with an app bar that has help, a title and a message each capped at three
 * lines, an image filling the leftover height, and optional buttons at the bottom. Each button is
 * drawn only when its text is non-null. With the default null texts there are no buttons, so the
 * default no-op callbacks are never reached.
 */
@Composable
fun InviteContent(
    onHelpClick: () -> Unit,
    onButtonClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    title: String = StringVault.decryptSafe("118879"),
    message: String = StringVault.decryptSafe("118879"),
    buttonText: String? = null,
    actionText: String? = null
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2)
            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
    ) {
        // The help tap is forwarded through a wrapping lambda, so the app bar always calls the
        // onHelpClick passed to this call.
        AppBar(
            hasHelp = true,
            onHelpClick = { onHelpClick.invoke() }
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                .background(androidx.compose.ui.graphics.Color.Transparent)
        ) {
            TitleText(
                text = title,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                textStyle = SemiBold_20_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                minLines = 1
            )
            TitleText(
                text = message,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                textStyle = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                minLines = 1
            )
            // weight(1f) gives this box all the height left after the texts and button column,
            // which pushes the buttons toward the bottom of the space the parent column is given.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // ContentScale.None draws the drawable at its own size, centered in the box and
                // unscaled; any part larger than the box is cut off by the image's bounds.
                Image(
                    painter = painterResource(id = R.drawable.ic_vec_people_watching),
                    contentDescription = StringVault.decryptSafe("118881"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    contentScale = ContentScale.None
                )
            }
            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // buttonText is a parameter, so inside let it is smart-cast to non-null and passed
                // directly; the let argument itself is unused.
                buttonText?.let {
                    ActionButton(
                        text = buttonText,
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .fillMaxWidth(),
                        style = ButtonStyle.BUTTON,
                        buttonAction = { onButtonClick() }
                    )
                }
                // The secondary button uses the ACTION style and a smaller top gap than the
                // primary one, and appears independently of it.
                actionText?.let {
                    ActionButton(
                        text = actionText,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth(),
                        style = ButtonStyle.ACTION,
                        buttonAction = { onActionClick() }
                    )
                }
            }
        }
    }

}

/**
 * Binds InviteContent to the invitation strings from resources, mapping the primary button to
 * accept and the secondary action button to decline.
 */
@Composable
fun InviteStrings(
    onHelpClick: () -> Unit,
    onAcceptInvitationClick: () -> Unit,
    onDeclinedClick: () -> Unit
) {
    InviteContent(
        onHelpClick = onHelpClick,
        onButtonClick = { onAcceptInvitationClick() },
        onActionClick = { onDeclinedClick() },
        title = stringResource(id = R.string.start_to_enjoy),
        message = stringResource(id = R.string.you_have_been_invited),
        buttonText = stringResource(id = R.string.accept_invite),
        actionText = stringResource(id = R.string.decline)
    )
}
