/*
 * Renders a full-screen confirmation view with a check image, headings, a date/time value and a
 * service-order value read from the view model, a disclaimer, a share row and a close button. Data
 * flows one way: the two view-model values are read while composing, and user actions leave only
 * through the two callbacks, so the screen keeps no state of its own. Children stack from the
 * top-start of a single Column, and a weighted Spacer pushes the close button to the bottom-end
 * corner.
 */
package mx.gallemex.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.surfaceSquare

/**
 * Both callbacks are invoked only from click handlers, never during composition, so the caller
 * decides what sharing and closing do.
 */
@Composable
fun readyScreen(
    onShareClickUnit: () -> Unit,
    onCloseClick: (FetchState) -> Unit,
    viewModel: PreRegisterViewModel
) {
    // The container fills the whole screen with zero elevation, and its background comes from
    // AppColors.getBg2 applied to the current MaterialTheme colors.
    surfaceSquare(
        modifier = Modifier
            .fillMaxSize(),
        containerColor = AppColors.getBg2(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // Top arrangement together with the weighted Spacer below means the content sits at the
        // top and all leftover height goes to the Spacer.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // painterResource is a composable call, so it has to run inside this content lambda
            // rather than outside the UI tree.
            val painter = painterResource(id = R.drawable.ic_onboarding_ready_check)

            Image(
                painter = painter,
                contentDescription = "",
                modifier = Modifier
                    .padding(32.dp)
            )

            // The heading may wrap to three lines, and its 24dp bottom padding separates it from
            // the date block.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp, bottom = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ready_screen__ready),
                style = TextStyles.bold_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 3,
                minLines = 1,
            )
            // The label and value below form a pair: the label uses the medium style and the value
            // the bold style, with no gap between them.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ready_screen__date_time),
                style = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 1,
                minLines = 1,
            )
            // The view model's dateTime is shown as given, limited to one line.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .fillMaxWidth(),
                text = viewModel.dateTime,
                style = TextStyles.bold_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 1,
                minLines = 1,
            )
            // The 24dp top padding starts a new label and value group, following the same
            // medium-then-bold pattern as the date.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ready_screen__invoice),
                style = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 1,
                minLines = 1,
            )
            // ordenServicio is read through scheduleServiceConfirmation at composition time and
            // appears as the value under the invoice label.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .fillMaxWidth(),
                text = viewModel.scheduleServiceConfirmation.ordenServicio,
                style = TextStyles.bold_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 1,
                minLines = 1,
            )
            // The disclaimer may wrap to ten lines, and its 32dp bottom padding is the only space
            // above the divider.
            TitleText(
                modifier = Modifier
                    .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.ready_screen__disclaimer),
                style = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                maxLines = 10,
                minLines = 1,
            )
            Divider(
                color = AppColors.getBg3(MaterialTheme.colors),
                thickness = 1.dp
            )
            // Because clickable comes after padding in the modifier chain, only the content area
            // inside the padding responds to taps; the 32dp side margins and the 14dp top gap do
            // not trigger sharing.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 14.dp, end = 32.dp)
                    .clickable {
                        onShareClickUnit()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null,
                    tint = AppColors.highLight01
                )
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 14.dp),
                    text = stringResource(R.string.share),
                    style = TextStyles.medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                    maxLines = 1,
                    minLines = 1,
                )
            }
            // weight is available because this sits in ColumnScope; the Spacer takes whatever
            // height remains after the other children, which keeps the button at the bottom.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // Closing always passes FetchState.Stopped to the caller, and align(Alignment.End)
            // overrides the Column's Start alignment for this child only.
            Button(
                onClick = {
                    onCloseClick(FetchState.Stopped)
                },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(32.dp),
                enabled = true,
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.highLight01,
                    disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)
                )
            ) {
                // The button shows only a close icon with a null content description.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
    }
}
