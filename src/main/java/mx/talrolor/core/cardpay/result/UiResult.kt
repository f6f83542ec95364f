/*
 * Models a UI outcome as loaded content, a captured exception, or nothing.
 */
package mx.talrolor.core.cardpay.result

import mx.lantafen.ui.model.content.ContentElement

sealed class UiResult {
    data class Success(val data: ContentElement) : UiResult()
    data class Failure(val error: Exception) : UiResult()
    object Empty : UiResult()
}
