/*
 * Shows the onboarding step where the user picks one of the view model's opportunities, each drawn
 * as an address card, and reacts to the view model's pre-register request state.
 * OpportunitiesScreen reads preRegisterState on every recomposition and branches on it: Loading
 * and Idle set a local loading flag, Error shows an alert and resets the states, and Data moves on
 * through onNextClick. ScreenContent draws the header, the card list and the Continue button, and
 * holds the selected index. opportunityItem builds one card from an opportunity looked up by
 * index. Picking a card calls selectOpportunity, and Continue calls reloadPreregisterData; the
 * states that follow come back through the same branching.
 */
package onboarding.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.layout.HomeElements
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.MediumRoundedSurface
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.ui.styledText
import app.util.AppLog
import app.util.AppUtils
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import onboarding2.OnBoardingViewModel
import org.apache.commons.lang3.text.WordUtils

/**
 * Entry composable for the step. It holds no request logic of its own. It reacts to
 * preRegisterState and reports out through onNextClick, while loading is shown through a flag
 * passed down to ScreenContent.
 */
@Composable
fun OpportunitiesScreen(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState?) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // Observe state
    val preRegisterState = viewModel.preRegisterState.value

    // Loading flag observed from state
    val isLoading = remember { mutableStateOf(false) }

    // Current context
    val context = LocalContext.current

    // Whether the automatic pre-register request is still pending; rememberSaveable keeps it across recreation.
    var hasRequested by rememberSaveable { mutableStateOf(true) }

    // Observe state
    when (preRegisterState) {
        // Error state
        is PreRegisterServiceState.Error -> {
            // The log tag text names AcceptTermsServiceState although this branch matches
            // PreRegisterServiceState.Error.
            AppLog.logWarning("state", "AcceptTermsServiceState.Error")
            val error = (preRegisterState as PreRegisterServiceState.Error).error
            val titleGeneric = stringResource(R.string.we_sorry)
            // The title and message are resolved here in the composable body, because
            // stringResource may only be called during composition and not inside the effect
            // below.
            val messageGeneric = VolleyUtils.getErrorMessage(error)
            // The states are reset right after the error is read, so the next recomposition no
            // longer takes this branch.
            viewModel.resetStates()

            // The effect is keyed on a constant, so it runs once when this branch enters
            // composition and not again while the branch stays composed.
            LaunchedEffect(true) {
                val activity = HomeElements.findActivity(context)
                // The alert needs an Activity, so the Compose context is resolved to one through
                // HomeElements.findActivity first.
                AppUtils.showAlert(activity, titleGeneric, messageGeneric, "error", null)
            }
        }
        is PreRegisterServiceState.Data -> {
            // Launched from an effect keyed on the state, so it fires once each time a Data
            // state arrives rather than on every recomposition.
            LaunchedEffect(preRegisterState) {
                onNextClick()
            }
        }
        // Loading state
        PreRegisterServiceState.Loading -> {
            // The log tag text names AcceptTermsServiceState although this branch matches
            // PreRegisterServiceState.Loading.
            AppLog.logWarning("state", "AcceptTermsServiceState.Loading")
            // The flag is written during composition and read below as isLoading.value, which
            // drives ShowDialog in ScreenContent.
            isLoading.value = true
        }
        // Idle state
        PreRegisterServiceState.Idle -> {
            AppLog.logWarning("state", "AcceptTermsServiceState.Idle")
            // Idle clears the flag, so the loading dialog closes once a request settles back to
            // Idle.
            isLoading.value = false

            // Request the data once, automatically, when there is a single opportunity.
            if (hasRequested) {
                // The flag is cleared before the size check. Any opportunity count other than one
                // still uses up the single automatic attempt, and the user must then choose from
                // the list.
                hasRequested = false
                // Only a size of exactly 1 triggers a request. For 0 or 2 or more, this when does
                // nothing.
                when (viewModel.opportunities.size) {
                    1 -> {
                        val token = viewModel.opportunities[0].token
                        // The resulting Loading and Data states arrive through preRegisterState.
                        // Data then runs onNextClick, so a single opportunity skips manual
                        // selection.
                        viewModel.getPreregisterData(token)
                    }
                }
            }
        }
        else -> {
            // Any state not matched above is logged and reset rather than handled.
            AppLog.logWarning("state", "AcceptTermsServiceState ELSE")

            // Reset states
            viewModel.resetStates()
        }
    }

    // Screen content
    ScreenContent(
        isLoading.value,
        onCloseClick,
        viewModel
    )
}

/**
 * Draws the screen for OpportunitiesScreen. The close icon always calls onCloseClick with
 * PreRegisterServiceState.Idle, whatever the current state is.
 */
@Composable
fun ScreenContent(
    isLoading: Boolean,
    onCloseClick: (PreRegisterServiceState?) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // ShowDialog is emitted after the column inside the same surface, and isLoading decides
    // whether it is shown.
    PlainSurface(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.surfaceColor(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // Column
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Icon close
            Icon(
                painter = painterResource(R.drawable.btn_cerrar),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(PreRegisterServiceState.Idle)},
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // Logo
            val dimensionResource = Modifier
                .padding(
                    start = 32.dp,
                    bottom = 16.dp
                )

            // dimensionResource here is a local Modifier holding start and bottom padding, not the
            // Compose resource function.
            Icon(
                painter = painterResource(R.drawable.core41__home_logo),
                contentDescription = "",
                modifier = dimensionResource,
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // House
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_onboarding_house),
                contentDescription = "",
                modifier = Modifier.padding(start = 32.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // Title
            var sourceString = ""

            // sourceString is reused for both the title and the description. Each assignment is
            // made just before its own styledText call, so the two never mix.
            AppTheme2.medium24Left.copy(
                color = AppColors.errorColor(MaterialTheme.colors)
            ).let {
                // The title and description share this 32dp start and end padding with the logo
                // column, and add 12dp on top.
                val modifierValue = Modifier
                    .padding(
                        start = 32.dp,
                        top = 12.dp,
                        end = 32.dp
                    )

                // The title comes straight from resources, with no format arguments.
                sourceString = stringResource(R.string.opportunities__title)

                // Show styled text
                modifierValue
                    .styledText(
                        it,
                        2,
                        1,
                        sourceString
                    )
            }

            // Description
            // Show styled text
            AppTheme2.medium16Left.copy(
                color = AppColors.errorColor(MaterialTheme.colors)
            ).let {
                // Same padding as the title, so the description lines up beneath it.
                val modifierValue = Modifier
                    .padding(
                        start = 32.dp,
                        top = 12.dp,
                        end = 32.dp
                    )

                // The phone number passes through HomeElements.maskAllButLastFour before it is
                // inserted as the string's format argument.
                sourceString = stringResource(R.string.opportunities__description, HomeElements.maskAllButLastFour(viewModel.phoneNumber))

                // Show styled text
                modifierValue
                    .styledText(
                        it,
                        2,
                        1,
                        sourceString
                    )
            }

            // Addresses
            // Selected index
            val selectedIndex = remember { mutableStateOf(-1) }

            // Using weight with fill false lets the list grow only up to the space that is left.
            // It stays short when there are few items, and the Continue button below it is not
            // pushed off screen.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .weight(fill = false, weight = 1f),
                contentPadding = PaddingValues(
                    top = 8.dp,
                    bottom = 8.dp
                ),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One item is made per opportunity. A click stores the index, which both
                // highlights the card and enables Continue, since -1 means nothing is selected. It
                // also passes the matching opportunity to selectOpportunity.
                items(viewModel.opportunities.size) { index ->
                    opportunityItem(
                        index = index,
                        isSelected = selectedIndex.value == index,
                        onClick = { selectedIndex.value = index; viewModel.selectOpportunity(viewModel.opportunities[index]) },
                        viewModel = viewModel
                    )
                }
            }

            // Continue button
            Button(
                onClick = {
                    viewModel.reloadPreregisterData()
                },
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .padding(32.dp),
                shape = RoundedCornerShape(size = 32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor,
                    disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                ),
                enabled = selectedIndex.value >= 0
            ) { continueButton(description = "home.cta.continue") }
        }

        // Show dialog
        ShowDialog(isLoading)
    }
}

/**
 * Draws one opportunity card. index must be a valid position in viewModel.opportunities; the
 * caller guarantees this by iterating over opportunities.size.
 */
@Composable
fun opportunityItem(
    index: Int,
    isSelected: Boolean,
    onClick: (Int) -> Unit,
    viewModel: OnBoardingViewModel
) {
    // The opportunity is looked up again by index rather than passed in, so the card always shows
    // the list's current entry at that position.
    val model = viewModel.opportunities[index]

    // Build address string
    val addrBuilder = StringBuilder()
        .append(model.calle)
        .append(" ")
        .append(model.numExt)
        .append(" ")
        .apply {
            // A line break always follows the exterior and interior numbers, so colonia starts on
            // its own line. For example, with calle "Reforma", numExt "10", numInt "3" the
            // text is "Reforma 10 3\n<colonia>". With numInt null it is "Reforma 10 \n<colonia>".
            model.numInt?.let {
                // numInt is appended only when it is non-null. The spaces around it stay either
                // way.
                this.append(it)
            }
            // This break is added whether or not numInt is present.
            this.append("\n")
        }
        .append(model.colonia).append('\n')
        .append(model.delegacion).append(", ")
        .append(model.estado).append('\n')
        .append("C.P. ").append(model.codigoPostal)

    // Create surface
    MediumRoundedSurface(
        modifier = Modifier.fillMaxWidth(),
        tone = AppColors.primaryColor(MaterialTheme.colors),
        border = if (isSelected) BorderStroke(1.dp, AppColors.mutedColor) else null,
        tonalElevation = 2.dp
    ) {
        // Both vals are assigned exactly once in the if/else below, which is why they can stay val
        // without initializers.
        val mediumStyle: TextStyle
        val boldStyle: TextStyle
        if (isSelected) {
            // A selected card uses bold 14 and 16 styles. An unselected one uses medium 14 and 16,
            // so boldStyle is not bold in that case.
            mediumStyle = AppTheme2.bold14Left
            boldStyle = AppTheme2.bold16Left
        } else {
            mediumStyle = AppTheme2.medium14Left
            boldStyle = AppTheme2.medium16Left
        }

        // As in ScreenContent, this holds first the label and then the address, each set just
        // before it is shown.
        var sourceString = ""

        // Row
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pin
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_icon_pin),
                contentDescription = "",
                modifier = Modifier.padding(start = 12.dp),
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // The label and the address are stacked to the right of the pin icon.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Styled text
                mediumStyle.copy(
                    color = AppColors.backgroundColor(MaterialTheme.colors)
                ).let {
                    // Both text blocks are clickable and call onClick with the same index, so
                    // tapping either line selects the card.
                    val modifierValue = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index)}
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp,
                            top = 8.dp
                        )

                    // A fixed resource label shown above the address.
                    sourceString = stringResource(R.string.opportunities__address)

                    // Show styled text
                    modifierValue
                        .styledText(
                            it,
                            1,
                            1,
                            sourceString
                        )
                }

                // Styled address text
                boldStyle.copy(
                    color = AppColors.errorColor(MaterialTheme.colors)
                ).let {
                    // Same clickable setup as the label, with 8dp padding on every side around the
                    // address text.
                    val modifierValue = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index)}
                        .fillMaxWidth()
                        .padding(
                            8.dp
                        )

                    // The built address goes through WordUtils.capitalizeFully first, and maskAfterPrefix is then
                    // applied to that result before it is shown.
                    sourceString = with(HomeElements) { WordUtils.capitalizeFully(addrBuilder.toString()).maskAfterPrefix() }

                    // Show styled text
                    modifierValue
                        .styledText(
                            it,
                            2,
                            2,
                            sourceString
                        )
                }
            }
        }
    }
}
