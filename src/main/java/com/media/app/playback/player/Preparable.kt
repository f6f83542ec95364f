/*
 * Declares one no-argument operation, forcePrepare, for implementing classes to supply.
 */
package com.media.app.playback.player

interface Preparable {
    fun forcePrepare()
}
