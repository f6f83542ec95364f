/*
 * Background job that builds a DeviceRegistration from intent extras, resources and the current
 * time, waits for the Firebase Messaging token, and posts an encrypted record to the backend.
 * onHandleWork fills in the record, blocks on the token task, and then runs a completion listener
 * directly on that task. The listener adds the token and a secure-settings value, serializes the
 * record with Gson, and encrypts it with UrlHasher. It then wraps the result, together with a hash
 * from TokenHasher, in an EncryptedPayload. sendToken queues that JSON through Volley, and
 * TokenResponseListener logs the reply.
 */
package mx.vellarel.le27fa135.b70a22af1.messaging;

import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import app.strings.StringVault;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutionException;

import mx.lormeza.core.mobile.R;
import mx.lormeza.core.mobile.messaging.dto.DeviceRegistration;
import mx.lormeza.core.mobile.messaging.dto.EncryptedPayload;
import mx.lormeza.core.mobile.messaging.util.TokenHasher;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.talrolor.onboarding.AppBuildConfig;
import mx.almenex.app.util.Logger;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.StringResponseRequest;
import mx.com.lanlevo.core41.home.HomeFragment$$ExternalSyntheticLambda1;

import okhttp3.MediaType;

public class FcmTokenService extends JobIntentService {

    public static final MediaType JSON = MediaType.parse(StringVault.getString("129244"));
    /**
     * Action string for this job, prefixed with the build flavor so that each flavor gets its own
     * value.
     */
    public static final String ACTION_SEND_TOKEN = AppBuildConfig.FLAVOR + StringVault.getString("129245");

    public final void sendToken(String json) {

        // A new request queue is created on each call; the success response goes to
        // TokenResponseListener, and the request carries a fixed tag.
        VolleyUtils.newRequestQueue(this)
                .add(
                        new StringResponseRequest(
                                AppBuildConfig.CORE4_URL_BASE + StringVault.getString("129256"),
                                json,
                                null,
                                new TokenResponseListener(),
                                new HomeFragment$$ExternalSyntheticLambda1()

                        ).setTag(StringVault.getString("129257")));
    }

    public static void logToken(String value) {
        Logger.v(StringVault.getString("129252"), value);
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        try {

            // A SecurityException thrown while the job starts is reported to Crashlytics, and the
            // service is not restarted.
            return super.onStartCommand(intent, flags, startId);

        } catch (SecurityException ex) {

            FirebaseCrashlytics.getInstance().recordException(ex);
            return START_NOT_STICKY;

        }
    }

    @Override
    public void onHandleWork(Intent intent) {

        // With no intent there are no extras to read, so no registration is sent.
        if (intent == null) return;

        String tokenActual = intent.getStringExtra(StringVault.getString("129253"));
        String deviceType = intent.getStringExtra(StringVault.getString("129254"));

        // Filled in two stages: here, then inside the completion listener, which runs before
        // onHandleWork returns.
        final DeviceRegistration model = new DeviceRegistration();
        model.appFirebaseId = getString(R.string.FIREBESE_APP_ID);
        model.deviceModel = getString(R.string.user_agent);
        model.deviceType = deviceType;
        model.token = tokenActual;

        // Formatted in the device's default time zone, unlike the fixed zone that TokenHasher
        // uses.
        model.lastSession = new SimpleDateFormat(StringVault.getString("129255")).format(new Date());

        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

        // The work waits for the token fetch, so the job does not finish before the record is
        // sent.
        Task<String> tokenTask = firebaseMessaging.getToken();
        try {
            // Blocks this worker thread until the token task finishes; on failure or interruption
            // the task is still handed to the listener, which then sees it as not successful.
            Tasks.await(tokenTask);
        } catch (ExecutionException e) {
            // The failed task is logged in the listener below.
        } catch (InterruptedException e) {
            // Restores the interrupt flag so that callers can still see the interruption.
            Thread.currentThread().interrupt();
        }

        OnCompleteListener<String> onToken =

                        task -> {

                            String tag = StringVault.getString("129246");

                            if (!task.isSuccessful()) {

                                Exception exception = task.getException();
                                Logger.w(tag, StringVault.getString("129247"), exception);
                                // A failed fetch sends nothing.
                                return;
                            }

                            model.tokenFirebase = task.getResult();

                            if (model.tokenFirebase == null) {
                                try{
                                    // A null token deletes the Firebase installation and sends
                                    // nothing.
                                    FirebaseInstallations.getInstance().delete();
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                                return;
                            }


                            String verificationCode = Settings.Secure.getString(getContentResolver(), StringVault.getString("129248"));
                            model.verificationCode = verificationCode;

                            String sr = new Gson().toJson(model);
                            Logger.v(tag, StringVault.getString("129249") + sr);

                            Logger.v(tag, StringVault.getString("129250") + model.token);
                            Logger.v(tag, StringVault.getString("129251") + model.tokenFirebase);


                            EncryptedPayload payload = new EncryptedPayload();
                            payload.container = UrlHasher.encrypt(sr);
                            // The hash combines the verification code, the app id and the current
                            // date in a fixed zone, so its value changes once a day in that zone.
                            payload.equalToken = TokenHasher.buildEqualToken(model.verificationCode, model.appFirebaseId);

                            sendToken(new Gson().toJson(payload));

                        };
        // The listener is called directly instead of being registered, so it runs on this thread
        // before onHandleWork returns.
        onToken.onComplete(tokenTask);
    }

}
