/*
 * Home-security screen. On create it shows a progress dialog and asks the alarm service for the
 * panel status; a good reply checks the matching mode button, starts history-event tracking and
 * checks firmware, and that check then loads the camera list. Holding the SOS, medic or fire
 * button starts a three-second HomeCounterTimer; lifting the finger cancels it, and its end calls
 * sendAlert. isRequesting is shared by the status and alert requests, so only one of them runs at
 * a time. A failed status reply or missing panel data finishes with RESULT_CANCELED instead of the
 * RESULT_OK set at start.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.BroadcastReceiver;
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

import app.strings.StringVault;
import app.bridge.ReceiverHelper;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.teldalio.client.onboarding.api.dto.DeviceListResponse;
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist.CameraListAdapter;
import mx.com.lanlevo.core4.valnetor.model.AlarmStatus;
import mx.valnetor.model.DeviceInfo2;
import mx.valnetor.model.FirmwareResponse;
import mx.valnetor.model.ValneTorResponse;
import mx.valnetor.model.ValneTorStore;
import mx.valnetor.model.SecurityRequest;
import mx.valnetor.model.SessionResponse;
import mx.garrobex.main.core.valnetor.services.HistoryEventsService;
import mx.talrolor.core.client.valnetor.widget.StateButton;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.widget.CircularProgressBar;
import mx.talrolor.client.widget.DialogHelper;

public class ValneTorActivity extends AppCompatActivity implements CameraListAdapter.DeviceClickListener {

    /**
     * One shared listener serves all three mode buttons; it only shows the armed or disarmed
     * message and sends no request.
     */
    public StateButton.OnCheckedChangeListener mOnCheckListener = new RadioCheckListener();
    public StateButton rbAtHome;
    public StateButton rbAway;
    public StateButton rbDisarmed;

    public LinearLayout valnetorBtnHistory;
    public TextView valnetorNotifications;

    public TextView valnetorBtnSos;
    public TextView valnetorBtnMedic;
    public TextView valnetorBtnFire;
    public TextView valnetorTimeRemaining;

    public LinearLayout valnetorHomeCounterLayout;
    public FrameLayout valnetorBtnHoldSos;
    public FrameLayout valnetorBtnHoldMedic;
    public FrameLayout valnetorBtnHoldFire;

    public CircularProgressBar circularProgressBar;
    public RequestQueue mRequestQueue;
    public SecurityRequest alarmRequest;
    public DialogFragment dialog;

    public View valnetorMessagesLayout;
    public ImageView valnetorMessagesIcon;
    public TextView valnetorMessagesText;

    /**
     * Set while a status or alert request is pending; requestStatus and sendAlert return early
     * while it is true, and each of their success and error callbacks clears it.
     */
    public boolean isRequesting;
    /**
     * The running hold countdown, or null when none runs; dispatchTouchEvent cancels it and sets
     * it back to null when the finger lifts.
     */
    public CountDownTimer mCountDownTimer;
    public boolean timerCancel = false;
    public ProgressBar progressBarVideo;

    public static void startActivity(Activity activity) {
        // Started for a result so the caller learns whether the status load worked: onCreate sets
        // RESULT_OK first, and status failures replace it with RESULT_CANCELED before finishing.
        activity.startActivityForResult(new Intent(activity, ValneTorActivity.class), 1342);
    }
    public LinearLayout valnetorBtnDevices;
    public RecyclerView valnetorRecVideo;
    public Activity activity;
    public CameraListAdapter videoAdapter;
    /**
     * Last device list reply, passed on to the help screen; null until populateDevices runs.
     */
    public DeviceListResponse deviceObject;
    public View valnetorLayoutUpdate;
    public android.widget.Button valnetorBtnUpdate;
    public NestedScrollView valnetorUpdate;
    public NestedScrollView valnetorUpdating;
    public android.widget.LinearLayout valnetorClose;
    public boolean isUpdateAvailable = false;
    public static ValneTorActivity instance;
    public final void showServiceError(String errorMsg) {
        // dismissAllowingStateLoss does not throw if the activity state has already been saved, as
        // can happen when a network error arrives late.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        showMessage(errorMsg, R.drawable.valnetor__ic_messages_error);
    }
    public final void showMessage(String msg, int resId) {
        // Starting from alpha 0 and VISIBLE is needed because an earlier message may have left the
        // panel GONE or half-faded. The panel then fades in over 500 ms, and
        // ShowMessageAnimatorListener continues the sequence.
        valnetorMessagesLayout.setAlpha(0f);
        valnetorMessagesLayout.setVisibility(View.VISIBLE);
        valnetorMessagesText.setText(msg);
        valnetorMessagesIcon.setImageResource(resId);

        valnetorMessagesLayout.animate()
                .alpha(1f)
                .setDuration(500)
                .setListener(new ShowMessageAnimatorListener(this));

    }

    /**
     * Registered only after a successful status reply, and unregistered in onPause.
     */
    public BroadcastReceiver historyEventsReceiver = new HistoryEventsReceiver(this);

    /**
     * Binds the mode buttons to the shared listener and looks up the views used by the countdown,
     * the messages and the devices button. onCreate calls it before requestStatus, whose callbacks
     * use these views.
     */
    public final void assignViews() {
        rbAtHome = findViewById(R.id.rb__at_home);
        rbAtHome.setOnCheckedChangeListener(mOnCheckListener);

        rbAway = findViewById(R.id.rb__away);
        rbAway.setOnCheckedChangeListener(mOnCheckListener);

        rbDisarmed = findViewById(R.id.rb__disarmed);
        rbDisarmed.setOnCheckedChangeListener(mOnCheckListener);

        valnetorBtnHistory = findViewById(R.id.valnetor__btn_history);
        valnetorNotifications = findViewById(R.id.valnetor__notifications);
        valnetorBtnSos = findViewById(R.id.valnetor__btn_sos);
        valnetorBtnMedic = findViewById(R.id.valnetor__btn_medic);
        valnetorBtnFire = findViewById(R.id.valnetor__btn_fire);
        valnetorTimeRemaining = findViewById(R.id.valnetor__time_remaining);

        valnetorHomeCounterLayout = findViewById(R.id.valnetor__home_counter_layout);
        circularProgressBar = findViewById(R.id.circularProgressBar);


        valnetorBtnHoldSos = findViewById(R.id.valnetor__btn_hold_sos);
        valnetorBtnHoldMedic = findViewById(R.id.valnetor__btn_hold_medic);
        valnetorBtnHoldFire = findViewById(R.id.valnetor__btn_hold_fire);

        valnetorMessagesLayout = findViewById(R.id.messages_layout);
        valnetorMessagesIcon = findViewById(R.id.messages_img);
        valnetorMessagesText = findViewById(R.id.messages_text);


        valnetorBtnDevices = findViewById(R.id.valnetor__btn_devices);
        progressBarVideo = findViewById(R.id.progress_bar_video);


    }

    /**
     * Each call builds a fresh 3000 ms timer ticking every 100 ms and replaces the field. The
     * long-click handlers call it after setting alarmRequest, which sendAlert reads when the timer
     * ends.
     */
    public final void startTimer() {
        mCountDownTimer = new HomeCounterTimer(this, 3000, 100);
        mCountDownTimer.start();
    }

    public final void sendAlert() {
        // Returns with no change while a status or alert request is still in flight.
        if (isRequesting) return;
        valnetorHomeCounterLayout.setVisibility(View.GONE);
        isRequesting = true;
        dialog = DialogHelper.showIn(this);

        String alertLbl;

        // Maps the held button's alarm type to an analytics label: three known types each get
        // their own label, and any other value falls to the last one. alarmRequest must have been
        // set by a long-click handler before this runs.
        String alarmType = alarmRequest.alarmType;
        if (alarmType.equals(StringVault.getString("95892"))) {
            alertLbl = StringVault.getString("95896");
        } else if (alarmType.equals(StringVault.getString("95891"))) {
            alertLbl = StringVault.getString("95895");
        } else if (alarmType.equals(StringVault.getString("95890"))) {
            alertLbl = StringVault.getString("95894");
        } else {
            alertLbl = StringVault.getString("95893");
        }


        // Only DOUBLE_PLAY and ACCOUNT profiles log the alert, each under its own event name;
        // other auth types log nothing. The click handlers below follow the same pattern.
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("95897"), alertLbl);

            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95898"), bundle);
        }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString(StringVault.getString("95897"), alertLbl);

            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95899"), bundle);
        }

        // Posts alarmRequest as JSON. Both callbacks clear isRequesting, and the error path
        // dismisses the dialog through showServiceError.
        GsonRequest request = new GsonRequest<>(SC.getString(R.string.home_security__alarm_send_alert_url),
                gson.toJson(alarmRequest),
                ValneTorResponse.class, null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {

                        isRequesting = false;

                        dialog.dismissAllowingStateLoss();

                        showMessage(StringVault.getString("96038"), R.drawable.valnetor__ic_alarm_sent);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();

                        showServiceError(error.getMessage() == null ? StringVault.getString("96037") : error.getMessage());

                        isRequesting = false;
                    }
                });

        request.setTag(StringVault.getString("95900"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);

    }



    public final Gson gson = new Gson();

    /**
     * Posts an empty SecurityRequest to the status URL. The callbacks go through the static
     * onStatusSuccess and onStatusError, which forward to the private handlers.
     */
    public final void requestStatus() {

        if (isRequesting) return;

        isRequesting = true;

        GsonRequest request = new GsonRequest<>(SC.getString(R.string.home_security__alarm_status_url),
                gson.toJson(new SecurityRequest()),
                ValneTorResponse.class, null,
                new Response.Listener<ValneTorResponse>() {
                    @Override
                    public void onResponse(ValneTorResponse response) {

                        onStatusSuccess(ValneTorActivity.this, response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        onStatusError(ValneTorActivity.this, error);
                    }
                });

        request.setTag(StringVault.getString("95889"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);



    }



    /**
     * Enables the history button once the store holds at least one event. It never disables the
     * button, so an empty store leaves it as it is. Called right after a status success and again
     * on each history broadcast.
     */
    public final void queryHistoryEvents() {
        if (ValneTorStore.get().find().size() > 0) {
            valnetorBtnHistory.setEnabled(true);
        }
    }

    /**
     * Reacts only to a button becoming checked: at home and away share the armed message, disarmed
     * gets its own, and unchecking shows nothing.
     */
    public class RadioCheckListener implements StateButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(StateButton buttonView, boolean isChecked) {

            if (isChecked && (buttonView == rbAtHome || buttonView == rbAway)) {
                showMessage(StringVault.getString("95813"),
                        R.drawable.valnetor__ic_messages_armed);

            } else if (isChecked && buttonView == rbDisarmed) {
                showMessage(StringVault.getString("95814"),
                        R.drawable.valnetor__ic_messages_disarmed);
            }
        }

        /**
         * Shows the error's own message, or a fallback text when it carries none.
         */
        @Override
        public void onErrorResponse(VolleyError error) {
            error.printStackTrace();
            showServiceError(error.getMessage() == null ? StringVault.getString("95815") : error.getMessage());

        }

    }
    /**
     * Set by the 10 s firmware timers when they fire while the screen is paused; onResume then
     * leaves the screen.
     */
    public boolean isResumed = false;

    /**
     * True between onPause and onResume; the delayed firmware runnables check it before calling
     * onBackPressed.
     */
    public boolean isOnPause = false;


    /**
     * A reply without panel data counts as a failure: the result becomes RESULT_CANCELED and the
     * screen finishes. Otherwise the first area's status checks the matching mode button, and a
     * value matching none of the three checks nothing.
     */
    private void handleStatusResponse(ValneTorResponse response) {

        isRequesting = false;

        if (response.resultPanelHS == null || response.resultPanelHS.area1 == null) {

            setResult(RESULT_CANCELED);
            isRequesting = false;
            finish();
            return;
        }

        if (response.resultPanelHS.area1.equals(AlarmStatus.AT_HOME)) {
            rbAtHome.setChecked(true);

        } else if (response.resultPanelHS.area1.equals(AlarmStatus.AWAY)) {
            rbAway.setChecked(true);

        } else if (response.resultPanelHS.area1.equals(AlarmStatus.DISARMED)) {
            rbDisarmed.setChecked(true);
        }

        // The receiver is registered before the history work is enqueued, and queryHistoryEvents
        // then checks what is already stored. This lets the button be enabled both now and on
        // later broadcasts.
        ReceiverHelper.registerReceiver(this, historyEventsReceiver,
                new IntentFilter(StringVault.getString("95882")));
        HistoryEventsService.enqueueHistoryEvents(getApplicationContext());
        queryHistoryEvents();

        // Starts the firmware check, which in turn leads to the device list load.
        getFirmwareUpdate();

        }

    /**
     * Any status failure finishes the screen with RESULT_CANCELED.
     */
    private void handleStatusError(VolleyError error) {

        error.printStackTrace();

        setResult(RESULT_CANCELED);
        isRequesting = false;
        finish();
    }

    /**
     * Static entry points used by the request callbacks to reach the private handlers.
     */
    public static void onStatusSuccess(ValneTorActivity activity, ValneTorResponse response) {
        activity.handleStatusResponse(response);
    }

    public static void onStatusError(ValneTorActivity activity, VolleyError error) {
        activity.handleStatusError(error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_home_security);

        // Default result; status failures overwrite it with RESULT_CANCELED.
        setResult(RESULT_OK);

        // This progress dialog stays up through status, firmware and device loading. It is
        // dismissed by the later loading steps, by an error message or by onPause.
        dialog = DialogHelper.showIn(this);
        // The queue must exist before requestStatus adds its request to it.
        mRequestQueue = VolleyUtils.newRequestQueue(this);
        // Kept for OnClickListener, which starts the camera activity from it.
        activity= ValneTorActivity.this;
        assignViews();
        requestStatus();

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        findViewById(R.id.help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The device count is logged only once the device list has arrived; the help
                // screen is opened even when deviceObject is still null.
                if (deviceObject != null && deviceObject.arrDevice != null) {
                    String dev = deviceObject.arrDevice.size() + StringVault.getString("96046");
                    AppLogger.e(StringVault.getString("96047"), dev);
                }
                ValneTorHelpActivity.startActivity(ValneTorActivity.this, deviceObject);


                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("96049"), StringVault.getString("96048"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("96050"), bundle);
                }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("96049"), StringVault.getString("96048"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("96051"), bundle);
                }

            }
        });


        valnetorUpdate = findViewById(R.id.valnetor__update);
        valnetorUpdating = findViewById(R.id.valnetor__updating);
        valnetorBtnUpdate = findViewById(R.id.valnetor__btn_update);
        valnetorClose = findViewById(R.id.valnetor__close);

    valnetorRecVideo = this.findViewById(R.id.valnetor__rec_video);
        valnetorBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            updateFirmware();
            }
        });
        findViewById(R.id.valnetor__background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });



        // Holding the button starts the alert countdown. A new SecurityRequest carries this
        // button's alarm type, and only this button's hold frame is shown. The progress colors are
        // set, then startTimer begins three seconds that a finger lift cancels. Returning false
        // leaves the long click unconsumed.
        valnetorBtnSos.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                alarmRequest = new SecurityRequest();
                alarmRequest.alarmType = StringVault.getString("96057");

                valnetorBtnHoldSos.setVisibility(View.VISIBLE);
                valnetorBtnHoldMedic.setVisibility(View.INVISIBLE);
                valnetorBtnHoldFire.setVisibility(View.INVISIBLE);

                valnetorHomeCounterLayout.setVisibility(View.VISIBLE);
                circularProgressBar.setProgressBarColorEnd(0xFFEB4848);
                circularProgressBar.setProgressBarColorStart(0xFFF67F7F);
                startTimer();

                return false;
            }
        });

        // Same flow as the SOS button, with the medic alarm type, frame and colors.
        valnetorBtnMedic.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                alarmRequest = new SecurityRequest();
                alarmRequest.alarmType = StringVault.getString("96058");

                valnetorBtnHoldSos.setVisibility(View.INVISIBLE);
                valnetorBtnHoldMedic.setVisibility(View.VISIBLE);
                valnetorBtnHoldFire.setVisibility(View.INVISIBLE);


                valnetorHomeCounterLayout.setVisibility(View.VISIBLE);
                circularProgressBar.setProgressBarColorEnd(0xFF3157A7);
                circularProgressBar.setProgressBarColorStart(0xFF5F90D3);
                startTimer();


                return false;
            }
        });

        // Same flow as the SOS button, with the fire alarm type, frame and colors.
        valnetorBtnFire.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {


                alarmRequest = new SecurityRequest();
                alarmRequest.alarmType = StringVault.getString("96059");

                valnetorBtnHoldSos.setVisibility(View.INVISIBLE);
                valnetorBtnHoldMedic.setVisibility(View.INVISIBLE);
                valnetorBtnHoldFire.setVisibility(View.VISIBLE);

                valnetorHomeCounterLayout.setVisibility(View.VISIBLE);
                circularProgressBar.setProgressBarColorEnd(0xFFFF833C);
                circularProgressBar.setProgressBarColorStart(0xFFFFB96F);
                startTimer();


                return false;
            }
        });

        // Disabled until queryHistoryEvents finds stored events.
        valnetorBtnHistory.setEnabled(false);
        valnetorBtnHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(ValneTorActivity.this, PlayerActivity.class);
                startActivity(i);

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("95810"), StringVault.getString("95809"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95811"), bundle);
                }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("95810"), StringVault.getString("95809"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95812"), bundle);
                }

            }
        });

        // Opens the device list and logs analytics per profile type, as in sendAlert.
        valnetorBtnDevices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceListActivity.startActivity(ValneTorActivity.this);

                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("96027"), StringVault.getString("96026"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("96028"), bundle);
                }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.getString("96027"), StringVault.getString("96026"));

                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("96029"), bundle);
                }
            }
        });

        // Panel shown by the code -1 firmware reply; the close view below hides it again.
        valnetorLayoutUpdate = (View) findViewById(R.id.valnetor__layout_update);

        findViewById(R.id.valnetor__close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                valnetorLayoutUpdate.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Posts the current session to the all-devices URL. Success fills the camera list through
     * onDevicesSuccess, with this activity as click listener. Failure dismisses the dialog, shows
     * the error and leaves the screen. Reached from every firmware-check outcome except code -1.
     */
    public void getuuid() {

        DeviceListResponse request = new DeviceListResponse();
        request.session = CookieStore.getCurrentGalleta();

        GsonRequest authReq = new GsonRequest(SC.getString(R.string.get_all_devices),
                gson.toJson(request),
                DeviceListResponse.class, null,
                new Response.Listener<DeviceListResponse>() {

                    @Override
                    public void onResponse(DeviceListResponse response) {

                        onDevicesSuccess(ValneTorActivity.this, ValneTorActivity.this, response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismissAllowingStateLoss();
                        error.printStackTrace();
                        showServiceError(error.getMessage() == null ? StringVault.getString("96042") : error.getMessage());
                        onBackPressed();

                    }
                });

        authReq.setTag(StringVault.getString("95888"));
        authReq.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(authReq);
    }

    public static void onDevicesSuccess(ValneTorActivity activity, CameraListAdapter.DeviceClickListener clickListener, DeviceListResponse response) {
        activity.populateDevices(clickListener, response);
    }
    /**
     * Builds camera entries from the reply. A device of the first type, or of the second type with
     * the first status value, becomes an online entry with uuid and name. A second-type device
     * with the other status value becomes an offline entry with a name but no uuid, and every
     * other device is skipped. For example, three devices (first type, second type with the other
     * status, unknown type) give one online and one offline entry.
     */
    private void populateDevices(CameraListAdapter.DeviceClickListener clickListener, DeviceListResponse aux) {
        // Stored even when arrDevice is null, so the help screen gets the raw reply.
        deviceObject = aux;
    List<DeviceInfo2> listDev = new ArrayList<>();


        DeviceInfo2 device;
        if (aux.arrDevice != null) {
            for (int i = 0; i < aux.arrDevice.size(); i++) {
                device = new DeviceInfo2();

                if ((aux.arrDevice.get(i).Type.equals(StringVault.getString("95877"))) ||
                        (aux.arrDevice.get(i).Type.equals(StringVault.getString("95878")) &&
                                aux.arrDevice.get(i).Status.equals(StringVault.getString("95879")))) {
                    device.uuid = aux.arrDevice.get(i).Uuid;
                    device.name = aux.arrDevice.get(i).Name;
                    device.isOnline = true;
                    listDev.add(device);
                } else if (aux.arrDevice.get(i).Type.equals(StringVault.getString("95878")) &&
                        aux.arrDevice.get(i).Status.equals(StringVault.getString("95880"))) {
                    device.isOnline = false;
                    device.name = aux.arrDevice.get(i).Name;
                    listDev.add(device);
                }
            }

            // An empty list hides the recycler; the dialog is dismissed on every branch.
            if (listDev.isEmpty()){
                dialog.dismissAllowingStateLoss();
                valnetorRecVideo.setVisibility(View.GONE);
            }
            else {
                dialog.dismissAllowingStateLoss();
                videoAdapter = new CameraListAdapter(listDev, clickListener);
                valnetorRecVideo.setAdapter(videoAdapter);
            }
        }else {
            // A reply with no device array is handled as an error: a toast is shown and the screen
            // is left.
            dialog.dismissAllowingStateLoss();
            Toast.makeText(getApplicationContext(), StringVault.getString("95881"), Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);

        super.onResume();
        isOnPause = false;
        // True only when a firmware timer fired while the screen was paused, so returning to the
        // screen closes it at once.
        if(isResumed) {

            onBackPressed();

        }

    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);

        super.onPause();
        isOnPause = true;
        // onCreate assigns dialog before the activity can pause, so it is non-null here.
        dialog.dismissAllowingStateLoss();
        // The receiver is only registered after a successful status reply, and onPause runs on
        // every pause, so unregistering may find nothing to remove.
        try {
            ReceiverHelper.unregisterReceiver(this, historyEventsReceiver);
        } catch (IllegalArgumentException iae) {
            // Already unregistered.
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Lifting the finger or a cancelled gesture cancels a pending alert countdown.
        if ((me.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP
                || (me.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_CANCEL) {
            // Non-null only while a countdown runs. Cancelling before the end means onFinish, and
            // so sendAlert, never runs, and resetting to null makes later lifts do nothing.
            if (mCountDownTimer != null) {
                valnetorHomeCounterLayout.setVisibility(View.GONE);
                mCountDownTimer.cancel();
                mCountDownTimer = null;

            }
        }
        return super.dispatchTouchEvent(me);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }




    /**
     * Called by CameraListAdapter for a tapped device. Only a true status opens WebRtcActivity
     * with the uuid and logs analytics; a false status does nothing.
     */
    @Override
    public void OnClickListener(String uuid, boolean status) {

        if (status) {
            WebRtcActivity.startActivity(activity,uuid);

            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("95884"), StringVault.getString("95883"));

                AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95885"), bundle);
            }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle bundle = new Bundle();
                bundle.putString(StringVault.getString("95884"), StringVault.getString("95883"));

                AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("95886"), bundle);
            }
        }


    }
    /**
     * Asks the service to start a firmware update for the current session, on a queue of its own.
     * Success switches to the updating panel and hides the close control. Failure shows the error
     * message, which also dismisses the dialog.
     */
    public void updateFirmware(){

        dialog = DialogHelper.showIn(this);

        SessionResponse request = new SessionResponse();
        request.session = CookieStore.getCurrentGalleta();
        RequestQueue queue= VolleyUtils.newRequestQueue(getApplicationContext());

        GsonRequest authReq = new GsonRequest(SC.getString(R.string.firmwareUpdate),
                gson.toJson(request),
                SessionResponse.class, null,
                new Response.Listener<SessionResponse>() {

                    @Override
                    public void onResponse(SessionResponse response) {
                        dialog.dismissAllowingStateLoss();

                        valnetorUpdate.setVisibility(View.GONE);
                        valnetorUpdating.setVisibility(View.VISIBLE);
                        valnetorClose.setVisibility(View.GONE);
                        // Leaves the screen after 10 s, or on the next resume if paused by then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isOnPause){
                                    onBackPressed();
                                }
                                else isResumed=true;
                            }
                        }, 10000);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        showServiceError(error.getMessage() == null ? StringVault.getString("95815") : error.getMessage());
                    }
                });

        authReq.setTag(StringVault.getString("95901"));
        authReq.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(authReq);
    }
    /**
     * Checks for firmware updates on a separate queue. Code -1 shows the updating panel and closes
     * the screen after 10 s, without loading devices. Any other reply sets isUpdateAvailable when
     * the gateway or any camera entry carries the update value, then loads devices. A network
     * error also goes straight to loading devices.
     */
    public void getFirmwareUpdate(){

        FirmwareResponse request = new FirmwareResponse();
        request.session = CookieStore.getCurrentGalleta();

        RequestQueue queue=VolleyUtils.newRequestQueue(getApplicationContext());

        GsonRequest authReq = new GsonRequest(SC.getString(R.string.check_firmware_update),
                gson.toJson(request),
                FirmwareResponse.class, null,
                new Response.Listener<FirmwareResponse>() {

                    @Override
                    public void onResponse(FirmwareResponse response) {

                        if(response.code == -1){

                            isUpdateAvailable = true;
                            valnetorUpdate.setVisibility(View.GONE);
                            valnetorUpdating.setVisibility(View.VISIBLE);
                            valnetorClose.setVisibility(View.GONE);
                            valnetorLayoutUpdate.setVisibility(View.VISIBLE);
                            dialog.dismissAllowingStateLoss();
                            // Same 10 s exit as in updateFirmware, deferred to onResume if the
                            // screen is paused when it fires.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!isOnPause){
                                        onBackPressed();
                                    }
                                    else isResumed=true;
                                }
                            }, 10000);

                        } else {

                            if (response.gatewayFirmware.update.equals(StringVault.getString("96044"))) {
                                isUpdateAvailable = true;
                            }else if (response.gatewayFirmware.lstCamFirmwareList.size()>0){
                                    // Stops at the first camera marked for update; an empty camera
                                    // list leaves the flag unchanged.
                                    for(int x=0; x<response.gatewayFirmware.lstCamFirmwareList.size(); x++){
                                        if (response.gatewayFirmware.lstCamFirmwareList.get(x).update.equals(StringVault.getString("96044"))){
                                            isUpdateAvailable = true;
                                            break;
                                        }
                                    }
                            }
                            getuuid();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        getuuid();


                    }
                });

        authReq.setTag(StringVault.getString("95887"));
        authReq.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        queue.add(authReq);
    }

}
