/*
 * Supplies ready-made composable lambdas for previews: image placeholders, a chevron icon and
 * short texts, which rowLayout then stacks in a top-start Column through three layoutText calls.
 * The lambdas share no state. Apart from rowLayout, each one draws only a fixed drawable or
 * string, so they can be reused in any order.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.TotalPlay.totalplay.R
import coil.compose.AsyncImagePainter.State.Loading

object PreviewSamples {
    /**
     * The Loading argument is not read, so every call draws the same placeholder stretched to the box
     * bounds.
     */
    val glideImageContent: @Composable BoxScope.(Loading) -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_image_placeholder),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Inside,
        )
    }

    val chevronIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "",
        )
    }

    /**
     * Uses the same drawable as glideImageContent but without fillMaxSize, so its size comes from
     * the drawable rather than from the parent bounds.
     */
    val placeholderImage: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_image_placeholder),
            contentDescription = "",
            contentScale = ContentScale.Inside,
        )
    }

    /**
     * This sentence is long enough to exceed a narrow slot, and rowLayout uses it as the first
     * row's trailing content.
     */
    val longText: @Composable () -> Unit = {
        Text("Un texto super largo para ver que es lo que pasa aqui")
    }

    val someMoreText: @Composable () -> Unit = {
        Text("Some more text")
    }

    val oneMoreText: @Composable () -> Unit = {
        Text("One more text")
    }

    /**
     * Draws the same text as oneMoreText but is a separate lambda, which rowLayout passes as the
     * third row's title.
     */
    val oneMoreTextAlt: @Composable () -> Unit = {
        Text("One more text")
    }

    /**
     * Padding of 0.dp leaves the Box the same size as its content.
     */
    val rowLayout: @Composable () -> Unit = {
        Box(Modifier.padding(0.dp)) {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Modifier.then(Modifier) adds nothing, so the chain is 16.dp padding followed by
                // a 200.dp height.
                layoutText(
                    modifier = Modifier.padding(16.dp).then(Modifier).height(200.dp),
                    trailing = longText,
                    title = someMoreText,
                )
                layoutText(title = oneMoreText)
                // Passes icon as null explicitly, while the call above leaves icon unspecified.
                layoutText(icon = null, title = oneMoreTextAlt)
            }
        }
    }
}
