/*
 * Runs a POST request on a background thread and passes the result map to a TaskCallback. Because
 * onPreExecute, onPostExecute and onCancelled all call the listener, setOnCompleteListener must be
 * called before execute. doInBackground builds an OkHttp client, posts a fixed encoded body to
 * urlService, and reads the whole response into a string. Exceptions from the request or parsing
 * are caught, and a new map with the flag false and the value null is returned.
 */
package mx.tv.app.mobile.app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.tv.app.client.app.common.PreferencesStore;
import mx.evsarix.tv.mobile.tv.tasks.DataHolder;
import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ServiceRequestTask extends AsyncTask<String, Void, HashMap<String, Object>> {


    public Gson gson = new Gson();
    public Context context;
    public HashMap<String, Object> results;
    /**
     * No null check is made before use, so a missing listener throws in the first lifecycle
     * callback.
     */
    public TaskCallback asyncTaskListener;

    public String urlService;

    public  ServiceRequestTask( String urlService,  Context context){

        this.urlService = urlService;

        this.context = context;

        // This map is filled only on the non-OK path, and that path then throws, so the caller
        // receives the map built in the catch block instead.
        this.results = new HashMap<>();


    }


    @Override
    public void onPreExecute(){

          asyncTaskListener.onTaskStart();

        super.onPreExecute();
    }

    @Override
    public HashMap<String, Object> doInBackground(String... strings) {



        // The map keys and the replacement text are decoded once per run and shared by the success
        // and failure paths.
        final String replacement = StringVault.decryptSafe("130140");
        final String valueKey = StringVault.decryptSafe("130141");
        final String flagKey = StringVault.decryptSafe("130142");


        try {

            // Logs the URL after a string substitution, leaving urlService unchanged for the
            // request.
            AppLogger.d(StringVault.decryptSafe("130143"), urlService.replace(StringVault.decryptSafe("130144"), StringVault.decryptSafe("130145")));

            new PreferencesStore(context);

            // Connect, write and read each time out after one minute. A timeout throws and ends in
            // the catch block.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse(StringVault.decryptSafe("130146"));
            RequestBody body = RequestBody.create(mediaType, StringVault.decryptSafe("130147"));
            Request request = new Request.Builder()
                    .url(urlService)
                    .post(body)
                    .build();

            // Runs synchronously on the worker thread, wrapped by Firebase Performance so the call
            // is measured.
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));


            // The body is read and two substrings are replaced before the status is checked, so a
            // missing body throws even on errors.
            String responseString = response.body().string().replace(StringVault.decryptSafe("130148"), replacement).replace(StringVault.decryptSafe("130149"), replacement);

            if (response.code() == HttpsURLConnection.HTTP_OK) {
                DataHolder dataJSON = gson.fromJson(responseString, DataHolder.class);
                dataJSON.getData();
                // The parsed data is not consumed; this path also ends in the failure result.
                throw new NullPointerException();

            } else {
                results.put(flagKey,false);
                results.put(valueKey,null);

                throw new IOException(response.message());
            }

        } catch (Exception e) {
            e.printStackTrace();

            // The catch block returns a new map, so the caller never gets the results field from
            // this path.
            HashMap<String, Object> resultExeption = new HashMap<>();

            resultExeption.put(flagKey,false);
            resultExeption.put(valueKey,null);

            return resultExeption;

        }

    }

    @Override
    public void onPostExecute( HashMap<String, Object> data){
        // Runs on the main thread with whatever map doInBackground returned.
        asyncTaskListener.onTaskComplete(data);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCancelled(HashMap<String, Object> result) {

        // The listener gets null instead of the result that was passed in.
        asyncTaskListener.onTaskCancelled(null);
        super.onCancelled(result);

    }


    public void setOnCompleteListener(TaskCallback listener)
    {
        this.asyncTaskListener = listener;
    }
}
