/*
 * Shows the new_login_ocr_confirm_data string as a title, styled with medium_16_C recolored to
 * AppColors.darkPrimary and padded 29 dp on the sides and 12 dp above and below.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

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

internal object OcrRowContentLambda {

    /**
     * The RowScope is taken so this can serve as row content, but it is not used.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {

       // minLines and maxLines are both 1, so TitleText is asked for exactly one line.
       return (
        TitleText(
            modifier = Modifier.padding(start = 29.dp, top = 12.dp,
                end = 29.dp, bottom = 12.dp),
            textStyle = TextStyles.medium_16_C.copy(color = AppColors.darkPrimary),
            maxLines = 1,
            minLines = 1,
            text = stringResource(id = R.string.new_login_ocr_confirm_data),
        )
        )
    }
}
