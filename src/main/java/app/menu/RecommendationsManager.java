/*
 * Process-wide holder of recommendation data. init must be called before getInstance, which
 * otherwise returns null. The constructor loads the last response from a private cache file.
 * refresh posts a form request and, on success, replaces that data, rewrites the file and stores
 * the time. It then schedules its next run an hour later on the main looper. getRecommendation
 * reads the cached JSON keyed by half-hour slot and then by the submenu's mode. It hands out that
 * mode's entries in turn and remembers each tile's pick until the slot changes.
 */
package app.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.home.model.Submenu;
import mx.com.lanlevo.volley.FormJsonRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import mx.garrobex.core.AppPreferences;

import app.config.RetryPolicies;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class RecommendationsManager {
    private static RecommendationsManager instance;
    private final Gson gson = new Gson();
    private final RequestQueue requestQueue;
    private final AppPreferences prefs;
    private final Handler handler;
    private JSONObject cachedJson;
    private File cacheFile;
    private int currentSlot;

    /**
     * submenuCache maps a tile's hash name to its pick, so rebinding the same tile in one slot
     * shows the same entry. indexCache maps a mode to the next array index to hand out.
     */
    private final Hashtable<String, Submenu> submenuCache = new Hashtable<>();
    private final Hashtable<String, Integer> indexCache = new Hashtable<>();

    private RecommendationsManager(Context context) {
        prefs = new AppPreferences(context);
        File dir = context.getApplicationContext().getDir("recommendations", Context.MODE_PRIVATE);
        if (!dir.exists()) {
            dir.mkdir();
        }
        cacheFile = new File(dir, "today");
        try {
            // If the file is missing or not valid JSON, cachedJson stays null until a refresh
            // succeeds. Lookups then return null.
            cachedJson = new JSONObject(AppUtils.readFile(cacheFile));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If no refresh has ever been saved, this is the epoch (0 ms).
        lastUpdate = new Date(prefs.getLong("KEY_RECOMMENDATIONS_DATE", 0L));
        requestQueue = mx.com.lanlevo.volley.VolleyUtils.createRequestQueue(context);
        handler = new Handler(Looper.getMainLooper());
    }

    private Date lastUpdate;
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh(null);
        }
    };

    public void refresh(final AuthListener authListener) {
        // Dropping any pending scheduled run means a manual refresh does not leave two timers.
        // Only a successful response schedules the next run.
        handler.removeCallbacks(refreshTask);
        String session = prefs.getString("KEY_LOGIN_SESSION", null);
        String url = RetryPolicies.RECOMMENDATIONS_URL;
        String data = "numElem=8&session="+session;
        Request<JSONObject> req = new FormJsonRequest(url, data, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        cachedJson = response;
                        AppUtils.writeToFile(response.toString(), cacheFile);
                        prefs.edit().putLong("KEY_RECOMMENDATIONS_DATE", System.currentTimeMillis()).apply();
                        lastUpdate = new Date();
                        // refresh again in one hour
                        handler.postDelayed(refreshTask, 3600000L);
                        if (authListener != null) {
                            authListener.onAuthSuccess();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        if (authListener != null) {
                            authListener.onError(4, error);
                        }
                    }
                });
        req.setTag("RecommendationsManager");
        requestQueue.add(req);
    }

    // 1-based half-hour slot of the current day
    private int currentSlotIndex() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // Minutes 0 through 30 give the first half of the hour, 31 through 59 the second. For
        // example 14:30 gives 14*2+1 = 29, 14:31 gives 30, and 23:59 gives 48, so the range is
        // 1..48.
        return hour * 2 + ((min <= 30) ? 1 : 2);
    }

    private JSONObject currentSlotJson() {
        try {
            // The slot number is used as a string key, for example "29". A null cachedJson throws
            // NullPointerException, which is not caught here and reaches getRecommendation's
            // catch.
            return cachedJson.getJSONObject(String.valueOf(currentSlotIndex()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Submenu getRecommendation(Submenu submenu) {
        int newSlot = currentSlotIndex();
        // A change of slot number drops both caches so picks are drawn again.
        if (currentSlot != newSlot) {
            submenuCache.clear();
            indexCache.clear();
        }

        Submenu recommendation = submenuCache.get(submenu.getHashName());
        try {
            if (recommendation == null) {
                JSONObject json = currentSlotJson();
                JSONArray array = json.getJSONArray(submenu.mode);
                Integer prevIndex = indexCache.get(submenu.mode);
                // The index wraps to 0 at the end of the array. With 3 entries, successive tiles
                // of one mode get 0, 1, 2, then 0 again.
                int i = (prevIndex == null || prevIndex >= array.length()) ? 0 : prevIndex;
                JSONObject recommendationJson = array.getJSONObject(i);
                indexCache.put(submenu.mode, i + 1);
                recommendation = gson.fromJson(recommendationJson.toString(), Submenu.class);
                submenuCache.put(submenu.getHashName(), recommendation);
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }

        // The slot is recorded even on failure. It starts at 0, which no real slot uses, so the
        // first call always clears the caches.
        currentSlot = newSlot;
        return recommendation;
    }

    public static void init(Context context) {
        // Each call replaces the instance, along with its caches and loaded data.
        instance = new RecommendationsManager(context);
    }

    public static RecommendationsManager getInstance() {
        return instance;
    }
}
