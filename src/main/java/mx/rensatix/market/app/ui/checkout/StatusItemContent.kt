/*
 * Draws one step of a five-step status row inside a lazy list item, choosing its look by comparing
 * the step's one-based number with the current status. Each call handles one index, and the class
 * holds only the fixed current status.
 */
package mx.rensatix.market.app.ui.checkout

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.talrolor.store.mobile.ui.typography.AppColors

/**
 * Renderiza el contenido de cada paso: check en los pasos completados, progreso en
 * el paso actual y número en los pendientes, con un divider entre pasos.
 */
private class StatusItemContent(private val currentStatus: Int) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Steps are one-based, so index + 1 is compared: with currentStatus 3, indices 0 and 1
        // show checks, index 2 shows progress, and indices 3 and 4 show numbers.
        when {
            (index + 1) < currentStatus -> {
                CheckIcon(AppColors.statusChecked)
                // The divider links to the next step, so it is left out after step 5, the last
                // one.
                if ((index + 1) < totalSteps) {
                    ColoredDivider(
                        color = AppColors.statusChecked,
                        modifier = Modifier.width(44.dp),
                        thickness = 2,
                    )
                }
            }
            (index + 1) == currentStatus -> {
                StatusProgress(
                    step = currentStatus,
                    progressColor = AppColors.btnBannerBuy,
                    ratio = stepProgress(currentStatus, totalSteps),
                )
                if ((index + 1) < totalSteps) {
                    ColoredDivider(
                        color = AppColors.btnBannerBuy,
                        modifier = Modifier.width(44.dp),
                        thickness = 2,
                    )
                }
            }
            else -> {
                StatusNumber(step = index + 1)
                if ((index + 1) < totalSteps) {
                    // Sin color explícito: el divider usa su color por defecto.
                    ColoredDivider(
                        modifier = Modifier.width(44.dp),
                        thickness = 2,
                    )
                }
            }
        }
    }

    /**
     * Sets the step count used for the trailing-divider test and the progress ratio.
     */
    private val totalSteps = 5
}
