package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.ScrollState

// Lambda para scroll al tope
internal suspend fun ScrollToTopEffect(goToUp: () -> Unit, scrollState: ScrollState) {
    goToUp()
    // goToUp runs first; animateScrollTo then suspends until the scroll ends or is cancelled.
    scrollState.animateScrollTo(0)
}
