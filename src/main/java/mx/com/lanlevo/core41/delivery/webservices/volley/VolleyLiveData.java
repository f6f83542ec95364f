/*
 * Acts as both Volley listeners at once and turns each callback into a Resource for observers.
 * postValue may be called from any thread and delivers on the main thread. An error result never
 * carries data.
 */
package mx.com.lanlevo.core41.delivery.webservices.volley;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public class VolleyLiveData<T> extends MutableLiveData<Resource<T>> implements Response.Listener<T>, Response.ErrorListener  {

    @Override
    public void onErrorResponse(VolleyError error) {
        postValue(Resource.error(error, null));
    }

    @Override
    public void onResponse(T response) {
        postValue(Resource.success(response));
    }
}
