/*
 * Draws the screen for one OfferResult backstack entry and starts the side effects that move the
 * user between entries. The constructor holds shared mutable state: the loading flag, the account,
 * profile-list and profile resources, and the account list. Effect helpers write to these states,
 * and this class reads them back. Data moves from an OpportunityRef entry into tokenState. When
 * that load succeeds, the whole backstack is replaced by a ProfileList entry. Connectivity is read
 * on each recomposition and passed to the click and effect handlers as a plain boolean.
 */
package mx.vellarel.le27fa135.o6925a122.home

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.almenex.app.data.app.model.UserProfile
import mx.talrolor.core.cardpay.home.offer.OfferResult
import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.AccountsBottomSheet
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.ProfilesScreen
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui.show as WifiSearchButton
import dev.olshevski.navigation.reimagined.NavController
import mx.talrolor.core.cardpay.navigation.StableVisibilityScope
import dev.olshevski.navigation.reimagined.replaceAll
import mx.renbetix.app.cardpay.connectivity.ConnectivityState
import mx.vellarel.le27fa135.o6925a122.ui.listitem.showDialogState
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.vellarel.le27fa135.model.ParcelableResource
import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.AppLogger

internal class MainScreenContent(
    private val navController: NavController<OfferResult>,
    private val isLoading: MutableState<Boolean>,
    private val fragment: AccountsFragment,
    private val userAccounts: MutableList<AccountOpportunityPair>,
    private val connection: State<ConnectivityState>,
    private val accountState: MutableState<ParcelableResource<List<AccountOpportunityPair>>>,
    private val tokenState: MutableState<ParcelableResource<List<UserProfile>>>,
    private val profileState: MutableState<Resource<String>>,
) {
    @Composable
    operator fun invoke(scope: StableVisibilityScope<OfferResult>, ctx: OfferResult) {
        // The object cases match by equality and the data cases by type; any other entry draws
        // nothing.
        when (ctx) {
            OfferResult.Skipped -> {
                // Any connectivity state other than Available counts as offline here.
                val isOnline = connection.value == ConnectivityState.Available
                // Keyed on the boolean, so the effect is cancelled and restarted only when
                // connectivity flips between online and offline, not on every recomposition.
                LaunchedEffect(isOnline) {
                    NavPopOnConnected(isOnline, navController)
                }
                WifiSearchButton(StartSettingsAction(fragment))
            }

            OfferResult.Closed -> {
                // Keyed on status alone, so the load effect reruns when the status changes but not
                // when the data changes under the same status.
                LaunchedEffect(accountState.value.status) {
                    AccountLoadEffect(
                        isLoading,
                        userAccounts,
                        navController,
                        accountState,
                        tokenState
                    )
                }
                // The error dialog and the loading dialog read the same accountState and isLoading
                // that the effect above updates.
                surfaceSquare { AccountErrorDialog(fragment, accountState) }
                showDialogState(isLoading)
            }

            OfferResult.NoOffer -> {
                val isOnline = connection.value == ConnectivityState.Available
                val phone = SessionManager.getInstance().userPhone
                // The owner's name fills the format argument of the greeting string.
                val name = stringResource(
                    R.string.new_login_hello_again,
                    fragment.owner().ownerName
                )
                val subtitle = stringResource(R.string.new_login_select_account)
                AccountsBottomSheet(
                    number = phone,
                    welcomeText = name,
                    titleText = subtitle,
                    opportunities = userAccounts,
                    onClick = ConnectionResultHandler(isOnline, navController),
                    doctos = emptyList(),
                    showFooter = false
                )
            }

            is OfferResult.OpportunityRef -> {
                // Logs the opportunity carried by the entry, using a tag and a message prefix
                // looked up from StringVault.
                AppLogger.e(
                    StringVault.decryptSafe("115368"),
                    "${StringVault.decryptSafe("115367")}${ctx.opportunity}"
                )
                surfaceSquare { TokenErrorDialog(fragment, tokenState) }
                showDialogState(isLoading)
                // A constant key makes the update run once per entry into composition; leaving the
                // entry and coming back starts it again.
                LaunchedEffect(true) {
                    UpdateUserEffect(
                        fragment,
                        ctx,
                        isLoading,
                        accountState,
                        tokenState
                    )
                }
                // Once the profiles have loaded, the profile list replaces the whole backstack
                LaunchedEffect(tokenState.value.status) {

                    // Only SUCCESS moves on; when data is null the backstack stays as it is and
                    // this entry remains shown.
                    if (tokenState.value.status == ResourceStatus.SUCCESS) {
                        val profileData = tokenState.value.data

                        // replaceAll drops every earlier entry, so going back cannot return to
                        // this loading entry.
                        profileData?.let { navController.replaceAll(OfferResult.ProfileList(it)) }
                    }
                }
            }

            is OfferResult.ProfileList -> {
                val isOnline = connection.value == ConnectivityState.Available
                // Back presses are consumed here and only logged
                BackHandler {
                    // The tag and message come from StringVault lookups; no navigation happens.
                    AppLogger.e(
                        StringVault.decryptSafe("115355"),
                        StringVault.decryptSafe("115356")
                    )
                }

                // The selection handler gets the current online flag, the same way as the account
                // sheet.
                ProfilesScreen(ctx.profiles, NavSelectionHandler(isOnline, navController))
            }

            is OfferResult.ProposalRef -> {
                // Logs the proposal id with a tag and a prefix taken from StringVault.
                AppLogger.e(
                    StringVault.decryptSafe("115370"),
                    "${StringVault.decryptSafe("115369")}${ctx.proId}"
                )
                surfaceSquare { ProfileErrorDialog(fragment, profileState) }
                showDialogState(isLoading)

                // Starts the profile load once per entry into composition, and shares isLoading
                // and accountState with the other branches.
                LaunchedEffect(true) {
                    ProfileLoader(
                        fragment,
                        ctx,
                        isLoading,
                        accountState,
                        profileState
                    )
                }

                // Reruns on every status change of profileState, including the first composition,
                // so the handler also sees the initial status.
                LaunchedEffect(profileState.value.status) {
                    ProfileResultHandler(fragment, profileState)
                }
            }

            else -> {}
        }
    }
}
