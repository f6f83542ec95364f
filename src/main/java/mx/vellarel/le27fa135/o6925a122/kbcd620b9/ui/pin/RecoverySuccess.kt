/*
 * Builds a Compose success screen as layers in one full-width Box. The back layer is a square area
 * with a success icon and a confetti animation over it. The text layer is a centered column with a
 * title and a message. The front layer is a bottom-aligned column holding an optional button.
 * recoverySuccessScreen fills this layout with account-recovery strings.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.pin

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.PlayLottie
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ActionButton
import mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls.ButtonStyle
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_24_C
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_20_C
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.tpPrimary
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText

/**
 * Children of the outer Box stack in call order, so each later child draws over the earlier ones,
 * and the button column ends up on top.
 */
@Composable
fun showSuccessDialog(onButtonClick:() -> Unit,
                      title: String,
                      message: String,
                      buttonText: String,
                      showButton: Boolean){




    Box(modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.bg2)
        .padding(16.dp, 0.dp, 16.dp, 0.dp)){
        // Read from the current configuration in dp and used for both width and height, so the
        // icon area is as tall as the screen is wide: a 360dp-wide screen gives a 360dp-tall area,
        // its width limited by the padded parent.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        Box(modifier = Modifier
            .size(screenWidth)
            .align(Alignment.TopCenter)){

            // The 80dp icon sits at the center of that square area, under the confetti animation
            // that fills the same area.
            Image(
                painter = painterResource(R.drawable.ic_vec_success),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
                    .align(Alignment.Center)
            )

            // Confetti animation drawn over the success icon
            PlayLottie(
                modifier = Modifier
                    .size(screenWidth)
                    .align(Alignment.Center),
                res = R.raw.animation_success_confetti
            )
        }
        // The text column is centered in the outer Box, so it overlaps the icon area; its
        // transparent background keeps the layers behind it visible.
        Column(
            modifier = Modifier
                .background(Color.Transparent)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The title may wrap to at most 3 lines, left-aligned, in the primary color.
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                textStyle = Bold_24_C.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 3,
                textAlign = TextAlign.Left,
                text = title
            )

            // The message is indented 16dp on each side relative to the title and starts 24dp
            // below it, with at most 5 lines.
            TitleText(
                modifier = Modifier
                    .padding(16.dp, 24.dp, 16.dp, 0.dp)
                    .fillMaxWidth(),
                textStyle = Medium_20_C.copy(color = MaterialTheme.colors.tpPrimary),
                maxLines = 5,
                textAlign = TextAlign.Left,
                text = message
            )
        }

        // Filling the available height with a Bottom arrangement pushes the button to the lower
        // edge, 24dp above it.
        Column(modifier = Modifier
            .padding(0.dp, 0.dp, 0.dp, 24.dp)
            .fillMaxWidth()
            .fillMaxHeight(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally){

            // When showButton is false this column stays empty, and buttonText and onButtonClick
            // go unused.
            if (showButton) ActionButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp, 16.dp, 0.dp, 0.dp),
                textButton = buttonText,
                onButtonClick = onButtonClick,
                style = ButtonStyle.BUTTON
            )
        }
    }
}


/**
 * Always shows the button; the caller's callback decides what happens on tap.
 */
@Composable
fun recoverySuccessScreen(onButtonClick:() -> Unit){

    // The three string resources are resolved during composition and passed straight through.
    showSuccessDialog(
        onButtonClick = onButtonClick,
        title = stringResource(id = R.string.new_login_recover_password_great),
        message = stringResource(id = R.string.new_login_recover_account_success),
        buttonText = stringResource(id = R.string.continuar),
        showButton = true)

}
