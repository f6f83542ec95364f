/*
 * Contract for getting an auth token for an env, either blocking, through a callback or as a
 * suspend call.
 */
package mx.com.lanlevo.core41.delivery.webservices.auth

import mx.com.lanlevo.core41.delivery.webservices.volley.Resource

interface Auth {

    fun fetchTokenSync(env: String): Resource<String>
    fun getAuthToken(env: String, listener: (Resource<String>) -> Unit): Unit
    suspend fun getAuthTokenSync(env: String): Resource<String>


}
