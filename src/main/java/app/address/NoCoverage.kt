/*
 * Shows a full-screen notice that an address has no coverage, with the address text from state in
 * the header. The screen holds no state of its own and hands each user action to the caller
 * through a callback: back, call and checking another address. The same state value drives both
 * the header text and whether the call button is enabled.
 */
package app.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import app.util.trimAfterComma
import com.TotalPlay.totalplay.R
import app.address.PhoneButtonContent.phoneButtonLambda

/**
 * The caller owns the state, so any change to its value recomposes the header text and the enabled
 * flag of the call button together.
 */
@Composable
fun NoCoverageScreen(
    state: MutableState<String>,
    onBackClick: () -> Unit,
    callClick: () -> Unit,
    onValidateOtherClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.tertiaryColor(colors = MaterialTheme.colors))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // The clickable modifier is applied straight to the icon with no padding, so the
                // touch area is only as large as the drawn back icon.
                Icon(
                    painter = painterResource(id = R.drawable.icn_back),
                    contentDescription = "",
                    modifier = Modifier
                        .clickable {
                            onBackClick()
                        },
                    tint = AppColors.errorColor(MaterialTheme.colors)
                )
                // The header shows the result of trimAfterComma on the state value, not the raw
                // string, and maxLines of 1 keeps it to a single line.
                styledText(
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterVertically),
                    style = AppTheme2.getMedium14Center().copy(
                        color = AppColors.backgroundColor(colors = MaterialTheme.colors)
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = trimAfterComma(state.value)
                )
            }
            // Together with the weighted spacer above the button, this splits the leftover height
            // evenly, so the image and messages sit midway between the header and the bottom
            // controls.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.no_coverage__sin_cobertura),
                contentDescription = "",
                modifier = Modifier
                    .padding(32.dp)
                    .align(Alignment.CenterHorizontally)
            )
            styledText(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .fillMaxWidth(),
                style = AppTheme2.getBold20Center().copy(
                    color = AppColors.errorColor(colors = MaterialTheme.colors)
                ),
                maxLines = 3,
                minLines = 1,
                text = stringResource(id = R.string.no_coverage__soon)
            )
            styledText(
                modifier = Modifier
                    .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                    .fillMaxWidth(),
                style = AppTheme2.getMedium16Center().copy(
                    color = AppColors.backgroundColor(colors = MaterialTheme.colors)
                ),
                maxLines = 5,
                minLines = 1,
                text = stringResource(R.string.no_coverage__no_coverage)
            )
            Spacer(modifier = Modifier.weight(1f))
            // The padding comes before the button in the modifier chain, so the 32dp margin around
            // it cannot be tapped. The drawn content comes from the shared phoneButtonLambda.
            Button(modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(32.dp),
                shape = RoundedCornerShape(32.dp),
                colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor,
                    disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                ),
                enabled = (state.value.length > 10),
                onClick = {
                    callClick()
                },
                content = phoneButtonLambda
            )
            // Because clickable comes after the bottom padding in the chain, the 20dp gap below
            // this text is not part of its tap area.
            styledText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .clickable {
                        onValidateOtherClick()
                    },
                style = AppTheme2.getSemiBold16CenterTinted(),
                maxLines = 1,
                minLines = 1,
                text = stringResource(R.string.no_coverage__other_address)
            )
        }
    }
}
