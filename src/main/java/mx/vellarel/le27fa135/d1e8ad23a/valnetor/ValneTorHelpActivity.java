/*
 * Shows a device help screen whose rows open other help screens, check for firmware updates or
 * reboot the device, and each row tap logs an analytics event chosen by the selected profile's
 * auth type. Control runs from click handlers into two network methods: the update row shows a
 * loading dialog and calls getFirmwareUpdate, and the reboot button calls rebootIota. Their
 * callbacks switch views inside a shared reboot panel. The flags isUpdating, isOnPause and
 * isResumed carry state between those callbacks, the back handling and the lifecycle methods, so a
 * reboot that finishes while the screen is paused is shown later by onResume.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.valnetor.model.FirmwareResponse;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.teldalio.client.onboarding.api.dto.DeviceListResponse;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.braretro.client.widget.LoadingDialogs;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * All views and flags are touched only from click handlers, lifecycle methods and Volley
 * callbacks, which Volley delivers on the main thread, so the fields need no locking.
 */
public class ValneTorHelpActivity extends AppCompatActivity {

    public final Gson gson = new Gson();
    /**
     * Set in onCreate and used as the host for the loading dialog and for opening the update
     * screen from the firmware callback.
     */
    public static ValneTorHelpActivity instance;
    /**
     * Assigned by the update row's handler before the request is sent; both firmware callbacks
     * dismiss it, so it must be set before getFirmwareUpdate runs.
     */
    public DialogFragment dialog;
    /**
     * True between onPause and the next onResume; the delayed reboot task reads it to decide
     * whether it may change the views now.
     */
    public boolean isOnPause = false;
    /**
     * Raised by the delayed reboot task when the screen is paused, and cleared by onResume after
     * it shows the finished-reboot state.
     */
    public boolean isResumed = false;
    /**
     * True from the reboot button tap until the reboot response is handled or onResume applies the
     * deferred result; while true, back presses are ignored.
     */
    public boolean isUpdating = false;
    /**
     * Reset to false at the start of every firmware response, so a result from an earlier check
     * never carries over.
     */
    public boolean isUpdateAvailable = false;
    public TextView valnetorTxtMsg;

    /**
     * Builds the intent with the device list response as a Parcelable extra and starts this screen
     * from the given activity.
     */
    public static void startActivity(Activity context, DeviceListResponse output) {
        Intent intent = new Intent(context, ValneTorHelpActivity.class);
        intent.putExtra(StringVault.getString("95816"), output);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        isOnPause = false;
        if (isResumed) {
            // Cleared first so the deferred state is applied only once, even if the screen pauses
            // and resumes again.
            isResumed = false;
            isUpdating = false;
            valnetorTxtMsg.setText(StringVault.getString("95818"));
            findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
            findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
            findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Blocks leaving the screen during a reboot, including the one-minute wait after a
        // successful request; the close button is also stopped because it routes through here.
        if (!isUpdating) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
        // Set after the super call so the delayed reboot task sees the paused state as soon as it
        // runs.
        isOnPause = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Stored before any listener exists, so handlers that use instance never see it null after
        // creation.
        instance = this;
        setContentView(R.layout.valnetor__activity_main_help);
        valnetorTxtMsg = findViewById(R.id.valnetor__txt_msg);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed instead of finish so the isUpdating guard also
                // applies to this button.
                onBackPressed();
            }
        });


        // Each help row follows the same pattern: open its screen, hide the reboot panel if it is
        // open, then log an event whose name depends on auth type. DOUBLE_PLAY and ACCOUNT log the
        // same parameter under different event names, and any other auth type logs nothing.
        findViewById(R.id.valnetor__help_alarm_types).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                DeviceListResponse deviceListResponse = getIntent().getParcelableExtra(StringVault.getString("95736"));

                AlarmTypeHelpActivity.startActivity(ValneTorHelpActivity.this);

                // Hides the reboot panel so it is not still open over the list when the user comes
                // back from the opened screen.
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);
                }

                // Reads the selected profile on every tap instead of caching it, so a change of
                // profile is reflected in the next event.
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    String value = StringVault.getString("95737");
                    String key = StringVault.getString("95738");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95739"), params);

                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {

                    String value = StringVault.getString("95737");
                    String key = StringVault.getString("95738");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95740"), params);

                }
            }
        });
        // Same open, hide and log pattern as the alarm-types row, with its own event key, value
        // and names.
        findViewById(R.id.valnetor__help_buttons).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                EmergencyButtonsHelpActivity.startActivity(ValneTorHelpActivity.this);
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);
                }

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    String value = StringVault.getString("95718");
                    String key = StringVault.getString("95719");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95720"), params);

                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {

                    String value = StringVault.getString("95718");
                    String key = StringVault.getString("95719");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95721"), params);

                }
            }
        });
        // Same pattern again for the support row; only the target screen and analytics strings
        // differ.
        findViewById(R.id.valnetor__help_support).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SupportHelpActivity.startActivity(ValneTorHelpActivity.this);
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);
                }

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    String value = StringVault.getString("95741");
                    String key = StringVault.getString("95742");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95743"), params);

                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {

                    String value = StringVault.getString("95741");
                    String key = StringVault.getString("95742");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95744"), params);

                }
            }
        });

        // Unlike the other rows, this one opens no screen directly: getFirmwareUpdate's response
        // decides whether the update screen or the message panel is shown.
        findViewById(R.id.valnetor__help_update).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Created before the request starts because both firmware callbacks dismiss this
                // dialog; the blur overlay stays visible until a later tap hides it.
                dialog = LoadingDialogs.showIn(instance);
                findViewById(R.id.valneTor__blur_screen).setVisibility(View.VISIBLE);
                getFirmwareUpdate();

                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);
                }

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    String value = StringVault.getString("95745");
                    String key = StringVault.getString("95746");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95747"), params);

                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {

                    String value = StringVault.getString("95745");
                    String key = StringVault.getString("95746");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95748"), params);

                }
            }
        });
        // Only opens the reboot panel with its prompt text over the blur overlay; no request is
        // sent until the panel's reboot button is tapped.
        findViewById(R.id.valnetor__help_restart_iota).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.valneTor__blur_screen).setVisibility(View.VISIBLE);
                findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                valnetorTxtMsg.setText(StringVault.getString("95749"));
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.VISIBLE);

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    String value = StringVault.getString("95750");
                    String key = StringVault.getString("95751");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95752"), params);

                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {

                    String value = StringVault.getString("95750");
                    String key = StringVault.getString("95751");
                    Bundle params = new Bundle();
                    params.putString(key, value);
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95753"), params);

                }
            }
        });

        findViewById(R.id.valnetor__btn_reboot).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Set before the request is queued so back is blocked for the whole request and
                // the delayed wait that follows it.
                isUpdating = true;
                // Hiding the button while the request is running keeps the user from sending a
                // second reboot request.
                findViewById(R.id.valnetor__btn_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor_charger).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.GONE);

                rebootIota();

            }
        });

        // Closes the panel and restores its controls to the state they had before a reboot was
        // started.
        findViewById(R.id.valnetor__img_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                findViewById(R.id.valneTor__blur_screen).setVisibility(View.GONE);
                findViewById(R.id.reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor__btn_reboot).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            }
        });

        // Dismisses the finished panel and resets its views, so the restart row can open it again
        // in its initial state with the reboot button and the reboot view showing.
        findViewById(R.id.valnetor__btn_ok).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                findViewById(R.id.reboot).setVisibility(View.GONE);
                findViewById(R.id.valneTor__blur_screen).setVisibility(View.GONE);
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__btn_reboot).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor_reboot).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor_rebooting).setVisibility(View.GONE);
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__img_finish).setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.valnetor__help_secure_word).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WifiCodeConfirmationActivity.startActivity(ValneTorHelpActivity.this);

            }
        });

    }

    /**
     * Posts a body that holds only the session cookie to the firmware-check URL from resources,
     * using a new request queue for each call. An update is available if the gateway's flag
     * matches the vault string, or otherwise if any camera's flag does. For example, with a
     * non-matching gateway flag and three cameras where only the second matches, the loop sets the
     * flag at i = 1 and stops.
     */
    public void getFirmwareUpdate() {
        FirmwareResponse firmwareRequest = new FirmwareResponse();
        firmwareRequest.session = CookieStore.getCurrentGalleta();

        RequestQueue requestQueue = VolleyUtils.newRequestQueue(getApplicationContext());
        GsonRequest<FirmwareResponse> deleteSonRequest = new GsonRequest<>(SC.getString(R.string.check_firmware_update), gson.toJson(firmwareRequest), FirmwareResponse.class, null, new Response.Listener<FirmwareResponse>() {
            @Override
            public void onResponse(FirmwareResponse response) {
                isUpdateAvailable = false;
                // Camera entries are checked only when the gateway is not flagged; a flagged
                // gateway alone is enough to open the update screen.
                if (response.gatewayFirmware.update.equals(StringVault.getString("95704"))) {
                    isUpdateAvailable = true;
                } else if (response.gatewayFirmware.lstCamFirmwareList.size() > 0) {
                    // The break stops at the first matching camera, since one match is enough to
                    // decide.
                    for (int i = 0; i < response.gatewayFirmware.lstCamFirmwareList.size(); i++) {
                        if (response.gatewayFirmware.lstCamFirmwareList.get(i).update.equals(StringVault.getString("95704"))) {
                            isUpdateAvailable = true;
                            break;
                        }
                    }
                }
                // The dialog is dismissed on both branches; allowing state loss keeps the dismiss
                // from failing if the response arrives after the activity has saved its state.
                if (isUpdateAvailable) {
                    dialog.dismissAllowingStateLoss();
                    ValneTorUpdateActivity.startActivity(ValneTorHelpActivity.instance);
                } else {

                    dialog.dismissAllowingStateLoss();
                    // Reuses the reboot panel as a message box: the finish text, progress and
                    // reboot views are hidden, and the rebooting view and close button are shown
                    // with the no-update message.
                    valnetorTxtMsg.setText(StringVault.getString("95705"));
                    findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.GONE);
                    findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                    findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                    findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                    findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                    findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error, the same message-box layout is shown with an error
                // text instead of the update screen.
                dialog.dismissAllowingStateLoss();
                dialog.dismissAllowingStateLoss();
                valnetorTxtMsg.setText(StringVault.getString("95706"));
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.GONE);
                findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            }
        });
        // The tag and retry policy are set before add, because the queue may start the request as
        // soon as it is added.
        deleteSonRequest.setTag(StringVault.getString("95817"));
        deleteSonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        requestQueue.add(deleteSonRequest);
    }

    /**
     * Sends the same session-only body to the reboot URL. A response code of 0 starts a one-minute
     * wait before the finished state is shown, any other code lets the user try again, and a
     * Volley error shows a failure message.
     */
    public void rebootIota() {
        FirmwareResponse firmwareRequest = new FirmwareResponse();
        firmwareRequest.session = CookieStore.getCurrentGalleta();

        RequestQueue requestQueue = VolleyUtils.newRequestQueue(getApplicationContext());
        GsonRequest<FirmwareResponse> deleteSonRequest = new GsonRequest<>(SC.getString(R.string.rebootiota), gson.toJson(firmwareRequest), FirmwareResponse.class, null, new Response.Listener<FirmwareResponse>() {
            @Override
            public void onResponse(FirmwareResponse response) {
                if (response.code == 0) {
                    // Waits 1000 * 60 = 60000 ms before reporting completion; the Handler is
                    // created in the response callback, which Volley runs on the main thread, so
                    // run also executes there and may change views.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getApplicationContext() != null) {
                                // If the screen is paused when the minute ends, the views are left
                                // unchanged and isResumed is set so that onResume shows this same
                                // end state later.
                                if (!isOnPause) {
                                    // Clearing isUpdating here is what allows back navigation
                                    // again after a successful reboot.
                                    isUpdating = false;
                                    valnetorTxtMsg.setText(StringVault.getString("95707"));
                                    findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                                    findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                                    findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                                    findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
                                } else {
                                    isResumed = true;
                                }
                            }
                        }
                    }, 1000 * 60);
                } else {
                    // A nonzero code clears the flag and shows the reboot button again, so the
                    // same panel can send another request.
                    isUpdating = false;
                    findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                    findViewById(R.id.valnetor__btn_reboot).setVisibility(View.VISIBLE);
                    findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                    findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error, the flag is cleared and the finish text and image are hidden, so only
                // the failure message and the close button remain with the rebooting view.
                isUpdating = false;
                valnetorTxtMsg.setText(StringVault.getString("95708"));
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.GONE);
                findViewById(R.id.valnetor__img_finish).setVisibility(View.GONE);
                findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            }
        });
        // Uses a different tag from the firmware check, so the two kinds of request can be told
        // apart in the queue.
        deleteSonRequest.setTag(StringVault.getString("95819"));
        deleteSonRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        requestQueue.add(deleteSonRequest);
    }
}
