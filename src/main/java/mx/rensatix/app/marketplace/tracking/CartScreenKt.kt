/*
 * Hosts the cart-to-checkout flow in one Compose navigation host, mapping each Confirm destination
 * to a screen and wiring that screen's callbacks to the CheckoutViewModel. renderCartScreen
 * creates the NavController with Confirm.Submit as its root and registers back handling. On every
 * composition it passes the current SyncState to processCartState before NavHost draws the top
 * destination. processCartState reacts to that state: it reloads data, pushes or pops
 * destinations, shows dialogs or launches user verification through validationLauncher. Callbacks
 * often call resetState before navigating, and several write SyncState.Submit into
 * SharedState._cartState to request a cart reload.
 */
package mx.rensatix.app.marketplace.tracking

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.compose.foundation.background
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import app.strings.StringVault
import mx.talbetia.model.Image2
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthMessages
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthPayload
import mx.vellarel.le27fa135.o6925a122.q84494614.auth.AuthLevel
import dev.olshevski.navigation.reimagined.NavBackHandler
import dev.olshevski.navigation.reimagined.NavController
import dev.olshevski.navigation.reimagined.NavHost
import dev.olshevski.navigation.reimagined.navController as createNavController
import dev.olshevski.navigation.reimagined.navigate
import dev.olshevski.navigation.reimagined.pop
import dev.olshevski.navigation.reimagined.popUpTo
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.DeliveryAddress
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.synorio.display.EditMethod
import mx.synorio.display.AlertType
import mx.synorio.display.normalizePrice
import mx.rensatix.app.marketplace.utils.scanCard
import mx.rensatix.app.marketplace.utils.showSecuritySheet
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.successMessageDialog
import mx.elrara.ui.FieldEntryModal
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.EditField
import mx.talrolor.mobile.cardpay.ui.theme.LightBg3
import mx.vellarel.le27fa135.q0903b5c9.ui.cart.showConfirmDialog
import mx.rensatix.market.app.ui.checkout.CreditPaymentScreen
import mx.rensatix.app.marketplace.ui.checkout.PaymentForm
import mx.rensatix.app.marketplace.ui.checkout.ProductDetailContent
import mx.rensatix.market.app.ui.payment.PaymentScreen
import mx.vellarel.le27fa135.q0903b5c9.ui.listing.CartContent
import mx.rensatix.app.marketplace.ui.checkout.PaymentSummaryScreen
import mx.rensatix.market.app.ui.checkout.OrderConfirmation
import mx.rensatix.market.app.ui.checkout.CardFormScreen
import mx.rensatix.market.app.ui.checkout.AddressSelectionScreen
import mx.rensatix.market.app.ui.checkout.LocationPicker
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CheckoutViewModel
import mx.pelveno.app.marketplace.viewmodel.CheckoutViewModel as MarketplaceViewModel
import mx.vellarel.le27fa135.q0903b5c9.checkout.viewmodel.CartStore.Companion as SharedState
import mx.dalteto.home.Confirm
import mx.dalteto.home.SyncState
import mx.vellarel.le27fa135.model.VolleyUtils.getErrorMessage
import mx.vellarel.le27fa135.q0903b5c9.tracking.CartFragment
import mx.vellarel.le27fa135.q0903b5c9.tracking.AddCardsAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.ClearFragmentAndBackAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.SecurityDialogLauncher
import mx.vellarel.le27fa135.q0903b5c9.tracking.AddPdpToCartAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.AddProductToCartAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.ApplyFilterAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.SelectPdpProductAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.SelectScpAction
import mx.vellarel.le27fa135.q0903b5c9.tracking.AddressLocationHandler
import mx.vellarel.le27fa135.q0903b5c9.tracking.PaymentMethodSelectedHandler
import mx.vellarel.le27fa135.q0903b5c9.tracking.SelectCardAction
import dev.olshevski.navigation.reimagined.replaceLast
import mx.rensatix.app.marketplace.R

/**
 * Builds the checkout navigation graph. The controller starts with a single Confirm.Submit entry.
 * Each destination reads its view-model state during composition and passes lambdas or action
 * objects that update the view model and move through the stack. The annotations limit the
 * function to API level O and above and opt in to experimental Material APIs.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@RequiresApi(Build.VERSION_CODES.O)
@ExperimentalMaterialApi
fun renderCartScreen(
    activity: FragmentActivity,
    cartViewModel: CheckoutViewModel,
    newMarketViewModel: MarketplaceViewModel,
    state: SyncState,
    geoCode: MutableState<CartFragment.GeoPoint2>,
    validationLauncher: ActivityResultLauncher<AuthPayload>,
    registerActivityResult: ActivityResultLauncher<Intent>
) {
    // The initial back stack is only used on the first composition. After that, rememberSaveable
    // returns the stored controller and ignores this list.
    val backstackList = mutableListOf<Confirm>(Confirm.Submit)
    // rememberSaveable keeps the controller and its back stack across recompositions and
    // saved-state restoration, so the user's position in the flow is not reset to the cart.
    val navController = rememberSaveable { createNavController(backstackList) }

    // Sends system back presses to navController so they pop checkout destinations.
    NavBackHandler(navController)

    // Runs on every composition of this function with the current state, before the destination is
    // drawn. Its branches act directly during composition, except the delayed work in
    // ReturnToCart.
    processCartState(activity, cartViewModel, state, navController, validationLauncher)

    // NavHost renders only the destination of the last back-stack entry on the LightBg3
    // background. Navigation calls below change which branch of this when is shown.
    NavHost(navController, Modifier.background(LightBg3)) { destination ->
        when (destination) {
            // The cart view, which is the root of the stack and the target that popUpTo returns
            // to.
            Confirm.Submit -> {
                val loadingCart = cartViewModel.isLoadingCart
                val progressShow = cartViewModel.isProgressShow
                // The !! assertions make this screen depend on these state holders being set in
                // the view model. A null throws NullPointerException during composition.
                val currentStoreTemp = cartViewModel.currentStoreTemp!!
                val getCarIdResponse = cartViewModel.getCarIdResponse!!
                val loadingError = cartViewModel.isLoadingError
                val errorResponse = cartViewModel.errorResponse!!

                // The address flagged as default, or an empty one when there is none
                val defaultAddress = cartViewModel.defaultAddress.value.direccion?.find {
                    // An address counts as default when its defaul field equals the vault value
                    // for key "123146". If direccion is null or nothing matches, an empty
                    // DeliveryAddress is used.
                    it?.defaul == StringVault.decryptSafe("123146")
                } ?: DeliveryAddress()

                // The update and delete callbacks write productId and productQuantity into the
                // view model before calling the request method, because those methods read the ids
                // from there. Swapping the order would send the previous ids. onBack replaces the
                // temporary store with an empty Merchant before reloading the whole cart.
                CartContent(
                    isLoadingCart = loadingCart,
                    loading = progressShow,
                    temp = currentStoreTemp,
                    cart = getCarIdResponse,
                    isLoadingError = loadingError,
                    errorResponse = errorResponse,
                    defaultAddress = defaultAddress,
                    activity = activity,
                    geoCode = geoCode,
                    onBack = { cartViewModel.currentStoreTemp.value = Merchant(); cartViewModel.getCarId() },
                    updateProductQuantity = { productId, quantity -> cartViewModel.productId.value = productId; cartViewModel.productQuantity.value = quantity; cartViewModel.getUpdateProductQuantity() },
                    deleteProduct = { productId -> cartViewModel.productId.value = productId; cartViewModel.deleteProduct() },
                    showAdvertisement = { showSecuritySheet(activity) },
                    deleteCart = { cartViewModel.resetState() },
                    retry = { cartViewModel.isProgressShow.value = false; cartViewModel.getCarId() },
                    back = {
                        cartViewModel.resetState()
                        if (cartViewModel.isPayReferences.value) {
                            // With isPayReferences set, leaving the cart fetches a token and then
                            // sends the task to the back and finishes the activity stack.
                            // Otherwise the shared state becomes Submit, which sends
                            // processCartState through its reload branch.
                            cartViewModel.getToken()
                            activity.moveTaskToBack(true)
                            activity.finishAffinity()
                        } else {
                            SharedState._cartState.value = SyncState.Submit
                        }
                    },
                    navigatePayment = { cartViewModel.resetState(); navController.navigate(Confirm.PaymentMethodSelection) },
                    resetTimer = { cartViewModel.startTimer(); showSecuritySheet(activity) },
                    onTimeout = { cartViewModel.stopTimer() }
                )
            }
            // Address selection step, reached from the cart's navigatePayment callback.
            Confirm.PaymentMethodSelection -> {
                // indexLabelAction clears labels 1 to 3 and toggles label 4. For example,
                // indexLabel4 of -1 becomes 0, and 0 or 2 becomes -1.
                AddressSelectionScreen(
                    submitRequestAddress = { cartViewModel.isProgressShow.value = true; cartViewModel.id.value = it; cartViewModel.isRequest.value = EditMethod.save },
                    indexLabelAction = { cartViewModel.indexLabel1.value = -1; cartViewModel.indexLabel2.value = -1; cartViewModel.indexLabel3.value = -1; cartViewModel.indexLabel4.value = if (cartViewModel.indexLabel4.value == -1) 0 else -1 },
                    actionSubmit = { clickedAddress, isEdit ->
                        if (isEdit) {
                            // Editing keeps both the id and the clicked address in the view model.
                            // EditField reads editingAddress from there, and EditMode opens with
                            // the save method.
                            cartViewModel.id.value = clickedAddress.idDireccion!!
                            cartViewModel.editingAddress.value = clickedAddress
                            navController.navigate(Confirm.EditMode(editMethod = EditMethod.save))
                        } else {
                            // When not editing, only the id is always stored. An indexLabel1 of 1,
                            // 2, 3 or 4 also marks the request as an update and shows progress.
                            // Any other value, such as -1 after indexLabelAction, leaves the
                            // request untouched.
                            cartViewModel.id.value = clickedAddress.idDireccion!!
                            when (cartViewModel.indexLabel1.value) {
                                1 -> { cartViewModel.isRequest.value = EditMethod.update; cartViewModel.isProgressShow.value = true }
                                2 -> { cartViewModel.isRequest.value = EditMethod.update; cartViewModel.isProgressShow.value = true }
                                3 -> { cartViewModel.isRequest.value = EditMethod.update; cartViewModel.isProgressShow.value = true }
                                4 -> { cartViewModel.isRequest.value = EditMethod.update; cartViewModel.isProgressShow.value = true }
                                else -> {}
                            }
                        }
                    },
                    indexLabel = cartViewModel.indexLabel.value,
                    response = cartViewModel.getAddressResponse.value,
                    newAddress = { cartViewModel.resetState(); navController.navigate(Confirm.Cancel) },
                    activity = activity,
                    timeNumber = cartViewModel.timeNumber,
                    geoCode = geoCode,
                    nextStep = { cartViewModel.resetState(); navController.navigate(Confirm.Previous) }
                )
            }
            // Map picker for a new address. Confirming replaces this entry with EditMode instead
            // of pushing, so back from the edit form returns to address selection and skips the
            // map.
            Confirm.Cancel -> {
                LocationPicker(
                    placeDetail = cartViewModel.placeDetailResponse,
                    onBackClik = { navController.pop() },
                    addressState = remember { cartViewModel.currentMapAddress },
                    onLocationChange = AddressLocationHandler(cartViewModel),
                    onConfirmLocation = { cartViewModel.confirmLocationFromMap(); navController.replaceLast(Confirm.EditMode(EditMethod.save)) }
                )
            }
            is Confirm.EditMode -> {
                // The edit form shows editingAddress. updateAddress stores the edited address in
                // isRequestAddress before launching the update job, which is the order the job
                // needs to find it.
                EditField(
                    address = cartViewModel.editingAddress.value,
                    updateAddress = { address -> cartViewModel.isRequestAddress.value = address; cartViewModel.launchAddressUpdateJob() },
                    especification = cartViewModel.especification.value,
                    addressLabel = cartViewModel.addressLabel.value,
                    editField = { headerTitle, hintText, type, fieldInformation ->
                        navController.navigate(Confirm.FieldPrompt(headerTitle, hintText, type, fieldInformation))
                    },
                    editMethod = destination.editMethod,
                    back = { navController.pop() }
                )
            }
            is Confirm.FieldPrompt -> {
                // Single-field prompt pushed from EditMode. Confirming pops first and then writes
                // the text into editingAddress under the field's type, so the form shown again
                // after the pop reads the updated value.
                FieldEntryModal(
                    onBackClik = { navController.pop() },
                    headTitle = destination.headerTitle,
                    hintText = destination.hintText,
                    type = destination.type,
                    fieldInformation = destination.fieldInformation,
                    onClickConfirm = { text -> navController.pop(); cartViewModel.setEditingAddressField(destination.type, text) }
                )
            }
            // Card payment-method screen, reached from SingletonStateN when comeFromAddCardFlow is
            // false.
            Confirm.Reset -> {
                val labelOnClickMethodPay = cartViewModel.labelOnClickMethodPay
                val creditInitLabel = cartViewModel.labelCreditTotalplayInit
                val paymentMethodsResponse = cartViewModel.getPaymentMethodsResponse
                val noHeader = mutableStateOf(false)
                val indexCard = cartViewModel.indexCard.value
                val submitSuccess = cartViewModel.isSubmitSuccess
                val timeNumber = cartViewModel.timeNumber
                // Requires the billing and shipment response to carry productTotal. Otherwise the
                // assertion throws while this destination composes.
                val totalAmount = cartViewModel.setBillingnAndShipmentResponse.value.productTotal!!
                // acceptThePaymentMethod sets isPlaceOrder before iniciarPago. onCheckoutResume
                // clears the cart and then pushes the order confirmation destination.
                CreditPaymentScreen(
                    onBackClick = { cartViewModel.resetState(); navController.pop() },
                    acceptPaymentmethod = { navController.pop() },
                    onClickSelected = SelectCardAction(cartViewModel),
                    selectedCardIndex = indexCard,
                    acceptThePaymentMethod = { cartViewModel.isPlaceOrder.value = true; cartViewModel.iniciarPago() },
                    onclickAddCard = { cartViewModel.resetState(); navController.navigate(Confirm.AddCard) },
                    costTotal = totalAmount,
                    data = paymentMethodsResponse,
                    isLoading = noHeader,
                    labelOnclick = labelOnClickMethodPay,
                    labelCreditTotalplay = creditInitLabel,
                    isPaymentSuccess = submitSuccess,
                    onCheckoutResume = { cartViewModel.clearCart(); navController.navigate(Confirm.Retry) },
                    onActiveCreditTTP = {},
                    time = timeNumber
                )
            }
            // Card entry form. Scanning starts through registerActivityResult, and the form shows
            // whatever number cardNumberPhoto holds.
            Confirm.AddCard -> {
                CardFormScreen(
                    backButton = { navController.pop() },
                    addAcard = AddCardsAction(cartViewModel),
                    onClicPhotoCard = { scanCard(activity, registerActivityResult) },
                    numberCard = cartViewModel.cardNumberPhoto
                )
            }
            Confirm.Focus -> {
                // Needs payment methods to be loaded with creditoDisponible present. Both
                // assertions throw otherwise.
                val creditoDisponible = cartViewModel.getPaymentMethodsResponse.value!!.creditoDisponible!!
                val paymentMethodsResponse = cartViewModel.getPaymentMethodsResponse
                val idSelectedPaymentMethods = cartViewModel.idSelectedPaymentMethods.value
                val labelOnclickPaymentMethodIDSelected = cartViewModel.labelOnclickPaymentMethodIDSelected
                val paymentMethodIDSelected = cartViewModel.paymentMethodIDSelected
                // Payment-method list. Confirming pushes Summary, and selection is handled by
                // PaymentMethodSelectedHandler.
                PaymentScreen(
                    onBackClick = { navController.pop() },
                    titleScreen = StringVault.decryptSafe("123147"),
                    creditBalance = creditoDisponible,
                    data = paymentMethodsResponse,
                    onClickConfirmation = { navController.navigate(Confirm.Summary) },
                    payselected = idSelectedPaymentMethods,
                    onClickSelected = PaymentMethodSelectedHandler(cartViewModel),
                    methodIdSelected = paymentMethodIDSelected,
                    labelOnclick = labelOnclickPaymentMethodIDSelected
                )
            }
            // Order summary. The arguments are positional: the second pops, the third resets and
            // pushes Previous, and the seventh pushes Focus to change the payment method.
            Confirm.Summary -> {
                val getCarIdResponse = cartViewModel.getCarIdResponse!!
                val objMethodToPaySelected = cartViewModel.objMethodToPaySelected
                val creditInitLabel = cartViewModel.labelCreditTotalplayInit
                val placeOrder = cartViewModel.isPlaceOrder
                val timeNumber = cartViewModel.timeNumber
                val scrollIsActive = cartViewModel.scrollIsActive
                PaymentSummaryScreen(
                    getCarIdResponse,
                    { navController.pop() },
                    { cartViewModel.resetState(); navController.navigate(Confirm.Previous) },
                    objMethodToPaySelected,
                    placeOrder,
                    creditInitLabel,
                    { navController.navigate(Confirm.Focus) },
                    timeNumber,
                    scrollIsActive
                )
            }
            // Final payment form, reached from address selection or the summary.
            Confirm.Previous -> {
                val objMethodToPaySelected = cartViewModel.objMethodToPaySelected
                val cart = cartViewModel.getCarIdResponse!!
                // The formatted total may be null. It is passed to PaymentForm as it stands.
                val amount = cart.value.c_formatedOrderTotal
                val isPlaceOrder = cartViewModel.isPlaceOrder
                // securitySheet stores the entered CVV in cvvCaptureByUser before iniciarPago, so
                // the payment start finds the code. Going back also reopens the security sheet
                // after popping.
                PaymentForm(
                    back = { cartViewModel.resetState(); navController.pop(); showSecuritySheet(activity) },
                    amount = amount,
                    reviewOrder = false,
                    securitySheet = { cvv -> cartViewModel.cvvCaptureByUser.value = cvv; cartViewModel.iniciarPago() },
                    methodToPaySelected = objMethodToPaySelected,
                    isPlaceOrder = isPlaceOrder,
                    navigateToPayment = { navController.pop() }
                )
            }
            // Order confirmation, pushed by OrderPlaced or by onCheckoutResume. Both the back and
            // keep-buying actions reset state and then finish the activity.
            Confirm.Retry -> {
                OrderConfirmation(
                    isLoading = SharedState.isLoading,
                    placeOrderResponse = cartViewModel.placeOrderResponse,
                    onVisitStore = ClearFragmentAndBackAction(activity),
                    onClickBack = { cartViewModel.resetState(); activity.finish() },
                    onClickKeepBuying = { cartViewModel.resetState(); activity.finish() },
                    onClickSeeOrders = { cartViewModel.getCarId(); showSecuritySheet(activity) },
                    onclicktoGoSeeTracking = SecurityDialogLauncher(cartViewModel, activity)
                )
            }
            // This destination has no content.
            Confirm.Next -> {
            }
            // Product detail, pushed by ShowProductDetail.
            Confirm.Clear -> {
                val pdpTotalProductsToAdd = cartViewModel.pdpTotalProductsToAdd
                val loading = SharedState.isLoading
                val pdpBySellerProductIdResponse = cartViewModel.pdpBySellerProductIdResponse.value
                // toList passes a copy, so later changes to variantList do not change the list
                // handed to this composition.
                val variantList = cartViewModel.variantList.toList()
                val temp = cartViewModel.currentStoreTemp
                val pauseVideo = cartViewModel.pauseVideo
                // Selection, add-to-cart and filter events go to action objects that hold the view
                // model. Back and updateInfo only pop.
                ProductDetailContent(
                    loading = loading,
                    onBack = { navController.pop() },
                    response = pdpBySellerProductIdResponse,
                    scpId = SelectScpAction(cartViewModel),
                    variationId = SelectPdpProductAction(cartViewModel),
                    _id = AddPdpToCartAction(cartViewModel),
                    updateCart = AddProductToCartAction(cartViewModel),
                    category = pdpTotalProductsToAdd,
                    updateInfo = { navController.pop() },
                    productChildrenProductId = ApplyFilterAction(cartViewModel),
                    temp1 = variantList,
                    currentStoreTempState = temp,
                    pauseVideo = pauseVideo
                )
            }
            else -> {
            }
        }
    }
}

// Reacts to the shared cart state: loads data, navigates and shows the matching dialogs
@Composable
fun processCartState(
    activity: FragmentActivity,
    viewModel: CheckoutViewModel,
    state: SyncState,
    navController: NavController<Confirm>,
    validationLauncher: ActivityResultLauncher<AuthPayload>
) {
    // Each branch runs while this function composes, so it repeats on any recomposition that still
    // sees the same state. For that reason most branches call resetState once their work is
    // started.
    when (state) {
        SyncState.Idle -> {
        }

        // Reloads the cart. It always resets and fetches the default address first. Coming from
        // home, it clears the temporary store and loads the full cart. Otherwise it tries to load
        // only the basket of the current store's corporate.
        SyncState.Submit -> {
            viewModel.resetState()
            viewModel.getDefaultAddress()

            if (viewModel.isHome.value) {
                viewModel.currentStoreTemp.value = Merchant()
                viewModel.getCarId()
            } else {
                try {
                    viewModel.currentStoreTemp.value = viewModel.currentStore.value
                    // If the current corporate list contains the store's corporateName, that
                    // corporate's basket is loaded, but only when the name is not blank.
                    val cCurrentCorporate = viewModel.getCarIdResponse.value.cCurrentCorporate!!
                    if (cCurrentCorporate.contains(viewModel.currentStoreTemp.value.corporateName!!)) {
                        if (!viewModel.currentStore.value.corporateName!!.isNullOrBlank()) {
                            viewModel.getBasketByCorporate(viewModel.currentStoreTemp.value.corporateName!!)
                        }
                    } else {
                        // Otherwise the seller list is searched for a seller named like the store.
                        // A match loads that corporate's basket, and no match loads the full cart.
                        val selllistTemp = viewModel.getCarIdResponse.value.cSellerList!!.filter {
                            it.name == viewModel.currentStoreTemp.value.corporateName!!
                        }
                        if (selllistTemp.isNotEmpty()) {
                            if (!viewModel.currentStoreTemp.value.corporateName!!.isNullOrBlank()) {
                                viewModel.getBasketByCorporate(viewModel.currentStore.value.corporateName!!)
                            }
                        } else {
                            viewModel.getCarId()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception in the block, including a NullPointerException from the !! on
                    // a missing list or name, falls back to loading the full cart.
                    viewModel.getCarId()
                }
            }

            // Pushes another Submit entry onto the stack and then resets state a second time,
            // after the loads above have started.
            navController.navigate(Confirm.Submit)
            viewModel.resetState()
        }

        is SyncState.ErrorState -> {
            // Confirming this dialog also pops one destination. The DismissibleError branch below
            // leaves the stack as it is.
            viewModel.stopTimer()
            val genericError: String = activity.getString(R.string.generic_error)
            val message = getErrorMessage(state.error)
            // When getErrorMessage returns null, the generic error text is shown. Confirming
            // clears state and pops one destination.
            showConfirmDialog(
                StringVault.decryptSafe("122886"),
                { viewModel.resetState(); navController.pop() },
                message ?: genericError,
                AlertType.warning
            ) {}
        }

        is SyncState.DismissibleError -> {
            // Same as ErrorState with a different title, but confirming only resets state and
            // keeps the current destination.
            viewModel.stopTimer()
            val genericError: String = activity.getString(R.string.generic_error)
            val message = getErrorMessage(state.error)
            showConfirmDialog(
                StringVault.decryptSafe("122887"),
                { viewModel.resetState() },
                message ?: genericError,
                AlertType.warning
            ) {}
        }

        is SyncState.ErrorFlagStateA -> {
            // Clears comeFromAddCardFlow before reloading payment methods, so a following
            // SingletonStateN pushes Reset instead of popping.
            viewModel.resetState()
            viewModel.comeFromAddCardFlow.value = false
            viewModel.getPaymentMethods()
        }

        is SyncState.SingletonStateN -> {
            // Chooses between two paths. With the flag false, the card payment screen is pushed.
            // With it true, set by CardAdded, one pop leaves the card form and returns to the
            // screen below it.
            viewModel.resetState()
            if (!viewModel.comeFromAddCardFlow.value) {
                navController.navigate(Confirm.Reset)
            } else {
                navController.pop()
            }
        }

        is SyncState.Loading -> {
        }

        is SyncState.AddressSaved -> {
            // Reloads the address list before the success dialog. Confirming pops the edit screen.
            viewModel.getAddress()
            showConfirmDialog(
                StringVault.decryptSafe("122888"),
                { viewModel.resetState(); navController.pop() },
                "La nueva direcci\u00f3n se ha guardado exitosamente.",
                AlertType.success
            ) {}
        }

        is SyncState.AddressError -> {
            // Also reloads the address list, so the selection screen matches the server after a
            // failed save.
            viewModel.getAddress()
            viewModel.stopTimer()
            showConfirmDialog(
                StringVault.decryptSafe("122889"),
                { viewModel.resetState(); navController.pop() },
                "Intentalo m\u00e1s tarde.",
                AlertType.warning
            ) {}
        }

        is SyncState.CardAdded -> {
            // Sets the flag before the dialog. After confirming, payment methods reload, and a
            // later SingletonStateN then pops rather than pushes.
            viewModel.comeFromAddCardFlow.value = true
            showConfirmDialog(
                StringVault.decryptSafe("122890"),
                { viewModel.resetState(); viewModel.getPaymentMethods() },
                "Tu tarjeta ha sido agregada exitosamente.",
                AlertType.success
            ) {}
        }

        is SyncState.UnexpectedError -> {
            // Stops the timer. Confirming resets state and pops one destination.
            viewModel.stopTimer()
            showConfirmDialog(
                StringVault.decryptSafe("122891"),
                { viewModel.resetState(); navController.pop() },
                "Ha ocurrido un error inesperado. Por favor, int\u00e9ntalo m\u00e1s tarde.",
                AlertType.warning
            ) {}
        }

        is SyncState.OrderPlaced -> {
            // Pushes the order confirmation screen.
            navController.navigate(Confirm.Retry)
        }

        is SyncState.ValidatePayment -> {
            // Picks a verification level and launches it. validationPaymentSelected starts at 1
            // and becomes 2 only when biometrics is chosen. For example, with orderTotal 5000,
            // limit 3000, isKararundi false and isBiometric true, BIOMETRICS launches and the
            // value is 2. A total equal to the limit takes the lower branch.
            viewModel.scrollIsActive.value = true
            viewModel.validationPaymentSelected.value = 1
            // Needs the cart response to carry orderTotal. The assertion throws otherwise.
            val orderTotal = viewModel.getCarIdResponse!!.value!!.orderTotal!!
            val maxPaymentValidation = viewModel.maxPaymentValidation
            val biometricsLog = StringVault.decryptSafe("122892")
            val pinLog = StringVault.decryptSafe("122893")
            val defaultTotal = StringVault.decryptSafe("122894")
            val messageDetail = StringVault.decryptSafe("122895")
            val messageSuffix = StringVault.decryptSafe("122896")
            val messagePrefix = StringVault.decryptSafe("122897")
            val imageSource = StringVault.decryptSafe("122898")
            val logTag = StringVault.decryptSafe("122899")
            // Amounts above the limit may use the strongest available method; below it only biometrics or PIN
            if (orderTotal > maxPaymentValidation) {
                AppLogger.e(logTag, StringVault.decryptSafe("122900") + viewModel.maxPaymentValidation)
                // Above the limit the order of preference is KARALUNDI, then biometrics, then PIN.
                // The prompt text is the prefix, the normalized formatted total (or the vault
                // default when it is null) and the suffix.
                if (viewModel.isKararundi.value) {
                    AppLogger.e(logTag, StringVault.decryptSafe("122901"))
                    viewModel.validationPaymentSelected.value = 1
                    validationLauncher.launch(
                        AuthPayload(
                            AuthLevel.KARALUNDI,
                            Image2(imageSource),
                            AuthMessages(
                                messagePrefix + normalizePrice(viewModel.getCarIdResponse!!.value!!.c_formatedOrderTotal ?: defaultTotal) + messageSuffix,
                                messageDetail
                            )
                        )
                    )
                } else if (viewModel.isBiometric.value) {
                    AppLogger.e(logTag, biometricsLog)
                    viewModel.validationPaymentSelected.value = 2
                    validationLauncher.launch(
                        AuthPayload(
                            AuthLevel.BIOMETRICS,
                            Image2(imageSource),
                            AuthMessages(
                                messagePrefix + normalizePrice(viewModel.getCarIdResponse!!.value!!.c_formatedOrderTotal ?: defaultTotal) + messageSuffix,
                                messageDetail
                            )
                        )
                    )
                } else {
                    AppLogger.e(logTag, pinLog)
                    validationLauncher.launch(
                        AuthPayload(
                            AuthLevel.PIN,
                            Image2(imageSource),
                            AuthMessages(
                                messagePrefix + normalizePrice(viewModel.getCarIdResponse!!.value!!.c_formatedOrderTotal ?: defaultTotal) + messageSuffix,
                                messageDetail
                            )
                        )
                    )
                }
            } else {
                // At or below the limit KARALUNDI is never offered. Only biometrics or PIN are
                // used.
                AppLogger.e(logTag, StringVault.decryptSafe("122902") + viewModel.maxPaymentValidation)
                if (viewModel.isBiometric.value) {
                    AppLogger.e(logTag, biometricsLog)
                    viewModel.validationPaymentSelected.value = 2
                    validationLauncher.launch(
                        AuthPayload(
                            AuthLevel.BIOMETRICS,
                            Image2(imageSource),
                            AuthMessages(
                                messagePrefix + normalizePrice(viewModel.getCarIdResponse!!.value!!.c_formatedOrderTotal ?: defaultTotal) + messageSuffix,
                                messageDetail
                            )
                        )
                    )
                } else {
                    AppLogger.e(logTag, pinLog)
                    validationLauncher.launch(
                        AuthPayload(
                            AuthLevel.PIN,
                            Image2(imageSource),
                            AuthMessages(
                                messagePrefix + normalizePrice(viewModel.getCarIdResponse!!.value!!.c_formatedOrderTotal ?: defaultTotal) + messageSuffix,
                                messageDetail
                            )
                        )
                    )
                }
            }
            // The launcher result arrives later through its callback, so state is reset right
            // after launching. Otherwise a recomposition would launch the verification again.
            viewModel.resetState()
        }

        is SyncState.ReturnToCart -> {
            // Keying DisposableEffect on state schedules one runnable for this state. If the state
            // changes or the branch leaves composition before 3000 ms, onDispose removes the
            // callback and nothing runs.
            val mainLooper = Looper.getMainLooper()
            // After a short delay, go back to the cart and refresh the session
            DisposableEffect(state) {
            val handler = Handler(mainLooper)
            // When it runs, it resets state and pops back to the Submit entry, keeping that entry.
            // It then fetches a token and requests a cart reload through the shared state.
            val returnToCart = Runnable {
                viewModel.resetState()
                navController.popUpTo { it == Confirm.Submit }
                viewModel.getToken()
                SharedState._cartState.value = SyncState.Submit
            }
            handler.postDelayed(returnToCart, 3000L)
            onDispose { handler.removeCallbacks(returnToCart) }
            }
            // The dialog's confirm action does nothing, so leaving this state depends on the
            // delayed runnable above.
            showConfirmDialog(
                StringVault.decryptSafe("122903"),
                {},
                "Regresa al carrito para continuar con tu compra",
                AlertType.warning,
                "",
                false
            ) {}
        }

        is SyncState.MaxQuantityReached -> {
            // Confirming resets state and reloads the cart, so the screen shows the quantity the
            // server accepted.
            showConfirmDialog(
                StringVault.decryptSafe("122904"),
                { viewModel.resetState(); viewModel.getCarId() },
                "Alcanzaste la cantidad m\u00e1xima permitida para este producto.",
                AlertType.warning
            ) {}
        }

        SyncState.ShowProductDetail -> {
            // Reads the destination of the top back-stack entry. If product detail is already on
            // top, it is popped and pushed again, so the screen shows a fresh entry instead of
            // stacking two. Otherwise it is pushed. Either way state is reset afterwards.
            val destination = navController.backstack.entries[navController.backstack.entries.size - 1].destination
            val productDetail = Confirm.Clear
            if (destination != productDetail) {
                navController.navigate(productDetail)
                viewModel.resetState()
            } else {
                navController.pop()
                navController.navigate(productDetail)
                viewModel.resetState()
            }
        }

        SyncState.ProductAddedFromDetail -> {
            // The dialog only shows while isMessageAddProduct is true. Dismissing it pops the
            // detail screen and requests a cart reload. The flag is not cleared here.
            if (viewModel.isMessageAddProduct.value) {
                successMessageDialog {
                    navController.pop()
                    SharedState._cartState.value = SyncState.Submit
                }
            }
        }

        SyncState.ProductAdded -> {
            // Dismissing clears isMessageAddProduct before resetting, so a later composition in
            // the same state skips the dialog.
            if (viewModel.isMessageAddProduct.value) {
                successMessageDialog {
                    viewModel.isMessageAddProduct.value = false
                    viewModel.resetState()
                }
            }
        }

        else -> {
        }
    }
}
