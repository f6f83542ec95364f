package com.media.app.playback.util

import app.strings.StringVault

/**
 * Formats a duration in milliseconds into a human-readable string.
 *
 * @param milliseconds The duration in milliseconds.
 * @return The formatted duration, including hours only when they are nonzero, or a fixed string if the input is negative.
 */
fun formatDuration(milliseconds: Long): String {
    if (milliseconds < 0) {
        return StringVault.decryptSafe("48223")
    }

    // A leftover part of a second is truncated, not rounded.
    val seconds = (milliseconds % (1000 * 60) / 1000)
    val minutes = (milliseconds % (1000 * 60 * 60) / (1000 * 60))
    // Hours include whole days: 90,061,000 ms (25h 1m 1s) gives 25, 1, 1.
    val hours = (milliseconds / (1000 * 60 * 60))

    return if (hours > 0) {
        String.format(StringVault.decryptSafe("48225"), hours, minutes, seconds)
    } else {
        String.format(StringVault.decryptSafe("48226"), minutes, seconds)
    }
}
