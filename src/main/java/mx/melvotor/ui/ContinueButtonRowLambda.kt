/*
 * Supplies the content for a continue button's row: a one-line label from the continuar string
 * resource, followed by a forward arrow icon. Both are coloured with AppColors.darkPrimary.
 * Because the lambda has a RowScope receiver, only a row-style slot can invoke it, and that caller
 * supplies the row's arrangement and click handling.
 */
package mx.melvotor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.vellarel.le27fa135.o6925a122.ui.theme.TextStyles

/**
 * The 96.dp minimum width stops the label from shrinking below that size when the text is short.
 * Setting both maxLines and minLines to 1 keeps it at exactly one line. The icon's 4.dp start
 * padding adds to the label's own 4.dp padding on every side, which leaves 8.dp between the two.
 */
internal val ContinueButtonRowLambda: @Composable (RowScope.() -> Unit) = {
                            TitleText(
                                modifier = Modifier
                                    .padding(4.dp)
                                    .defaultMinSize(minWidth = 96.dp),
                                style = TextStyles.medium_16_C.copy(
                                    color = AppColors.darkPrimary // Forzar color
                                ),
                                maxLines = 1,
                                minLines = 1,
                                text = stringResource(R.string.continuar)
                            )
                            Icon(
                                imageVector = Icons.Filled.ArrowForward,
                                contentDescription = StringVault.decryptSafe("97707"),
                                tint = AppColors.darkPrimary,
                                modifier = Modifier.padding(start = 4.dp)
                            )
                        }
