/*
 * Hosts the relocation Compose screen inside a fragment and wires it to two view models taken from
 * the activity scope. When the view exists, it attaches a location child fragment. For each
 * location the location view model emits, it stores an address built by the delivery-address view
 * model. The screen's callback starts a contact flow: hide the keyboard, check or request a
 * permission, open the picker, then copy the chosen contact's name and number into the
 * delivery-address view model. The view models must be fetched in onCreate, before the view
 * methods read them.
 */
package mx.garretra.ui

import contacts.ContactType
import app.contacts.picker.ContactPicker
import app.phone.PhoneNumber
import mx.garrobex.app.features.relocation.ui.MainScreen
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.o6925a122.ui.theme.ThemeWithDarkMode
import app.util.LocationFragment
import mx.vellarel.le27fa135.util.LocationViewModel
import mx.vellarel.le27fa135.util.NetworkUtils

class RelocationFragment : Fragment() {

    /**
     * Its location LiveData is what drives addressByLocation.
     */
    lateinit var locationMV: LocationViewModel
    /**
     * Builds addresses from coordinates and receives the picked contact's name and number.
     */
    lateinit var relocationVM: DeliveryAddressViewModel

    /**
     * This code matches replies in onRequestPermissionsResult, and the code below matches picker
     * replies in onActivityResult.
     */
    private val PERMISSION_REQUEST_CONTACT = 2124
    private val REQUEST_CODE_PICK_CONTACTS = 1

    /**
     * Backed by Compose snapshot state, so assignments made from the location observer are tracked
     * by Compose.
     */
    var addressByLocation by mutableStateOf(StringVault.decryptSafe("119292"))

    companion object {

        val FRAGMENT_TAG = StringVault.decryptSafe("119291")

        // Adds a new instance to the R.id.fragment container under FRAGMENT_TAG. Using add rather
        // than replace leaves any fragment already in that container in place.
        fun showFragment(manager: FragmentManager) {
            manager.beginTransaction()
                    .add(R.id.fragment, RelocationFragment(), FRAGMENT_TAG)
                    .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to requireActivity(), so both instances outlive this fragment and are shared with
        // other fragments of the same activity.
        locationMV = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        relocationVM = ViewModelProvider(requireActivity()).get(DeliveryAddressViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val context = requireContext()

        val view = ComposeView(context)

        view.setContent {

            ThemeWithDarkMode {

                val mainActivity = requireActivity()

                // The trailing lambda is the screen's hook for starting the contact flow.
                MainScreen(mainActivity, relocationVM) {
                    askForContactPermission()
                }
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tag check in tryGetMyLocation keeps a recreated view from adding a second location
        // fragment.
        tryGetMyLocation()

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // is not duplicated when the view is recreated.
        locationMV.location.observe(viewLifecycleOwner, { loc ->

            addressByLocation = relocationVM.getAddressFromLatLng(loc.latitude, loc.longitude)

        })

    }

    // Attaches the location fragment only once, looked up by its tag.
    private fun tryGetMyLocation() {
        val LOCATION_TAG = StringVault.decryptSafe("119306")
        if (childFragmentManager.findFragmentByTag(LOCATION_TAG) == null) {
            childFragmentManager.beginTransaction()
                    .add(LocationFragment(), LOCATION_TAG)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, leaving the view model values
        // unchanged.
        if (requestCode == REQUEST_CODE_PICK_CONTACTS && resultCode == Activity.RESULT_OK) {
            val contacts = ContactPicker.getContactsFromIntent(data)
            // Only the first contact and its first phone number are used; a contact with two
            // numbers yields only the first.
            val phone: PhoneNumber = contacts[0].phoneNumbers[0]

            val num = phone.number
            val name = contacts[0].displayName

            relocationVM.contactNumber.value = num!!
            relocationVM.contactName.value = name!!

        }
    }

    private fun askForContactPermission() {
        NetworkUtils.hideActivityKeyboard(requireActivity())

        // Below API 23, permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            val activity = requireActivity()
            val permission = StringVault.decryptSafe("119293")

            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult under
                // PERMISSION_REQUEST_CONTACT.
                requestPermissions(arrayOf(permission), PERMISSION_REQUEST_CONTACT)
            } else {
                getContact()
            }

        } else {
            getContact()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CONTACT) {

            // An empty grantResults array, as when the request is interrupted, is handled like a
            // denial and shows the error dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getContact()
            } else {

                NetworkUtils.showErrorDialog(activity,
                        getString(R.string.default_message_error),
                        StringVault.decryptSafe("119302"),
                        StringVault.decryptSafe("119303"),
                        null)
            }

        }

    }

    private fun getContact() {
        // Launched with REQUEST_CODE_PICK_CONTACTS so onActivityResult can recognise the reply;
        // limitToColumn restricts the results to the phone column.
        ContactPicker.Builder(this)
                .theme(R.style.MultiContactPicker_Azure)
                .hideScrollbar(false)
                .showTrack(true)
                .searchIconColor(Color.WHITE)
                .setChoiceMode(1)
                .bubbleTextColor(Color.WHITE)
                .setTitleText(StringVault.decryptSafe("119294"))
                .setLoadingType(0)
                .limitToColumn(ContactType.PHONE)
                .setActivityAnimations(R.anim.slide_in_bottom,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .showPickerForResult(REQUEST_CODE_PICK_CONTACTS)
    }

}
