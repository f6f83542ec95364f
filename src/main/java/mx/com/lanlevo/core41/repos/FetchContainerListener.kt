/*
 * Resumes the suspended caller with a UiResult.Success holding the parsed ContentElement;
 * FetchContainerErrorListener delivers failures through the same UiResult type.
 */
package mx.com.lanlevo.core41.repos

import com.android.volley.Response
import kotlin.coroutines.Continuation
import mx.talrolor.core.cardpay.result.UiResult
import mx.lantafen.ui.model.content.ContentElement

class FetchContainerListener(val continuation: Continuation<UiResult>) :
    Response.Listener<ContentElement> {
    override fun onResponse(response: ContentElement?) {
        continuation.resumeWith(Result.success(UiResult.Success(response!!)))
    }
}
