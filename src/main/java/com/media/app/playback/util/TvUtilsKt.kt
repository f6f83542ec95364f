/*
 * Checks whether the current UI mode type is television, using UiModeManager.
 */
package com.media.app.playback.util

import android.app.UiModeManager
import android.content.Context
import app.strings.StringVault

fun isDeviceTV(context: Context): Boolean {
    // The cast throws if the service lookup returns null.
    val uiModeManager = context.getSystemService(StringVault.decryptSafe("48195")) as UiModeManager
    // 4 is Configuration.UI_MODE_TYPE_TELEVISION
    return uiModeManager.currentModeType == 4
}
