/*
 * Handles completion of the messaging-token Task and resumes the coroutine waiting in
 * getTokenSync, resuming it once on either branch. A failure is logged and wrapped in a
 * VolleyError with null data, while a success logs the token and returns it.
 */
package mx.com.lanlevo.core41.repos

import app.strings.StringVault

import com.android.volley.VolleyError
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations

import kotlin.Result
import kotlin.coroutines.Continuation

import mx.vellarel.le27fa135.model.Resource
import mx.vellarel.le27fa135.util.AppLogger

class TokenCompleteListener(
  private val cont: Continuation<Resource<String>>
) : OnCompleteListener<String> {

  override fun onComplete(task: Task<String>) {

    if (!task.isSuccessful) {

      AppLogger.w(StringVault.decryptSafe("113737"), StringVault.decryptSafe("113738"), task.exception)
      cont.resumeWith(Result.success(Resource.error(VolleyError(task.exception), null)))
    } else {
      val token = task.result
      // A successful task with a null token deletes the Firebase installation, and the null token
      // is still returned as success.
      if(token == null) {
        try {
          FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      AppLogger.i(StringVault.decryptSafe("113737"),  StringVault.decryptSafe("113739")+token )
      cont.resumeWith(Result.success(Resource.success(token)))
    }
  }

}
