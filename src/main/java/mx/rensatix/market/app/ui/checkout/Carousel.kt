package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import mx.rensatix.market.app.model.order.component.VariantImage
import mx.vellarel.le27fa135.q0903b5c9.k962799d4.w49faa2bb.component.ProductVariant
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.rensatix.market.app.R.DrawableIds
import coil.compose.rememberAsyncImagePainter as f11a268a9

/**
 * Shows one variant's swatch image inside a rounded border; taps reach onClick only when the
 * variant is selectable.
 */
@Composable
fun ColorSwatch(
    colorGallery : ProductVariant,
    onClick: () -> Unit,
    isEnable: Boolean,
       ) {
    // selectable must be non-null here, or this line throws; when false, clicks are disabled.
    val enable: Boolean = colorGallery.selectable!!

    Box(
        modifier = Modifier.then(					if (isEnable) {
            Modifier.border(5.dp, AppColors.lighthove, shape = RoundedCornerShape(22.dp))
        } else {
            Modifier.border(5.dp, Color.Transparent, shape = RoundedCornerShape(22.dp))
        })
            .clickable (enabled = enable, onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        // Set when the swatch image fails to load; a fallback drawable is shown instead
        var swatchError by rememberSaveable { mutableStateOf(false) }

        // Null when imagesVariant, swatch or its first entry is missing.
        val swatchImage: VariantImage? = colorGallery.imagesVariant?.swatch?.getOrNull(0)

        val painter = f11a268a9(
            swatchImage?.url,
            onError = {
                swatchError = true
            }

        )

        // 5dp padding on each side plus 60dp gives a 70dp image area, keeping the image inside the
        // 5dp border.
        val badgeModifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp)
            .size(60.dp)
            .clip(RoundedCornerShape(22.dp))

        // Nothing here resets swatchError, and it survives recreation, so the fallback stays once
        // a load fails.
        val resolvedPainter = if (!swatchError) {
            painter
        } else {

            painterResource(DrawableIds.ic_bolsa)
        }

        // Non-selectable variants are drawn in grayscale
        val Type = if (colorGallery.selectable!!) {
            null
        } else {
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        }


        Image(
            painter = resolvedPainter,
            contentDescription = StringVault.getString("126423"),
            contentScale = ContentScale.Fit,
            modifier = badgeModifier,
            colorFilter = Type
        )

    }
}
