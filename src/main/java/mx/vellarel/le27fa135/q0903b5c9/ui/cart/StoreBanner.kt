/*
 * Draws a full-width store banner in three side-by-side slots: a round avatar loaded from
 * iconStore, a caption above the store name, and an arrow icon that calls goStoreClick when
 * tapped. Coil loads the avatar. Its success and error callbacks write a saveable Boolean through
 * setErrorState. isError reads that flag during composition to pick either the loaded image or a
 * packaged placeholder drawable. That flag is the only state the banner holds; the store name and
 * the click handler come straight from the caller.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.drawable as DrawableIds

/**
 * Wrapping the body in run only makes this an expression-bodied function; it still returns Unit.
 * Only the arrow icon reacts to taps, so the rest of the banner is not clickable.
 */
@Composable
fun StoreBanner(
    iconStore:String,
    nameStore:String,
    goStoreClick: () -> Unit) = run{
    // Row measures each unweighted child against the width still free, so the fractions compound:
    // on a 360dp screen the avatar slot takes 72dp, the name slot 0.8 of the remaining 288dp
    // (230.4dp), and the arrow slot gets the last 57.6dp.
    Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = (16).dp, bottom = (16).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top)
    {
        // rememberSaveable keeps the flag across configuration changes. It is keyed on iconStore
        // and a successful load sets it back to false.
        val isError = rememberSaveable(iconStore) { mutableStateOf(false) }
        // A failed load switches the avatar to the placeholder drawable
        val onError = { _: AsyncImagePainter.State.Error -> setErrorState(isError, true) }

        // The painter is created on every composition, even while the placeholder is shown, so its
        // callbacks can still change the flag.
        val storeImg = rememberAsyncImagePainter(model = iconStore,
                onSuccess = { setErrorState(isError, false) },
                onError = onError)

        // Avatar
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .fillMaxHeight(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A corner radius of 48dp on a 48dp box is more than half the side, so the surface
                // draws as a circle with a 5dp shadow.
                Surface(
                    modifier = Modifier.size(48.dp),
                    shape = RoundedCornerShape(48.dp),
                    elevation = 5.dp
                )
                {
                    // The background fills the whole 48dp surface, so the 40dp image leaves a 4dp
                    // ring of lightBg1 on every side.
                    Row(
                        modifier = Modifier
                            .background(AppColors.lightBg1)
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reading the flag here makes Compose recompose this Image whenever a
                        // callback changes it.
                        Image(

                            painter = if (isError(isError)) {
                                painterResource(DrawableIds.ic_store_card)
                            } else {
                                storeImg
                            },
                            contentDescription = StringVault.lookup("124833"),
                            modifier = Modifier
                                .size((40).dp)
                                .clip(CircleShape),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
            }


            // Store name
            Row(
                    modifier = Modifier
                            .fillMaxWidth(0.8f)
                            .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The first line is a fixed caption in medium grey, and the second is the
                    // caller's store name in bold.
                    titleText(
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = AppTextStyles.medium_16_L.copy(
                                    color = AppColors.unselectedColor
                            ), title = StringVault.lookup("124841")
                    )
                    titleText(
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = AppTextStyles.bold_16_L.copy(
                                    color = AppColors.nigthNormal
                            ), title = nameStore  )
                }
            }


            // Go to store
            Row(
                    modifier = Modifier
                            .fillMaxWidth(1f)
                            .fillMaxHeight(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
            ) {
                var iconId = painterResource(id = DrawableIds.ic_next_line)

                // clickable comes before size and padding, so the whole 32dp box is the touch
                // target, and the 8dp top padding only pushes the glyph down inside it.
                Icon(

                    painter = iconId,
                    contentDescription = StringVault.lookup("124842"),
                    modifier = Modifier
                        .clickable { goStoreClick.invoke() }
                        .size(32.dp)
                        .padding(top = (8).dp),
                    tint = AppColors.btnBannerBuy
                )
            }
    }
}
/**
 * Used from the image onError and onSuccess callbacks, which write the saveable state and trigger
 * recomposition to the placeholder or the loaded icon.
 */
private fun setErrorState(state: MutableState<Boolean>, value: Boolean) { state.value = value }
/**
 * The read happens during composition, which is what subscribes the Image to later writes from
 * setErrorState.
 */
private fun isError(state: MutableState<Boolean>): Boolean = state.value
