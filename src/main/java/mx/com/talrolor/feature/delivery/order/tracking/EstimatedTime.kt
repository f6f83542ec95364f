/*
 * Carries a nullable title and subtitle for an estimated time, with a custom text form.
 */
package mx.com.talrolor.feature.delivery.order.tracking

import androidx.compose.runtime.internal.StabilityInferred
import app.strings.StringVault

@StabilityInferred(parameters = 1)
data class EstimatedTime(
    val titleEstimatedTime: String?,
    val subtitleEstimatedTime: String?
) {
    /**
     * Null fields print as "null", and the label text comes from StringVault keys.
     */
    override fun toString(): String {
        return StringVault.getString("121199") + titleEstimatedTime + StringVault.getString("121200") + subtitleEstimatedTime + ")"
    }
}
