/*
 * Renders an account-selection screen inside a modal bottom sheet layout that switches between two
 * sheet states, plus the card drawn for one account. showOpportunitySheet keeps the two sheet
 * states, a coroutine scope, the isTerms flag and the selected account in remembered state. It
 * hands all of them to the two sheet-content composables, so those composables and
 * onAccountSelected read and change the same state. The isTerms flag picks which sheet state
 * drives the layout, and onAccountSelected raises it before launching show() on the terms sheet.
 * OpportunityTab draws one entry of the list by index, and each of its text rows reports that
 * entry's cuenta_brm when clicked.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import kotlinx.coroutines.launch

import mx.melberio.response.model.AccountOpportunityPair
import mx.melberio.response.model.FormField
import mx.vellarel.le27fa135.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.mobile.cardpay.ui.theme.bg0
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_16_L
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

import org.apache.commons.lang3.text.WordUtils

/**
 * Holds the state for both sheets and for the chosen account. showLoadingDialog, nameState, doctos
 * and onCloseClick are only passed through to the content composables; onSelectOpportunity is
 * passed through and is also called by onAccountSelected.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showOpportunitySheet(
    showLoadingDialog: Boolean,
    opportunities: List<AccountOpportunityPair>,
    nameState: String,
    doctos: List<FormField>,
    onSelectOpportunity: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    // State for the account-list sheet: its confirmValueChange rejects HalfExpanded, so only
    // Hidden and Expanded are accepted as targets.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // State for the terms sheet: its confirmValueChange rejects Hidden, so changes that would hide
    // it are not confirmed. Its starting Hidden value comes from initialValue and does not pass
    // through this check.
    val modalSheetStateforTerms = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.Hidden }
    )
    // One scope is shared with both content composables for sheet calls; it is cancelled when this
    // composable leaves the composition.
    val scope = rememberCoroutineScope()
    // False selects the list sheet state and true selects the terms sheet state. It starts false,
    // onAccountSelected sets it, and it is handed as a MutableState to both content composables.
    val isTerms = remember { mutableStateOf(false) }
    surfaceSquare(
        Modifier
            .fillMaxSize(),
        MaterialTheme.colors.bg2,
        elevation = 0.dp
    ) {
        // Despite its name this holds an account string compared against cuenta_brm, not an index.
        // It starts from a StringVault value and onAccountSelected overwrites it.
        val selectedTabIndex = remember { mutableStateOf(StringVault.getString("118060")) }
        // This is re-evaluated on each recomposition of this block, so flipping isTerms swaps the
        // state object that ModalBottomSheetLayout shows and animates.
        val activeModalSheetState = if (isTerms.value) {
            modalSheetStateforTerms
        } else {
            modalSheetState
        }

        // Keeps the chosen account and opens the terms sheet for it
        val onAccountSelected: (String) -> Unit = { account ->
            selectedTabIndex.value = account
            if (opportunities.any { it.cuenta.cuenta_brm == account }) {
                onSelectOpportunity(account)
            }
            isTerms.value = true
            scope.launch { modalSheetStateforTerms.show() }
        }

        // Both content blocks receive the same isTerms flag, selection, scope and sheet states, so
        // a change made through one is seen by the other and by this layout.
        ModalBottomSheetLayout(
            sheetContent = {
                OpportunitySheetContent(
                    isTerms,
                    opportunities,
                    selectedTabIndex,
                    doctos,
                    scope,
                    modalSheetState,
                    modalSheetStateforTerms,
                    onSelectOpportunity
                )
            },
            sheetState = activeModalSheetState,
            sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        ) {
            // This is the content behind the sheet. It gets onAccountSelected, which also opens
            // the terms sheet, as well as the bare onSelectOpportunity callback.
            AccountSelectionSheetContent(
                showLoadingDialog,
                nameState,
                opportunities,
                onCloseClick,
                selectedTabIndex,
                onAccountSelected,
                onSelectOpportunity,
                scope,
                isTerms,
                modalSheetStateforTerms,
                modalSheetState
            )
        }
    }
}

/**
 * Card for one account. When selected is true it uses the bold styles and a 2 dp HighLight01
 * border. Otherwise it uses the medium styles and has no border.
 */
@Composable
fun OpportunityTab(
    elevation: Dp,
    index: Int,
    selected: Boolean,
    onClick: (String) -> Unit,
    opportunities: List<AccountOpportunityPair>
) {
    // index must be within 0 until opportunities.size; otherwise this throws
    // IndexOutOfBoundsException before anything is drawn.
    val opportunity = opportunities[index]
    largeRoundedSurface(
        Modifier.fillMaxWidth(),
        MaterialTheme.colors.bg0,
        border = if (selected) BorderStroke(2.dp, HighLight01) else null,
        elevation = elevation
    ) {
        val titleStyle = if (selected) Bold_14_L else Medium_14_L
        val headline = if (selected) Bold_16_L else Medium_16_L
        val chooseAccountText = stringResource(R.string.new_login_acconunt)
        val homeText = stringResource(R.string.new_login__home)
        Column(
            Modifier
                .fillMaxSize(),
            Arrangement.Top,
            Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icons have no click handler. Only the four TitleText rows call onClick, each
                // one with this card's raw cuenta_brm.
                Image(
                    painter = painterResource(R.drawable.ic_core5_home),
                    contentDescription = StringVault.getString("118088"),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(24.dp)
                        .width(24.dp)
                )
                Column(
                    Modifier
                        .fillMaxSize(),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                onClick(opportunity.cuenta.cuenta_brm)
                            }
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp),
                        titleStyle.copy(
                            color = MaterialTheme.colors.tpSecondary
                        ),
                        maxLines = 1,
                        lines = 1,
                        text = homeText
                    )
                    // capitalizeFully lowercases the text and then capitalizes the first letter of
                    // each whitespace-separated word, so "AV REFORMA 123" becomes "Av Reforma 123"
                    // before it goes to truncateToTenChars.
                    val addressCapitalized =
                        WordUtils.capitalizeFully(opportunity.cuenta.direccion)
                    val address = PayUiUtils.truncateToTenChars(addressCapitalized)
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                onClick(opportunity.cuenta.cuenta_brm)
                            }
                            .fillMaxWidth()
                            .padding(8.dp),
                        headline.copy(
                            color = MaterialTheme.colors.tpPrimary
                        ),
                        maxLines = 2,
                        lines = 2,
                        text = address
                    )
                }

            }
            // The second row repeats the layout of the home row: the account label sits above the
            // account value.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_icon_pin),
                    contentDescription = StringVault.getString("118090"),
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(24.dp)
                        .width(24.dp),
                    tint = MaterialTheme.colors.tpPrimary
                )
                Column(
                    Modifier
                        .fillMaxSize(),
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                onClick(opportunity.cuenta.cuenta_brm)
                            }
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp),
                        titleStyle.copy(
                            color = MaterialTheme.colors.tpSecondary
                        ),
                        maxLines = 1,
                        lines = 1,
                        text = chooseAccountText
                    )
                    // Capitalizing leaves digits unchanged, so an all-digit account such as
                    // "0012345" shows as is, while "ABC12" shows as "Abc12". The click handlers
                    // still pass the unmodified cuenta_brm.
                    val account =
                        WordUtils.capitalizeFully(opportunity.cuenta.cuenta_brm)
                    TitleText(
                        Modifier
                            .fillMaxWidth()
                            .clickable {
                                onClick(opportunity.cuenta.cuenta_brm)
                            }
                            .fillMaxWidth()
                            .padding(8.dp),
                        headline.copy(
                            color = MaterialTheme.colors.tpPrimary
                        ),
                        maxLines = 2,
                        lines = 2,
                        text = account
                    )
                }
            }
        }
    }
}

/** One account card (OpportunityTab) under the argument names of the opportunity list. */
@Composable
fun OpportunityItem(
    elevation: Dp,
    index: Int,
    isSelected: Boolean,
    onItemClick: (String) -> Unit,
    opportunities: List<AccountOpportunityPair>
) = OpportunityTab(elevation, index, isSelected, onItemClick, opportunities)
