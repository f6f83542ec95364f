/*
 * Fits an image of a known size inside an Android View by setting the view's scale factors and
 * rotation according to a ScaleType. The target size is kept in the view's rotated frame: its
 * width and height are swapped whenever the rotation moves between an even and an odd number of
 * quarter turns. Rotation or scale-type requests made before setTargetSize supplies positive
 * dimensions are parked in pending fields, together with a weak reference to the view.
 * flushPending replays them, rotation first, once the size arrives.
 */
package app.imagetransform

import android.graphics.Point
import android.view.View
import androidx.annotation.IntRange
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

open class ImageViewTransform {
    @IntRange(0, 359)
    private var rotation: Int = 0
    private var pendingRotation: Int? = null
    /**
     * Image size in the view's frame; zero in either dimension means unknown, and requests then go
     * to the pending fields.
     */
    private var targetSize: Point = Point(0, 0)
    private var scaleType: ScaleType = ScaleType.FIT_CENTER
    private var pendingScaleType: ScaleType? = null
    /**
     * Weak, so a parked view can still be garbage collected before the size arrives.
     */
    private var viewRef: WeakReference<View?> = WeakReference<View?>(null)

    fun getRotation(): Int {
        // A parked rotation takes precedence, so size and scale calculations already use it while
        // it waits.
        return pendingRotation ?: rotation
    }

    fun getEffectiveScaleType(): ScaleType {
        return pendingScaleType ?: scaleType
    }

    fun hasTargetSize(): Boolean {
        return targetSize.x > 0 && targetSize.y > 0
    }

    fun applyCenter(view: View) {
        applyScale(view, targetSize.x.toFloat() / view.width.toFloat(), targetSize.y.toFloat() / view.height.toFloat())
    }

    fun applyCenterCrop(view: View) {
        val scaleX: Float = view.width.toFloat() / targetSize.x.toFloat()
        val scaleY: Float = view.height.toFloat() / targetSize.y.toFloat()
        val scale: Float = max(scaleX, scaleY)
        applyScale(view, scale / scaleX, scale / scaleY)
    }

    fun applyCenterInside(view: View) {
        // Shows the image at its natural size when it fits the view in both dimensions, otherwise
        // shrinks it as fit-center does.
        return if (targetSize.x <= view.width && targetSize.y <= view.height) applyCenter(view) else applyFitCenter(view)
    }

    /**
     * With a 1000x500 view and a 500x500 target, scaleX is 2 and scaleY is 1; min picks 1, so the
     * factors are 0.5 and 1, while applyCenterCrop takes max and gets 1 and 2.
     */
    fun applyFitCenter(view: View) {
        val scaleX: Float = view.width.toFloat() / targetSize.x.toFloat()
        val scaleY: Float = view.height.toFloat() / targetSize.y.toFloat()
        val scale: Float = min(scaleX, scaleY)
        applyScale(view, scale / scaleX, scale / scaleY)
    }

    fun applyFitXY(view: View) {
        applyScale(view, 1.0f, 1.0f)
    }

    fun applyScale(view: View, scaleX: Float, scaleY: Float) {
        // On a quarter turn the view's axes are swapped, so the factors are exchanged and corrected for the aspect ratio
        if (getRotation() / 90 % 2 == 1) {
            view.scaleX = scaleY * view.height / view.width
            view.scaleY = scaleX * view.width / view.height
        } else {
            view.scaleX = scaleX
            view.scaleY = scaleY
        }
    }

    fun applyRotation(view: View, @IntRange(from = 0, to = 359) rotationValue: Int) {
        if (!hasTargetSize()) {
            pendingRotation = rotationValue
            viewRef = WeakReference<View?>(view)
            return
        }

        val rotated: Boolean = rotationValue / 90 % 2 == 1
        // Inside flushPending this is false, because setTargetSize already oriented the target
        // using the pending rotation.
        if (rotated != (getRotation() / 90 % 2 == 1)) {
            // The quarter-turn parity changed: swap the target's width and height
            val x = targetSize.x
            targetSize.x = targetSize.y
            targetSize.y = x
            // Set before rescaling so that applyScale, through getRotation, sees the new turn when
            // no rotation is pending.
            rotation = rotationValue
            applyScaleType(view, this.getEffectiveScaleType())
        }
        rotation = rotationValue
        view.rotation = rotation.toFloat()
    }

    fun setTargetSize(@IntRange(from = 0) imageWidth: Int, @IntRange(from = 0) imageHeight: Int) {
        val rotated = getRotation() / 90 % 2 == 1
        // With rotation 90, a 400x300 image becomes a 300x400 target.
        targetSize.x = if (rotated) imageHeight else imageWidth
        targetSize.y = if (rotated) imageWidth else imageHeight
        if (hasTargetSize()) {
            flushPending()
        }
    }

    fun applyScaleType(view: View, type: ScaleType): Boolean {
        if (!hasTargetSize()) {
            pendingScaleType = type
            viewRef = WeakReference<View?>(view)
            return false
        } else if (view.height == 0 || view.width == 0) {
            StringBuilder().append("Unable to apply scale with a view size of (").append(view.width).append(", ").append(view.height).append(')')
            return false
        } else {
            scaleType = type
            when (type) {
                ScaleType.NONE -> applyScale(view, 1.0f, 1.0f)
                ScaleType.FIT_CENTER -> applyFitCenter(view)
                ScaleType.FIT_XY -> applyFitXY(view)
                ScaleType.CENTER -> applyCenter(view)
                ScaleType.CENTER_CROP -> applyCenterCrop(view)
                ScaleType.CENTER_INSIDE -> applyCenterInside(view)
            }
            return true
        }
    }

    // Applies the rotation and scale type that were requested before the target size was known
    fun flushPending() {
        val view: View? = viewRef.get()
        if (view != null) {
            // Rotation goes first so the scale type is computed for the final orientation.
            pendingRotation?.let {
                applyRotation(view, it)
                pendingRotation = null
            }
            pendingScaleType?.let {
                applyScaleType(view, it)
                pendingScaleType = null
            }
        }
        // The reference is dropped even when the view is gone; in that case the pending values
        // stay set.
        viewRef = WeakReference<View?>(null)
    }

    companion object
}
