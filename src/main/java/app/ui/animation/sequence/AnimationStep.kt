package app.ui.animation.sequence

import android.graphics.drawable.Drawable
import android.view.View
import java.lang.ref.WeakReference

/**
 * The view is held weakly and may be cleared, so check get() for null.
 */
data class AnimationStep(
    var duration: AnimationDuration = AnimationDuration.NONE,
    var view: WeakReference<View>,
    var action: StepAction,
    var newText: String? = null, // Если это изменение текста
    var imageResource: Drawable? = null // Если это замена изображения
)
