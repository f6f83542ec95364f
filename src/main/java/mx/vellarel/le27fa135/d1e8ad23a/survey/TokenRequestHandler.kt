/*
 * Pops the current destination through NavigationHelper, then asks the view model for a token of
 * the given type.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey

import mx.melvotor.ui.UiState
import mx.ixvito.vm.ServiceSchedulingViewModel
import mx.vellarel.le27fa135.util.SmsTimerViewModel
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.listeners.TokenType
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.NavigationHelper
/**
 * Manages the navigation and business logic for token requests.
 */
class TokenRequestHandler(
    private val navController: NavController<UiState>,
    private val viewModel: ServiceSchedulingViewModel,
    private val smsCodeVM: SmsTimerViewModel
) : (TokenType) -> Unit {

    override fun invoke(tokenType: TokenType) {
        NavigationHelper.pop(navController)
        // The second argument is true only while the SMS timer's isRunning value is false.
        viewModel.getToken(tokenType, !smsCodeVM.isRunning.value)
    }
}
