/*
 * Shows a family-share group's members with Compose inside a fragment, and routes each result of
 * the shared FamilyShareViewModel to a modal bottom sheet. The session decides between the guest
 * view and the owner view. MainScreen collects the guest, invitation and delete request states,
 * and a LaunchedEffect turns their Success and Error values into callbacks. Those callbacks write
 * a BottomSheetUiState and open the sheet, and BottomSheetScreen then draws the dialog for that
 * type. Adding a member goes through a permission check and then the contact picker, whose result
 * comes back in onActivityResult as a new invitation request. The view model is scoped to the
 * activity, so onDestroyView resets its request states.
 */
package mx.talrolor.core.features.familyshare

import contacts.ContactType
import app.contacts.picker.ContactPicker
import app.strings.StringVault

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels

import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

import mx.talrolor.onboarding.RetryPolicies
import mx.talrolor.core.onboarding.menu.MenuInteractionListener
import mx.garrobex.mobile.onboarding.activation.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import mx.quavivan.screen.ContactPermissionRequestHandler
import mx.quavivan.screen.DeleteGuestConfirmationHandler
import mx.quavivan.screen.ErrorSheetHandler
import mx.quavivan.screen.HideSheetAction
import mx.quavivan.screen.LeaveGroupConfirmationHandler
import mx.quavivan.screen.ShowSheetAction
import mx.quavivan.screen.model.SheetAction
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetType
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.BottomSheetUiState
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.GroupDialogs
import mx.talrolor.mobile.main.familyshare.ui.GuestScreen
import mx.talrolor.mobile.main.familyshare.ui.OwnerScreen
import mx.vellarel.le27fa135.o6925a122.familyshare.ui.MemberSheetContent
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.rememberNavController
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.ralleria.contract.ui.AccountRole
import mx.ralleria.contract.ui.InvitationStatus
import mx.ralleria.contract.ui.MemberProfile
import mx.renbetix.viewmodel.FamilyShareViewModel
import mx.braretro.mobile.cardpay.splitPair
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.talrolor.core.result.Resource
import mx.talrolor.client.features.messaging.util.UrlHasher as CryptoUtils
import mx.vellarel.le27fa135.util.AppLogger
import mx.com.lanlevo.core41.home.HomeActivity

/**
 * The host activity must implement MenuInteractionListener, because onAttach throws a
 * ClassCastException for any other host.
 */
class GuestListScreen : Fragment() {

    /**
     * Set in onAttach and cleared in onDestroy; nothing else in this class reads it.
     */
    private var listener: MenuInteractionListener? = null

    /**
     * The view model is shared with the host activity through activityViewModels, so its flows
     * outlive this fragment's view and keep their last values between views.
     */
    private val mViewModel: FamilyShareViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // onDestroyView resets the request states, so each new view loads the guest list again.
        mViewModel.getGuests()
        // A new ComposeView is built on each onCreateView, so every remembered value below lasts
        // only as long as this view's composition.
        return ComposeView(requireContext()).apply {
            setContent {
                // The guest list is the content under a modal sheet; each callback of the list sets
                // the sheet's type and content, then opens it.
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                val coroutineScope = rememberCoroutineScope()
                // Holds the sheet type and its content. The handlers passed to MainScreen write
                // it, and BottomSheetScreen reads it through collectAsState, so each write
                // recomposes the sheet with the new dialog.
                val bottomSheetState = remember { MutableStateFlow(BottomSheetUiState()) }
                // A callable that opens the sheet in this coroutine scope; each handler invokes it
                // only after it has written bottomSheetState, so the sheet never opens on stale
                // content.
                val showBottomSheet = ShowSheetAction(coroutineScope, sheetState)
                ModalBottomSheetLayout(sheetState = sheetState, sheetContent = {
                    BottomSheetScreen(
                        navController = rememberNavController(emptyList<SheetAction>()),
                        uiState = bottomSheetState.collectAsState(),
                        connection = mViewModel.appState.value.conexion
                    ) {
                        // Every dialog's close action runs these steps in this order: set the
                        // message, collapse and hide the sheet, then update the guest status.
                        mViewModel.setStatusMessage(
                            getString(R.string.family_share__share_message)
                        )
                        mViewModel.onCollapseBottomSheet()
                        HideSheetAction(coroutineScope, sheetState)()
                        mViewModel.onGuestStatus()
                    }
                }) {
                    MainScreen(
                        onInvitationSuccess = {
                            bottomSheetState.value = BottomSheetUiState(bottomSheetType = BottomSheetType.INVITATION_SUCCESS)
                            showBottomSheet()
                        },
                        onDeleteClick = DeleteGuestConfirmationHandler(bottomSheetState, showBottomSheet),
                        onMemberDeleted = {
                            // A guest leaves the group by deleting itself, so it gets the
                            // left-group sheet.
                            bottomSheetState.value = BottomSheetUiState(bottomSheetType =
                                if (SessionManager.getInstance().isGuestUser) BottomSheetType.LEAVE_GROUP_SUCCESS
                                else BottomSheetType.DELETE_GUEST_SUCCESS)
                            showBottomSheet()
                        },
                        onLeaveGroupClick = LeaveGroupConfirmationHandler(bottomSheetState, showBottomSheet),
                        onAskForPermission = ContactPermissionRequestHandler(bottomSheetState, showBottomSheet),
                        onError = ErrorSheetHandler(bottomSheetState, showBottomSheet)
                    )
                }
            }
            // No-op listener so the view consumes clicks instead of passing them to views underneath
            setOnClickListener {
            }
        }
    }

    /**
     * Draws one dialog for the type held in uiState, and draws only a top spacer for any type not
     * listed. onClose is the caller's close sequence. Actions that also change data call onClose
     * first and then reach the view model only when connected, so the sheet closes even offline.
     */
    @Composable
    fun BottomSheetScreen(
        navController: NavController<SheetAction>,
        uiState: State<BottomSheetUiState>,
        connection: ConnectivityState,
        onClose: () -> Unit
    ) {

        // Runs on every recomposition of this composable, so the type is logged each time the
        // sheet redraws, not only when it changes.
        AppLogger.i(
            StringVault.decryptSafe("115442"),
            uiState.value.bottomSheetType.toString())
        // Taken from the connectivity value passed in. Guest deletes and list reloads below are
        // skipped when it is not Connected.
        val connected = connection == ConnectivityState.Connected

        when (uiState.value.bottomSheetType) {
            BottomSheetType.ERROR -> {
                // The cast requires that whoever set ERROR also set an ErrorMessageContent; any
                // other content class throws here.
                val message =
                    uiState.value.bottomSheetContent as MemberSheetContent.ErrorMessageContent

                GroupDialogs.errorDialog(
                    error = message.message,
                    onCollapseBottomSheet = onClose
                )
            }

            BottomSheetType.ERROR_NO_CONNECTION -> {
                val content =
                    uiState.value.bottomSheetContent as MemberSheetContent.ErrorMessageContent

                // Same content rule as ERROR. This variant also passes a fixed generic error title
                // and an OK button label from resources.
                GroupDialogs.errorDialog(
                    title = stringResource(R.string.generic_error),
                    btnTitle = stringResource(R.string.ok),
                    error = content.message,
                    onCollapseBottomSheet = onClose
                )
            }

            BottomSheetType.INVITATION_SUCCESS -> {

                // Dismiss only closes the sheet. Accept opens the share chooser first and then
                // closes.
                GroupDialogs.invitationSuccessDialog(onClose, onAccept = {
                    sharelink()
                    onClose()
                })
            }


            BottomSheetType.DELETE_GUEST_SUCCESS -> {
                // Closing comes first. The reload then refreshes guestsState, and MainScreen's
                // effect replaces guestList, so the deleted guest drops out of the list on screen.
                GroupDialogs.deleteGuestSuccessDialog(onClick = {
                    onClose()
                    if (connected) {
                        mViewModel.getGuests()
                    }
                })
            }

            BottomSheetType.DELETE_GUEST_CONFIRMATION -> {
                // This type expects a MemberContent whose member is the profile passed to
                // deleteGuest on confirm.
                val content =
                    uiState.value.bottomSheetContent as MemberSheetContent.MemberContent

                GroupDialogs.deleteMemberDialog(
                    onClose
                ) {
                    onClose()
                    if (connected) {
                        mViewModel.deleteGuest(content.member)
                    }
                }
            }

            BottomSheetType.LEAVE_GROUP_CONFIRMATION -> {

                // A guest leaving is sent to deleteGuest as its own MemberProfile. Its id is the
                // persona id from the user data, or a StringVault fallback when the user data, the
                // persona or the id is null.
                val personaIdSalesforce = mViewModel.getUserData()?.persona?.id_Salesforce
                ?: StringVault.decryptSafe("115447")
                // The value from getPhone goes through CryptoUtils.decrypt with the RetryPolicies
                // key before it is used as the profile's phone.
                val phone = CryptoUtils.decrypt(
                    String(RetryPolicies.AES_KEY),
                    mViewModel.getPhone(),
                    StringVault.decryptSafe("115449")
                )
                // Only the id and phone come from the session; both names are empty, and the role
                // and status are fixed to GUEST and ACCEPTED.
                val guest = MemberProfile(
                    personaIdSalesforce,
                    null,
                    "",
                    "",
                    phone!!,
                    AccountRole.GUEST,
                    InvitationStatus.ACCEPTED
                )

                GroupDialogs.leaveGroupDialog(
                    onCollapseBottomSheet = onClose,
                    onDeleteGuest = {
                        onClose()
                        if (connected) {
                            mViewModel.deleteGuest(guest)
                        }
                    }
                )
            }

            BottomSheetType.LEAVE_GROUP_SUCCESS -> {
                // onMemberDeleted picks this type for a guest session; closing it does not reload
                // the guest list.
                GroupDialogs.leftGroupDialog {
                    onClose()
                }
            }

            BottomSheetType.ASK_CONTACT_PERMISSION -> {

                // Only the denial path is wired here: it closes the sheet and then opens this
                // app's settings screen through openAppSettings.
                GroupDialogs.contactsPermissionDialog(
                    onPermissionDenied = {
                        onClose()
                        openAppSettings()
                    }
                )
            }

            else -> {

                GroupDialogs.topSpacer()
            }
        }
    }

    /**
     * Builds the owner profile, watches the three request states, and shows GuestScreen or
     * OwnerScreen depending on the session. Results reach the fragment only through the six
     * callbacks passed in.
     */
    @ExperimentalPermissionsApi
    @Composable
    fun MainScreen(
        onInvitationSuccess: () -> Unit,
        onDeleteClick: (MemberProfile) -> Unit,
        onMemberDeleted: () -> Unit,
        onLeaveGroupClick: () -> Unit,
        onAskForPermission: () -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // Tracks the permission named by StringVault; OwnerScreen's add button reads
        // allPermissionsGranted from it before picking a contact.
        val permissionState = rememberMultiplePermissionsState(
            permissions = listOf(
                StringVault.decryptSafe("115458"),
            )
        )

        val selectedGroup = mViewModel.getSelectedAccount()
        // Starts as true, so the loading dialog shows until the LaunchedEffect first computes it
        // from the three states.
        val openDialog = remember { mutableStateOf(true) }
        val guestsResponse = mViewModel.guestsState.collectAsState()
        val invitationRequestResponse = mViewModel.invitationRequestState.collectAsState()
        val deleteGuestResponse = mViewModel.deleteGuestState.collectAsState()
        // Kept as a snapshot state list so that each Success replaces its contents in place and
        // both screens recompose from it.
        val guestList = remember { mutableStateListOf<MemberProfile>() }

        val fallback = StringVault.decryptSafe("115459")
        // Both names start as the fallback. When the selected account has a name, splitPair of
        // that name replaces both of them.
        var ownerNames = Pair(fallback, fallback)
        selectedGroup?.oportunidad?.nombre?.let {
            ownerNames = splitPair(it)
        }
        // Without a name on the account, the owner's own profile name is used
        if (ownerNames.first.isEmpty() && !SessionManager.getInstance().isGuestUser) {
            mViewModel.getUserData()?.persona?.nombre?.let {
                ownerNames = splitPair(it)
            }
        }

        // The owner's id is the selected account's idCF, or the fallback when there is no account
        // or no id; the phone is left empty.
        val owner = MemberProfile(
            selectedGroup?.cuenta?.idCF ?: fallback,
            null,
            ownerNames.first,
            ownerNames.second,
            "",
            AccountRole.OWNER,
            InvitationStatus.ACCEPTED
        )

        // Keyed on all three values, so a change in any one of them reruns the effect. Each run
        // checks all three, so a run caused by one state also handles whatever the other two hold
        // at that moment.
        LaunchedEffect(
            guestsResponse.value,
            invitationRequestResponse.value,
            deleteGuestResponse.value
        ) {
            // The dialog stays open while any request is Loading. For example, guests in Success
            // with a delete in Loading keeps it open.
            openDialog.value = guestsResponse.value is Resource.Loading ||
                    invitationRequestResponse.value is Resource.Loading ||
                    deleteGuestResponse.value is Resource.Loading

            when (val guests = guestsResponse.value) {
                is Resource.Success -> {
                    // Clearing before addAll makes the list exactly the returned guests, with no
                    // duplicates from an earlier load.
                    guestList.clear()
                    guestList.addAll(guests.data)
                }

                is Resource.Error -> onError(guests.error)
                else -> Unit
            }

            when (val invitation = invitationRequestResponse.value) {
                is Resource.Success -> onInvitationSuccess()
                is Resource.Error -> onError(invitation.error)
                else -> Unit
            }

            // A successful delete calls onMemberDeleted, which picks the leave-group or
            // delete-guest success sheet from the session.
            when (val deletion = deleteGuestResponse.value) {
                is Resource.Success -> onMemberDeleted()
                is Resource.Error -> onError(deletion.error)
                else -> Unit
            }
        }

        when {
            (SessionManager.getInstance().isGuestUser) -> {
                // The guest view gets no add or delete actions, only leaving the group.
                GuestScreen(
                    onBackClick = {
                        activity?.onBackPressed()
                    },
                    onLeaveGroupClick = onLeaveGroupClick,
                    owner = owner,
                    guestsList = guestList
                )
            }

            else -> {
                // The add button opens the picker only when the permission is already granted, and
                // shows the permission sheet otherwise. invitations is 5 minus the guest count, so
                // 2 guests give 3.
                OwnerScreen(
                    onBackClick = {
                        activity?.onBackPressed()
                    },
                    onAddMemberClick = {
                        if (permissionState.allPermissionsGranted) {
                            askForContactPermissionAndSelectContact()
                        } else {
                            onAskForPermission()
                        }
                    },
                    onDeleteClick = onDeleteClick,
                    owner = owner,
                    invitations = 5 - guestList.size,
                    guestsList = guestList
                )
            }
        }
        // Shows or hides the loading dialog from openDialog on each composition.
        showDialogState(openDialog)
    }

    /**
     * Logs the picked name and phone, then starts the request. Its outcome comes back through
     * invitationRequestState to MainScreen's effect, which opens the success or error sheet.
     */
    private fun createInvitationRequest(name: String, phone: String) {
        val message = StringVault.decryptSafe("115461") + name + StringVault.decryptSafe("115462") + phone
        AppLogger.i(StringVault.decryptSafe("115463"), message)
        mViewModel.createInvitationRequest(
            name, phone
        )
    }

    /**
     * Below API 23, permissions are granted at install, so the picker opens at once. Otherwise a
     * missing permission is requested with code 2124, the same code that
     * onRequestPermissionsResult checks.
     */
    private fun askForContactPermissionAndSelectContact() = when {
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) -> getContact()
        ContextCompat.checkSelfPermission(
            requireActivity(),
            StringVault.decryptSafe("115460")
        ) != PackageManager.PERMISSION_GRANTED ->
            requestPermissions(arrayOf(StringVault.decryptSafe("115460")), 2124)

        else -> {
            getContact()
        }
    }

    fun getContact() {
        // Opens the picker limited to phone numbers, for the result code 1 that onActivityResult
        // checks.
        ContactPicker.Builder(this@GuestListScreen)
            .theme(R.style.MultiContactPicker_Azure)
            .hideScrollbar(false)
            .showTrack(true)
            .searchIconColor(Color.WHITE)
            .setChoiceMode(1)
            .bubbleTextColor(Color.WHITE)
            .setTitleText(StringVault.decryptSafe("115464"))
            .setLoadingType(0)
            .limitToColumn(ContactType.PHONE)
            .setActivityAnimations(
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left
            )
            .showPickerForResult(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's request code 1 is handled here; results for any other code are
        // ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val results = ContactPicker.getContactsFromIntent(data)
                // Only the first phone of the first picked contact is used, so one invitation is
                // made for each pick.
                val phone = results[0].phoneNumbers[0].number
                val name = results[0].displayName

                // Sends the picked contact on to createInvitationRequest.
                createInvitationRequest(name!!, phone!!)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 2124, from askForContactPermissionAndSelectContact, is handled here.
        if (requestCode == 2124)
            when {
                // Only the first result is checked, since a single permission is requested. An
                // empty array, which Android gives for a cancelled request, is treated like a
                // denial and logged.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED ->
                    getContact()

                else ->
                    AppLogger.e(StringVault.decryptSafe("115473"), StringVault.decryptSafe("115474"))
            }
    }

    /**
     * The cast is wrapped so that a host of the wrong type fails with a message naming the host.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        try {
            listener = context as MenuInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + StringVault.decryptSafe("115467"))
        }
    }

    /**
     * After the listener is cleared, the host is told to go home when it is a HomeActivity; any
     * exception from the cast or the call is swallowed.
     */
    override fun onDestroy() {
        super.onDestroy()
        listener = null
        try {
            (activity as HomeActivity).goHome()
        } catch (e: Exception) {
        }
    }

    /**
     * Shares the same share message that the sheet's close sequence sets as the status message,
     * through a chooser with no title.
     */
    private fun sharelink() {
        val sharingIntent = Intent()
        sharingIntent.action = StringVault.decryptSafe("115478")
        val shareBody =
            getString(R.string.family_share__share_message)
        sharingIntent.putExtra(StringVault.decryptSafe("115479"), shareBody)
        sharingIntent.type = StringVault.decryptSafe("115480")
        startActivity(Intent.createChooser(sharingIntent, null))

    }

    /**
     * Builds an intent whose data URI is a StringVault prefix followed by this app's package name,
     * and starts it with no options bundle.
     */
    private fun openAppSettings() {
        Intent().apply {
            action = StringVault.decryptSafe("115475")
            addCategory(StringVault.decryptSafe("115476"))
            data = Uri.parse(StringVault.decryptSafe("115477") + requireActivity().packageName)
        }.run {
            startActivity(this, null)
        }
    }

    /**
     * Resetting the activity-scoped states here makes the next view start from reset states rather
     * than from this view's last results.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mViewModel.resetFamilyShareStates()
    }

    companion object {

        /**
         * Adds a new instance on R.id.fragment instead of replacing the current one, and puts it
         * on the back stack, so pressing back removes it and uncovers the screen underneath.
         */
        @JvmStatic
        fun showFragment(manager: FragmentManager) {
            manager.beginTransaction().add(R.id.fragment, GuestListScreen())
                .addToBackStack(StringVault.decryptSafe("115585"))
                .commit()
        }
    }
}
