/*
 * Slot for a BoxScope that draws the ic_image_placeholder vector, filling the enclosing Box, with
 * a content description from StringDecoder.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import app.design.compose.components.alert.AlertIcons.AlertIcon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

/**
 * The AlertIcon argument is ignored, so every icon value gets the same image. ContentScale.Inside
 * never enlarges the vector and shrinks it proportionally only when it is larger than the Box.
 */
val PlaceholderImageSlot: @Composable BoxScope.(AlertIcon) -> Unit = { _ ->
    Image(
        ImageVector.vectorResource(
            R.drawable.ic_image_placeholder,
        )  ,
        StringDecoder.decode("119791"),
        Modifier.fillMaxSize(
        )  ,
        contentScale = ContentScale.Inside   ,
    )
}
