/*
 * Supplies three composable slots for the login screen: a one-line email caption, the body of a
 * continue button (a label plus a forward arrow), and a wrapper that renders AddEmailLambda. The
 * caption's color is read from MaterialTheme.colors through getTpSecondary during composition, so
 * it follows the active theme. The continue body uses a fixed DarkPrimary instead.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.DarkPrimary
import mx.talrolor.store.mobile.ui.typography.getTpSecondary
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_16_C

object LoginScreenLambdas {
    /**
     * Medium_14_L is copied with only its color replaced, and no modifier is passed, so the
     * caption gets no extra padding.
     */
    internal val lambda1: @Composable () -> Unit = @Composable {
        TitleText(
            text = stringResource(R.string.new_login_email),
            style = Medium_14_L.copy(
                color = getTpSecondary(MaterialTheme.colors)
            ),
            maxLines = 1,
            minLines = 1
        )
    }

    /**
     * DarkPrimary is imported here from a different package than in ConfirmLambdas, so the two
     * button bodies match in color only if those two values are equal.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = @Composable {
        TitleText(
            text = stringResource(R.string.continuar),
            style = Medium_16_C.copy(color = DarkPrimary),
            modifier = Modifier.padding(4.dp),
            maxLines = 1,
            minLines = 1
        )
        // As in the label above, the 4dp start padding plus the label's 4dp padding leaves an 8dp
        // gap before the arrow.
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = StringVault.getString("117035"),
            tint = DarkPrimary,
            modifier = Modifier.padding(start = 4.dp)
        )
    }

    /**
     * Wrapping the call gives AddEmailLambda a receiver-less () -> Unit form that can be passed as
     * a slot.
     */
    internal val lambda3: @Composable () -> Unit = @Composable { AddEmailLambda() }
}
