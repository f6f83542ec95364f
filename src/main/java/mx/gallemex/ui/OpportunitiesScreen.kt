/*
 * Shows a pre-registration step that lists the opportunities held in PreRegisterViewModel and
 * reacts to the view model's termsState. ScreenContent reads termsState on each recomposition,
 * sets a loading flag, starts navigation or an error dialog, and then hands off to LoadingOverlay
 * for the visible layout. LoadingOverlay keeps the selected card index as local state and passes
 * the chosen opportunity to the view model on tap. Its continue button is enabled only once a card
 * is selected. OpportunityCard builds a multi-line address from one opportunity and draws itself
 * bold with a border when selected.
 */
package mx.gallemex.ui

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import com.android.volley.VolleyError

import mx.braretro.mobile.cardpay.PayUiUtils
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.quanenix.app.common.ui.listitem.largeRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.NetworkUtils
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel

import org.apache.commons.lang3.text.WordUtils

/**
 * Maps each FetchState to side effects: it logs, flips the loading flag, may auto-request data,
 * navigates, or resets to idle. It always finishes by composing LoadingOverlay, so the same layout
 * stays visible in every state.
 */
@Composable
fun ScreenContent(
    onNextClick: () -> Unit,
    onCloseClick: (state: FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // Reading value here subscribes this composable to termsState, so every state change in the
    // view model recomposes it and reruns the when block.
    val termsState = viewModel.termsState.value
    // Plain remember, so the loading flag starts false again after the activity is recreated.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // Saved across recreation and starting true, so the automatic single-opportunity request below
    // happens once per saved state and not on every Cancelled recomposition.
    val isDismissed = rememberSaveable { mutableStateOf(true) }
    val context = LocalContext.current
    // The log tag comes from StringVault and is looked up again on each recomposition.
    val TAG = StringVault.getString("96569")

    when (termsState) {
        // Cancelled is the only branch that clears the loading flag; Refreshing sets it, and the
        // other branches leave it as is.
        FetchState.Cancelled -> {
            AppLogger.v(TAG, StringVault.getString("96570"))
            showLoadingDialog.setFlag(false)
            // After the first pass the saved flag is false, so later Cancelled states only hide
            // the loader.
            if (isDismissed.isDismissed()) {
                isDismissed.setDismissed(false)
                // With exactly one opportunity there is nothing to choose, so its token is sent
                // straight away. With zero or several opportunities no request is made here, and
                // the user must pick a card and press continue.
                if (viewModel.oportunities.size == 1) {
                    val token: String = viewModel.oportunities.get(0).token
                    viewModel.getPreregisterData(token);
                }
            }
        }

        // Sets the flag that LoadingOverlay passes on to LoadingDialog.
        FetchState.Refreshing -> {
            AppLogger.v(TAG, StringVault.getString("96572"))
            showLoadingDialog.setFlag(true);
        }

        is FetchState.Ready -> {
            // Navigation happens as soon as the state is Ready, with no user action, once per
            // Ready value rather than on every recomposition.
            LaunchedEffect(termsState) {
                onNextClick()
            }
        }

        is FetchState.NetworkFailure -> {
            AppLogger.v(TAG, StringVault.getString("96573"))
            // The error must be a VolleyError; any other type throws ClassCastException at this
            // cast.
            val throwable = (termsState as FetchState.NetworkFailure).error as VolleyError
            // The title and message are read during composition, because stringResource can only
            // run there, and are then captured by the effect below.
            val title = stringResource(R.string.we_sorry)
            val messageDesc = VolleyUtils.getErrorMessage(throwable)
            // Moving to idle means the next recomposition takes the else branch, so this failure
            // is handled on a single pass.
            viewModel.setIdleState()
            // Keyed on a constant, this effect starts once when the branch enters composition and
            // shows the dialog on the activity found from the current context.
            LaunchedEffect(true) {
                NetworkUtils.showErrorDialog(
                    PayUiUtils.getActivity(context),
                    title,
                    messageDesc,
                    StringVault.getString("96485"),
                    null
                )
            }
        }

        else -> {
            // Any state not matched above is logged and forced back to idle.
            AppLogger.v(TAG, StringVault.getString("96575"))
            viewModel.setIdleState()
        }
    }
    // The overlay receives the flag as a plain Boolean and is recomposed whenever the flag
    // changes.
    LoadingOverlay(showLoadingDialog.isFlagSet(), onCloseClick, viewModel)
}

/**
 * setFlag and setDismissed make the same write to value, and isFlagSet and isDismissed make the
 * same read; only their names differ.
 */
private fun MutableState<Boolean>.setFlag(flag: Boolean) {
    this.value = flag
}

private fun MutableState<Boolean>.setDismissed(flag: Boolean) {
    this.value = flag
}

private fun MutableState<Boolean>.isFlagSet(): Boolean {
    return this.value
}

private fun MutableState<Boolean>.isDismissed(): Boolean {
    return this.value
}

/**
 * Lays out a close icon, a logo, a title, a description, a scrolling list of opportunity cards and
 * a continue button, with the loading dialog composed last inside the same surface.
 */
@Composable
fun LoadingOverlay(
    showLoadingDialog: Boolean,
    onCloseClick: (state: FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    surfaceSquare(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = AppColors.getBg2(MaterialTheme.colors),
        contentPadding = 0.dp
    ) {
        // -1 means no card is selected. Because this uses plain remember, the selection is lost
        // when the activity is recreated, which disables the button again.
        val mSelectedOpportunityIndex = remember { mutableStateOf(-1) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closing reports Cancelled to the caller instead of changing the view model directly.
            Icon(
                painter = painterResource(id = R.drawable.btn_cerrar),
                contentDescription = StringVault.getString("96515"),
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable { onCloseClick(FetchState.Cancelled) },
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            Icon(
                painter = painterResource(id = R.drawable.core41__home_logo),
                contentDescription = StringVault.getString("96516"),
                modifier = Modifier
                    .padding(start = 32.dp, bottom = 16.dp),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_onboarding_house),
                contentDescription = StringVault.getString("96517"),
                modifier = Modifier
                    .padding(start = 32.dp),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                style = TextStyles.medium_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                minLines = 2,
                maxLines = 2,
                text = stringResource(R.string.opportunities__title)
            )
            // The description is filled with the view model's phoneState after it passes through
            // PayUiUtils.maskAccountNumber.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp),
                style = TextStyles.medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                minLines = 2,
                maxLines = 2,
                text = stringResource(
                    R.string.opportunities__description,
                    PayUiUtils.maskAccountNumber(viewModel.phoneState)
                )
            )
            // weight(1f) gives the list all height the other children leave, which keeps the
            // button below it.
            LazyColumn(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .weight(1f),
                contentPadding = PaddingValues(top = 8.dp, bottom = 8.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The item count and OpportunityCard both read the same oportunities list, so
                // every index passed on is within range. A tap stores the index locally first,
                // which highlights the card and enables the button, and then hands the opportunity
                // object to the view model.
                items(viewModel.oportunities.size) { index ->
                    OpportunityCard(index, mSelectedOpportunityIndex.value == index, { clickIdx ->
                        mSelectedOpportunityIndex.value = clickIdx
                        viewModel.setSelectedOpportunity(viewModel.oportunities[clickIdx])
                    }, viewModel)
                }
            }
            // Calls getPreregisterData with no argument, unlike the single-opportunity path in
            // ScreenContent, which passes a token.
            Button(
                onClick = { viewModel.getPreregisterData() },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                enabled = mSelectedOpportunityIndex.value >= 0,
                shape = RoundedCornerShape(size = 32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.getHighLight01(),
                    disabledBackgroundColor = AppColors.getHighLight01().copy(alpha = 0.5f),
                )
            ) {
                Text(
                    text = stringResource(R.string.continuar),
                )
            }
        }
        // Driven only by the Boolean handed in from ScreenContent.
        LoadingDialog(showLoadingDialog)
    }
}

/**
 * Reads the opportunity at index from the view model, formats its address, and reports taps back
 * through onClick with the same index. The selected flag comes from the caller.
 */
@Composable
fun OpportunityCard(
    index: Int,
    selected: Boolean,
    onClick: (index: Int) -> Unit,
    viewModel: PreRegisterViewModel
) {
    val oportunity = viewModel.oportunities[index]
    // The address has the form calle, separator, numExt, separator, then numInt if present and
    // its own separator, then colonia. After a line break come delegacion, a separator and
    // estado. After another line break come a prefix and codigoPostal. A null numInt drops only
    // that part.
    val srtAddress = StringBuilder()
    srtAddress.append(oportunity.calle)
    srtAddress.append(StringVault.getString("96582"))
    srtAddress.append(oportunity.numExt)
    srtAddress.append(StringVault.getString("96582"))
    oportunity.numInt?.let {
        srtAddress.append(it)
    }
    srtAddress.append(StringVault.getString("96583"))
    srtAddress.append(oportunity.colonia)
        .append('\n')
        .append(oportunity.delegacion)
        .append(StringVault.getString("96584"))
        .append(oportunity.estado)
        .append('\n')
        .append(StringVault.getString("96585"))
        .append(oportunity.codigoPostal)

    // Selection changes only the weight: bold styles when selected, medium styles otherwise, at
    // the same sizes.
    val cardStyle = if (selected) TextStyles.bold_14_L else TextStyles.medium_14_L
    val titleStyle = if (selected) TextStyles.bold_16_L else TextStyles.medium_16_L
    // Unselected cards get no border at all, not a transparent one.
    val cardBorder = if (selected) BorderStroke(
        1.dp,
        AppColors.getHighLight01()
    ) else null

    largeRoundedSurface(
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = AppColors.getBg0(MaterialTheme.colors),
        border = cardBorder,
        contentPadding = 2.dp,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_icon_pin),
                contentDescription = StringVault.getString("96545"),
                modifier = Modifier
                    .padding(start = 12.dp),
                tint = AppColors.getTpPrimary(MaterialTheme.colors)
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the two text rows are clickable, so a tap on the pin icon selects nothing.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index) }
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp),
                    style = cardStyle.copy(color = AppColors.getTpSecondary(MaterialTheme.colors)),
                    minLines = 1,
                    maxLines = 1,
                    text = stringResource(R.string.opportunities__address)
                )
                // capitalizeFully lowercases each whitespace-separated word and then capitalizes
                // its first letter, so "AV REFORMA" becomes "Av Reforma". The result then passes
                // through PayUiUtils.normalizePhone before it is shown.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick(index) }
                        .fillMaxWidth()
                        .padding(8.dp),
                    style = titleStyle.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                    minLines = 2,
                    maxLines = 2,
                    text = PayUiUtils.normalizePhone(WordUtils.capitalizeFully(srtAddress.toString()))
                )
            }
        }
    }
}
