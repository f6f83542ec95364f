/*
 * Plays an animation from a raw resource a single time.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.ui.controls

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun PlayLottie( modifier: Modifier,
                @RawRes res: Int,){

    // The composition loads asynchronously, and its value stays null until it is ready. Until then
    // LottieAnimation draws nothing.
    val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(res))
    // Because iterations is 1 and playback starts at once, progress runs from 0 to 1 one time and
    // then stays on the last frame.
    val progress = animateLottieCompositionAsState(composition = composition.getComposition(), isPlaying = true, iterations = 1)

    LottieAnimation(
        composition = composition.getComposition(),
        progress = progress.getProgress(),
        modifier = modifier
    )
}

/**
 * These two extensions only read the current value of the state.
 */
fun LottieAnimationState.getProgress() = value
fun LottieCompositionResult.getComposition() = value
