/*
 * Keeps composable lambdas as values: a placeholder vector image, a fixed text, and a padded
 * column that passes the text lambda to labeledRow as its content.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R

object ImageComposables {

    /**
     * ContentScale.Inside draws the vector at its own size and scales it down, keeping its aspect
     * ratio, only when it exceeds the bounds.
     */
    val imagePlaceholderLambda = @Composable {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_image_placeholder),
            contentDescription = "",
            contentScale = ContentScale.Inside
        )
    }


    val textLambda = @Composable {
        Text("One more text")
    }

    val boxLambda = @Composable {
        Box(modifier = Modifier.padding(8.dp)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // textLambda is passed without being called, so labeledRow decides when it is
                // invoked.
                labeledRow(text = textLambda)
            }
        }
    }
}
