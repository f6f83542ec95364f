package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.strings.StringDecoder
import mx.rensatix.market.app.R
import mx.rensatix.market.app.components.titleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles

// Empty-cart screen: a centred column with an image, a bold title line and a
// medium subtitle line, plus a helper that reads a boolean state flag.
@Composable
fun EmptyCartScreen() {
    // The 100dp bottom padding is removed before centring, so the group sits 50dp above the
    // screen's true vertical centre.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 100.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {

        val painter = painterResource(R.drawable.image_cart_empty)
        // Accessibility services announce the decoded description for this image.
        Image(
            painter = painter,
            contentDescription = StringDecoder.decode("126294"),
            modifier = Modifier.size(186.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // With maxLines = 1, a long title is cut to one line instead of wrapping.
        titleText(
            style = AppTextStyles.bold_18_C.copy(color = AppColors.nigthNormal),
            textAlign = TextAlign.Center,
            maxLines = 1,
            text = StringDecoder.decode("126295"),
        )
        // No spacer comes before the subtitle, so it sits directly under the title. Only the image
        // gets the 8dp gap.
        titleText(
            style = AppTextStyles.medium_16_C.copy(color = AppColors.nigthNormal),
            textAlign = TextAlign.Center,
            maxLines = 1,
            text = StringDecoder.decode("126296"),
        )
    }
}

private fun readBooleanState(
    state: MutableState<Boolean>
): Boolean = state.value
