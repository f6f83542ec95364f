/*
 * A shared, stateless no-op callback for places that require a () -> Unit handler.
 */
package mx.vellarel.le27fa135.q0903b5c9.ui.carousel

@Suppress("NOTHING_TO_INLINE", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
