/*
 * Keeps eight composable lambdas as fields of a singleton object, so each one is built once and
 * the same instance can be handed out as slot content.
 */
package mx.garretra.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

/**
 * Composable lambdas shared by the address form.
 */
object ComposeLambdas {

    internal val lambda1: @Composable () -> Unit = {
        ExteriorNumberLabel()
    }

    internal val lambda2: @Composable () -> Unit = {
        InteriorNumberLabel()
    }

    internal val lambda3: @Composable () -> Unit = {
        StreetOneField()
    }

    internal val lambda4: @Composable () -> Unit = {
        Street2FieldLambda()
    }

    internal val lambda5: @Composable () -> Unit = {
        ExteriorNumberField()
    }

    internal val lambda6: @Composable () -> Unit = {
        InteriorNumberLabelAlt()
    }

    /**
     * Its RowScope receiver means it can only be invoked from inside a Row's content.
     */
    internal val lambda7: @Composable RowScope.() -> Unit = {
        ChangeAddressButton()
    }

    internal val lambda8: @Composable () -> Unit = {
        AddressFormStateLambda()
    }
}
