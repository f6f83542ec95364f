/*
 * Defines reusable Compose content for an address form as lambda properties of a singleton, so
 * callers can pass them directly into slots that take composable content. The single-line labels
 * resolve their text with stringResource and their color from MaterialTheme.colors, so they only
 * work when invoked during composition. The button content draws text followed by an arrow icon.
 * The screen lambda remembers the form's state holders and hands them to AddressForm.
 */
package app.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.AppTheme2
import app.ui.styledText
import com.TotalPlay.totalplay.R

/**
 * Each lambda is created once when the object initializes, and every caller shares that instance.
 */
object AddressComposables {

    /**
     * Tints medium14Left with AppColors.backgroundColor of the current theme colors, so the label
     * follows light or dark palettes. Text is limited to one line, and minScale 1 is passed to
     * styledText.
     */
    val exteriorNumberLambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__exterior_number)
        )
    }

    /**
     * Uses the same style and limits as exteriorNumberLambda; only the string resource differs.
     */
    val interiorNumberLambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__interior_number)
        )

    }

    /**
     * Uses the same style and limits as exteriorNumberLambda, showing the first street label.
     */
    val street1Lambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__street1)
        )
    }

    /**
     * Uses the same style and limits as exteriorNumberLambda, showing the second street label.
     */
    val street2Lambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__street2)
        )
    }

    /**
     * Renders the same resource with the same style and limits as exteriorNumberLambda.
     */
    val exteriorNumberLabelLambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__exterior_number)
        )
    }

    /**
     * Renders the same resource with the same style and limits as interiorNumberLambda.
     */
    val interiorNumberLabelLambda: @Composable () -> Unit = {
        styledText(
            style = AppTheme2.medium14Left.copy(
                color = AppColors.backgroundColor(
                    MaterialTheme.colors
                )
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__interior_number)
        )
    }
    /**
     * Takes a RowScope receiver, so it can only be invoked inside a Row-like scope such as button
     * content. The 4dp padding around the text plus the icon's 4dp start padding puts 8dp between
     * them. Both are drawn in AppColors.highlightColor.
     */
    val changeAddressButtonLambda: @Composable RowScope.() -> Unit = {
        styledText(
            modifier = Modifier.padding(4.dp),
            style = AppTheme2.medium16Center.copy(
                color = AppColors.highlightColor
            ),
            maxLines = 1,
            minScale = 1,
            text = stringResource(R.string.address__change_address)
        )
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = "",
            modifier = Modifier.padding(start = 4.dp),
            tint = AppColors.highlightColor
        )
    }
    /**
     * Remembers twelve MutableState holders and passes the holders themselves, with six empty
     * lambdas, to AddressForm. Passing the holders lets AddressForm both read and write them, and
     * its writes recompose readers. The state survives recomposition but is reset once this lambda
     * leaves the composition.
     */
    val addressScreenLambda: @Composable () -> Unit = {
        var showModal = remember { mutableStateOf(false) }
        var address = remember { mutableStateOf("Calle Falsa 123, Colonia Ejemplo, Ciudad Modelo, 00000\n") }
        var description = remember { mutableStateOf("Calle Falsa 123, Colonia Ejemplo, Ciudad Modelo, 00000\n") }
        val exteriorNumber = remember { mutableStateOf("252") }
        val interiorNumber = remember { mutableStateOf("") }
        val crossStreet1 = remember { mutableStateOf("") }
        val crossStreet2 = remember { mutableStateOf("") }
        val reference = remember { mutableStateOf("sdfsfdsf") }
        val zipCode = remember { mutableStateOf("2341231") }
        val showAlert = remember { mutableStateOf(false) }
        val alertTitle = remember { mutableStateOf("252") }
        val alertbody = remember { mutableStateOf("") }

        AddressForm(
            showModal,
            {},
            {},
            {},
            {},
            address,
            description,
            exteriorNumber,
            interiorNumber,
            crossStreet1,
            crossStreet2,
            reference,
            zipCode,
            showAlert,
            {},
            {},
            alertTitle,
            alertbody
        )
    }

    /** The object itself, for callers that reach its lambdas through an instance. */
    val instance: AddressComposables get() = this
}
