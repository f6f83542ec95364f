/*
 * Registers this device's Firebase Cloud Messaging token with a backend service in the background.
 * Callers enqueue work through enqueueSendToken or enqueuePhoneToken. onHandleWork builds a
 * SetUpdateToken record from the intent extras and app resources, blocks until the FCM token fetch
 * completes, and passes both to onFcmTokenComplete. That method adds the FCM token and ANDROID_ID,
 * serializes the record, passes it through CryptoUtil.encode into a ServiceRequest next to an
 * equalToken, and postToken sends the result with Volley. Nothing is posted when the token fetch
 * fails or returns null.
 */
package mx.com.lanlevo.token.firebasetoken;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import okhttp3.MediaType;

import app.config.AppBuildInfo;
import app.resources2.StringRes2;
import app.util.AppLog;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import crypto.CryptoUtil;
import mx.lormeza.core.mobile.messaging.util.TokenHasher;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import mx.com.lanlevo.token.firebasetoken.model.ServiceRequest;
import mx.com.lanlevo.token.firebasetoken.model.SetUpdateToken;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class TokenRegisterService extends JobIntentService {

    /**
     * The build flavor prefixes the action, so each flavor gets its own action string.
     */
    public static final String ACTION_SEND_TOKEN = AppBuildInfo.flavor + "fbtoken.totalplay.com.mx.firebasetoken.action.SEND_TOKEN";

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Expects a task that has already finished. An unfinished task reports isSuccessful() as
     * false, so it is logged as a failure and nothing is sent.
     */
    private void onFcmTokenComplete(SetUpdateToken device, Task task) {
        if (!task.isSuccessful()) {
            AppLog.logErrorThrowable("token", "Fetching FCM registration token failed", task.getException());
            return;
        }
        device.tokenFirebase = (String) task.getResult();

        // A successful fetch with a null token deletes the Firebase installation and stops here
        // without posting.
        if (device.tokenFirebase == null) {
            try {
                com.google.firebase.installations.FirebaseInstallations.getInstance().delete();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }

        // ANDROID_ID goes into the encoded record and also feeds equalToken.
        device.verificationCode = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);

        String json = new Gson().toJson(device);
        AppLog.logWarning("token", "json : " + json);
        AppLog.logWarning("token", "Token : " + device.token);
        AppLog.logWarning("token", "tokenFirebase: " + device.tokenFirebase);

        ServiceRequest request = new ServiceRequest();
        // The whole device record is encoded into container, while equalToken is computed outside
        // it from ANDROID_ID and the Firebase app id.
        request.container = CryptoUtil.encode(json);
        request.equalToken = TokenHasher.buildEqualToken(device.verificationCode, device.appFirebaseId);

        // This second serialization produces the actual body: an object with only container and
        // equalToken.
        json = new Gson().toJson(request);

        postToken(json);
    }

    /**
     * Starts this service to perform action with the given parameters. If the service is
     * already performing a task this action will be queued.
     *
     * @see JobIntentService
     */
    public static void enqueueSendToken(Context context, String token, String tokenType) {
        Intent intent = new Intent(context, TokenRegisterService.class);
        intent.setAction(ACTION_SEND_TOKEN);
        intent.putExtra("extra.TOKEN", token);
        intent.putExtra("extra.TYPE", tokenType);

        // JobIntentService requires the same job id, here 1001, on every enqueue for this class.
        // The extra keys above must match the ones onHandleWork reads.
        enqueueWork(context, TokenRegisterService.class, 1001, intent);
    }

    /**
     * Success only logs the response through logResponse, and an error only prints its stack
     * trace. No result reaches the caller.
     */
    public final void postToken(String jsonParameters) {
        String url = AppBuildInfo.coreUrlBase + "WSTPIWR/services/tp/setUpdateTokenFB";

        StringRequest request = new StringRequest(
                url,
                jsonParameters,
                null,
                TokenRegisterService::logResponse,
                Throwable::printStackTrace
        );

        // The tag lets pending token requests be cancelled by tag on the Volley queue.
        request.setTag("sendToken");

        VolleyUtils.createRequestQueue(this).add(request);
    }

    @Override
    public void onHandleWork(Intent intent) {
        // A null intent ends the work with nothing sent.
        if (intent == null) {
            return;
        }

        final String token = intent.getStringExtra("extra.TOKEN");
        final String tokenType = intent.getStringExtra("extra.TYPE");
        final SetUpdateToken device = new SetUpdateToken();
        device.appFirebaseId = getString(StringRes2.FIREBESE_APP_ID);
        device.deviceModel = getString(StringRes2.user_agent);
        device.deviceType = tokenType;
        device.token = token;
        // The pattern is day-month-year and 24-hour time, formatted in the default locale and time
        // zone.
        device.lastSession = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                .format(new Date());
        // The record is finished in onFcmTokenComplete once the token fetch has completed;
        // this work waits for that fetch before returning.
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        try {
            // Blocking here works because JobIntentService runs onHandleWork off the main thread;
            // Tasks.await throws IllegalStateException on the main thread.
            Tasks.await(tokenTask);
        } catch (ExecutionException e) {
            // The failed task is reported in onFcmTokenComplete.
        } catch (InterruptedException e) {
            // The interrupt flag is restored. The task may still be incomplete, which
            // onFcmTokenComplete then treats as a failure.
            Thread.currentThread().interrupt();
        }
        onFcmTokenComplete(device, tokenTask);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // A SecurityException from starting the work is recorded in Crashlytics. START_NOT_STICKY
        // tells the system not to recreate the service for this start.
        try {
            return super.onStartCommand(intent, flags, startId);
        } catch (SecurityException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return Service.START_NOT_STICKY;
        }
    }

    /**
     * Used as the Volley success listener in postToken.
     */
    public static void logResponse(String response) {
        AppLog.logWarning("TokenServiceResponse", response);
    }

    /**
     * The fixed type "TELEFONO" becomes deviceType in the posted record.
     */
    public static void enqueuePhoneToken(Context context, String token) {
        enqueueSendToken(context, token, "TELEFONO");
    }
}
