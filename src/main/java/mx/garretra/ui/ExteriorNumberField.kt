/*
 * Shows a one-line, left-aligned TitleText label whose text comes from the
 * address__exterior_number string resource, in Medium_14_L recoloured with the theme's
 * tpSecondary.
 */
package mx.garretra.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * The operator invoke lets callers write ExteriorNumberField() as if it were a composable
 * function; the object keeps no state.
 */
internal object ExteriorNumberField {
    @Composable
    operator fun invoke() {
        TitleText(
                textAlign = TextAlign.Left,
                maxLines = 1,
                style = Medium_14_L.copy(color = MaterialTheme.colors.tpSecondary),
                text = stringResource(id = R.string.address__exterior_number)
            )
    }
}
