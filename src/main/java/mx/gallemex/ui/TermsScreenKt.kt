/*
 * Builds the pre-registration terms screen and links it to the view model's termsState.
 * TermsScreen keeps a loading-dialog flag and passes the current FetchState to HandleTermsResult.
 * HandleTermsResult does one thing per state: it shows or hides the loader, shows an error dialog,
 * moves on to the next step, or calls setIdleState. It then always draws TermsDialog. In
 * TermsDialog, a checkbox enables the accept button and reveals the terms and privacy links, and
 * the button calls acceptTerms on the view model. The only state shared between the two
 * composables is the showLoadingDialog MutableState: HandleTermsResult writes it and the
 * LoadingDialog at the end of TermsDialog reads it.
 */
package mx.gallemex.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.braretro.mobile.cardpay.PayUiUtils
import mx.vellarel.le27fa135.o6925a122.ui.listitem.LoadingDialog
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.quanenix.app.common.ui.listitem.smallRoundedSurface
import mx.quanenix.app.common.ui.listitem.surfaceSquare
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.vellarel.le27fa135.model.VolleyUtils
import mx.ixvenex.capture.Html5Activity
import mx.vellarel.le27fa135.d1e8ad23a.c5df2a889.state.FetchState
import mx.talrolor.onboarding.features.activity.vm.PreRegisterViewModel
import mx.vellarel.le27fa135.util.AppLogger
import app.util.AppUtils
import mx.vellarel.le27fa135.util.SC

@Composable
fun TermsScreen(onNextClick: () -> Unit, onCloseClick: (FetchState) -> Unit, viewModel: PreRegisterViewModel) {
    // Kept across recompositions and starts false, so the loader stays hidden until a Refreshing
    // state is seen. Only Refreshing and Cancelled write it, so the Idle, NetworkFailure, Ready
    // and other branches leave it at whatever value it had.
    val state = remember {
        mutableStateOf(false)
    }
    // The forward callback is wrapped so that setIdleState runs on the view model before the
    // caller's onNextClick.
    HandleTermsResult(viewModel.termsState.value, state, onNextClick = {
        viewModel.setIdleState()
        onNextClick()
    }, onCloseClick, viewModel)
}

@Composable
fun HandleTermsResult(state: FetchState, showLoadingDialog: MutableState<Boolean>, onNextClick: () -> Unit, onCloseClick: (FetchState) -> Unit, viewModel: PreRegisterViewModel) {
    val tag = StringVault.getString("97009")
    when(state) {
        FetchState.Cancelled -> {
            AppLogger.v(tag,  StringVault.getString("97015"))
            showLoadingDialog.value = false
        }
        FetchState.Idle -> {
            AppLogger.v(tag,  StringVault.getString("97016"))
            // onNextClick runs from an effect keyed on the state, once per Idle value rather
            // than on every composition that sees Idle.
            LaunchedEffect(state) {
                onNextClick()
            }
        }
        FetchState.Refreshing -> {
            AppLogger.v(tag,  StringVault.getString("97017"))
            showLoadingDialog.value = true
        }
        is FetchState.NetworkFailure -> {
            AppLogger.v(tag,  StringVault.getString("97018"))
            // Assumes every NetworkFailure carries a non-null error; a null error makes the
            // double-bang throw during composition.
            val error = (state as FetchState.NetworkFailure).error!!
            // The title, message and activity are read here in composition because stringResource
            // and LocalContext are composable reads and cannot be called inside the LaunchedEffect
            // coroutine below.
            val title = stringResource(R.string.we_sorry)
            val errorMessage = VolleyUtils.getErrorMessage(error)
            val activity = PayUiUtils.getActivity(LocalContext.current)
            // Keyed on the failure value, so one failure shows one dialog and a new failure
            // instance runs it again. setIdleState is called before the dialog opens.
            LaunchedEffect(state) {
                viewModel.setIdleState()
                AppUtils.showErrorDialog(
                    activity,
                    title,
                    errorMessage,
                    StringVault.getString("97020"), null
                )
            }
        }

        is FetchState.Ready -> {
            AppLogger.v(tag,  StringVault.getString("97021"))
            // Unlike the Idle and failure branches, this calls setIdleState directly during
            // composition and not from an effect.
            viewModel.setIdleState()
        }

        else -> {
            AppLogger.v(tag,  StringVault.getString("97022"))
            viewModel.setIdleState()
        }
    }

    // Drawn after the when block whatever the state, so the terms content stays on screen beneath
    // the loader or the error dialog.
    TermsDialog(onCloseClick, showLoadingDialog, viewModel)
}

@Composable
fun TermsDialog(onCloseClick: (FetchState) -> Unit, showLoadingDialog: MutableState<Boolean>, viewModel: PreRegisterViewModel) {
    surfaceSquare(modifier = Modifier.fillMaxSize(), backgroundColor = AppColors.getBg2(MaterialTheme.colors), elevation = 0.dp) {
        val context = LocalContext.current
        // The checkbox state is local to this composable and starts unchecked. It controls the
        // checkbox label, the extra cards and whether the accept button is enabled.
        val isChecked = remember {
            mutableStateOf(false)
        }
        val title = TextStyles.medium_24_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors))
        // applyTextStyle is given a composable block and its result is invoked further down inside
        // the scrolling column. The double-bang throws if it returns null.
        val termsTitle = PayUiUtils.applyTextStyle(title, 1f) {
            Text(text = stringResource(id = R.string.welcome_screen__title, viewModel.nameState),
                modifier = Modifier.padding(32.dp))
        }!!
        val termsCheckBox = TextStyles.medium_16_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors))
        val termsLine = PayUiUtils.applyTextStyle(termsCheckBox, 1f) {
            Text(text = stringResource(id = R.string.welcome_screen__terms_line), Modifier.padding(horizontal = 4.dp))
        }!!
        val termsCheckBox2 = TextStyles.bold_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors))
        val termsStyledText = PayUiUtils.applyTextStyle(termsCheckBox2, 1f) {
            // Reading isChecked here makes the label switch between the accepted and not-accepted
            // strings each time the box is toggled.
            val text = if(isChecked.value) stringResource(id = R.string.welcome_screen__terms_accepted) else stringResource(id = R.string.welcome_screen__terms)
            Text(text = text, Modifier.padding(horizontal = 4.dp))
        }!!

        Column(Modifier.fillMaxSize()) {
            // Sits outside the scrolling column so it stays fixed at the top end. Tapping it
            // reports Cancelled through onCloseClick; the Cancelled branch of HandleTermsResult is
            // what hides the loader.
            Icon(painter = painterResource(id = R.drawable.btn_cerrar), tint = AppColors.getTpPrimary(MaterialTheme.colors),modifier = Modifier
                .padding(16.dp)
                .align(Alignment.End)
                .clickable { onCloseClick(FetchState.Cancelled) }, contentDescription = StringVault.getString("96536"))
            // Everything below the close icon scrolls, so the content can grow when the three
            // cards appear after checking the box.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                Image(
                    painter = painterResource(id = R.drawable.total),
                    contentDescription = StringVault.getString("96537"),
                    modifier = Modifier
                        .padding(start = 32.dp, bottom = 16.dp),
                )
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_smiley_thrilled),
                    contentDescription = StringVault.getString("96538"),
                    tint = AppColors.getTpPrimary(MaterialTheme.colors),
                    modifier = Modifier
                        .padding(32.dp, 0.dp, 0.dp, 0.dp)
                )
                termsTitle()
                termsLine()
                smallRoundedSurface(modifier = Modifier
                    .padding(32.dp, 16.dp, 32.dp)
                    .fillMaxWidth(), backgroundColor = AppColors.getBg2(MaterialTheme.colors), border = BorderStroke(
                    1.dp,
                    AppColors.getBg3(MaterialTheme.colors)
                )) {
                    Column {
                        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                            // Toggling writes the new value straight into isChecked, which
                            // recomposes the label, the cards and the button state together.
                            Checkbox(
                                checked = isChecked.value,
                                onCheckedChange = { isChecked.value = it },
                                enabled = true,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = AppColors.highLight01
                                )
                            )
                            termsStyledText()
                        }
                        // The three cards exist only while the box is checked; unchecking removes
                        // them from composition.
                        if(isChecked.value) {
                            smallRoundedSurface(modifier = Modifier
                                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                .fillMaxWidth(), elevation = 2.dp) {
                                // Resolves the activity from the captured context and opens the
                                // terms URL in Html5Activity inside the app.
                                Row(Modifier.padding(8.dp).sizeIn(minHeight = 52.dp).clickable {
                                    Html5Activity.startActivity(PayUiUtils.getActivity(context),
                                        Uri.parse(SC.getString(R.string.terms_conditions_url))
                                    )
                                }, verticalAlignment = Alignment.CenterVertically) {
                                    TitleText(modifier = Modifier.padding(start = 12.dp).weight(1f).align(Alignment.CenterVertically),
                                        textStyle = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                                        maxLines = 2, minLines = 1,
                                        text = stringResource(id = R.string.welcome_screen__terms_1)
                                    )
                                    TitleText(modifier = Modifier.padding(12.dp, 0.dp, 12.dp),
                                        textStyle = TextStyles.link_14_R,
                                        maxLines = 2, minLines = 1,
                                        text = stringResource(id = R.string.welcome_screen__terms_see)
                                    )
                                }
                            }
                            // This middle card has no click handler; it shows only text and has no
                            // link label.
                            smallRoundedSurface(modifier = Modifier
                                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                .fillMaxWidth(), elevation = 2.dp) {
                                Row(Modifier.padding(8.dp).sizeIn(minHeight = 52.dp), verticalAlignment = Alignment.CenterVertically) {
                                    TitleText(modifier = Modifier.padding(start = 12.dp).weight(1f).align(Alignment.CenterVertically),
                                        textStyle = TextStyles.medium_14_L,
                                        maxLines = 2, minLines = 1,
                                        text = stringResource(id = R.string.welcome_screen__terms_2)
                                    )
                                }
                            }
                            smallRoundedSurface(modifier = Modifier
                                .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
                                .fillMaxWidth(), elevation = 2.dp) {
                                Row(Modifier.padding(8.dp).sizeIn(minHeight = 52.dp).clickable {
                                    // Unlike the terms card, the privacy link is launched as a
                                    // plain Intent with an action taken from StringVault, through
                                    // the captured context.
                                    val uri = Uri.parse(SC.getString(R.string.privacy_url))
                                    val intent = Intent(StringVault.getString("97067"), uri)
                                    context.startActivity(intent)
                                }, verticalAlignment = Alignment.CenterVertically) {
                                    TitleText(modifier = Modifier.padding(start = 12.dp).weight(1f).align(Alignment.CenterVertically),
                                        textStyle = TextStyles.medium_14_L.copy(color = AppColors.getTpPrimary(MaterialTheme.colors)),
                                        maxLines = 2, minLines = 1,
                                        text = stringResource(id = R.string.welcome_screen__terms_3)
                                    )
                                    TitleText(modifier = Modifier.padding(12.dp, 0.dp, 12.dp),
                                        textStyle = TextStyles.link_14_R,
                                        maxLines = 2, minLines = 1,
                                        text = stringResource(id = R.string.welcome_screen__terms_see)
                                    )
                                }
                            }
                        }
                    }
                }
                // Pushes the accept button to the end of the column below the cards.
                Spacer(modifier = Modifier.weight(1f))
                // Accept is enabled only while the box is checked; when disabled it is drawn in
                // the same highlight colour at half alpha. The click only calls acceptTerms, and
                // the screen reacts to whatever termsState value follows.
                Button(onClick = { viewModel.acceptTerms() }, modifier = Modifier.align(Alignment.End).padding(32.dp),
                    shape = RoundedCornerShape(32.dp),
                    enabled = isChecked.value,
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppColors.highLight01, disabledBackgroundColor = AppColors.highLight01.copy(alpha = 0.5f)),
                    content = {
                        Text(text = stringResource(id = R.string.welcome_screen_accept), style = TextStyle(color = Color.White, fontSize = 14.sp))
                    }
                )
            }
        }
        // Placed inside the surface after the column and driven by the flag that HandleTermsResult
        // sets, so Refreshing shows it and Cancelled hides it.
        LoadingDialog(showLoadingDialog.value)
    }
}
