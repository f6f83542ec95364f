/*
 * Shows a home-security help menu that opens sub-help screens and logs an analytics event for each
 * tap, chosen by the selected profile's auth type. It also runs two network flows inside one
 * overlay: a firmware-update check and a reboot request. Both flows serialize a FirmwareUpdate
 * that carries the session cookie with Gson, post it through a new Volley queue, and switch view
 * visibility in the response callbacks. The rebooting flag blocks back navigation while a reboot
 * is pending. The paused and rebootFinished flags let a reboot result that arrives while the
 * activity is in the background be shown from onResume. The static instance set in onCreate hosts
 * the loading dialog and starts RebootActivity.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.AnalyticsTracker;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.homesecurewebrtc.model.RtcModel;
import mx.com.lanlevo.core4.valnetor.model.FirmwareUpdate;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

public class HelpMainActivity extends AppCompatActivity {
    public final Gson gson = new Gson();
    /**
     * Assigned in the update click handler just before checkFirmwareUpdate runs. Both of that
     * request's callbacks dismiss it, so the check must only start after this is set.
     */
    public DialogFragment dialog;
    public TextView messageView;
    /**
     * Static reference to the most recently created instance, written in onCreate. It is used as
     * the host for the fullscreen dialog and as the context for launching RebootActivity.
     */
    public static HelpMainActivity instance;
    /**
     * True between onPause and onResume. The delayed reboot runnable reads it to decide whether to
     * update views now or defer the update.
     */
    public boolean paused = false;
    /**
     * Set by the delayed reboot runnable when it fires while paused. onResume applies the finished
     * view state and then clears this flag.
     */
    public boolean rebootFinished = false;
    /**
     * Set when the reboot button is tapped. Cleared by a non-zero code, an error, or the delayed
     * completion, either directly or through onResume. While it is true, back presses are ignored.
     */
    public boolean rebooting = false;
    /**
     * Recomputed from scratch on every check response.
     */
    public boolean firmwareUpdateAvailable = false;


    /**
     * Stores the RtcModel under the key "DevicesObj", which the alarm-types handler reads back
     * with getParcelableExtra.
     */
    public static void launch(Activity activity, RtcModel dataSend) {
        Intent intent = new Intent(activity, HelpMainActivity.class);
        intent.putExtra("DevicesObj", dataSend);
        activity.startActivity(intent);
    }

    /**
     * An update counts as available when the gateway's update field is "1" or any camera entry's
     * update field is "1". For example, gateway "0" with cameras ["0", "1"] finds the second
     * camera, sets the flag and stops the loop. An available update leads to RebootActivity;
     * otherwise the overlay shows the up-to-date message.
     */
    public void checkFirmwareUpdate() {
        FirmwareUpdate request = new FirmwareUpdate();
        request.session = CookieStore.getSessionCookie();

        final String jsonRequest = gson.toJson(request);
        // A new request queue is created on every call rather than reused.
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(this.getApplicationContext());
        GsonRequest<FirmwareUpdate> updateRequest = new GsonRequest<FirmwareUpdate>(StringResources.getString(R.string.check_firmware_update), jsonRequest, FirmwareUpdate.class, null,
                new Response.Listener<FirmwareUpdate>() {
                    @Override
                    public void onResponse(FirmwareUpdate response) {
                        // Reset first so the result of an earlier check cannot carry over into
                        // this one.
                        firmwareUpdateAvailable = false;
                        // Compares strings, so any value other than "1", including "0", falls
                        // through to the camera list.
                        if (response.gatewayFirmware.update.equals("1")) {
                            firmwareUpdateAvailable = true;
                        } else {
                            // An empty camera list skips the loop and leaves the flag false.
                            if (response.gatewayFirmware.lstCamFirmwareList.size() > 0) {
                                for (int i = 0; i < response.gatewayFirmware.lstCamFirmwareList.size(); i++) {
                                    if (response.gatewayFirmware.lstCamFirmwareList.get(i).update.equals("1")) {
                                        firmwareUpdateAvailable = true;
                                        break;
                                    }
                                }
                            }
                        }

                        if (firmwareUpdateAvailable) {
                            dialog.dismissAllowingStateLoss();
                            // The static instance is the context here, because inside the
                            // anonymous listener "this" would be the listener.
                            RebootActivity.startActivity(HelpMainActivity.instance);

                        } else {
                            dialog.dismissAllowingStateLoss();
                            messageView.setText("¡Sistema actualizado!");
                            // Reuses the reboot overlay panel: it hides the finish text and the
                            // prompt and shows the result panel with its close container.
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
                // A failed check leads to the same overlay state as a check that found no update.
                dialog.dismissAllowingStateLoss();
                dialog.dismissAllowingStateLoss();
                messageView.setText("¡Sistema actualizado!");
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.GONE);
                findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            }
        });
        // The tag lets this request be matched by RequestQueue.cancelAll with the same tag. Retry
        // behaviour comes from the shared default policy.
        updateRequest.setTag("HOMESECURE");
        updateRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(updateRequest);
    }

    /**
     * Posts the same session-only body to the reboot endpoint. Code 0 means the reboot was
     * accepted, and completion is shown 60000 ms (one minute) later. Any other code or a transport
     * error ends the pending state right away.
     */
    public void requestReboot() {
        final FirmwareUpdate request = new FirmwareUpdate();
        request.session = CookieStore.getSessionCookie();

        final String jsonRequest = gson.toJson(request);
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(this.getApplicationContext());
        GsonRequest<FirmwareUpdate> updateRequest = new GsonRequest<FirmwareUpdate>(StringResources.getString(R.string.rebootiota), jsonRequest, FirmwareUpdate.class, null,
                new Response.Listener<FirmwareUpdate>() {
                    @Override
                    public void onResponse(FirmwareUpdate response) {
                        // Only code 0 starts the wait. Any other code returns to the prompt with
                        // the reboot button visible so the user can try again.
                        if (response.code == 0) {
                            // Show the result after a delay; while paused it is deferred to onResume
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // When the tap happens while paused, rebooting stays true here
                                    // until onResume clears it together with rebootFinished.
                                    if (getApplicationContext() != null) {
                                        if (!paused) {
                                            rebooting = false;
                                            messageView.setText("¡Listo!");
                                            findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                                            findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                                            findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                                            findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
                                        } else {
                                            rebootFinished = true;
                                        }

                                    }
                                }
                            }, 60000);
                        } else {
                            // Clearing the flag re-enables back navigation. Showing the button and
                            // the close container again undoes what the reboot click hid.
                            rebooting = false;
                            findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                            findViewById(R.id.valnetor__btn_reboot).setVisibility(View.VISIBLE);
                            findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                            findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error, the result panel shows the failure message, and
                // the finish text and image are hidden.
                rebooting = false;
                messageView.setText("¡Error al reiniciar!");
                findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
                findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.GONE);
                findViewById(R.id.valnetor__img_finish).setVisibility(View.GONE);
                findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            }
        });

        updateRequest.setTag("HOMESECURE");
        updateRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        requestQueue.add(updateRequest);
    }

    @Override
    public void onBackPressed() {
        // The close button also goes through this method, so it is blocked too while a reboot is
        // pending.
        if (!rebooting) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any click handler can run, because the update and reboot flows depend on it.
        instance = this;
        setContentView(R.layout.valnetor__activity_main_help);
        messageView = findViewById(R.id.valnetor__txt_msg);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpMainActivity.this.onBackPressed();
            }
        });

        findViewById(R.id.valnetor__help_alarm_types).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RtcModel dataRecived = getIntent().getParcelableExtra("DevicesObj");
                HelpAlarmTypeActivity.startActivity(HelpMainActivity.this);
                // Leaving for a sub-screen hides any open reboot panel so it is not visible on
                // return.
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);
                }

                // DOUBLE_PLAY profiles log the "doble_play" event and ACCOUNT profiles log
                // "triple_play". Any other auth type logs nothing. The section value names the
                // help item tapped, and every handler below follows this same pattern.
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_TipoAlarma");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", param_def);
                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_TipoAlarma");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", param_def);

                }

            }
        });

        findViewById(R.id.valnetor__help_buttons).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpEmergencyButtonsActivity.startActivity(HelpMainActivity.this);
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);

                }

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_BotEmergencia");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", param_def);
                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_BotEmergencia");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", param_def);
                }
            }
        });

        findViewById(R.id.valnetor__help_support).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpSupportActivity.startActivity(HelpMainActivity.this);
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);

                }

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_CentroAyu");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", param_def);
                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Ayuda_CentroAyu");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", param_def);
                }
            }
        });

        findViewById(R.id.valnetor__help_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must be assigned before checkFirmwareUpdate, because that request's
                // callbacks dismiss it. The blur layer stays visible behind the overlay.
                dialog = FullscreenDialogFragment.showIn(instance);
                findViewById(R.id.valneTor__blur_screen).setVisibility(View.VISIBLE);
                checkFirmwareUpdate();
                if (findViewById(R.id.reboot).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.reboot).setVisibility(View.GONE);

                }
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Sistema_Actualiza");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", param_def);
                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Sistema_Actualiza");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", param_def);
                }

            }
        });

        // This only opens the overlay with the reboot prompt. The request itself starts from
        // valnetor__btn_reboot.
        findViewById(R.id.valnetor__help_restart_iota).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                findViewById(R.id.valneTor__blur_screen).setVisibility(View.VISIBLE);
                findViewById(R.id.reboot).setVisibility(View.VISIBLE);
                messageView.setText("El reinicio ha finalizado");
                findViewById(R.id.valnetor__txt_reboot_finish).setVisibility(View.VISIBLE);
                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Sistema_Reinicia");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", param_def);
                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle param_def = new Bundle();
                    param_def.putString("section", "HogarSeg_Sistema_Reinicia");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", param_def);
                }
            }
        });

        findViewById(R.id.valnetor__btn_reboot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rebooting is set before the request is sent, so back presses are blocked even if
                // the response arrives quickly. Hiding valnetor__close also removes the overlay's
                // dismiss control until a result comes in.
                rebooting = true;
                findViewById(R.id.valnetor__btn_reboot).setVisibility(View.GONE);
                findViewById(R.id.valnetor_charger).setVisibility(View.VISIBLE);
                findViewById(R.id.valnetor__close).setVisibility(View.GONE);
                requestReboot();
            }
        });


        // Dismisses the overlay and restores the prompt state. Its container, valnetor__close,
        // is hidden while a reboot request is pending.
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

        // Restores every view the reboot and update flows toggle to its prompt state, so the next
        // time the overlay opens it starts clean.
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

        // Opens the secure-word confirmation screen without logging an analytics event.
        findViewById(R.id.valnetor__help_secure_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSecureCodeConfirmationActivity.startActivity(HelpMainActivity.this);

            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // Read by the delayed reboot runnable, which avoids touching views while the activity is
        // in the background.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Applies the same completion state the delayed runnable would have applied if the
        // activity had been in the foreground.
        if (rebootFinished) {
            rebootFinished = false;
            rebooting = false;
            messageView.setText("¡Listo!");
            findViewById(R.id.valnetor_charger).setVisibility(View.GONE);
            findViewById(R.id.valnetor__close).setVisibility(View.VISIBLE);
            findViewById(R.id.valnetor_reboot).setVisibility(View.GONE);
            findViewById(R.id.valnetor_rebooting).setVisibility(View.VISIBLE);
        }
    }

}
