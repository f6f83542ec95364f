/*
 * Helpers to build a request queue over OkHttpStack and to turn a VolleyError into a message for
 * the user.
 */
package mx.com.lanlevo.volley;

import android.content.Context;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;

public class VolleyUtils {

 public static RequestQueue createRequestQueue(Context context) {
        // NoCache means responses are never stored, so the cache headers parsed by requests go
        // unused; start launches the dispatcher threads.
        RequestQueue requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new OkHttpStack()));

        requestQueue.start();

        return requestQueue;
    }

    public static String getErrorMessage(VolleyError error) {

        // A response body wins over the error type: uiMessage is preferred, then message. A body
        // without message is parsed again for errorMessage, so {"errorMessage":"x"} gives x, and
        // non-JSON text is returned unchanged.
        if(error!=null && error.networkResponse!=null && error.networkResponse.data!=null) {
            String errorMessage = new String(error.networkResponse.data);
            try {
                JSONObject jsonObject = new JSONObject(errorMessage);
                return (jsonObject.has("uiMessage"))? jsonObject.getString("uiMessage") : jsonObject.getString("message");
            } catch (JSONException e) {
                try {

                    JSONObject jsonObject = new JSONObject(errorMessage);
                    return jsonObject.getString("errorMessage");

                } catch (JSONException e1) {

                }
                return errorMessage;
            }
        } else if (error instanceof NoConnectionError) {
            // Without a body, a fixed Spanish text is chosen by error type; any other error
            // returns getMessage, which may be null.
            return "No hay conexión.";
        } else if (error instanceof TimeoutError) {
            return "El servicio no responde.";
        } else if (error instanceof ServerError) {
            return "Error de servidor. Reintente más tarde.";
        } else {
            return error!=null?error.getMessage():"Error desconocido";
        }

    }



}
