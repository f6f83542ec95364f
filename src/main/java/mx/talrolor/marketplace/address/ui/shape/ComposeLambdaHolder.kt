/*
 * Keeps a single shared set of composable lambdas, each of which draws an empty 350 by 120 dp box
 * anchored top-start. One of them instead passes another to Surface as its content. All of them
 * are assigned once in the object's init block and can be reassigned from within the module.
 */
package mx.talrolor.marketplace.address.ui.shape

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeLambdaHolder {
    /**
     * The BoxScope receiver means this can only be invoked inside a Box content block.
     */
    internal var lambda_1: @Composable BoxScope.() -> Unit

    /**
     * It has no receiver, so unlike the BoxScope lambdas it can be called from any composable
     * context.
     */
    internal var lambda_2: @Composable () -> Unit

    internal var lambda_3: @Composable BoxScope.() -> Unit

    internal var lambda_4: @Composable BoxScope.() -> Unit

    internal var lambda_5: @Composable BoxScope.() -> Unit

    init {
        // The content block is empty, so the box draws nothing but still takes up 350 by 120 dp.
        // lambda_3 to lambda_5 repeat this same layout.
        lambda_1 = {
            Box(
                modifier = Modifier.width(350.dp).height(120.dp),
                contentAlignment = Alignment.TopStart
            ) {};
        }

        // lambda_1 is read when this lambda runs, not when it is created, so reassigning lambda_1
        // later changes what Surface receives.
        lambda_2 = {
            Surface(content = lambda_1)
        }

        lambda_3 = {
            Box(
                modifier = Modifier.width(350.dp).height(120.dp),
                contentAlignment = Alignment.TopStart
            ) {};
        }

        lambda_4 = {
            Box(
                modifier = Modifier.width(350.dp).height(120.dp),
                contentAlignment = Alignment.TopStart
            ) {};
        }

        lambda_5 = {
            Box(
                modifier = Modifier.width(350.dp).height(120.dp),
                contentAlignment = Alignment.TopStart
            ) {};
        }
    }

}
