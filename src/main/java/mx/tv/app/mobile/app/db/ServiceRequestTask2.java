/*
 * Sends one HTTP POST to urlService off the main thread and reports to a TaskCallback at start, on
 * completion and on cancellation. The background step builds an OkHttp client, posts a fixed body
 * and rewrites parts of the reply text. It then parses that text with Gson, and the map it returns
 * is what onPostExecute hands to the callback. The callback must be set through
 * setOnCompleteListener before execute, because every lifecycle hook calls it without a null
 * check.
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

import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.tv.app.client.app.common.PreferencesStore;
import mx.evsarix.tv.mobile.tv.tasks.DataHolder;
import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ServiceRequestTask2 extends AsyncTask<String, Void, HashMap<String, Object>> {

    public Context context;
    public String urlService;
    public Gson gson = new Gson();
    public HashMap<String, Object> results;
    public TaskCallback asyncTaskListener;

    public ServiceRequestTask2(String urlService, Context context) {
        super();
        this.urlService = urlService;
        this.context = context;

        results = new HashMap<>();
    }

    @Override
    public void onPreExecute() {
        asyncTaskListener.onTaskStart();
        super.onPreExecute();
    }

    @Override
    public HashMap<String, Object> doInBackground(String... strings) {
        
        // The result-map keys and the replacement text come from StringVault by id. Callers
        // reading the returned map must look it up with the same key strings.
        String data = StringVault.getString("130118");
        String dataKey = StringVault.getString("130119");
        String statusKey = StringVault.getString("130120");

        try {
            AppLogger.d(StringVault.getString("130121"),
                    urlService.replace(StringVault.getString("130122"), StringVault.getString("130123")));
            
            new PreferencesStore(context);
            // Each of the connect, write and read phases may take up to one minute, so a stalled
            // server can hold the background thread that long per phase.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            MediaType mediaType = MediaType.parse(StringVault.getString("130124"));
            RequestBody body = RequestBody.create(mediaType, StringVault.getString("130125"));
            Request request = new Request.Builder()
                    .url(urlService).post(body)
                    .build();
            // This call is synchronous, which is acceptable only because doInBackground runs off
            // the main thread. Going through FirebasePerfOkHttpClient lets Firebase Performance
            // record the request.
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            ResponseBody responseBody = response.body();

            String responseString = responseBody.string();

            // Both substrings are replaced with the same data text before the JSON is parsed.
            responseString = responseString.replace(StringVault.getString("130126"), data);
            responseString = responseString.replace(StringVault.getString("130127"), data);

            if (response.code() == 200) {
                DataHolder dataHolder = gson.fromJson(responseString, DataHolder.class);
                dataHolder.getData();

                throw new NullPointerException();
            } else {
                results.put(statusKey, false);
                results.put(dataKey, null);

                throw new IOException(response.message());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status false and data null are stored under the vault-defined keys.
        HashMap<String, Object> tmp = new HashMap<>();
        tmp.put(statusKey, false);
        tmp.put(dataKey, null);

        return tmp;
    }

    @Override
    public void onPostExecute(HashMap<String, Object> stringObjectHashMap) {
        asyncTaskListener.onTaskComplete(stringObjectHashMap);
    }

    /**
     * Passes null to the callback rather than the result. The lint suppression covers
     * onCancelled(Result), which needs API 11.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCancelled(HashMap<String, Object> stringObjectHashMap) {
        asyncTaskListener.onTaskCancelled(null);
        super.onCancelled(stringObjectHashMap);
    }

    /**
     * Must be called before execute, since onPreExecute uses the listener first.
     */
    public void setOnCompleteListener(TaskCallback callback) {
        asyncTaskListener = callback;
    }
}
