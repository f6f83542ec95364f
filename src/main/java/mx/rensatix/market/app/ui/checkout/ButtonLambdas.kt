/*
 * Supplies three composable lambdas for a checkout screen. The bannerBuyRow, clearFiltersButton
 * and rowLabel properties each have a @Composable getter, so they can only be read inside a
 * composition, and each read builds a new lambda. The caller then invokes that lambda as a slot,
 * and rowLabel must be invoked inside a Row. Colors and text styles come from the shared AppColors
 * and AppTextStyles objects. The banner texts are looked up from StringVault by key, while the
 * clear-filters label is a literal.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.strings.StringVault

import mx.talrolor.store.mobile.ui.typography.AppColors
import mx.talrolor.ui.typography.AppTextStyles
import mx.vellarel.le27fa135.q0903b5c9.ui.alert.titleText
import com.TotalPlay.totalplay.R.drawable as DrawableIds

/**
 * Composable lambdas for the buy banner row, the clear-filters button and a row label slot.
 */
object ButtonLambdas {

    internal val clearFiltersButton: @Composable () -> Unit
        /**
         * Background is applied before padding, so the fill also covers the 4dp horizontal padding
         * on each side of the text.
         */
        @Composable
        get() = {
            titleText(
                style = AppTextStyles.medium_14_L.copy(
                    color = AppColors.btnBannerBuy
                ),
                modifier = Modifier
                    .background(AppColors.restrictedModalReturnBtn)
                    .padding(horizontal = 4.dp),
                text = "Limpiar Filtros"
            )
        }

    internal val rowLabel: @Composable RowScope.() -> Unit
        /**
         * The lambda's RowScope receiver is passed on as this, so RowLabelItem is given the scope
         * of the Row that invokes the slot.
         */
        @Composable
        get() = { RowLabelItem(this) }

    /** Centered row with the banner label followed by a down arrow icon. */
    internal val bannerBuyRow: @Composable () -> Unit
        /**
         * fillMaxSize makes the banner take all the space its parent allows, and
         * Arrangement.Center keeps the text and icon together in the middle.
         */
        @Composable
        get() = {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .background(AppColors.lightBg2)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                titleText(
                    style = AppTextStyles.semiBold_14_C.copy(
                        color = AppColors.btnBannerBuy
                    ),
                    text = StringVault.decryptSafe("125836")
                )
                // size is applied before padding, so the 5dp start padding sits inside the 24dp
                // box and leaves the painter a 19dp by 24dp area; the tint matches the text color.
                androidx.compose.material.Icon(
                    painter = painterResource(DrawableIds.ic_arrow_down),
                    contentDescription = StringVault.decryptSafe("125837"),
                    tint = AppColors.btnBannerBuy,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(start = 5.dp)
                )
            }
        }
}
