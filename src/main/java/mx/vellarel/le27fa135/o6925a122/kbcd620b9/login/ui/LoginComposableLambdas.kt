/*
 * Keeps login-screen composables as stored lambda values on one object, so each slot lambda is a
 * single instance that is reused every time it is read. Most of them only forward to a composable
 * function.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import app.strings.StringVault
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles
import mx.talrolor.mobile.cardpay.ui.theme.tpDarkSecondary

internal object LoginComposableLambdas {

    /**
     * This value and the next two only wrap the composable whose name matches as a no-argument
     * lambda.
     */
    internal val secondaryTextLambdaB: @Composable (() -> Unit) = { SecondaryTextLambdaB() }

    internal val secondaryTextLambdaC: @Composable (() -> Unit) = { SecondaryTextLambdaC() }

    internal val secondaryTextLambdaA: @Composable (() -> Unit) = { SecondaryTextLambdaA() }

    /**
     * Shows one line of StringVault text in the regular 18 style, recolored to the theme's
     * tpDarkSecondary. Setting minLines and maxLines to 1 fixes its height at one line.
     */
    internal val loginHintTextLambda: @Composable (() -> Unit) = {
        TitleText(
            style = TextStyles.regular_18_L.copy(color = MaterialTheme.colors.tpDarkSecondary),
            minLines = 1,
            maxLines = 1,
            text = StringVault.getString("117042")
        )
    }

    /**
     * The RowScope receiver means it can only run as Row content. It passes that scope on
     * explicitly as this.
     */
    internal val relationButtonRowLambda: @Composable (RowScope.() -> Unit) = {
        RelationButtonRowLambda(this)
    }

    internal val stateHostLambda: @Composable (() -> Unit) = { StateHostLambda() }

}
