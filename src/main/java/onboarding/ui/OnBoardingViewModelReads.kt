package onboarding.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow
import mx.com.lanlevo.core4.onboarding.model.Opportunity
import mx.com.lanlevo.core4.onboarding.states.OpportunitiesServiceState
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.core4.ralvoza.model.ScheduleServiceConfirmation
import mx.com.lanlevo.core4.ralvoza.model.ServiceDay
import onboarding2.OnBoardingViewModel

/*
 * The view model's values as the onboarding screens read them, by property: each reads the
 * view model's own getter.
 */

val OnBoardingViewModel.phoneNumber: String get() = getPhoneNumber()

val OnBoardingViewModel.opportunities: MutableList<Opportunity> get() = getOpportunities()

val OnBoardingViewModel.preRegisterState: MutableState<PreRegisterServiceState> get() = getPreRegisterState()

val OnBoardingViewModel.serviceDateText: String get() = getServiceDateText()

val OnBoardingViewModel.opportunityName: String get() = getOpportunityName()

val OnBoardingViewModel.serviceDay: ServiceDay get() = getServiceDay()

val OnBoardingViewModel.scheduleConfirmation: ScheduleServiceConfirmation get() = getScheduleConfirmation()

val OnBoardingViewModel.opportunitiesState: StateFlow<OpportunitiesServiceState> get() = getOpportunitiesState()

/** A new SMS code is requested for the pre-register, as getValidationCode requests the first. */
fun OnBoardingViewModel.resendSms() = getValidationCode()
