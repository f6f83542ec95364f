/*
 * Builds the content of a bottom sheet that greets the user by name and lists their account
 * opportunities for selection. All inputs arrive through the constructor, and invoke lays them out
 * top to bottom: close icon, logo, house icon, greeting, subtitle, a scrollable opportunity list,
 * an optional proceed button, a divider and a help section, with a loading dialog after the
 * column. The number of opportunities drives the layout, and exactly one switches the subtitle
 * text and spacing and adds the proceed button. The selection state, coroutine scope and both
 * sheet states are passed in and shared with the list, the proceed button and the help link; none
 * are created here.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import kotlinx.coroutines.CoroutineScope

import mx.melberio.response.model.AccountOpportunityPair
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The opt-in is required because the constructor takes ModalBottomSheetState from the experimental
 * Material API. The terms sheet state goes only to the proceed button's action and the other sheet
 * state only to the help link, so swapping the two arguments would open the wrong sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
class AccountSelectionSheetContent(
    private val showLoadingDialog: Boolean,
    private val nameState: String,
    private val opportunities: List<AccountOpportunityPair>,
    private val onCloseClick: () -> Unit,
    private val selectedIndex: MutableState<String>,
    private val onItemClick: (String) -> Unit,
    private val onSelectOpportunity: (String) -> Unit,
    private val scope: CoroutineScope,
    private val isTerms: MutableState<Boolean>,
    private val modalSheetStateforTerms: ModalBottomSheetState,
    private val modalSheetState: ModalBottomSheetState
) {
    /**
     * As a composable invoke operator, a constructed instance is called like a composable
     * function. Every value it draws comes from the fields, so showing a different name, list or
     * loading flag needs a new instance.
     */
    @Composable
    operator fun invoke() {
        // fillMaxSize with a Top arrangement lets the weighted list take whatever height the fixed
        // header and footer leave over.
        Column(
            modifier = Modifier.Companion.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Close Button
            Row(
                modifier = Modifier.Companion
                    .padding(
                        start = 0.dp,
                        top = 15.dp,
                        end = 15.dp,
                        bottom = 20.dp
                    )
                    .align(Alignment.Companion.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.Top
            ) {
                // remember keyed on onCloseClick keeps one CloseAction instance across
                // recompositions and builds a new one only when a different callback is passed, so
                // clickable is not handed a fresh lambda on every pass.
                Image(
                    modifier = Modifier.Companion
                        .clickable(onClick = remember(onCloseClick) { CloseAction(onCloseClick) })
                        .height(24.dp)
                        .width(24.dp),
                    contentDescription = StringVault.decryptSafe("118034"),
                    painter = painterResource(id = com.TotalPlay.totalplay.R.drawable.ic_close_new)
                )
            }
            // Logo
            Image(
                modifier = Modifier.Companion.padding(
                    start = 32.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 16.dp
                ),
                contentDescription = StringVault.decryptSafe("118035"),
                painter = painterResource(id = com.TotalPlay.totalplay.R.drawable.logo_tp)
            )
            // Icon
            Icon(
                modifier = Modifier.Companion
                    .padding(
                    start = 32.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                )
                    .size(40.dp),
                contentDescription = StringVault.decryptSafe("118036"),
                imageVector = ImageVector.vectorResource(id = com.TotalPlay.totalplay.R.drawable.ic_onboarding_house),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            // Title
            TitleText(
                modifier = Modifier.Companion.padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp
                ),
                style = TextStyles.Medium_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxlines = 2,
                minLines = 1,
                text = stringResource(id = com.TotalPlay.totalplay.R.string.new_login__hello_name, nameState)
            )
            // Subtitle
            TitleText(
                modifier = Modifier.Companion.padding(
                    start = 32.dp,
                    top = 12.dp,
                    end = 32.dp,
                    bottom = if (opportunities.size == 1) 24.dp else 8.dp
                ),
                style = TextStyles.Medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxlines = 2,
                minLines = 1,
                text = stringResource(
                    if (opportunities.size == 1) com.TotalPlay.totalplay.R.string.new_login__schedule_opportunity
                    else com.TotalPlay.totalplay.R.string.new_login__choose_opportunity
                )
            )
            // Opportunities List
            LazyColumn(
                modifier = Modifier.Companion
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .weight(1f),
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 8.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = OpportunityListContent(opportunities, selectedIndex, onItemClick)
            )
            // Proceed Button (only for single opportunity)
            if (opportunities.size == 1) {
                // Shown only when the list holds exactly one opportunity. In that case the
                // subtitle uses the schedule string with 24 dp below it. With, say, three
                // opportunities it uses the choose string with 8 dp and no button appears, and an
                // empty list is laid out the same way. The click action is built from the same
                // selection state, callback, scope and terms sheet state that
                // OnAccountSelectedLambda takes.
                Button(
                    modifier = Modifier.Companion
                        .align(Alignment.Companion.End)
                        .padding(
                            end = 32.dp,
                            bottom = 16.dp
                        ),
                    shape = RoundedCornerShape(32.dp),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.getHighLight01(),
                        disabledBackgroundColor = AppColors.getHighLight01().copy(alpha = 0.5f)
                    ),
                    content = LoginComposables.lambda1,
                    onClick = SelectFirstOpportunity(
                        selectedIndex,
                        opportunities,
                        onSelectOpportunity,
                        scope,
                        isTerms,
                        modalSheetStateforTerms
                    )
                )
            }
            // The divider follows the list, or the button when present. Because the list above is
            // weighted, the divider and help section stay at the bottom of the sheet however many
            // opportunities there are, and long lists scroll instead of pushing them off screen.
            Divider(
                color = AppColors.getBg3(MaterialTheme.colors),
                thickness = 1.dp
            )
            // Bottom section
            surfaceSquare(
                modifier = Modifier.Companion.fillMaxWidth().padding(
                    32.dp,
                ),
                color = AppColors.getBg2(MaterialTheme.colors),
                border = null,
                content = { Box { NeedHelpLink(scope, isTerms, modalSheetState) } },
            )
        }
        // Loading Dialog
        LoadingDialog(showLoadingDialog)
    }
}
