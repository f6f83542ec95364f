/*
 * Groups the composable lambdas for the seguimiento screens in one object: a send-button label and
 * three content lambdas. Callers choose a property by its number, so the property name says
 * nothing about what it renders. Of the three content lambdas, two have empty bodies and one calls
 * EmptyDialogContent.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

object SeguimientoLambdas {
    /**
     * Renders the seguimiento__send string with medium_16_C in darkPrimary, 4.dp padding and
     * exactly one line. The RowScope receiver means it can only be used in a row-style slot.
     */
    internal val lambda_1: @Composable (RowScope.() -> Unit) = {
                                        TitleText(
                                            modifier = Modifier
                                                .padding(4.dp),
                                            style = TextStyles.medium_16_C.copy(
                                                color = AppColors.darkPrimary
                                            ),
                                            maxLines = 1,
                                            minLines = 1,
                                            text = stringResource(R.string.seguimiento__send)
                                        )
                                    }
    /**
     * Emits nothing when composed; lambda_4 has the same type and an empty body too.
     */
    internal val lambda_2: @Composable () -> Unit = {}
    /**
     * The parentheses do not change the type, which matches lambda_2's. Unlike lambda_2 and
     * lambda_4, its body calls EmptyDialogContent.
     */
    internal val lambda_3: @Composable (() -> Unit) = { EmptyDialogContent() }
    internal val lambda_4: @Composable () -> Unit = {}

}
