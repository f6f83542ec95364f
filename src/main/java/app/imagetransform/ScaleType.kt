/*
 * Lists the supported scale modes; fromOrdinal maps an index back to a mode and falls back to NONE
 * when the index is out of range.
 */
package app.imagetransform

enum class ScaleType {
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE,
    FIT_CENTER,
    FIT_XY,
    NONE;

    companion object {
        fun fromOrdinal(ordinal: Int): ScaleType {
            val scaleTypes = ScaleType.values()
            return if (ordinal >= 0 && ordinal <= scaleTypes.lastIndex) scaleTypes[ordinal] else NONE
        }
    }
}
