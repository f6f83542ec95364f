/*
 * Draws a saved payment card as a composable block with three parts: a header row with the bank
 * logo and bank name, a row of five single-line texts ending in numberCard, and a validity line.
 * Coil loads the logo asynchronously from logoCard. A failed load sets a saveable flag, and the
 * next recomposition swaps in a local drawable. Fixed labels are looked up through
 * StringVault.decryptSafe by numeric key on every composition. Callers build the class with the
 * four display strings and then invoke it like a function inside a composition.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.drawable as DrawableIds
import app.strings.StringVault

internal class CardSummaryContent(
    private val logoCard: String,
    private val cardValidity: String,
    private val nameBank: String,
    private val numberCard: String,
) {

    @Composable
    operator fun invoke() {
        // Set when the bank logo fails to load, so the default bag icon is shown instead.
        val hasError = rememberSaveable(init = FalseStateInitializer)
        // Keyed on the state object, so the painter gets the same lambda on each recomposition; it
        // ignores the error details and only raises the flag.
        val errorState: (AsyncImagePainter.State.Error) -> Unit = remember(key1 = hasError) {
            { hasError.value = true }
        }

        // The painter is still requested on every composition after hasError turns true; the flag
        // only decides which painter is drawn.
        val imageRequest = rememberAsyncImagePainter(
            model = logoCard,
            onError = errorState
        )

        // Example: if the logoCard URL can't be loaded, onError fires, hasError becomes true, and
        // the following composition selects ic_bolsa here.
        val finalImage = if (hasError.value) {
            painterResource(id = DrawableIds.ic_bolsa)
        } else {
            imageRequest
        }

        // The column has only vertical padding, so each child sets its own 16dp horizontal inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.footerDivider)
                .padding(
                    start = 0.dp,
                    top = 16.dp,
                    end = 0.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The 24dp logo with a 16dp start inset lines up with the 16dp start padding used
                // by the rows below.
                Image(
                    painter = finalImage,
                    contentDescription = StringVault.decryptSafe("125320"),
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                )

                // With minLines and maxLines both 1, the header keeps a single-line height even
                // when nameBank is empty or long.
                titleText(
                    modifier = Modifier.padding(start = 8.dp),
                    style = AppTextStyles.medium_16_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = nameBank
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // SpaceBetween spreads the five texts between the 16dp insets, so numberCard sits at
            // the far end and the gaps grow or shrink with screen width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The four fixed segments before the card number are decrypted from StringVault
                // keys on each recomposition, shown in key order.
                titleText(
                    style = AppTextStyles.semiBold_18_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("125321")
                )
                titleText(
                    style = AppTextStyles.semiBold_18_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("125322")
                )
                titleText(
                    style = AppTextStyles.semiBold_18_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("125323")
                )
                titleText(
                    style = AppTextStyles.semiBold_18_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = StringVault.decryptSafe("125324")
                )
                titleText(
                    style = AppTextStyles.semiBold_18_L.copy(
                        color = AppColors.dayDArker
                    ),
                    maxLines = 1,
                    minLines = 1,
                    text = numberCard
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            val cardValiditySpan = AppTextStyles.medium_12_L.copy(
                color = AppColors.dayDArker
            )

            // No separator is added between the decrypted label and cardValidity, so any spacing
            // has to come from one of the two strings.
            titleText(
                modifier = Modifier.padding(start = 16.dp),
                style = cardValiditySpan,
                maxLines = 1,
                minLines = 1,
                text = StringVault.decryptSafe("125325") + cardValidity
            )

            // This spacer adds 16dp on top of the column's own 16dp bottom padding.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
