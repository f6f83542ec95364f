/*
 * Composable dialog contents for the family-share group screens. Most functions lay out a
 * full-width column on LightBg1 with an icon or pill, a bold title, a body text and one or two
 * ActionButtons, and wire each button straight to a caller lambda. The rest hand a title, message
 * and one button label to ErrorAlert. Apart from the remembered docs list in
 * termsAndConditionsScreen, nothing here keeps state, so what a tap leads to is decided by the
 * caller. The second messageDialog overload and the GroupDialogs object only rename parameters and
 * forward to the top-level functions, so layout changes belong in those top-level functions.
 */
package mx.vellarel.le27fa135.o6925a122.familyshare.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.melberio.response.model.FormField
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.AskTermsScreen
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.ErrorAlert
import mx.vellarel.le27fa135.o6925a122.ui.bottomsheet.PillIndicator
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Confirmation before leaving the group. onConfirm is bound to the filled BUTTON-style button,
 * whose label reuses the title string leave_group_2. onCancel is bound to the ACTION-style "stay"
 * button. This content calls neither lambda by itself; each runs only on its button's tap.
 */
@Composable
fun leaveGroupDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // The icon's accessibility text is looked up from StringVault by key, unlike the visible
        // texts, which come from Android string resources.
        Image(
            painter = painterResource(R.drawable.ic_vec_alert_error),
            contentDescription = StringVault.get("115273"),
            modifier = Modifier
                .width(35.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Every dialog in this file passes TitleText the same limits: at most 3 lines for the
        // title and 6 for the body, with a minimum of 1 line each.
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.leave_group_2)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.leave_group_message)
        )
        // On this button, fillMaxWidth comes before the top padding, and on the second button it
        // comes after. Both buttons still end up full width; they differ only in their top
        // padding, 16.dp here and 4.dp below.
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.leave_group_2),
            style = ButtonStyle.BUTTON,
            onClick = onConfirm
        )
        // The gap between the two buttons is this 4.dp spacer plus the second button's 4.dp top
        // padding, so 8.dp in total.
        Spacer(modifier = Modifier.height(4.dp))
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.stay_group),
            style = ButtonStyle.ACTION,
            onClick = onCancel
        )
    }
}

/**
 * Same layout as leaveGroupDialog, but with the delete-member texts. onConfirm sits on the
 * "delete" button and onCancel on "cancel". The dialog only reports the choice; removing the
 * member is up to the caller.
 */
@Composable
fun deleteMemberDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Image(
            painter = painterResource(R.drawable.ic_vec_alert_error),
            contentDescription = StringVault.get("115252"),
            modifier = Modifier
                .width(35.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.about_to_delete_member)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.about_to_delete_member_message)
        )
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.delete),
            style = ButtonStyle.BUTTON,
            onClick = onConfirm
        )
        Spacer(modifier = Modifier.height(4.dp))
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cancel),
            style = ButtonStyle.ACTION,
            onClick = onCancel
        )
    }
}

/**
 * Shown after a member has been removed. Its single button is labelled with add_member and calls
 * onConfirm. Since there is no second callback, any follow-up such as adding someone or closing is
 * decided by the caller.
 */
@Composable
fun deletedMemberDialog(
    onConfirm: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Image(
            painter = painterResource(R.drawable.ic_vec_alert_error),
            contentDescription = StringVault.get("115255"),
            modifier = Modifier
                .width(35.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.deleted_member)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.deleted_member_message)
        )
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.add_member),
            style = ButtonStyle.BUTTON,
            onClick = onConfirm
        )
    }
}


/**
 * Unlike the other dialogs, this one opens with a tappable close icon instead of the alert icon.
 * Both that icon and the "got it" button call onClose, so the two routes lead to the same lambda.
 * Only the send-invitation button calls onInvite.
 */
@Composable
fun invitationSuccessDialog(
    onClose: () -> Unit,
    onInvite: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // align(Alignment.End) overrides the column's Start alignment for this child only, which
        // pushes the close icon to the right edge. The 32.dp width is also the tap area that
        // clickable covers.
        Image(
            painter = painterResource(R.drawable.ic_vec_x),
            contentDescription = StringVault.get("115266"),
            modifier = Modifier
                .width(32.dp)
                .align(Alignment.End)
                .clickable {
                    onClose()
                }
        )
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.family_share__invitation_success_title)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.family_share__invitation_success_body)
        )
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.family_share__share_send_invitation),
            style = ButtonStyle.BUTTON,
            onClick = onInvite
        )
        Spacer(modifier = Modifier.height(4.dp))
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.new_login_recover_password_got_it),
            style = ButtonStyle.ACTION,
            onClick = onClose
        )
    }
}

/**
 * Laid out as a bottom sheet. The column has horizontal padding only; the 12.dp spacer,
 * PillIndicator and 40.dp spacer at the top replace the 24.dp vertical padding used elsewhere, and
 * there is no icon. onConfirm is bound to the decline_invitation button and onCancel to "cancel".
 */
@Composable
fun cancelInvitationDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Spacer(modifier = Modifier.height(12.dp))
        PillIndicator()
        Spacer(modifier = Modifier.height(40.dp))
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.about_to_cancel_invitation)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.about_to_cancel_ivitation_message)
        )
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.decline_invitation),
            style = ButtonStyle.BUTTON,
            onClick = onConfirm
        )
        Spacer(modifier = Modifier.height(4.dp))
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cancel),
            style = ButtonStyle.ACTION,
            onClick = onCancel
        )
        // This trailing spacer gives the sheet the same 24.dp bottom space that the other dialogs
        // get from vertical padding.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * A one-button ErrorAlert with fixed texts. onClose is passed as operationOk, the only action
 * given, so it is the sole callback this dialog can trigger.
 */
@Composable
fun contactsPermissionDialog(
    onClose: () -> Unit
) {
    ErrorAlert(
        title = stringResource(id = R.string.family_share__contacts_permissions),
        message = stringResource(id = R.string.family_share__access_your_contacts),
        cta1 = stringResource(id = R.string.new_login_recover_password_got_it),
        operationOk = onClose,
    )
}

/**
 * Hosts AskTermsScreen under the terms title and passes onClickNext as its btnAction. Because back
 * presses are swallowed, moving on depends on AskTermsScreen calling btnAction or on the caller
 * removing this screen.
 */
@Composable
fun termsAndConditionsScreen(
    docs: List<FormField>,
    onClickNext: () -> Unit
) {
    // Back presses are ignored while the terms are shown.
    BackHandler(true) {}
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AskTermsScreen(
            title = stringResource(id = R.string.new_login_title_terms_and_conditions),
            btnAction = onClickNext,
            // The first list passed in is kept across recompositions.
            docs = remember { docs }
        )
    }
}

/**
 * Shown once the user has left the group. Its single "understood" button calls onConfirm; there is
 * no cancel path.
 */
@Composable
fun leftGroupDialog(
    onConfirm: () -> Unit
) {
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(LightBg1)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Image(
            painter = painterResource(R.drawable.ic_vec_alert_error),
            contentDescription = StringVault.get("115269"),
            modifier = Modifier
                .width(35.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        TitleText(
            style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 3,
            minLines = 1,
            text = stringResource(id = R.string.left_group)
        )
        TitleText(
            modifier = Modifier.padding(top = 16.dp),
            style = Medium_14_L.copy(color = MaterialTheme.colors.tpPrimary),
            maxlines = 6,
            minLines = 1,
            text = stringResource(id = R.string.left_group_message)
        )
        ActionButton(
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(id = R.string.understood),
            style = ButtonStyle.BUTTON,
            onClick = onConfirm
        )
    }
}

@Composable
fun errorDialog(
    header: String = stringResource(id = R.string.family_share__guest_unavailable),
    buttonText: String = stringResource(id = R.string.new_login_recover_password_got_it),
    errorMessage: String,
    onClose: () -> Unit
) {
    ErrorAlert(
        title = header,
        message = errorMessage,
        cta1 = buttonText,
        operationOk = onClose
    )
}

/**
 * An empty block, full width and 100.dp tall, used for vertical offset. It has no callbacks.
 */
@Composable
fun topSpacer() {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp))
}

/**
 * Forwards to ErrorAlert exactly as errorDialog does, but with different defaults:
 * default_message_error as the header and aceptar as the button. errorMessage also sits between
 * the two defaults here, so argument order differs from errorDialog.
 */
@Composable
fun messageDialog(
    header: String = stringResource(id = R.string.default_message_error),
    errorMessage: String,
    buttonText: String = stringResource(id = R.string.aceptar),
    onClose: () -> Unit
) {
    ErrorAlert(
        title = header,
        message = errorMessage,
        cta1 = buttonText,
        operationOk = onClose
    )
}

/**
 * The message dialog under the parameter names the invitation screens pass.
 */
@Composable
fun messageDialog(
    title: String = stringResource(id = R.string.default_message_error),
    message: String,
    confirmText: String = stringResource(id = R.string.aceptar),
    confirmButtonAction: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null
) = messageDialog(header = title, errorMessage = message, buttonText = confirmText, onClose = confirmButtonAction ?: onClick ?: {})

/**
 * The guest list's dialogs under the names and parameters that GuestListScreen calls them by; each
 * one shows the dialog of this file that it names.
 */
object GroupDialogs {
    // The defaults repeat those of the top-level errorDialog, so leaving them out gives the same
    // texts. The fully qualified name selects the top-level function rather than this member of
    // the same name.
    @Composable
    fun errorDialog(
        title: String = stringResource(id = R.string.family_share__guest_unavailable),
        btnTitle: String = stringResource(id = R.string.new_login_recover_password_got_it),
        error: String,
        onCollapseBottomSheet: () -> Unit
    ) = mx.vellarel.le27fa135.o6925a122.familyshare.ui.errorDialog(
        header = title, buttonText = btnTitle, errorMessage = error, onClose = onCollapseBottomSheet)

    // onAccept becomes onInvite, so it fires only from the send-invitation button. onClose is
    // reached from both the close icon and the "got it" button.
    @Composable
    fun invitationSuccessDialog(onClose: () -> Unit, onAccept: () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.familyshare.ui.invitationSuccessDialog(onClose = onClose, onInvite = onAccept)

    // No qualification is needed here because the member's name differs from the top-level
    // deletedMemberDialog it calls.
    @Composable
    fun deleteGuestSuccessDialog(onClick: () -> Unit) =
        deletedMemberDialog(onConfirm = onClick)

    @Composable
    fun deleteMemberDialog(onCancel: () -> Unit, onConfirm: () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.familyshare.ui.deleteMemberDialog(onCancel = onCancel, onConfirm = onConfirm)

    // The names turn around: onCollapseBottomSheet is wired to the "stay" button (onCancel), and
    // onDeleteGuest to the leave button (onConfirm). Swapping these arguments would make the leave
    // button only collapse the sheet.
    @Composable
    fun leaveGroupDialog(onCollapseBottomSheet: () -> Unit, onDeleteGuest: () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.familyshare.ui.leaveGroupDialog(onCancel = onCollapseBottomSheet, onConfirm = onDeleteGuest)

    @Composable
    fun leftGroupDialog(onConfirm: () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.familyshare.ui.leftGroupDialog(onConfirm = onConfirm)

    // onPermissionDenied runs only when the "got it" button is pressed, since it becomes the
    // dialog's onClose.
    @Composable
    fun contactsPermissionDialog(onPermissionDenied: () -> Unit) =
        mx.vellarel.le27fa135.o6925a122.familyshare.ui.contactsPermissionDialog(onClose = onPermissionDenied)

    // Forwards to the top-level spacer with nothing changed.
    @Composable
    fun topSpacer() = mx.vellarel.le27fa135.o6925a122.familyshare.ui.topSpacer()
}
