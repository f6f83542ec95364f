/*
 * Draws one full-width notice row inside a Box: an outlined money icon followed by a single text
 * line from the new_login_cash_after_instalation string resource, both tinted with the theme's
 * tpDarkSecondary colour. The content lambda is created once as an object property, so every
 * caller reuses the same function value. The BoxScope extension at the end only invokes that
 * lambda with the caller's scope, so it can be called only from inside a Box.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MonetizationOn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.strings.StringDecoder

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.SemiBold_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

internal object CashAfterInstallationLambda {
    /**
     * The Row pads 16 dp on every side and centres its children vertically, so the icon sits level
     * with the middle of the text line.
     */
    val content: @Composable BoxScope.() -> Unit = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The accessibility description comes at run time from StringDecoder.decode with a
                // numeric key, not from a string resource.
                Icon(
                    imageVector = Icons.Outlined.MonetizationOn, contentDescription = StringDecoder.decode("116821"), tint = MaterialTheme.colors.tpDarkSecondary
                )
                // The text takes 90% of the row width after a 10 dp start gap beside the icon; its
                // style copies SemiBold_14_L and changes only the colour.
                TitleText(
                    modifier = Modifier
                        .fillMaxWidth(.9f)
                        .padding(start = 10.dp),
                    style = SemiBold_14_L.copy(color = MaterialTheme.colors.tpDarkSecondary),
                    1,
                    1,
                    text = stringResource(R.string.new_login_cash_after_instalation)
                )
            }
        }

}

/** The notice drawn in the enclosing Box. */
@Composable
internal fun BoxScope.CashAfterInstallationLambda() = CashAfterInstallationLambda.content(this)
