/*
 * Draws a full-screen confirmation panel: a check image, a heading, the service date and
 * ordenServicio values read from the view model, a disclaimer, a share row and a closing button.
 * Data flows one way. Text comes from string resources and from OnBoardingViewModel properties
 * read during composition, and user actions leave only through the two callbacks. The share row
 * calls onShareClickUnit with no arguments. The button always reports
 * PreRegisterServiceState.PreRegisterCompleted through onCloseClick, so the caller decides where
 * to go next.
 */
package onboarding.ui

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
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import onboarding2.OnBoardingViewModel

/**
 * Both callbacks are invoked only from click handlers, never during composition, so callers may
 * navigate or change state inside them.
 */
@Composable
fun ReadyScreen(
    onShareClickUnit: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel,
) {
    // The background color is looked up from the current MaterialTheme colors on each composition,
    // so a theme change recolors the whole panel.
    BgShapeRx0(
        modifier = Modifier.fillMaxSize(),
        color =  AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp
    ) {
        // Children stack from the top, and the weighted Spacer near the end takes whatever height
        // is left, which pushes the button to the bottom edge.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 32dp padding applies on all four sides, so the image is inset from both the top
            // and the left edge.
            Image(
                painter = painterResource(id = R.drawable.ic_onboarding_ready_check),
                contentDescription = "",
                modifier = Modifier.padding(32.dp)
            )

            // The heading may wrap to three lines, while the label and value rows below are
            // clipped to a single line.
            styledText(
                text = stringResource(id = R.string.ready_screen__ready),
                style = AppTheme2.bold24Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp,
                        bottom = 24.dp
                    )
                    .fillMaxWidth(),
                maxLines = 3,
                minLines = 1
            )

            // The label and the value row that follows share the same horizontal insets and have
            // no vertical padding between them, so they read as one pair.
            styledText(
                text = stringResource(id = R.string.ready_screen__date_time),
                style = AppTheme2.medium14Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth(),
                maxLines = 1,
                minLines = 1
            )

            // Reads serviceDateText directly from the view model, and the text is shown exactly as
            // the view model formats it.
            styledText(
                text = viewModel.serviceDateText,
                style = AppTheme2.bold14Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth(),
                maxLines = 1,
                minLines = 1
            )

            // The 24dp top padding separates this label and value pair from the date pair above.
            styledText(
                text = stringResource(id = R.string.ready_screen__invoice),
                style = AppTheme2.medium14Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 24.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth(),
                maxLines = 1,
                minLines = 1
            )

            // Shows ordenServicio from scheduleConfirmation as is, limited to one line.
            styledText(
                text = viewModel.scheduleConfirmation.ordenServicio,
                style = AppTheme2.bold14Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        end = 32.dp
                    )
                    .fillMaxWidth(),
                maxLines = 1,
                minLines = 1
            )

            // Allows up to ten lines for longer text, and the 32dp bottom padding spaces it from
            // the divider.
            styledText(
                text = stringResource(id = R.string.ready_screen__disclaimer),
                style = AppTheme2.medium14Left.copy(
                    color =  AppColors.errorColor(MaterialTheme.colors)
                ),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 24.dp,
                        end = 32.dp,
                        bottom = 32.dp
                    )
                    .fillMaxWidth(),
                maxLines = 10,
                minLines = 1
            )

            // Has no horizontal padding, so it spans the full width, unlike the inset text above
            // it.
            Divider(
                color =  AppColors.surfaceColor(MaterialTheme.colors),
                thickness = 1.dp
            )

            // The clickable modifier comes after the padding, so the touch and ripple area
            // excludes the 32dp side insets and the 14dp top inset.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 32.dp,
                        top = 14.dp,
                        end = 32.dp
                    )
                    .clickable(onClick = { onShareClickUnit() }),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The description is null because the text next to it already labels the action.
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null,
                    tint = AppColors.mutedColor
                )

                // Filling the remaining width makes the whole row to the right of the icon part of
                // the touch target.
                styledText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 14.dp
                        ),
                    style = AppTheme2.medium16Left.copy(
                        color =  AppColors.errorColor(MaterialTheme.colors)
                    ),
                    text = stringResource(id = R.string.share),
                    maxLines = 1,
                    minLines = 1,
                )
            }


            // Inside a Column, weight(1f) takes the height left after the other children are
            // measured, so the button always sits below all the other content.
            Spacer(modifier = Modifier.weight(1f))

            // Aligned to the end, the button sits at the right edge with 32dp padding around it,
            // and its inner content comes from ContinueButtonWithArrowCopy.content.
            Button(
                onClick = { onCloseClick(PreRegisterServiceState.PreRegisterCompleted) },
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(
                        32.dp
                    ),
                shape = RoundedCornerShape(size = 32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.mutedColor,
                    disabledBackgroundColor = AppColors.mutedColor.copy(alpha = 0.5f)
                ),
                enabled = true,
                content = ContinueButtonWithArrowCopy.content,
            )
        }
    }
}
