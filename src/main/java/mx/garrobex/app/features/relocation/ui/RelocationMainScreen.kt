/*
 * Drives the relocation flow as one composable navigation host, starting on address search and
 * moving through delivery details, availability, service date and a final ready screen. Each
 * screen branch reads the shared `relocationVM.serviceState`, reacts to it during composition
 * (navigating, showing a toast or an error dialog), then calls `setIdleState()` so the same state
 * is handled only once. The view model owns all form fields and request results, and the screens
 * only read and write them. Closing the host activity ends the flow, with `RESULT_OK` set only
 * from the ready screen.
 */
package mx.garrobex.app.features.relocation.ui

import android.app.Activity
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import app.strings.StringVault

import com.TotalPlay.totalplay.R
import com.android.volley.VolleyError

import mx.garrobex.app.account.activation.ui.AvailabilityCheckScreen
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.navController as backstackOf
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.NavBackHandler
import dev.olshevski.navigation.reimagined.pop
import mx.garrobex.app.features.navigation.pushUnique
import dev.olshevski.navigation.reimagined.replaceAll
import mx.garrobex.app.features.relocation.route.RelocationStep
import mx.garrobex.app.features.relocation.state.ServiceState
import mx.vellarel.le27fa135.o6925a122.m9fb21b96.viewmodel.DeliveryAddressViewModel
import mx.vellarel.le27fa135.model.VolleyUtils
import app.util.AppUtils
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.com.lanlevo.core41.delivery.webservices.address.TPDeliveryAddress
import mx.garretra.ui.AddressForm
import mx.garretra.ui.NoCoverageScreen
import mx.garretra.ui.ReadyContent
import mx.garretra.ui.ServiceDateScreen

/**
 * Builds the navigation host for the relocation steps; `onPickContactClickUnit` is handed to the
 * delivery details form unchanged.
 */
@Composable
fun MainScreen(
    activity: FragmentActivity,
    relocationVM: DeliveryAddressViewModel,
    onPickContactClickUnit: () -> Unit
) {
    val onShareClick = { AppUtils.shareActivityScreenshot(activity) }
    // Gets the SMS timer view model from the current `ViewModelStoreOwner`, and throws if
    // composition has no owner; it is used only by the availability and verification code
    // branches.
    val smsCodeVM: SmsTimerViewModel =
        viewModel(LocalViewModelStoreOwner.current ?: throw IllegalStateException(StringVault.decryptSafe("119369")))
    val onFetchError: (FetchState) -> Unit = { activity.finish() }
    // The initial back stack holds a single `AddressSearch` entry, so the flow always opens on
    // address search.
    val backstackList = mutableListOf<RelocationStep>(RelocationStep.AddressSearch)
    // `rememberSaveable` keeps the back stack across recomposition and saved-state restoration, so
    // the list above seeds it only the first time.
    val navController =
        rememberSaveable { backstackOf(backstackList) }
    // Routes the system back press to popping this back stack.
    NavBackHandler(navController)
    NavHost(navController) { entry ->
            when (entry) {
                // Delivery details: the form is shown after coverage for the typed address has
                // been confirmed.
                RelocationStep.DeliveryDetails -> {
                    // A server failure or dismissal left over from an earlier request is reported
                    // here with a toast and reset to idle, so it is not reported again on
                    // recomposition.
                    if ( relocationVM.serviceState.value is ServiceState.ServerFailure || relocationVM.serviceState.value is ServiceState.Dismissed ) {
                        val msg = StringVault.decryptSafe("119352")
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                        relocationVM.setIdleState()
                    }
                    AddressForm(
                        mutableStateOf(relocationVM.serviceState.value == ServiceState.Cancelled),
                        remember(navController) { { navController.pop() } },
                        onPickContactClickUnit ,
                        {
                            // Sets both contact name and contact number to the same vault string.
                            relocationVM.contactName.value = StringVault.decryptSafe("119320") ; relocationVM.contactNumber.value = StringVault.decryptSafe("119320") },
                        { navController.pushUnique(newEntry = RelocationStep.Availability) ; relocationVM.setIdleState() },
                        relocationVM.currentAddress,
                        relocationVM.billingAddress,
                        remember {
                            // The street number starts from the predicted delivery address when it
                            // is a `TPDeliveryAddress`, otherwise from a vault string. `remember`
                            // has no key, so this is read only once per time the entry is
                            // composed.
                            val numbStreet = (relocationVM.predictedTPDeliveryAddress.value as TPDeliveryAddress?)?.streetnumber ?: StringVault.decryptSafe("119355")
                            mutableStateOf(numbStreet)
                        },
                        relocationVM.interiorNumber,
                        relocationVM.street1,
                        relocationVM.street2,
                        remember { relocationVM.contactName },
                        remember { relocationVM.contactNumber },
                        relocationVM.sameAddress,
                        { check -> relocationVM.sameAddress.value = check ; if ( check ) { relocationVM.billingAddress.value = relocationVM.currentAddress.value } },
                        { address -> relocationVM.billingAddress.value = address },
                        remember { mutableStateOf(StringVault.decryptSafe("119355")) },
                        remember { mutableStateOf(StringVault.decryptSafe("119355")) }
                    )
                }
                // Address search is the start of the flow. The result of `checkCoverage()` selects
                // the next step.
                RelocationStep.AddressSearch -> {
                    // Passed into `addressSearchContent` and restored after saved-state
                    // restoration, starting as `false`.
                    val goToCOS = rememberSaveable { mutableStateOf(false) }
                    // `RequestFailure` means no coverage and goes to `NoCoverage`.
                    // `AddressConfirmed` first copies the current address into billing, so the
                    // details form opens with both the same, then goes to `DeliveryDetails`.
                    when ( relocationVM.serviceState.value ) {
                        is ServiceState.RequestFailure -> { navController.navigate(RelocationStep.NoCoverage) ; relocationVM.setIdleState() }
                        is ServiceState.AddressConfirmed -> { relocationVM.billingAddress.value = relocationVM.currentAddress.value ; navController.navigate(RelocationStep.DeliveryDetails) ; relocationVM.setIdleState() }
                        else -> {}
                    }
                    addressSearchContent(
                        onLeftButtonClick = { activity.finish() },
                        locationPrediction = relocationVM.predictedAddressList,
                        text = relocationVM.currentAddress,
                        placeholder = stringResource(R.string.relocation__address_hint),
                        isCancelled = relocationVM.serviceState.value == ServiceState.Cancelled ,
                        editable = true,
                        appVM = relocationVM,
                        location = relocationVM.currentLocation,
                        onChangeText = { pred -> relocationVM.currentAddress.value = StringVault.decryptSafe("119335").toRegex().replace(pred, StringVault.decryptSafe("119336")) ; if ( pred.length > 3 ) relocationVM.fetchPredictions(pred) },
                        onClick = {
                            relocationVM.checkCoverage()
                        },
                        goToCOS
                    )
                }
                RelocationStep.NoCoverage -> {
                    // Arguments in order: the address, back, a call action using a vault string,
                    // and a retry that clears the current address before popping back to the
                    // search.
                    NoCoverageScreen(relocationVM.currentAddress, remember(navController) { { navController.pop() } }, { AppUtils.call(activity, StringVault.decryptSafe("119330")) }, { relocationVM.clearCurrentAddress() ; navController.pop() })
                }
                // Ready is reached only through `replaceAll` from the service date step, so it is
                // the only entry on the back stack.
                RelocationStep.Ready -> {
                    ReadyContent(
                        { AppUtils.shareActivityScreenshot(activity) },
                        { activity.setResult(Activity.RESULT_OK) ; activity.finish() },
                        relocationVM.currentAddress,
                        mutableStateOf(relocationVM.dateTime),
                        mutableStateOf(relocationVM.scheduleServiceConfirmation.ordenServicio)
                    )
                }
                RelocationStep.Availability -> {
                    // Same vault message as the delivery details toast.
                    val msg = StringVault.decryptSafe("119352")
                    // `ResponseSuccess` moves on to `ServiceDate`. A `ParsedSuccess` is only reset
                    // here, and failures are reported with a toast or a dialog.
                    when( relocationVM.serviceState.value ) {
                        is ServiceState.ServerFailure -> { Toast.makeText(activity, msg, Toast.LENGTH_LONG).show() ; relocationVM.setIdleState() }
                        is ServiceState.Dismissed -> { Toast.makeText(activity, msg, Toast.LENGTH_LONG).show() ; relocationVM.setIdleState() }
                        is ServiceState.ParsedSuccess -> { relocationVM.setIdleState() }
                        is ServiceState.ResponseSuccess -> { navController.pushUnique(RelocationStep.ServiceDate) ; relocationVM.setIdleState() }
                        is ServiceState.VolleyFailure -> {
                            // The failure payload is cast to `VolleyError`, so its readable text
                            // can come from `VolleyUtils`.
                            val error = (relocationVM.serviceState.value as ServiceState.VolleyFailure).error as VolleyError
                            val message = stringResource(id = R.string.we_sorry)
                            var messageDesc = VolleyUtils.getErrorMessage(error)
                            // The state is reset before the dialog effect runs, so the next
                            // recomposition falls into the `else` branch instead of repeating this
                            // one.
                            relocationVM.setIdleState()
                            // The dialog opens from an effect rather than directly in composition.
                            // Closing it pops back to the delivery details form.
                            LaunchedEffect(true) {
                                AppUtils.showErrorDialog(activity, message, messageDesc, StringVault.decryptSafe("119343")) { navController.pop() }
                            }
                        }
                        is ServiceState.ErrorState -> {
                            // Counts each `ErrorState` reaching this branch on the shared SMS view
                            // model. Unlike the Volley failure above, its dialog has no close
                            // action, so the screen stays on availability.
                            smsCodeVM.totalError += 1
                            val error = (relocationVM.serviceState.value as ServiceState.ErrorState).error as VolleyError
                            val message = stringResource(id = R.string.we_sorry)
                            var messageDesc = VolleyUtils.getErrorMessage(error)
                            relocationVM.setIdleState()
                            LaunchedEffect(true) {
                                AppUtils.showErrorDialog(activity, message, messageDesc, StringVault.decryptSafe("119312"), null)
                            }
                        }
                        else -> {}
                    }
                    // Rendered under every state. Its action starts the availability request whose
                    // outcome the `when` above handles.
                    AvailabilityCheckScreen(activity) { relocationVM.checkAvailability() }
                }
                RelocationStep.VerificationCode -> {
                    // A successful parse marks the contact method as changed on the SMS view
                    // model, then leaves this step by popping.
                    when (relocationVM.serviceState.value) {
                        is ServiceState.ParsedSuccess -> {
                            relocationVM.setIdleState() ; smsCodeVM.setMethodChange( true ) ; smsCodeVM.setChangeMethodSucces() ; navController.pop()
                        }
                        else -> {}
                    }
                    VerificationScreen(
                        isCancelled = mutableStateOf(relocationVM.serviceState.value == ServiceState.Cancelled),
                        type = relocationVM.requestVerificationCodeResponse.type,
                        onBackPressed = remember(navController) { { navController.pop() } },
                        phone = mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.phone),
                        email = mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.email),
                        onResendCode = {
                            val requestVerificationCodeResponse = relocationVM.requestVerificationCodeResponse
                            requestVerificationCodeResponse.type = it
                            relocationVM.requestVerificationCode(requestVerificationCodeResponse)
                        }
                    )
                }
                RelocationStep.ServiceDate -> {
                    // `DataSuccess` means the date was confirmed. `replaceAll` swaps the whole
                    // back stack for `Ready`, so back cannot return to the earlier steps.
                    when (relocationVM.serviceState.value) {
                        is ServiceState.DataSuccess -> { relocationVM.setIdleState() ; navController.replaceAll(RelocationStep.Ready) }
                        is ServiceState.AuthFailure -> {
                            val error = (relocationVM.serviceState.value as ServiceState.AuthFailure).error as VolleyError
                            val message = stringResource(id = R.string.we_sorry)
                            var messageDesc = VolleyUtils.getErrorMessage(error)
                            relocationVM.setIdleState()
                            // Shows the auth failure with its own vault button label and no close
                            // action, so the screen stays on the date picker.
                            LaunchedEffect(true) {
                                AppUtils.showErrorDialog(activity, message, messageDesc, StringVault.decryptSafe("119339"), null)
                            }
                        }
                        else -> {}
                    }
                    // Receives the availability slots from the view model. Choosing one calls
                    // `confirmServiceDate` with the time and its index, and that result arrives
                    // through `serviceState` above.
                    ServiceDateScreen(
                        mutableStateOf( relocationVM.serviceState.value == ServiceState.Cancelled ) ,
                        remember(navController) { { navController.pop() } },
                        relocationVM.availability,
                        { time, index -> relocationVM.confirmServiceDate(time, index) },
                        { }
                    ) }
            }
    }
}
