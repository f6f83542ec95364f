/*
 * Shows a full-screen splash for a merchant that blocks taps and back presses while isVisible is
 * true. One coroutine, started on first composition, drives two pieces of remembered state: a logo
 * size that the Dp animation follows, and a background color Animatable. The logo pulses between
 * 50dp and 100dp on one-second ticks. On the third tick the background fades to the merchant's
 * corporate color, and then onSplashEnd is called. The logo and name are read from the shared
 * store state on each recomposition.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.alert

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.order.Merchant
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import mx.synorio.display.toColor
import mx.vellarel.le27fa135.o6925a122.ui.theme.Bold_20_C
import mx.talrolor.mobile.cardpay.ui.theme.Light
import mx.talrolor.mobile.cardpay.ui.theme.LightBg1
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_16_C
import coil.compose.rememberAsyncImagePainter

@Composable
fun ShowSplash(
    isVisible: Boolean,
    store: MutableState<Merchant>,
    onSplashEnd: () -> Unit,
) {
    if(isVisible){
        // An empty handler swallows back presses while the splash is visible.
        BackHandler {}
        // Counts elapsed seconds within one cycle and is reset to 0 after the fourth tick.
        val ticks = remember { mutableStateOf(0) }
        val flagtime = remember { mutableStateOf(true) }
        val size = remember { mutableStateOf(50.dp) }
        // The 1000ms linear tween matches the one-second tick, so each size change spans the whole
        // interval before the next one starts.
        val animatedSize by animateDpAsState(targetValue = size.value, animationSpec = tween(durationMillis = 1000, easing = LinearEasing))
        val color = remember {
            Animatable(Light)
        }
        // Pulses the logo every second; on the third tick fades to the store color and ends the splash.
        LaunchedEffect(Unit) {
            // flagtime is never cleared here, so the loop stops only when the effect is cancelled,
            // such as when isVisible turns false and this branch leaves composition.
            while (flagtime.value) {
                delay(1.seconds)
                ticks.value += 1
                if (ticks.value.seconds <= 3.seconds) {
                    when(ticks.value.seconds){
                        // Tick 1 doubles 50dp to 100dp, tick 2 halves it back to 50dp, and tick 3
                        // doubles it again; animatedSize animates each change over the following
                        // second.
                        1.seconds -> { size.value = size.value*2}
                        2.seconds -> { size.value = size.value/2}
                        3.seconds -> {
                            size.value = size.value*2
                            // animateTo suspends for the 1000ms fade, so onSplashEnd fires about
                            // four seconds after first composition: ticks at 1s, 2s and 3s, then
                            // the fade. A null corporateColorCode throws here before onSplashEnd
                            // runs.
                            color.animateTo(store.value.corporateColorCode!!.toColor(), animationSpec = tween(1000))
                            onSplashEnd()
                        }
                        else -> {
                            size.value = size.value / 2
                            color.animateTo(Light, animationSpec = tween(1000))
                        }
                    }
                } else {
                    // Tick 4 is reached only if the splash is still shown after onSplashEnd. The
                    // color fades back to Light over one second, then the size and counter reset
                    // so the cycle restarts from tick 1.
                    color.animateTo(Light, animationSpec = tween(1000))
                    size.value = size.value/2
                    // This assignment replaces the halving above, so size always returns to
                    // exactly 50dp.
                    size.value = 50.dp
                    ticks.value = 0
                }

            }
        }
        // The clickable with no indication and an empty onClick consumes taps, so nothing beneath
        // the splash receives them; the background reads the Animatable color as it changes.
        Column(modifier = Modifier.fillMaxSize() .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null,
            onClick = {}).background(color.value), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(modifier = Modifier.size(animatedSize), contentAlignment = Alignment.TopStart) {
                    // A 100dp corner radius is at least half of the largest box size of 100dp, so
                    // the logo's surface stays round.
                    Surface(shape = RoundedCornerShape(100.dp), elevation = 3.dp) {
                        Row(modifier = Modifier.background(LightBg1).fillMaxWidth().fillMaxHeight(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            // Coil loads the logo asynchronously; when logo is null, a decoded
                            // constant string is used as the image source instead.
                            Image(
                                painter = rememberAsyncImagePainter(store.value.logo ?: StringDecoder.decode("126884")),
                                contentDescription = StringDecoder.decode("126885"),
                                modifier = Modifier.fillMaxSize().clip(CircleShape),
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
                Column(modifier = Modifier.fillMaxWidth().padding(top =16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    // Both lines are drawn in Light, and each is limited to exactly one line; the
                    // second shows the store name.
                    titleText(style = SemiBold_16_C.copy(color = Light), maxLines = 1, minLines = 1, finalText = "Buscando los mejores productos en")
                    titleText(style = Bold_20_C.copy(color = Light), maxLines = 1, minLines = 1, finalText = store.value.name)
                }
            }
        }
    }
}
/**
 * The preview builds its MutableState without remember, which the suppressed lint check would
 * otherwise flag.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
fun SplashPreview() {
    ShowSplash(true, mutableStateOf(Merchant()), {})
}
