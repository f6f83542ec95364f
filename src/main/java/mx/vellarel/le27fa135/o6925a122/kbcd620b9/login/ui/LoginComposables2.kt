/*
 * Builds five composable lambda instances once, when the object is initialized, so every caller
 * reuses the same instance. Four take no parameter and render text, three of them by delegating to
 * the SecondaryTextLambda objects; the fifth takes a RowScope and hands it to
 * RelationButtonRowLambda.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.strings.StringVault

// Shared composable lambda instances used by the login UI.
object LoginComposables2 {

    /**
     * Keys are fixed integers, and each of the five instances here has a different one.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = -1006948430,
        tracked = false,
        block = @Composable { SecondaryTextLambdaB.invoke() }
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -1682482647,
        tracked = false,
        block = @Composable { SecondaryTextLambdaC.invoke() }
    )

    internal val lambda_3 = composableLambdaInstance(
        key = 670375594,
        tracked = false,
        block = @Composable { SecondaryTextLambdaA.invoke() }
    )

    internal val lambda_4 = composableLambdaInstance(
        key = 955013236,
        tracked = false,
        block = @Composable {
            Text(text = StringVault.decryptSafe("117326"))
        }
    )

    /**
     * The RowScope comes in as a plain lambda parameter and is forwarded unchanged.
     */
    private val lambda_5 = composableLambdaInstance(
        key = -806490837,
        tracked = false,
        block = @Composable { scope: RowScope -> RelationButtonRowLambda.invoke(scope) }
    )

}
