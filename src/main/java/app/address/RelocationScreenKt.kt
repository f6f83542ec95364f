/*
 * Runs the whole relocation flow in one composable: a nav host shows one step at a time, and every
 * step reads its data from one shared RelocationViewModel. Each branch of the `when` first checks
 * the view model's current ApiResult and acts on it by navigating, showing a toast or alert, or
 * starting an effect. It then calls resetUiState so the same result is not handled again on the
 * next recomposition, and finally draws the step. Steps run in order: map and coverage check, then
 * either the address form or the no-coverage screen, then code verification (with an optional
 * method change), then scheduling, then the ready screen. A second view model, SmsCodeViewModel,
 * holds the code countdown and the count of wrong codes across steps.
 */
package app.address

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AnimatedNavHost
import app.navigation.InitNavigation
import app.navigation.createNavController
import app.navigation.navigate
import app.navigation.navigateForward
import app.navigation.navigateReplacing
import app.navigation.popBack
import app.relocation.RelocationViewModel
import app.result.ApiResult
import app.util.AppUtils
import app.util.Resource2
import app.util.SmsCodeViewModel
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.core5.relocation.nav.RelocationScreen
import mx.com.lanlevo.volley.VolleyUtils

/**
 * activity is used to finish the flow, show toasts and alerts, and dial or call support.
 * onPickContactClickUnit is passed on to AddressForm as is.
 */
@Composable
fun RelocationScreen( activity: FragmentActivity, relocationVM: RelocationViewModel, onPickContactClickUnit: () -> Unit,) {
    val onPickContactClick = { AppUtils.callSupport(activity) }
    val onFinishActivity: (PreRegisterServiceState) -> Unit = { activity.finish() }
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so the timer and
    // totalError survive recompositions of every step.
    val smsCodeViewModel: SmsCodeViewModel = viewModel()

    val screens = listOf<RelocationScreen>(
        RelocationScreen.MapScreen
    )
    // rememberSaveable keeps one controller instance across recompositions, and InitNavigation is
    // then given that same instance.
    val navController = rememberSaveable { createNavController(screens) }
    InitNavigation(navController)

          // The lambda runs again on every recomposition for the current screen. That is why each
          // handled result is cleared with resetUiState; otherwise the same navigation, toast or
          // counter update would repeat.
          AnimatedNavHost(navController = navController){ screen ->
            when (screen) {
                RelocationScreen.MapScreen -> {
                    // NoCoverage opens the no-coverage step. CoverageFound first copies the typed
                    // address into the reference address, so the billing field on the address form
                    // starts filled in.
                    if (relocationVM.uiState().value is ApiResult.NoCoverage){
                        navigate(navController,RelocationScreen.NoCoverageScreen)
                        relocationVM.resetUiState()
                    }else if (relocationVM.uiState().value is ApiResult.CoverageFound){
                        // Example: with "Av. Reforma 10" typed and coverage found,
                        // referenceAddress becomes "Av. Reforma 10" before AddressScreen opens.
                        relocationVM.referenceAddress().value = relocationVM.addressText().value
                        navigate(navController,RelocationScreen.AddressScreen)
                        relocationVM.resetUiState()
                    }
                    // isLoading is true only while a request runs (Loading). Input is stripped of
                    // everything except letters, digits, space, comma, period, accented vowels and
                    // ñ, so "Av. #5" is stored as "Av. 5". A place search starts only from the
                    // fourth character of input.
                    MapScreen(onCloseClick = { activity.finish() }, placePredictionList = relocationVM.placePredictions(), addressState = relocationVM.addressText(), isLoading = relocationVM.uiState().value == ApiResult.Loading, relocationVM = relocationVM, onTextChanged = { newAddress ->
                        val cleanedText = newAddress.replace(Regex("[^A-Za-z0-9 ,.ÁÉÍÓÚáéíóúñÑ]"), "")
                        relocationVM.addressText().value = cleanedText
                        if(cleanedText.length > 3){ relocationVM.searchPlaces(cleanedText) } }, checkCoverage = { relocationVM.checkCoverage() })
                }
                RelocationScreen.AddressScreen -> {
                    // Success after submitAddress moves on to verification. Error and Empty give
                    // the same long toast and keep the user on the form.
                    if (relocationVM.uiState().value is ApiResult.Success){
                        navigateForward(navController, RelocationScreen.VerificationScreen)
                        relocationVM.resetUiState()
                    }else if (relocationVM.uiState().value is ApiResult.Error || relocationVM.uiState().value is ApiResult.Empty){
                        Toast.makeText(activity, "No se encontraron los datos del usuario.", Toast.LENGTH_LONG).show()
                        relocationVM.resetUiState()
                    }
                    // showLoadingDialog is rebuilt on every pass and is true only while a request runs.
                    // streetNumberInput is read once from the selected address and falls back to
                    // "" when none is set.
                    AddressForm(
                        showLoadingDialog = mutableStateOf(relocationVM.uiState().value == ApiResult.Loading),
                        onBackClick = remember(navController) { { popBack(navController) } },
                        onPickContactClickUnit = onPickContactClickUnit,
                        onRemoveContact = {
                            relocationVM.contactInput().value = ""
                            relocationVM.contactCellInput().value = ""
                        },
                        onChangeAddress = { relocationVM.submitAddress() },
                        addressState = relocationVM.addressText(),
                        billingAddress = relocationVM.referenceAddress(),
                        exteriorNumber = remember { mutableStateOf(relocationVM.selectedAddress().value?.streetnumber ?: "") },
                        interiorNumber = relocationVM.streetInput(),
                        street1 = relocationVM.firstCrossStreet(),
                        street2 = relocationVM.secondCrossStreet(),
                        contactName = relocationVM.contactInput(),
                        contactNumber = relocationVM.contactCellInput(),
                        isChecked = relocationVM.sameAddressChecked(),
                        onCheckedChanged = { isChecked ->
                            relocationVM.sameAddressChecked().value = isChecked
                            if (isChecked) relocationVM.referenceAddress().value = relocationVM.addressText().value
                        },
                        onTextChanged = { relocationVM.referenceAddress().value = it },
                        billingAddressExteriorNumber = remember { mutableStateOf("") },
                        billingAddressInteriorNumber = remember { mutableStateOf("") }
                    )
                }

                // onValidateOtherClick clears the address via resetAddress and pops back to the
                // map, so the user can check a different address.
                RelocationScreen.NoCoverageScreen -> {
                    NoCoverageScreen(
                        state = relocationVM.addressText(),
                        onBackClick = remember(navController) { { popBack(navController) } },
                        callClick = { AppUtils.dialPhone(activity, "8005550100") },
                        onValidateOtherClick = {
                            relocationVM.resetAddress()
                            popBack(navController)
                        }
                    )
                }

                RelocationScreen.VerificationScreen -> {
                    // While a request is Loading, LaunchedEffect(true) starts the 60-second code
                    // timer. Its key never changes, so the timer is not restarted on
                    // recompositions while this branch stays in composition. A type of 0 is sent
                    // as "phone"; any other value is sent as "email".
                    if (relocationVM.uiState().value  == ApiResult.Loading) {
                        LaunchedEffect(true) { smsCodeViewModel.timerSms(60,relocationVM.requestVerificationCodeResponse.confirmationToken.code, if (relocationVM.requestVerificationCodeResponse.type == 0) "phone" else "email",relocationVM.requestVerificationCodeResponse.dataSubscribe.email, relocationVM.requestVerificationCodeResponse.type.toString(),relocationVM.requestVerificationCodeResponse.dataSubscribe.phone, relocationVM.requestVerificationCodeResponse.dataSubscribe.name) }
                    }else if(relocationVM.uiState().value is ApiResult.Error || relocationVM.uiState().value is ApiResult.Empty){
                        Toast.makeText(activity, "No se encontraron los datos del usuario.", Toast.LENGTH_LONG).show()
                        relocationVM.resetUiState()
                    }else if(relocationVM.uiState().value is ApiResult.Success){
                        relocationVM.resetUiState()
                    }else if(relocationVM.uiState().value is ApiResult.VerificationError){
                        // The title and message are computed in composition and captured by the
                        // effect. The result is reset first, so the alert is launched once;
                        // closing it pops back a step.
                        val error = (relocationVM.uiState().value as ApiResult.VerificationError).error
                        val title = stringResource(R.string.we_sorry)
                        val message = VolleyUtils.getErrorMessage(error)
                        relocationVM.resetUiState()
                        LaunchedEffect(true) { AppUtils.showAlert(activity, title, message, "error") { popBack(navController) }}
                    }else if(relocationVM.uiState().value is ApiResult.CodeError){
                        // Each CodeError adds one to totalError, which is kept in the shared
                        // SmsCodeViewModel. The alert has no close action, so the user stays on
                        // the code screen to try again.
                        smsCodeViewModel.totalError = smsCodeViewModel.totalError + 1
                        val error = (relocationVM.uiState().value as ApiResult.CodeError).error
                        val title = stringResource(R.string.we_sorry)
                        val message = VolleyUtils.getErrorMessage(error)
                        relocationVM.resetUiState()
                        LaunchedEffect(true) {
                            AppUtils.showAlert(
                                activity,
                                title,
                                message,
                                "error",
                                null
                            )}
                    }else if(relocationVM.uiState().value is ApiResult.CodeValidated){
                        // A validated code stops the timer and sets the error count back to 0
                        // before moving forward to scheduling.
                        smsCodeViewModel.stopTimer()
                        smsCodeViewModel.totalError = 0
                        navigateForward(navController, RelocationScreen.ScheduleInstallationScreen)
                        relocationVM.resetUiState()
                    }

                    // showLoadingDialog and type are wrapped in new states on each pass, so they
                    // follow the current values. phoneState and emailState are remembered, so they
                    // keep the values read on the first pass.
                    Content(
                        showLoadingDialog = mutableStateOf(relocationVM.uiState().value == ApiResult.Loading),
                        onBackClick = remember(navController) { { popBack(navController) } },
                        type = mutableStateOf(relocationVM.requestVerificationCodeResponse.type),
                        timeRemain = smsCodeViewModel.timeRemain.observeAsState(Resource2.loading(null)),
                        phoneState = remember { mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.phone) },
                        emailState = remember { mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.email) },
                        getValidationCode = { relocationVM.requestVerificationCode(relocationVM.requestVerificationCodeResponse) },
                        useOtherMethod = remember(navController) { { navigate(navController, RelocationScreen.OtherMethod) } },
                        verifyCode = { relocationVM.validateCode(it) }
                    )
                }

                RelocationScreen.OtherMethod -> {
                    // Success here means a code was sent by the newly chosen method. The change is
                    // flagged on the SMS view model, and the flow pops back to the verification
                    // screen.
                    if (relocationVM.uiState().value is ApiResult.Success){
                        relocationVM.resetUiState()
                        smsCodeViewModel.isMethodChange = true
                        smsCodeViewModel.setChangeMethodSucces()
                        popBack(navController)
                    }

                     // requestVerificationCode writes the chosen type into the stored response
                     // object before requesting again. The verification screen then reads this new
                     // type after popping back.
                     SendCodeScreen(showLoadingDialog = mutableStateOf(relocationVM.uiState().value == ApiResult.Loading), selectedMethod = relocationVM.requestVerificationCodeResponse.type, onBackClick = remember(navController) { { popBack(navController) } }, phoneState = mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.phone), emailState = mutableStateOf(relocationVM.requestVerificationCodeResponse.dataSubscribe.email), requestVerificationCode ={ val response = relocationVM.requestVerificationCodeResponse; response.type = it; relocationVM.requestVerificationCode(response)})
                }
                RelocationScreen.ScheduleInstallationScreen -> {
                    // ScheduleSuccess replaces this step with ReadyScreen; navigateReplacing is
                    // used here where earlier steps use navigate or navigateForward. ScheduleError
                    // shows an alert with no close action and stays on scheduling.
                    if (relocationVM.uiState().value is ApiResult.ScheduleSuccess) {
                        relocationVM.resetUiState()
                        navigateReplacing(navController,RelocationScreen.ReadyScreen)
                    } else if (relocationVM.uiState().value is ApiResult.ScheduleError){
                        val error = (relocationVM.uiState().value as ApiResult.ScheduleError).error
                        val title = stringResource(R.string.we_sorry)
                        val message = VolleyUtils.getErrorMessage(error)
                        relocationVM.resetUiState()
                        LaunchedEffect(true) { AppUtils.showAlert(activity, title, message, "error", null) }

                    }
                    // The arguments are given by position: loading flag, back action, available
                    // slots, and selectSchedule as the slot-selection handler. The trailing lambda
                    // is empty.
                    ScheduleScreen(mutableStateOf(relocationVM.uiState().value == ApiResult.Loading), remember(navController) { { popBack(navController) } }, relocationVM.installationSlots(), relocationVM::selectSchedule){}
                }
                // The final step shows the address, the chosen date and the service order from
                // relocationOrder(). Close finishes the activity, and the share action calls
                // support.
                RelocationScreen.ReadyScreen -> ReadyScreen(onCloseClick ={ activity.finish() }, onShareClickUnit = { AppUtils.callSupport(activity) }, address = relocationVM.addressText(), dateTime = mutableStateOf(relocationVM.scheduleDate()), serviceOrder = mutableStateOf(relocationVM.relocationOrder().ordenServicio))

            }
        }
    }
