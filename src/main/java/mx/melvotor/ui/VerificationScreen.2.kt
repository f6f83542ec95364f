package mx.melvotor.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.dralero.app.common.login.model.TokenType
import mx.dralero.app.common.login.ui.VerificationMethodScreen
import mx.talrolor.core.cardpay.navigation.AccountEffects
import mx.talrolor.core.cardpay.navigation.BackstackHelper
import mx.talrolor.core.cardpay.navigation.NavHostHelper
import mx.dralero.app.common.navigation.NavigationHelper
import mx.dralero.app.common.ui.listitem.showDialogState
import mx.dralero.app.feature.code.ui.VerificationCodeScreen
import mx.melberio.activation.data.auth.state.LoginState
import mx.fenrania.tokenverify.vm.SmsTokenViewModel
import mx.vellarel.le27fa135.util.Resource
import mx.vellarel.le27fa135.permission.BiometricStatus

@Composable
fun VerificationScreen(
    activity: Activity?,
    onClose: (() -> Unit)? = null,
    onSuccess:() -> Unit
) {

    // Without an owner no ViewModel can be obtained, so composition fails here.
    val currentOwner = LocalViewModelStoreOwner.current
        ?: error(StringVault.decryptSafe("95343"))

    // Both destinations use this one instance, since it is scoped to the surrounding owner.
    val viewModel: SmsTokenViewModel = viewModel(currentOwner)


    // Keyed on a constant, so this runs once when the screen enters composition. The token request
    // is forced only when no resend timer is running.
    LaunchedEffect(key1 = true) {
        viewModel.getToken(viewModel.tokenType, !viewModel.isRunning().value)
    }
    val loadingState: State<Boolean> = remember {
        derivedStateOf {
            viewModel.isLoading()
        }
    }


    // Only the list from the first composition reaches the controller, since rememberSaveable runs
    // its block once; it starts the stack at the code-entry screen.
    val backstackList = mutableListOf<LoginState>(LoginState.AnonymousState)
    val navController = rememberSaveable {
        BackstackHelper.createNavController(backstackList)
    }
    AccountEffects.observeNavigation(
        navController = navController,
    )

    NavHostHelper.NavHost(navController) { navBackStackEntry, currentScreen ->
        when (currentScreen) {
            LoginState.AnonymousState -> {
                // Keyed on the error value, so this reruns on each change and calls onSuccess only
                // when it becomes AFIRMATIVE.
                LaunchedEffect(viewModel.codeError.value){
                    if(viewModel.codeError.value == BiometricStatus.AFIRMATIVE){
                        onSuccess()
                    }
                }
                // Resend stops the timer before asking again, so the force flag reflects the
                // stopped timer. The attempt overflow flag turns on from the fifth attempt. Any
                // token type other than MAIL or SMS gets the WhatsApp text.
                VerificationCodeScreen(
                    title = if (viewModel.tokenType == TokenType.MAIL) stringResource(id = R.string.new_login__verify_mail) else stringResource(
                        id = R.string.new_login__verify_cellphone
                    ),

                    description = if (viewModel.tokenType == TokenType.MAIL)
                        stringResource(
                            id = R.string.verification__description_email,
                            PayUiUtils.maskEmailFixed(viewModel.email)
                        )
                    else if (viewModel.tokenType == TokenType.SMS)
                        stringResource(
                            id = R.string.verification__description_phone,
                            PayUiUtils.maskAllButLast2(viewModel.phone)
                        )
                    else
                        stringResource(
                            id = R.string.verification__description_whats,
                            PayUiUtils.maskAllButLast2(viewModel.phone)
                        ),
                    onBack = {
                        activity?.onBackPressed()
                        onClose?.invoke()
                    },
                    showTimer = viewModel.timeRemain.observeAsState(Resource.loading(null)),
                    timerRunning = viewModel.isRunning(),
                    onResendCode = {
                        viewModel.stopTimer()

                        viewModel.setChangeMethodSucces()

                        viewModel.getToken(viewModel.tokenType, !viewModel.isRunning().value)
                    },
                    onAccept = { code ->
                        viewModel.validateToken(code)
                    },
                    codeError = viewModel.codeError,
                    attemptsOverflow = viewModel.tokenCellAttempts.value > 4,
                    showAuthButton = false,
                    authAppClick = remember(navController) {
                        {
                            // remember keeps the same lambda across recompositions while the
                            // controller is unchanged.
                            NavigationHelper.navigate(
                                navController,
                                LoginState.AuthenticatedState
                            )
                        }
                    }
                )
            }

            LoginState.AuthenticatedState -> {
                // A method change pops back to code entry and then requests a token for the new
                // method. The phone here keeps its last three digits, while code entry keeps two.
                VerificationMethodScreen(
                    method = viewModel.tokenType,
                    onBack = remember(navController) {
                        {
                            NavigationHelper.pop(navController)
                        }
                    },
                    currentPhone = remember {
                        mutableStateOf(PayUiUtils.maskAllButLast3(viewModel.phone))
                    },
                    currentEmail = remember {
                        mutableStateOf(viewModel.email)
                    },
                    onMethodChange = { newMethod ->
                        NavigationHelper.pop(navController)

                        viewModel.getToken(newMethod, !viewModel.isRunning().value)

                    }
                )
            }

            else -> {}
        }
    }

    loadingState.showDialogState()
}
