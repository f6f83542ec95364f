/*
 * Holds three composable lambdas exposed as JVM static fields: an image placeholder, a plain text
 * label and a padded column that shows that label through StyledIconLabel. Every visible string is
 * looked up in StringVault by key rather than written inline.
 */
package mx.vellarel.le27fa135.o6925a122.ui.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R

object ImageTextLambdas {

    /**
     * ContentScale.Inside draws the vector at its own size and scales it down only if it is larger
     * than the given bounds.
     */
    @JvmField
    val lambda1: @Composable () -> Unit = {
        Image(
            imageVector = ImageVector.vectorResource( R.drawable.ic_image_placeholder ),
            contentDescription = StringVault.getString( "119845" ),
            contentScale = ContentScale.Inside
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = {
        Text( text = StringVault.getString( "119851" ) )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = {
        Box(
            modifier = androidx.compose.ui.Modifier.padding( 8.dp )
        ) {
            Column {
                // lambda2 is passed as a composable rather than called here, so the label is
                // emitted wherever StyledIconLabel places its text slot.
                StyledIconLabel( text = lambda2 )
            }
        }
    }
}
