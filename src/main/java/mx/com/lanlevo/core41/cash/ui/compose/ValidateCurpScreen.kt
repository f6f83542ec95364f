/*
 * Draws a full-screen form where the user confirms their CURP and then moves on. The caller owns
 * the text: the field shows `curp` and passes each edit to `setCurp`, and this screen keeps no
 * state of its own. The back icon calls `onBackClick`, and the button at the bottom calls
 * `onNextClick` only once the text is exactly 18 characters long.
 */
package mx.com.lanlevo.core41.cash.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.mobile.cardpay.ui.theme.bg2
import mx.talrolor.mobile.cardpay.ui.theme.bg3
import mx.talrolor.mobile.cardpay.ui.theme.HighLight01
import mx.talrolor.mobile.cardpay.ui.theme.LightGray
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_24_L

@Composable
fun ValidateCurpScreen(
    curp: String,
    setCurp: (String) -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.bg2),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The `padding` comes before `clickable`, so the 24dp margin around the icon does not
            // respond to taps. Only the 24dp icon itself calls `onBackClick`.
            Image(
                painter = painterResource(R.drawable.ic_back_new),
                contentDescription = "",
                modifier = Modifier
                    .padding(24.dp)
                    .clickable {
                        onBackClick()
                    }
                    .size(24.dp)
            )
            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                style = SemiBold_24_L,
                2,
                1,
                text = stringResource(R.string.tp_pay__confirm_curp)
            )
            TitleText(
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp),
                style = SemiBold_16_L,
                2,
                1,
                text = stringResource(R.string.tp_pay__curp_hint)
            )
            // The text is passed to `setCurp` without trimming or checking.
            // `KeyboardCapitalization.Characters` is only a hint to the on-screen keyboard, so
            // pasted text or input from a hardware keyboard can still reach the caller in
            // lowercase.
            TextField(
                value = curp,
                onValueChange = setCurp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp),
                enabled = true,
                textStyle = Medium_16_L,
                keyboardOptions = KeyboardOptions.Default.copy(
                    capitalization = KeyboardCapitalization.Characters
                ),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    cursorColor = LightGray,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                )
            )
            // This line is inset 16dp on each side, which is narrower than the field's 24dp. It
            // therefore reaches a little past both ends of the text.
            Divider(
                color = LightGray,
                thickness = 1.dp,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
            )
            // The weighted spacer takes all the height the column has left, which pushes the
            // button to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The check is an exact match, not a minimum. With 17 or 19 characters the button
            // stays disabled and uses the `bg3` background; with exactly 18 it is enabled and
            // shows `HighLight01`.
            Button(
                onClick = onNextClick,
                enabled = curp.length == 18,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(24.dp),
                shape = RoundedCornerShape(32.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = HighLight01,
                    disabledBackgroundColor = MaterialTheme.colors.bg3
                ),
            ) {
                // The button's content comes entirely from this composable, so this screen sets no
                // text for it.
                ValidateCurpLabel()
            }
        }
    }
}
