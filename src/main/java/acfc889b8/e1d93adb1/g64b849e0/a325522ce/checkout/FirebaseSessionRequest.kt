/*
 * Builds a GraphQL request whose query carries the Firebase session id from DebugConfigManager. It
 * is sent with Firebase session headers instead of an access token, and the inherited
 * enqueueRequest sends it.
 */
package acfc889b8.e1d93adb1.g64b849e0.a325522ce.checkout

import funding.cardview.DebugConfigManager
import app.graphql.queries.FormatWithArg
import okhttp3.Request
import org.json.JSONObject

class FirebaseSessionRequest : PaymentRequest() {
    override fun createService(): Request {
        val firebaseSessionId = DebugConfigManager.getInstance().getFirebaseSessionId()

        val jsonQuery = FormatWithArg.get(firebaseSessionId)
        // Parsing and then reserializing the query means malformed query text throws here, before
        // any request is built.
        val jsonObject = JSONObject(jsonQuery)

        val builder = Request.Builder()
        builder.setGraphQlUrl()
        builder.addFirebaseSessionHeaders()

        val requestBody = jsonObject.toString()

        builder.setRequestBody(requestBody)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun get(): FirebaseSessionRequest {
            return FirebaseSessionRequest()
        }
    }
}
