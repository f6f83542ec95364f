/*
 * Click handler that sets the shared seeMore state to true; Compose then recomposes whatever reads
 * that state.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

import androidx.compose.runtime.MutableState

@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal class ShowMoreOnClick(private val seeMore: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        seeMore.value = true
    }
}
