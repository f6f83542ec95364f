/*
 * Sends form-encoded POST requests built from query-style URLs and turns the responses into JSON.
 * getRequest splits a URL into an endpoint and form fields. Both fetch methods use it, build an
 * OkHttp client with one-minute timeouts, run the call through the Firebase Performance wrapper,
 * and return status 407, 503 or 400 as its code in a String. getDecryptedJSONfromURL also unwraps
 * an encrypted field from the body and parses the decrypted text.
 */
package mx.tv.app.client.app.common;

import android.annotation.SuppressLint;
import android.os.StrictMode;

import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import app.session.CryptoUtils;
import mx.quanenix.mobile.features.mobile.utils.AppUtils;
import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper {

    public static Request getRequest(String url
            ) {
        String newUrl = AppUtils.normalizeText(url);
        // Relaxes StrictMode for the calling thread so network work can run on it; the permissive
        // policy stays in force for all later work on that thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Request request;
        FormBody formbody;


        try {
            // String.split treats the separator as a regular expression; only p[0], the endpoint,
            // and p[1], the parameter string, are used, and any further parts are ignored.
            String[] p = newUrl.split(StringVault.getString("129759"));
            FormBody.Builder form = new FormBody.Builder();

            if (p.length > 1) {
                String params = p[1];
                String[] pht = params.split(StringVault.getString("129760"));

                for (String e : pht) {
                    String[] et = e.split(StringVault.getString("129761"));
                    // split drops trailing empty strings, so a pair with an empty value yields one
                    // element and is skipped, and a pair containing the separator more than once
                    // keeps only its first two fields.
                    if (et.length > 1) {
                        form.add(et[0], et[1]);
                    }
                }
            }

            formbody = form.build();

            request = new Request.Builder()
                    .url(p[0])
                    .post(formbody)
                    .build();


            // Only the endpoint is logged; the form parameters may carry credentials
            AppLogger.info(StringVault.getString("129762"), p[0]);
        } catch (Exception e) {
            // Any exception while splitting or building turns into a null result rather than
            // propagating to the caller.
            request = null;
        }
        return request;
    }

    /**
     * Returns a JSONObject for a parsed body, the status code as a String for 407, 503 or 400, the
     * edited exception message for a ProtocolException, or null when the text is not a JSON
     * object.
     */
    @SuppressLint("NewApi")
    public static Object getJSONfromURL(String url
    ) {
        OkHttpClient client;
        int responseCode = 100;
        Response response;
        String resp = StringVault.getString("129755");
        String body = null;
        try {
            client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            response = FirebasePerfOkHttpClient.execute(client.newCall(getRequest(url)));

            responseCode = response.code();
            // The body of these three responses is never read, so the response is closed here to
            // release the connection.
            if (responseCode == 407 || responseCode == 503 || responseCode == 400) {
                response.close();
                return String.valueOf(responseCode);
            }
            body = response.body().string();
            AppLogger.info(StringVault.getString("129756"),StringVault.getString("129757")+body);

        } catch (ProtocolException e) {
            // replaceAll treats its first argument as a regular expression, so every match in the
            // message is replaced before the message is returned as the result.
            return e.getMessage().replaceAll(StringVault.getString("129758"), StringVault.getString("129755"));
        } catch (Exception e) {
            // Without a response body the default text is parsed instead
            if (body == null) {
                body = resp;
            }
        }


        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            // Not a JSON response
        }
        return null;
    }

    /**
     * Unlike getJSONfromURL, parse failures are not caught: a body that is not JSON, a missing
     * field or decrypted text that is not JSON all reach the caller as JSONException.
     */
    public static Object getDecryptedJSONfromURL(String url
    ) throws JSONException {

            JSONObject jsonObj = null;
        OkHttpClient client;
        int responseCode;
        Response response;
        String resp = StringVault.getString("129748");
        String body = null;
        try {
            client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            response = FirebasePerfOkHttpClient.execute(client.newCall(getRequest(url)));

            responseCode = response.code();
            if (responseCode == 407 || responseCode == 503 || responseCode == 400) {
                response.close();
                return String.valueOf(responseCode);
            }
            body = response.body().string();
            AppLogger.info(StringVault.getString("129749"), StringVault.getString("129750")+body);

        } catch (ProtocolException e) {
            return e.getMessage().replaceAll(StringVault.getString("129754"), StringVault.getString("129748"));
        } catch (Exception e) {
            // Without a response body the default text is parsed instead
            if (body == null) {
                body = resp;
            }
        }

        // When the call failed without a body, the default text is parsed here in place of a
        // response.
        JSONObject objBody = new JSONObject(body);

        // getString throws JSONException if the field named by the vault key is absent from the
        // outer object.
        body = objBody.getString(StringVault.getString("129751"));

        // The extracted field is passed to CryptoUtils.decrypt between two vault-held arguments,
        // and the returned plaintext must itself be a JSON object for the next step to succeed.
        String decrypted =  CryptoUtils.decrypt(StringVault.getString("129752"), body, StringVault.getString("129753"));

        jsonObj = new JSONObject(decrypted);


        return jsonObj;
    }



}
