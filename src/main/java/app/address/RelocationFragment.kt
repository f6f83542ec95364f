/*
 * Shows a Compose relocation screen in a fragment, fills an address from device location and lets
 * the user pick a phone contact. onCreate takes both view models from the activity scope, and
 * onViewCreated adds a location child fragment once and observes location updates. Each update
 * becomes an address string through the relocation view model and is stored in Compose state. The
 * contact action goes through a READ_CONTACTS check that either opens the picker or asks for
 * permission first. The picked contact's fields are then written into the relocation view model's
 * text states.
 */
package app.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.theme.AppTheme.AppTheme
import app.relocation.RelocationViewModel
import app.util.AppUtils
import app.util.LocationFragment
import app.util.LocationViewModel
import com.TotalPlay.totalplay.R
import app.contacts.picker.Contact
import app.contacts.picker.ContactPicker
import contacts.ContactType

class RelocationFragment : Fragment() {

    companion object {
        private const val TAG = "RelocationFragment"
        /**
         * Each request code links a callback to the request that started it: the permission code
         * is checked only in onRequestPermissionsResult and the pick code only in
         * onActivityResult.
         */
        private const val PERMISSIONS_REQUEST_CODE = 2124
        private const val PICK_CONTACT_REQUEST = 1

        fun show(fragmentManager: FragmentManager) {
            // add rather than replace, so whatever already sits in R.id.fragment stays underneath;
            // the companion tag lets the fragment be found later.
            fragmentManager.beginTransaction().add(R.id.fragment, RelocationFragment(), getTag()).commit()
        }

        fun getTag(): String = TAG
    }

    /**
     * lateinit because both are set in onCreate, which runs before onCreateView and onViewCreated
     * read them; earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var relocationViewModel: RelocationViewModel

    /**
     * Compose state that holds the latest resolved address; setAddress is its only writer.
     */
    private val addressState = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to requireActivity() gives the same instances to any fragment of this activity
        // that asks, and they outlive this fragment.
        locationViewModel = ViewModelProvider(requireActivity()).get(LocationViewModel::class.java)
        relocationViewModel = ViewModelProvider(requireActivity()).get(RelocationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole view is a ComposeView; the screen's contact callback calls back into this
        // fragment to run the permission check.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    RelocationScreen(
                        requireActivity(),
                        relocationViewModel,
                        onPickContactClickUnit = {
                            checkContactsPermission()
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the observer is attached; the tag lookup inside keeps a recreated view from
        // adding a second location child.
        addAddressLocationFragment()

        // Resolve each new device location into an address
        locationViewModel.locationLiveData.observe(viewLifecycleOwner) { location ->
            setAddress(
                relocationViewModel.getAddressFromLatLng(
                    location.latitude,
                    location.longitude
                )
            )
        }
    }

    private fun setAddress(address: String) {
        addressState.value = address
    }

    private fun addAddressLocationFragment() {
        // The child fragment manager restores children after recreation, so checking the tag first
        // avoids a duplicate.
        if (childFragmentManager.findFragmentByTag("FragmentAddressLocation") == null) {
            val locationFragment = LocationFragment()
            // Added with no container id, so this child contributes no view to the layout.
            childFragmentManager.beginTransaction().add(locationFragment, "FragmentAddressLocation").commit()
        }
    }

    private fun checkContactsPermission() {
        AppUtils.hideKeyboardFromActivity(activity)
        // Below API 23 permissions are granted at install time, so the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    activity!!,
                    Manifest.permission.READ_CONTACTS
                ) != PackageManager.PERMISSION_GRANTED) {

                // Fragment.requestPermissions sends the answer to this fragment's
                // onRequestPermissionsResult, where it is matched by PERMISSIONS_REQUEST_CODE.
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    PERMISSIONS_REQUEST_CODE
                )
            } else {
                launchContactPicker()
            }
        } else {
            launchContactPicker()
        }
    }

    private fun launchContactPicker() {
        // Built on this fragment so the result returns to onActivityResult tagged with
        // PICK_CONTACT_REQUEST.
        ContactPicker.Builder(this)
            .theme(R.style.MultiContactPicker_Azure)
            .hideScrollbar(false)
            .showTrack(true)
            .searchIconColor(-1)
            .setChoiceMode(1)
            .bubbleTextColor(-1)
            .setTitleText("Selectiona un contacto")
            .setLoadingType(0)
            .limitToColumn(ContactType.PHONE)
            .setActivityAnimations(
                R.anim.slide_in_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_right_to_left
            )
            .showPickerForResult(PICK_CONTACT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks and other request codes fall through without changing any state.
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            val results: List<Contact> = ContactPicker.getContactsFromIntent(data)

            // Only the first selected contact and that contact's first phone number are read.
            val phoneNumber = results[0].phoneNumbers[0].number
            val lastName = results[0].displayName

            relocationViewModel.nameText.value = phoneNumber
            relocationViewModel.lastNameText.value = lastName
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // An empty grantResults array means the request was interrupted, and it is handled
            // like a denial, so the alert is shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchContactPicker()
            } else {
                AppUtils.showAlert(
                    activity,
                    "Algo salió mal",
                    "Se requiere aceptar permisos de lectura de Contactos.",
                    "error",
                    null
                )
            }
        }
    }
}
