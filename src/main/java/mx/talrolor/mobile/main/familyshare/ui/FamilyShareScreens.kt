/*
 * Renders the family-sharing member screens in Compose for the account owner and for a guest.
 * OwnerScreen and GuestScreen only resolve their strings and flags, then hand off to
 * FamilyShareLayout. FamilyShareLayout puts the owner ahead of the guests and draws them as one
 * scrolling list, with an optional sub-message and buttons underneath. Each row comes from
 * MemberItem, which picks its avatar, labels and delete icon from the member's invitation status
 * and role. Nothing here keeps state: every user action leaves through the callbacks that are
 * passed in.
 */
package mx.talrolor.mobile.main.familyshare.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.talrolor.ui.typography.Medium_12_C
import mx.braretro.mobile.cardpay.formatPhone
import mx.ralleria.contract.ui.AccountRole
import mx.ralleria.contract.ui.InvitationStatus
import mx.ralleria.contract.ui.MemberProfile
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.AppBar
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.AlertColorOK
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.LightGray2
import mx.talrolor.mobile.cardpay.ui.theme.LightGray3
import mx.talrolor.ui.typography.Medium_14_L
import mx.talrolor.ui.typography.Medium_16_C
import mx.talrolor.ui.typography.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.NightNormal
import mx.talrolor.ui.typography.SemiBold_18_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary

/**
 * Draws a section title in the theme's primary color, aligned to the start edge; it is used above
 * the owner row and above the first guest row.
 */
@Composable
private fun HeaderContent(
    title: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                style = SemiBold_18_L.copy(color = MaterialTheme.colors.tpPrimary)
            )
        }
    }
}

/**
 * Shared body for both screens. Buttons are hidden by default, and every callback defaults to a
 * no-op, so each screen passes only what it shows. buttonText and actionText share the same vault
 * default.
 */
@Composable
private fun FamilyShareLayout(
    onBackClick: () -> Unit,
    onButtonClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    onDeleteClick: (MemberProfile) -> Unit = {},
    titleToolbar: String,
    ownerTitle: String,
    guestsTitle: String,
    buttonText: String = StringVault.getString("115425"),
    actionText: String = StringVault.getString("115425"),
    subMessage: String? = null,
    hasBack: Boolean,
    showButton: Boolean = false,
    showAction: Boolean = false,
    isEditMode: Boolean = false,
    owner: MemberProfile,
    guestsList: List<MemberProfile>

) {
    // Rebuilt on every recomposition with the owner at index 0 and the guests from index 1 in the
    // order given. The list positions below rely on this layout; guestsList itself is left
    // untouched.
    val newList: MutableList<MemberProfile> = mutableListOf()
    newList.add(owner)
    newList.addAll(guestsList)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.bg2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Componente AppBar

        AppBar(
            titleToolbar, hasBack,
            onBackClick = onBackClick
        )

        Column(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The weight makes the list take only the height left after the unweighted bottom
            // Column is measured, so a long list scrolls instead of pushing the buttons away.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {
                // Headers are keyed to positions: the owner title goes above index 0 and the
                // guests title above index 1. With an empty guest list, index 1 never exists, so
                // the guests header is not drawn at all.
                items(
                    count = newList.size,
                    itemContent = {
                        val member = newList[it]
                        if (it == 0) {
                            Spacer(modifier = Modifier.height(17.dp))
                            HeaderContent(ownerTitle)
                        }
                        if (it == 1) {
                            Spacer(modifier = Modifier.height(24.dp))
                            HeaderContent(guestsTitle)
                        }
                        MemberItem(
                                member,
                                it,
                                isEditMode,
                                onDeleteClick)
                        if (it == 0 || !isEditMode) {
                            Divider(color = Color(0xFFC7CFE1), thickness = 1.dp)
                        }
                        if (it == newList.lastIndex) {
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                )
            }
            Column(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shown only when non-null. GuestScreen never passes a sub-message, so it appears
                // only on the owner screen.
                subMessage?.let {
                    TitleText(
                        modifier = Modifier
                            .padding(top = 19.dp).fillMaxWidth(),
                        style = Medium_12_C.copy(
                            color = LightGray2
                        ),
                        content = it
                    )
                }
                // The add button is disabled once five members are listed as guests, whatever
                // their status. For example, four guests leave it enabled and five disable it. The
                // invitation count is not consulted here.
                if (showButton)
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        title = buttonText,
                        enabled = guestsList.size < 5,
                        buttonStyle = ButtonStyle.BUTTON,
                        onClick = onButtonClick
                    )
                // Uses the ACTION style. GuestScreen uses it for leaving the group.
                if (showAction)
                    ActionButton(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        title = actionText,
                        buttonStyle = ButtonStyle.ACTION,
                        onClick = onActionClick
                    )
            }
        }
    }
}

/**
 * Draws one member row: an avatar on the left, a label and name column that takes the remaining
 * width, and a delete icon on the right when it applies.
 */
@Composable
private fun MemberItem(
    item: MemberProfile,
    position: Int,
    showDelete: Boolean = false,
    onDeleteMember: (MemberProfile) -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only ACCEPTED members get the green circle. Every other status uses AlertColorOK.
        val circleColor =
            if (item.memberStatus == InvitationStatus.ACCEPTED) Color(0xFF9EDA95) else AlertColorOK
        // The 32dp corner radius is more than half of the 48dp side, so the box is drawn fully
        // rounded.
        Box(
            modifier = Modifier
                .size(48.dp) // Tamaño del círculo
                .background(color = circleColor, shape = RoundedCornerShape(32.dp)),
            // Asegura que el círculo sea perfecto
            contentAlignment = Alignment.Center
        ) {
            // Pending members get a generic user icon. Everyone else gets initials: the first
            // character of firstNames and of lastName, with each one replaced by the vault
            // fallback when its string is empty. For example, "Ana" and "Ruiz" give "AR".
            if (item.memberStatus == InvitationStatus.PENDING) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vec_user),
                    contentDescription = StringVault.getString("115432"),
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center)
                )
            } else {
                Text(
                    text = "${item.firstNames.firstOrNull() ?: StringVault.getString("115433")}${item.lastName.firstOrNull()
                        ?: StringVault.getString("115433")}",
                    modifier = Modifier
                        .align(Alignment.Center), // Centra el texto
                    style = Medium_16_C.copy(
                        color = MaterialTheme.colors.tpPrimary
                    )
                )
            }
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pending members always get this label line; other members get it only outside delete
            // mode. Pending is checked before role, so a pending owner shows the pending label.
            // Guests are labelled with their position number.
            if (item.memberStatus == InvitationStatus.PENDING || !showDelete) {
                Text(
                    text = if (item.memberStatus == InvitationStatus.PENDING)
                        stringResource(id = R.string.pending_request)
                    else if (item.memberType == AccountRole.OWNER)
                        stringResource(id = R.string.account_owner)
                    else
                        stringResource(id = R.string.guest_number, position),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    style = if (item.memberStatus == InvitationStatus.PENDING)
                        Medium_14_L.copy(color = LightGray3)
                    else
                        Medium_16_L.copy(
                            color = LightGray2
                        )
                )
            }
            // A pending member shows its formatted phone number. Otherwise the alias is shown, and
            // only a null alias falls back to the full name; an empty alias is shown as empty
            // text.
            Text(
                text = if (item.memberStatus == InvitationStatus.PENDING)
                    formatPhone(item.number)
                else
                    item.alias ?: "${item.firstNames} ${item.lastName}",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                style = Medium_16_L.copy(
                    color = MaterialTheme.colors.tpPrimary
                )
            )
        }
        // The trash icon needs delete mode and the GUEST role, so the owner row never offers
        // deletion. Pending guests do get it. A tap passes the whole profile back to the caller.
        if (showDelete) {
            if (item.memberType == AccountRole.GUEST) {
                Image(
                    painter = painterResource(id = R.drawable.ic_vec_trash_can),
                    contentDescription = StringVault.getString("115434"),
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(24.dp)
                        .clickable {
                            onDeleteMember(item)
                        },
                    colorFilter = ColorFilter.tint(NightNormal)
                )
            }
        }
    }
}

/**
 * Owner view: edit mode is on, with the add-member button and an invitation count message below
 * the list.
 */
@Composable
fun OwnerScreen(
    onBackClick: () -> Unit,
    onAddMemberClick: () -> Unit = {},
    onDeleteClick: (MemberProfile) -> Unit = {},
    owner: MemberProfile,
    invitations: Int = 0,
    guestsList: List<MemberProfile>
) {
    // Picks the wording from the count. Above 1 uses the plural string (for example, 3 becomes
    // available_invitations with 3), exactly 1 uses the singular string, and 0 or any negative
    // value uses the no-invitations text.
    val availableInvitations = if (invitations > 1)
        stringResource(id = R.string.available_invitations, invitations)
    else if (invitations > 0)
        stringResource(id = R.string.available_invitation, invitations)
    else
        stringResource(id = R.string.no_available_invitations)
    // Because isEditMode is true, guest rows show the trash icon and hide their label line, and
    // only the owner row keeps a divider.
    FamilyShareLayout(
        onBackClick = onBackClick,
        onButtonClick = onAddMemberClick,
        onDeleteClick = onDeleteClick,
        titleToolbar = stringResource(R.string.family_share),
        ownerTitle = stringResource(id = R.string.owner),
        guestsTitle = stringResource(id = R.string.guests),
        buttonText = stringResource(id = R.string.add_member),
        subMessage = availableInvitations,
        hasBack = true,
        showButton = true,
        isEditMode = true,
        owner = owner,
        guestsList = guestsList
    )
}

/**
 * Guest view: read-only, with a leave-group action button and no add button or sub-message.
 */
@Composable
fun GuestScreen(
    onBackClick: () -> Unit,
    onLeaveGroupClick: () -> Unit = {},
    owner: MemberProfile,
    guestsList: List<MemberProfile>
) {
    // No delete callback is given and edit mode stays off, so every row shows its label and a
    // divider, and no trash icons appear.
    FamilyShareLayout(
        onBackClick = onBackClick,
        onActionClick = onLeaveGroupClick,
        titleToolbar = stringResource(R.string.family_share),
        ownerTitle = stringResource(id = R.string.account_owner),
        guestsTitle = stringResource(id = R.string.account_guests),
        actionText = stringResource(id = R.string.leave_group),
        hasBack = true,
        showAction = true,
        owner = owner,
        guestsList = guestsList
    )
}
