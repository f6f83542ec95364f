/*
 * Acts as both Volley listeners for a request and publishes each outcome as a Resource; postValue
 * lets Volley's delivery thread set it, and errors carry null data.
 */
package mx.vellarel.le27fa135.model;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ResponseLiveData<T> extends MutableLiveData<Resource<T>> implements Response.Listener<T>, Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {
        postValue(Resource.error(error, null));
    }

    @Override
    public void onResponse(T response) {
        postValue(Resource.success(response));

    }
}
