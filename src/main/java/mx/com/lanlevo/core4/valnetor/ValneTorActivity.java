/*
 * Runs a home-security screen. On creation it fetches the alarm panel state, then checks for
 * firmware updates, then loads the device list, and each step is started from the previous one's
 * callback. The panel state checks one of three StateButtons, registers a receiver that enables
 * the history button when history events arrive, and starts the history service. Camera devices
 * become rows of a VideoCameraAdapter, and taps on those rows come back through onPowerToggled.
 * Emergency alerts go out only after a three-second press on one of three text buttons, timed by
 * holdTimer. The requestPending flag keeps the status and alert requests from overlapping, and the
 * paused and finishOnResume2 flags hold back the automatic close after a firmware update until the
 * screen is visible again.
 */
package mx.com.lanlevo.core4.valnetor;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import valnetor.VideoCameraAdapter;
import mx.vellarel.le27fa135.d1e8ad23a.valnetor.WebRtcActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;
import app.config.RetryPolicies;
import app.session.CookieStore;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.homesecurewebrtc.model.RtcModel;
import mx.com.lanlevo.core4.valnetor.model.AlarmStatus;
import mx.com.lanlevo.core4.valnetor.model.FirmwareUpdate;
import mx.com.lanlevo.core4.valnetor.model.ValneTorRequest;
import mx.com.lanlevo.core4.valnetor.model.ValneTorResponse;
import mx.com.lanlevo.core4.valnetor.model.ObjectBox;
import mx.com.lanlevo.core4.valnetor.model.UpdateFirmwareModel;
import mx.com.lanlevo.core4.valnetor.model.VideoCamera;
import mx.com.lanlevo.core4.valnetor.services.ValneTorHistoryService;
import mx.com.lanlevo.core4.valnetor.widget.StateButton;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.CircularProgressBar;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * The activity is itself the camera adapter's listener, which is why populateCameras passes the
 * activity as the listener.
 */
public class ValneTorActivity extends AppCompatActivity implements VideoCameraAdapter.CameraActionListener {

    /**
     * This holds the activity itself; onPowerToggled uses it to launch the video screen.
     */
    public Activity activity;
    public CircularProgressBar circularProgress;
    public StateButton atHomeButton, awayButton, disarmedButton;
    public TextView notificationsText, sosText, medicText, fireText, timeRemainingText;
    public FrameLayout sosHoldLayout, medicHoldLayout, fireHoldLayout;
    public LinearLayout historyButton, devicesButton, homeCounterLayout, closeLayout;
    public View messagesLayout, updateLayout;
    public ImageView messagesImage;
    public TextView messagesText;
    public Button updateButton;
    public boolean isActive = false;
    /**
     * Set by checkFirmwareUpdate when the server reports code -1 or marks the gateway or any
     * camera with update "1"; nothing here clears it.
     */
    public boolean firmwareUpdatePending = false;
    /**
     * One listener instance is shared by the three mode buttons and shows the armed or disarmed
     * banner when one of them becomes checked.
     */
    public StateButton.CheckedChangeListener stateChangeListener = new AlarmStateListener();
    public RecyclerView videoRecycler;
    public ProgressBar videoProgressBar;
    public VideoCameraAdapter cameraAdapter;
    /**
     * Holds the most recent full-screen loading dialog; onCreate, sendAlarmRequest and
     * requestFirmwareUpdate each replace it, and later callbacks dismiss whichever one is current.
     */
    public DialogFragment loadingDialog;
    public RequestQueue requestQueue;
    /**
     * Last device list received; populateCameras stores it and the help button passes it on, so it
     * stays null until loadDevices succeeds.
     */
    public RtcModel rtcModel;
    public NestedScrollView updateScroll, updatingScroll;
    public static ValneTorActivity instance;
    /**
     * True between onPause and onResume; read by the delayed close after a firmware update.
     */
    public boolean paused;

    /**
     * Registered only in onAlarmStatusResponse and unregistered in onPause; each broadcast
     * rechecks whether stored history exists.
     */
    public BroadcastReceiver historyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateHistoryButton();
        }
    };

    /**
     * Non-null only while a hold countdown runs; dispatchTouchEvent cancels it and clears it on
     * finger lift.
     */
    public CountDownTimer holdTimer;

    /**
     * Starts the screen for a result with request code 1342. The result is RESULT_OK unless the
     * status request fails or returns no area state, which sets RESULT_CANCELED.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ValneTorActivity.class);
        activity.startActivityForResult(intent, 1342);
    }

    /**
     * Turns the device list into camera rows and ends the loading phase: every branch dismisses
     * loadingDialog, which was shown in onCreate. One camera type is always added as online; an
     * "IP Cam" is added as online when its Status is "Online" and as offline when it is "Offline";
     * any other device or status is skipped. Offline rows get a name but no uuid. For example, an
     * online IP Cam, an offline IP Cam and a device of another type give two rows.
     */
    private void populateCameras(final VideoCameraAdapter.CameraActionListener listener, RtcModel obj) {
        rtcModel = obj;
        VideoCamera v;
        final List<VideoCamera> cameras = new ArrayList<>();

        if(obj.arrDevice != null){
            for (int i = 0; i < obj.arrDevice.size(); i++ ){
                v = new VideoCamera();
                if(obj.arrDevice.get(i).Type.equals("Abode Cam 2") || (obj.arrDevice.get(i).Type.equals("IP Cam") && obj.arrDevice.get(i).Status.equals("Online"))){
                    v.uuid = obj.arrDevice.get(i).Uuid;
                    v.name = obj.arrDevice.get(i).Name;
                    v.isOnline = true;
                    cameras.add(v);
                } else if(obj.arrDevice.get(i).Type.equals("IP Cam") && obj.arrDevice.get(i).Status.equals("Offline")){
                    v.isOnline = false;
                    v.name = obj.arrDevice.get(i).Name;
                    cameras.add(v);
                }
            }

            // An empty list hides the video section instead of showing an empty adapter.
            if(cameras.isEmpty()){
                loadingDialog.dismissAllowingStateLoss();
                videoRecycler.setVisibility(View.GONE);
            } else {
                loadingDialog.dismissAllowingStateLoss();
                cameraAdapter = new VideoCameraAdapter(cameras, listener);
                videoRecycler.setAdapter(cameraAdapter);
            }
        } else {
            // A missing device array counts as a failed load: the user sees an error toast and the
            // screen closes.
            loadingDialog.dismissAllowingStateLoss();
            Toast.makeText(getApplicationContext(),"Ha ocurrido un error intente nuevamente",Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }



    public final Gson gson = new Gson();

    /**
     * Set when the delayed close after a firmware update fires while the screen is paused;
     * onResume then closes the screen.
     */
    public boolean finishOnResume2 = false;

    /**
     * Handles the first request of the start-up chain. A known area1 value checks the matching
     * mode button, and an unknown but non-null value checks none yet still continues. Continuing
     * means registering the history receiver, queueing the history service, enabling history if
     * records already exist, and starting checkFirmwareUpdate, which leads on to loadDevices. A
     * null panel or area ends the screen with RESULT_CANCELED.
     */
    private void onAlarmStatusResponse(ValneTorResponse response) {
        // Cleared first, so an alert can be sent once the status has arrived.
        requestPending = false;
        if(response.resultPanelHS != null && response.resultPanelHS.area1 != null){
            if(response.resultPanelHS.area1.equals(AlarmStatus.AT_HOME)){
                atHomeButton.setChecked(true);
            } else if(response.resultPanelHS.area1.equals(AlarmStatus.AWAY)){
                awayButton.setChecked(true);
            } else if(response.resultPanelHS.area1.equals(AlarmStatus.DISARMED)){
                disarmedButton.setChecked(true);
            }
            registerReceiver(historyReceiver, new IntentFilter("mx.com.lanlevo.valnetor.HISTORY_EVENTS"));
            ValneTorHistoryService.enqueue(getApplicationContext());
            updateHistoryButton();
            checkFirmwareUpdate();
        } else {
            setResult(RESULT_CANCELED);
            requestPending = false;
            finish();
        }
    }

    /**
     * Any network or parse failure of the status request ends the screen with RESULT_CANCELED, and
     * no later step of the chain runs.
     */
    private void onAlarmStatusError(VolleyError error) {
        error.printStackTrace();
        setResult(RESULT_CANCELED);
        requestPending = false;
        finish();
    }

    /**
     * Enables the history button once the local store holds at least one record. It never disables
     * the button, so it stays enabled after the first event.
     */
    public final void updateHistoryButton() {
        if(ObjectBox.get().find().size() > 0){
            historyButton.setEnabled(true);
        }
    }

    @Override
    public void onPowerToggled(String cameraUuid, boolean hasVideo) {
        if (hasVideo) {
            WebRtcActivity.startActivity(this.activity, cameraUuid);
            if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "HogarSeg_VerCamara");
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent("doble_play", bundle);
            } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "HogarSeg_VerCamara");
                AnalyticsTracker.getInstance(this.getApplicationContext()).logEvent("triple_play", bundle);
            }
        }
    }

    /**
     * Shared guard for requestAlarmStatus and sendAlarmRequest: while it is true, a second call of
     * either returns at once. Every response and error path of both requests clears it.
     */
    public boolean requestPending = false;

    /**
     * Posts an empty ValneTorRequest to the status URL. The response goes to onAlarmStatusResponse
     * and any error goes to onAlarmStatusError.
     */
    public final void requestAlarmStatus() {
        if (requestPending) return;
        requestPending = true;

        // Captured for the anonymous listeners, whose own this is the listener object.
        final ValneTorActivity activity = this;
        final Request request = new GsonRequest<>(StringResources.getString(R.string.home_security__alarm_status_url), gson.toJson(new ValneTorRequest()), ValneTorResponse.class, null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        activity.onAlarmStatusResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.onAlarmStatusError(error);
            }
        });

        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }

    /**
     * Built by the long-press handler of the pressed button with its alarmType, and read when the
     * countdown finishes.
     */
    public ValneTorRequest alarmRequest;

    /**
     * Sends the emergency alert chosen by the last long press. It returns at once while another
     * request is pending, so an alert is also dropped if the status request has not answered yet.
     * It then hides the countdown, shows a loading dialog, logs an analytics section for the alarm
     * type and posts alarmRequest. Success shows a confirmation banner and failure shows an error
     * banner, and both paths dismiss the dialog first.
     */
    public final void sendAlarmRequest() {

        if (requestPending) return;

        homeCounterLayout.setVisibility(View.GONE);

        requestPending = true;
        loadingDialog = FullscreenDialogFragment.showIn(this);

        String section = "";
        // Types "1", "2" and "3" match the sos, medic and fire long-press handlers; any other
        // value leaves the section empty.
        switch (alarmRequest.alarmType) {
            case "1":
                section = "HogarSeg_SOS";
                break;
            case "2":
                section = "HogarSeg_Medica";
                break;
            case "3":
                section = "HogarSeg_Incendio";
                break;

        }

        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle bundle = new Bundle();
            bundle.putString("section", section);
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
        } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle bundle = new Bundle();
            bundle.putString("section", section);
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
        }

        final Request request = new GsonRequest<>(StringResources.getString(R.string.home_security__alarm_send_alert_url), gson.toJson(alarmRequest), ValneTorResponse.class, null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {
                        requestPending = false;
                        loadingDialog.dismissAllowingStateLoss();
                        showMessage("Emergencia reportada", R.drawable.valnetor__ic_alarm_sent);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // Falls back to a generic text because a VolleyError's message can be null.
                String err = error.getMessage() == null ? "Ha ocurrido un error" : error.getMessage();
                showErrorMessage(err);
                requestPending = false;
            }
        });

        request.setTag("SoundBoxSelect");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }



    /**
     * Shows a banner that fades in over 500 ms, then fades to half opacity over 2000 ms and is
     * hidden, about 2.5 seconds in all. Alpha is reset to 0 first, so a banner shown while another
     * is on screen starts its fade-in from invisible.
     */
    public final void showMessage(String message, int icon) {
        messagesLayout.setAlpha(0);
        messagesLayout.setVisibility(View.VISIBLE);
        messagesText.setText(message);
        messagesImage.setImageResource(icon);
        messagesLayout.animate().alpha(1).setDuration(500).
                setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        messagesLayout.animate().alpha(0.5f).setDuration(2000)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        messagesLayout.clearAnimation();
                                        messagesLayout.setVisibility(View.GONE);
                                    }
                                });
                    }
                });
    }

    /**
     * Dismisses the loading dialog before the banner so the error is not left behind it; the null
     * check lets this run when no dialog was shown.
     */
    public final void showErrorMessage(String message) {
        if(loadingDialog != null)
            loadingDialog.dismissAllowingStateLoss();
        showMessage(message, R.drawable.valnetor__ic_messages_error);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A finger lift or a cancelled gesture anywhere on the screen cancels a running hold countdown, so an alert goes
        // out only if the press lasts the full three seconds. ACTION_MASK strips the pointer-index
        // bits; a lift while other fingers stay down is ACTION_POINTER_UP and does not cancel. The
        // event is still passed on so normal touch handling continues.
        if((((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
                || ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL)) && holdTimer != null){
            homeCounterLayout.setVisibility(View.GONE);
            holdTimer.cancel();
            holdTimer = null;
        }
        return super.dispatchTouchEvent(ev);
    }

    // Three-second hold countdown; the alert is sent when it runs out
    public final void startHoldTimer(){
        // Ticks every 100 ms over 3000 ms. Because ticks need not land on exact multiples, each
        // displayed value is derived from millisUntilFinished.
        holdTimer = new CountDownTimer(3000, 100) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, millisUntilFinished 1200 gives interval 1800, percent 60 and, with
                // integer division, 3 - 1 = 2 seconds shown; 2350 gives 650, about 21.7 percent
                // and 3 - 0 = 3.
                long interval = 3000 - millisUntilFinished;
                float percent = ((float) interval / 3000) * 100;
                long timeRemaining = 3 - (3000 - millisUntilFinished) / 1000;
                AppLog.logInfo("CountDownTimer", "percent:" + percent + " tick: " + String.valueOf(millisUntilFinished) + " sec: " + timeRemaining);
                timeRemainingText.setText(String.valueOf(timeRemaining));
                circularProgress.setProgress(percent);
            }

            @Override
            public void onFinish() {
                // The last tick can come before full time, so progress is forced to 100 before
                // sending.
                circularProgress.setProgress(100);
                // sendAlarmRequest still drops the alert if requestPending is true at this moment.
                sendAlarmRequest();
            }
        }.start();
    }

    /**
     * Asks the server to start a firmware update for the current session. On success the update
     * panel is swapped for the progress panel and its close control is hidden. Ten seconds later
     * the screen closes, or waits for onResume if it is paused at that moment. On failure an error
     * banner replaces the loading dialog and the update panel stays.
     */
    public void requestFirmwareUpdate(){
        loadingDialog = FullscreenDialogFragment.showIn(this);
        UpdateFirmwareModel obj = new UpdateFirmwareModel();
        obj.session = CookieStore.getSessionCookie();
        // This request uses the activity's requestQueue.
        RequestQueue requestQueue = this.requestQueue;

        Request request = new GsonRequest<>(StringResources.getString(R.string.firmwareUpdate), gson.toJson(obj), UpdateFirmwareModel.class, null,
                new Response.Listener<UpdateFirmwareModel>() {
                    @Override
                    public void onResponse(UpdateFirmwareModel response) {
                        loadingDialog.dismissAllowingStateLoss();
                        updateScroll.setVisibility(View.GONE);
                        updatingScroll.setVisibility(View.VISIBLE);
                        closeLayout.setVisibility(View.GONE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Checking paused keeps onBackPressed from running while the
                                // screen is hidden; the flag hands the close to onResume.
                                if(!paused) {
                                    onBackPressed();
                                } else {
                                    finishOnResume2 = true;
                                }

                            }
                        }, 10000);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                String err = error.getMessage() == null ? "Ha ocurrido un error" : error.getMessage();
                showErrorMessage(err);
            }
        });

        request.setTag("HOMESECURE");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }

    /**
     * Shows a status banner when a mode button becomes checked; unchecking shows nothing. At home
     * and away share the armed banner.
     */
    public class AlarmStateListener implements StateButton.CheckedChangeListener {

        @Override
        public void onCheckedChanged(StateButton button, boolean checked) {
            if (checked && (button == atHomeButton || button == awayButton)) {
                showMessage("Alarma activada", R.drawable.valnetor__ic_messages_armed);
            } else if (checked && button == disarmedButton) {
                showMessage("Alarma desactivada", R.drawable.valnetor__ic_messages_disarmed);
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            String err = error.getMessage() == null ? "Ha ocurrido un error" : error.getMessage();
            showErrorMessage(err);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__valnetor_activity_home_security);
        setResult(Activity.RESULT_OK);

        loadingDialog = FullscreenDialogFragment.showIn(this);
        requestQueue = VolleyUtils.createRequestQueue(this);
        activity = this;

        initViews();

        requestAlarmStatus();

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(rtcModel != null && rtcModel.arrDevice != null)
                    AppLog.logDebug("OBJEJEJEJEJEJE", rtcModel.arrDevice.size() + " jtj");
                // rtcModel is null until loadDevices succeeds, so the help screen can receive
                // null.
                HelpMainActivity.launch(ValneTorActivity.this, rtcModel);
                if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Opciones");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Opciones");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }

            }
        });

        updateScroll = findViewById(R.id.valnetor__update);
        updatingScroll = findViewById(R.id.valnetor__updating);
        updateButton = findViewById(R.id.valnetor__btn_update);
        closeLayout = findViewById(R.id.valnetor__close);
        videoRecycler = findViewById(R.id.valnetor__rec_video);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFirmwareUpdate();
            }
        });

        // Taps on the background close the screen, like the close button.
        findViewById(R.id.valnetor__background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each of the three long-press handlers builds a fresh alarmRequest with its type, shows
        // only its own hold layout, colours the ring and starts the countdown. Returning false
        // leaves the long click unconsumed.
        sosText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                alarmRequest = new ValneTorRequest();
                alarmRequest.alarmType = "1";
                sosHoldLayout.setVisibility(View.VISIBLE);
                medicHoldLayout.setVisibility(View.INVISIBLE);
                fireHoldLayout.setVisibility(View.INVISIBLE);
                homeCounterLayout.setVisibility(View.VISIBLE);
                circularProgress.setProgressBarColorEnd(0xFFEB4848);
                circularProgress.setProgressBarColorStart(0xFFF67F7F);
                startHoldTimer();
                return false;
            }
        });

        medicText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                alarmRequest = new ValneTorRequest();
                alarmRequest.alarmType = "2";
                sosHoldLayout.setVisibility(View.INVISIBLE);
                medicHoldLayout.setVisibility(View.VISIBLE);
                fireHoldLayout.setVisibility(View.INVISIBLE);
                homeCounterLayout.setVisibility(View.VISIBLE);
                circularProgress.setProgressBarColorEnd(0xFF3157A7);
                circularProgress.setProgressBarColorStart(0xFF5F90D3);
                startHoldTimer();
                return false;
            }
        });

        fireText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                alarmRequest = new ValneTorRequest();
                alarmRequest.alarmType = "3";
                sosHoldLayout.setVisibility(View.INVISIBLE);
                medicHoldLayout.setVisibility(View.INVISIBLE);
                fireHoldLayout.setVisibility(View.VISIBLE);
                homeCounterLayout.setVisibility(View.VISIBLE);
                circularProgress.setProgressBarColorEnd(0xFFFF833C);
                circularProgress.setProgressBarColorStart(0xFFFFB96F);
                startHoldTimer();
                return false;
            }
        });


        // Starts disabled; updateHistoryButton enables it when stored history exists.
        historyButton.setEnabled(false);
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(ValneTorActivity.this, HistoryActivity.class);
                startActivity(myIntent);
                if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Actividad");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Actividad");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
            }
        });

        devicesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DevicesActivity.startActivity(ValneTorActivity.this);

                if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Dispositivos");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", bundle);
                } else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString("section", "HogarSeg_Dispositivos");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", bundle);
                }
            }
        });

        updateLayout = findViewById(R.id.valnetor__layout_update);

        // This close control only hides the update panel; the screen itself stays open.
        findViewById(R.id.valnetor__close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        loadingDialog.dismissAllowingStateLoss();
        try {
            unregisterReceiver(historyReceiver);
        } catch (IllegalArgumentException e) {
            // Not registered
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        if(finishOnResume2){
            onBackPressed();
        }
    }

    /**
     * Looks up the views used by the hold buttons, banners and mode buttons and attaches
     * stateChangeListener to all three mode buttons. The update, video and close views are looked
     * up in onCreate instead.
     */
    public final void initViews() {
        atHomeButton = findViewById(R.id.rb__at_home);
        atHomeButton.setOnCheckedChangeListener(stateChangeListener);

        awayButton = findViewById(R.id.rb__away);
        awayButton.setOnCheckedChangeListener(stateChangeListener);

        disarmedButton = findViewById(R.id.rb__disarmed);
        disarmedButton.setOnCheckedChangeListener(stateChangeListener);

        historyButton = findViewById(R.id.valnetor__btn_history);
        notificationsText = findViewById(R.id.valnetor__notifications);
        sosText = findViewById(R.id.valnetor__btn_sos);
        medicText = findViewById(R.id.valnetor__btn_medic);
        fireText = findViewById(R.id.valnetor__btn_fire);
        timeRemainingText = findViewById(R.id.valnetor__time_remaining);
        homeCounterLayout = findViewById(R.id.valnetor__home_counter_layout);
        circularProgress = findViewById(R.id.circularProgressBar);

        sosHoldLayout = findViewById(R.id.valnetor__btn_hold_sos);
        medicHoldLayout  = findViewById(R.id.valnetor__btn_hold_medic);
        fireHoldLayout = findViewById(R.id.valnetor__btn_hold_fire);
        messagesLayout = findViewById(R.id.messages_layout);
        messagesImage = findViewById(R.id.messages_img);
        messagesText = findViewById(R.id.messages_text);
        devicesButton = findViewById(R.id.valnetor__btn_devices);
        videoProgressBar = findViewById(R.id.progress_bar_video);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Second step of the start-up chain, run after the alarm status arrives. Code -1 shows the
     * updating panel and closes the screen ten seconds later, skipping the device load. Otherwise
     * firmwareUpdatePending is set when the gateway or any camera reports update "1", and
     * loadDevices runs. An error also falls through to loadDevices, so a failed check does not
     * block the cameras.
     */
    public void checkFirmwareUpdate(){
        FirmwareUpdate obj = new FirmwareUpdate();
        obj.session = CookieStore.getSessionCookie();
        // Like requestFirmwareUpdate, this check uses the activity's requestQueue.
        RequestQueue requestQueue = this.requestQueue;

        Request request = new GsonRequest<>(StringResources.getString(R.string.check_firmware_update), gson.toJson(obj), FirmwareUpdate.class, null,
                new Response.Listener<FirmwareUpdate>() {
                    @Override
                    public void onResponse(FirmwareUpdate response) {
                        if(response.code == -1) {
                            firmwareUpdatePending = true;
                            updateScroll.setVisibility(View.GONE);
                            updatingScroll.setVisibility(View.VISIBLE);
                            closeLayout.setVisibility(View.GONE);
                            updateLayout.setVisibility(View.VISIBLE);
                            loadingDialog.dismissAllowingStateLoss();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(!paused) {
                                        onBackPressed();
                                    } else {
                                        finishOnResume2 = true;
                                    }

                                }
                            }, 10000);
                        } else {
                            // Camera entries are checked only when the gateway itself reports no
                            // update, and the loop stops at the first camera marked "1". For
                            // example, a gateway at "0" with cameras "0", "1", "0" sets the flag
                            // at the second camera.
                            if(response.gatewayFirmware.update.equals("1")){
                                firmwareUpdatePending = true;
                            } else if(response.gatewayFirmware.lstCamFirmwareList.size() > 0){
                                for (int i = 0; i < response.gatewayFirmware.lstCamFirmwareList.size(); i++){
                                    if(response.gatewayFirmware.lstCamFirmwareList.get(i).update.equals("1")){
                                        firmwareUpdatePending = true;
                                        break;
                                    }
                                }
                            }
                            loadDevices();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadDevices();
            }
        });

        request.setTag("HOMESECURE");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }

    /**
     * Last step of the chain: posts the session to fetch all devices and hands the result to
     * populateCameras, with this activity as the camera listener. On failure the dialog is
     * dismissed, an error banner is shown and the screen closes at once.
     */
    public void loadDevices(){
        RtcModel obj = new RtcModel();
        obj.session = CookieStore.getSessionCookie();

        final ValneTorActivity activity = this;
        final Request request = new GsonRequest<>(StringResources.getString(R.string.get_all_devices), gson.toJson(obj), RtcModel.class, null,
                new Response.Listener<RtcModel>() {
                    @Override
                    public void onResponse(RtcModel response) {
                        activity.populateCameras(activity, response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingDialog.dismissAllowingStateLoss();
                error.printStackTrace();
                String err = error.getMessage() == null ? "Ha ocurrido un error" : error.getMessage();
                showErrorMessage(err);
                onBackPressed();
            }
        });

        request.setTag("HomeSecure");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        requestQueue.add(request);
    }
}
