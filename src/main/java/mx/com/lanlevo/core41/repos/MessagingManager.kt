/*
 * Gets the Firebase messaging token by turning the callback-based Task into a suspend call, and
 * exposes it as a Flow that emits one value; TokenCompleteListener resumes the coroutine.
 */
package mx.com.lanlevo.core41.repos

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kotlin.coroutines.suspendCoroutine

import mx.vellarel.le27fa135.model.Resource

class MessagingManager(private val context: Context) {

  fun fetchToken(): Flow<Resource<String>> = flow {
    emit(getTokenSync())
  }

  /**
   * Suspends until the listener resumes it; a failed token fetch comes back as an error Resource,
   * not as a thrown exception.
   */
  suspend fun getTokenSync(): Resource<String> =
    suspendCoroutine { cont ->

      FirebaseMessaging
        .getInstance()
        .token
        .addOnCompleteListener(TokenCompleteListener(cont))

    }

}
