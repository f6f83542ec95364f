/*
 * Shows a single-line title for a name field, with its text taken from the string resource
 * new_login_first_last_name. The value is a composable lambda with no parameters, so callers run
 * it as content.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.TotalPlay.totalplay.R

import mx.vellarel.le27fa135.o6925a122.ui.listitem.TitleText
import mx.vellarel.le27fa135.o6925a122.ui.theme.Medium_14_L
import mx.talrolor.mobile.cardpay.ui.theme.tpSecondary

/**
 * Because this is a value rather than a function, it can go anywhere a composable content lambda
 * is expected. The theme colour is read from MaterialTheme each time it composes.
 */
val FirstLastNameFieldContent = @Composable {
    // Title is held to exactly one line, in Medium_14_L recoloured with the theme's tpSecondary.
    TitleText(
        title = stringResource(id = R.string.new_login_first_last_name),
        titleStyle = Medium_14_L.copy(
            color = MaterialTheme.colors.tpSecondary
        ),
        maxLines = 1,
        minLines = 1
    )
}
