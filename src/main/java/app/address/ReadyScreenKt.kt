/*
 * Shows a full-screen confirmation with a check image, a heading, three label and value pairs
 * (address, date and time, service order), a disclaimer, a share row and a close button, stacked
 * top to bottom in one column. Text comes from string resources, and the caller supplies the three
 * values as State objects. The screen keeps no state of its own: taps are passed to the two
 * callbacks, and the caller decides what sharing or closing does.
 */
package app.address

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
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.BgShapeRx0
import app.ui.styledText
import com.TotalPlay.totalplay.R

/**
 * Because the values arrive as State and are read through value during composition, this screen
 * recomposes when the caller changes any of them. The caller does not need to pass new arguments.
 */
@Composable
fun ReadyScreen(
    onShareClickUnit: () -> Unit,
    onCloseClick: () -> Unit,
    address: State<String>,
    dateTime: State<String>,
    serviceOrder: State<String>,
) {
    // The background fills the whole screen and has zero elevation. Each child sets its own
    // horizontal padding, so the column itself has none.
    BgShapeRx0(
        modifier = Modifier.fillMaxSize(),
        color = AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The image has a 32dp margin on every side. It sits at the start edge because the
                // column aligns children to Start.
                Image(
                    painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                    contentDescription = "",
                    modifier = Modifier.padding(32.dp),
                )

                // The heading may take up to 4 lines, while most other texts pass 1. Both maxLines
                // and minLines go to styledText unchanged.
                styledText(
                    modifier = Modifier
                        .padding(start = 32.dp, end = 32.dp, bottom = 24.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold20Left.copy(
                        color = AppColors.errorColor(MaterialTheme.colors),
                    ),
                    maxLines = 4,
                    minLines = 1,
                    text = stringResource(id = R.string.rl_ready_screen__ready),
                )

                // Each field below is a pair: a medium 14 label in backgroundColor, then a bold 14
                // value in errorColor. Only the label carries top padding, 24dp from the second
                // pair on, so the space falls between groups.
                styledText(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(id = R.string.rl_ready_screen__installation),
                )

                // An empty address still takes one line, because minLines is 1 here.
                styledText(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold14Left.copy(
                        color = AppColors.errorColor(MaterialTheme.colors),
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = address.value,
                )

                styledText(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(id = R.string.ready_screen__date_time),
                )

                styledText(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold14Left.copy(
                        color = AppColors.errorColor(MaterialTheme.colors),
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = dateTime.value,
                )

                styledText(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.medium14Left.copy(color = AppColors.backgroundColor(MaterialTheme.colors)),
                    maxLines = 1,
                    minLines = 1,
                    text = stringResource(id = R.string.ready_screen__invoice),
                )

                styledText(
                    modifier = Modifier
                        .padding(horizontal = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.bold14Left.copy(
                        color = AppColors.errorColor(MaterialTheme.colors),
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = serviceOrder.value,
                )

                // The disclaimer may take up to 10 lines. Its 32dp bottom padding separates it
                // from the divider.
                styledText(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 32.dp)
                        .fillMaxWidth(),
                    style = AppTheme2.medium14Left.copy(
                        color = AppColors.errorColor(MaterialTheme.colors),
                    ),
                    maxLines = 10,
                    minLines = 1,
                    text = stringResource(id = R.string.ready_screen__disclaimer),
                )

                // The column has no horizontal padding, so the divider spans the full screen
                // width. The texts above are inset by 32dp.
                Divider(color = AppColors.surfaceColor(MaterialTheme.colors), thickness = 1.dp)

                // The padding comes before clickable in the modifier chain, so the 14dp and 32dp
                // padding areas do not respond to taps. Only the icon and label area does.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 32.dp, top = 14.dp, end = 32.dp)
                        .clickable {
                            // The row only forwards the tap. It holds no state that prevents
                            // repeated calls.
                            onShareClickUnit()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The content description is null because the "share" text next to the icon
                    // labels it.
                    Icon(imageVector = Icons.Default.Share, contentDescription = null, tint = AppColors.mutedColor)
                    styledText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 14.dp),
                        style = AppTheme2.medium16Left.copy(
                            color = AppColors.errorColor(MaterialTheme.colors),
                        ),
                        maxLines = 1,
                        minLines = 1,
                        text = stringResource(id = R.string.share),
                    )
                }

                // Inside this full-height column, the weighted Spacer takes all vertical space
                // left over after the fixed content. That pushes the button to the bottom edge.
                // When the content already fills the height, the Spacer gets no space.
                Spacer(modifier = Modifier.weight(1f))

                // Aligning to CenterHorizontally overrides the column's Start alignment for this
                // child only. Because padding is applied to the button's modifier, it acts as a
                // 32dp outer margin.
                Button(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(32.dp),
                    enabled = true,
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.mutedColor,
                        disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f),
                    ),
                    onClick = {
                        onCloseClick()
                    },
                ) {
                    // The button's content comes from ConfirmationContent.form().
                    ConfirmationContent.form()
                }
            }
        },
    )
}
