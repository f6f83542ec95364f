/*
 * Shows an onboarding welcome screen where the user must tick a checkbox to accept terms before
 * continuing, and reacts to the view model's pre-registration state. WelcomeContent reads
 * viewModel.preRegisterState and hands it to StateContent. StateContent runs side effects for that
 * state: it logs, sets the loading flag, navigates on CodeSent, shows an error dialog and calls
 * resetStates. After that it always renders TermsDialog. The showLoadingDialog flag is created
 * once in WelcomeContent and shared: StateContent writes it and TermsDialog reads it. Pressing
 * continue calls viewModel.acceptTerms(), and StateContent then acts on whatever value
 * preRegisterState holds next.
 */
package onboarding.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.PlainSurface
import app.ui.ShowDialog
import app.ui.SmallestRoundedSurface
import app.ui.styledText
import app.util.AppLog
import app.util.AppUtils
import app.util.StringResources
import com.TotalPlay.totalplay.R
import mx.com.lanlevo.core4.app.HTML5ViewerActivity
import mx.com.lanlevo.core4.onboarding.states.PreRegisterServiceState
import mx.com.lanlevo.volley.VolleyUtils
import onboarding2.OnBoardingViewModel

@Composable
fun WelcomeContent(
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel,
) {
    // Remembered here so the flag survives recompositions of StateContent and TermsDialog. Both
    // receive the same MutableState instance, so a write in one is seen by the other.
    val showLoadingDialog = remember { mutableStateOf(false) }
    // Reading the State through the delegate during composition subscribes WelcomeContent, so each
    // new state value recomposes it and re-runs the branch chain in StateContent.
    val state by viewModel.preRegisterState

    // The onNextClick passed down is wrapped so viewModel.resetStates() always runs before the
    // caller's navigation callback.
    StateContent(
        state,
        showLoadingDialog,
        onNextClick = {
            viewModel.resetStates()
            onNextClick()
        },
        onCloseClick = onCloseClick,
        viewModel,
    )
}


/**
 * Full-screen terms view. Its local accepted flag decides the terms label, whether the link cards
 * are composed and whether the continue button is enabled.
 */
@Composable
fun TermsDialog(
    onCloseClick: (PreRegisterServiceState) -> Unit,
    showLoadingDialog: MutableState<Boolean>,
    viewModel: OnBoardingViewModel,
) {
    PlainSurface(
        Modifier.fillMaxSize(),
        AppColors.tertiaryColor(MaterialTheme.colors),
        elevation = 0.dp,
    ) {
        val context = LocalContext.current
        // Kept only in this composable, not in the view model. If TermsDialog leaves composition,
        // the checkbox starts unticked again.
        val accepted = remember {
            mutableStateOf(false)
        }

        // All three text styles take their colour from AppColors.errorColor, like the icons and
        // close button below.
        val welcome1Style = AppTheme2.medium24Left.copy(color = AppColors.errorColor(MaterialTheme.colors))
        val welcome2Style = AppTheme2.medium16Left.copy(color = AppColors.errorColor(MaterialTheme.colors))
        val termsStyle = AppTheme2.bold14Left.copy(color = AppColors.errorColor(MaterialTheme.colors))

        // Styled slots, built here and rendered inside the scrollable column below
        val welcome1Content = micro.Content(
            welcome1Style,
            1f
        ) {
            // The title string is formatted with viewModel.opportunityName as its argument.
            Text(
                text = stringResource(
                    R.string.welcome_screen__title,
                    viewModel.opportunityName
                ), modifier = Modifier.padding(32.dp)
            )
        }!!

        val welcome2Content = micro.Content(
            welcome2Style,
            1f
        ) {
            WelcomeSlots.description()
        }!!

        val termsContent = micro.Content(
            termsStyle,
            1f
        ) {
            // The label is chosen from accepted.value: the accepted string once the box is ticked,
            // the plain terms string otherwise.
            Text(
                text = if (accepted.value) stringResource(R.string.welcome_screen__terms_accepted)
                else stringResource(R.string.welcome_screen__terms),
                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
            )
        }!!

        Column(Modifier.fillMaxSize()) {
            Icon(
                painterResource(R.drawable.btn_cerrar),
                "",
                Modifier
                    .padding(16.dp)
                    .align(Alignment.End)
                    .clickable {
                        // The close icon always reports Idle to the caller, whatever state the
                        // screen is currently in.
                        onCloseClick(PreRegisterServiceState.Idle)
                    },
                tint = AppColors.errorColor(MaterialTheme.colors)
            )

            // Only this inner column scrolls. The close icon above it stays fixed at the top while
            // long terms content scrolls.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Image(
                    painterResource(R.drawable.total),
                    "",
                    Modifier.padding(start = 32.dp, bottom = 16.dp)
                )

                Icon(
                    ImageVector.vectorResource(R.drawable.ic_smiley_thrilled),
                    "",
                    Modifier.padding(start = 32.dp),
                    tint = AppColors.errorColor(MaterialTheme.colors)
                )

                welcome1Content()

                welcome2Content()

                SmallestRoundedSurface(
                    Modifier
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp,
                        )
                        .fillMaxWidth(),
                    AppColors.tertiaryColor(MaterialTheme.colors),
                    border = BorderStroke(
                        1.dp, AppColors.surfaceColor(MaterialTheme.colors)
                    )
                ) {
                    Column {
                        Row(
                            Modifier.padding(8.dp),
                            Arrangement.Start,
                            Alignment.CenterVertically
                        ) {
                            // The checkbox writes straight into accepted. That write recomposes
                            // this function, which reveals the link cards and enables the continue
                            // button.
                            Checkbox(
                                accepted.value,
                                { accepted.value = it },
                                enabled = true,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = AppColors.mutedColor()
                                )
                            )
                            termsContent()
                        }


                        // The three link cards are composed only while the box is ticked.
                        // Unticking it removes them again.
                        if (accepted.value) {
                            /**Términos y condiciones**/
                            SmallestRoundedSurface(
                                Modifier
                                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                    .fillMaxWidth(),
                                elevation = 2.dp,
                            ) {
                                Row(
                                    Modifier
                                        .padding(8.dp)
                                        .sizeIn(minHeight = 52.dp)
                                        .clickable {
                                            // The terms link opens inside the app's
                                            // HTML5ViewerActivity, using the activity that
                                            // micro.findActivity resolves from the composition
                                            // context.
                                            HTML5ViewerActivity.start(
                                                micro.findActivity(context),
                                                Uri.parse(
                                                    StringResources.getString(
                                                        R.string.terms_conditions_url
                                                    )
                                                )
                                            )
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    styledText(
                                        Modifier
                                            .padding(start = 12.dp)
                                            .weight(1f)
                                            .align(Alignment.CenterVertically),
                                        AppTheme2.medium14Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                                        maxLines = 2,
                                        minLines = 1,
                                        text = stringResource(R.string.welcome_screen__terms_1)
                                    )

                                    styledText(
                                        Modifier.padding(start = 12.dp, end = 12.dp),
                                        AppTheme2.semiBold14RightTinted, maxLines = 2, minLines = 1,
                                        text = stringResource(R.string.welcome_screen__terms_see)
                                    )
                                }

                            }

                            // The middle card's content comes entirely from WelcomeSlots.terms,
                            // which receives this surface's content receiver.
                            SmallestRoundedSurface(
                                Modifier
                                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                    .fillMaxWidth(),
                                elevation = 2.dp
                            ) {
                                WelcomeSlots.terms(this)
                            }



                            SmallestRoundedSurface(
                                Modifier
                                    .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                    .fillMaxWidth(),
                                elevation = 2.dp,
                            ) {
                                Row(
                                    Modifier
                                        .padding(8.dp)
                                        .sizeIn(minHeight = 52.dp)
                                        .clickable {
                                            // Unlike the terms link, the privacy link fires a
                                            // generic ACTION_VIEW intent, so Android picks
                                            // whichever installed app handles the URI.
                                            // startActivity throws ActivityNotFoundException when
                                            // no app can handle it.
                                            val browserIntent = Intent(
                                                "android.intent.action.VIEW",
                                                Uri.parse(
                                                    StringResources.getString(
                                                        R.string.privacy_url
                                                    )
                                                )
                                            )
                                            context.startActivity(browserIntent)
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    styledText(
                                        Modifier
                                            .padding(start = 12.dp)
                                            .weight(1f)
                                            .align(Alignment.CenterVertically),
                                        AppTheme2.medium14Left.copy(color = AppColors.errorColor(MaterialTheme.colors)),
                                        maxLines = 2,
                                        minLines = 1,
                                        text = stringResource(R.string.welcome_screen__terms_3)
                                    )

                                    styledText(
                                        Modifier.padding(start = 12.dp, end = 12.dp),
                                        AppTheme2.semiBold14RightTinted, maxLines = 2, minLines = 1,
                                        text = stringResource(R.string.welcome_screen__terms_see)
                                    )
                                }

                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.weight(1f))
                // The button only calls acceptTerms(). Moving on happens elsewhere: StateContent
                // calls onNextClick once preRegisterState becomes CodeSent. The button stays
                // disabled, at half-alpha background, until accepted is true.
                Button(
                    onClick = {
                        viewModel.acceptTerms()
                    },
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(32.dp),
                    enabled = accepted.value,
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppColors.mutedColor(),
                        disabledBackgroundColor = AppColors.mutedColor().copy(alpha = .5f),
                    ),
                    content = WelcomeSlots.continueButton
                )
            }
        }

        // The dialog's visibility follows showLoadingDialog: StateContent sets it to true on
        // Loading and false on Idle.
        ShowDialog(showLoadingDialog.value)
    }
}


/**
 * Maps the current state to side effects first and then always composes TermsDialog. Loading and
 * error dialogs therefore appear over the terms screen rather than replacing it.
 */
@Composable
fun StateContent(
    state: PreRegisterServiceState,
    showLoadingDialog: MutableState<Boolean>,
    onNextClick: () -> Unit,
    onCloseClick: (PreRegisterServiceState) -> Unit,
    viewModel: OnBoardingViewModel,
) {

    // This chain runs during composition, so it runs again on every recomposition of
    // StateContent. The CodeSent and Error actions run in effects keyed on the state, once per value.
    // Only Idle and Loading change showLoadingDialog. Error and Data leave it at whatever value it
    // last had.
    if (state == PreRegisterServiceState.Idle) {
        AppLog.logWarning(
            "state",
            "AcceptTermsServiceState.Idle"
        )
        // Writing the shared flag during composition is what hides the loading dialog that
        // TermsDialog shows.
        showLoadingDialog.value = false
    } else if (state == PreRegisterServiceState.CodeSent) {
        AppLog.logWarning(
            "state",
            "AcceptTermsServiceState.CodeSent"
        )
        // Keyed on state, so navigation fires once when CodeSent arrives, not on every
        // recomposition. onNextClick here is WelcomeContent's wrapper, which calls resetStates
        // before navigating.
        LaunchedEffect(state) {
            onNextClick()
        }
    } else if (state == PreRegisterServiceState.Loading) {
        AppLog.logWarning("state", "AcceptTermsServiceState.Loading")
        showLoadingDialog.value = true
    } else if (state is PreRegisterServiceState.Error) {
        AppLog.logWarning("state", "AcceptTermsServiceState.Error")
        val error = state.error
        // The title, the message and the activity are resolved here in composition because
        // stringResource and LocalContext.current can only be read from composable code. The
        // LaunchedEffect coroutine below cannot read them.
        val title = stringResource(R.string.we_sorry)
        // The user-facing message is derived from the error carried by the Error state.
        val message = VolleyUtils.getErrorMessage(error)

        val activity = micro.findActivity(LocalContext.current)
        // Keyed on the Error value, so the dialog is shown once per distinct error rather than on
        // each recomposition.
        LaunchedEffect(state) {
            // resetStates is called before the dialog is shown, inside the same effect run.
            viewModel.resetStates()
            AppUtils.showDialog(
                activity, title, message, "error", null
            )
        }
    } else if (state is PreRegisterServiceState.Data) {
        AppLog.logWarning("state", "AcceptTermsServiceState.Data")
        // Unlike the Error branch, this call is made directly in composition. It runs again on
        // every recomposition while the state stays Data.
        viewModel.resetStates()
    } else {
        AppLog.logWarning(
            "state",
            "AcceptTermsServiceState ELSE"
        )
        // Any state not matched above is treated like Data: it is logged and resetStates is called
        // during composition.
        viewModel.resetStates()
    }

    // Composed for every state, after the side effects above, with the same shared loading flag.
    TermsDialog(
        onCloseClick,
        showLoadingDialog,
        viewModel,
    )
}
