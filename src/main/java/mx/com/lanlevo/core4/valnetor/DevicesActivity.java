/*
 * Shows the user's devices in a list fetched from a server and lets each one be switched on or
 * off. onCreate wires pull-to-refresh and the close button, creates a Volley queue and calls
 * loadDevices, which posts the session cookie as JSON and hands the parsed list to displayDevices.
 * The firstLoad flag decides whether displayDevices builds a new adapter or feeds the existing
 * one. Toggles from the adapter reach onDeviceToggled, which shows the loading dialog and calls
 * setPowerSwitch; the reply either writes the new status into the shared list or makes the adapter
 * refresh. Every request carries the "HomeSecure" tag so onDestroy can cancel them all before
 * stopping the queue.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import valnetor.DeviceAdapter;

import java.util.List;

import app.util.StringResources;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.homesecurewebrtc.model.ArrDevice;
import mx.com.lanlevo.core4.homesecurewebrtc.model.RtcModel;
import mx.com.lanlevo.core4.valnetor.model.PowerSwitch;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

import app.config.RetryPolicies;

public class DevicesActivity extends AppCompatActivity implements DeviceAdapter.DeviceToggleListener {
    public RequestQueue volleyQueue;
    public DeviceAdapter deviceAdapter;
    public final Gson gson = new Gson();
    /**
     * Used for the toasts inside the anonymous listeners, where this would refer to the listener
     * rather than the activity.
     */
    public Context context = this;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Shared by both request kinds: each call to showIn replaces the field, and every callback
     * dismisses whichever dialog is stored there at the time.
     */
    public DialogFragment loadingDialog;
    public boolean firstLoad = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_devices_list);

        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Cleared before loadDevices so the async reply goes to the else branch of
                // displayDevices and reuses the adapter instead of building a new one.
                firstLoad = false;
                loadDevices();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        recyclerView = findViewById(R.id.valnetor__rec_devices);
        volleyQueue = VolleyUtils.createRequestQueue(this);
        // Makes the first reply create the adapter; the else branch of displayDevices relies on
        // deviceAdapter already existing.
        firstLoad = true;
        loadDevices();
    }

    public void loadDevices() {
        // Shown on every load, refreshes included, and dismissed in each of the three outcomes
        // below.
        loadingDialog = FullscreenDialogFragment.showIn(this);
        RtcModel rtcModel = new RtcModel();
        rtcModel.session = CookieStore.getSessionCookie();

        GsonRequest<RtcModel> getAllDevicesRequest = new GsonRequest<>(
                StringResources.getString(R.string.get_all_devices),
                gson.toJson(rtcModel),
                RtcModel.class,
                null,
                new Response.Listener<RtcModel>() {

                    @Override
                    public void onResponse(RtcModel response) {
                        // A reply without a device list is handled like a network error: the
                        // dialog is dismissed, a toast shown and the screen closed.
                        if (response.arrDevice != null) {
                            displayDevices(response);
                        } else {
                            loadingDialog.dismissAllowingStateLoss();
                            Toast.makeText(context, "No se puedieron cargar sus dispositivos intente nuevamente", Toast.LENGTH_LONG).show();
                            onBackPressed();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        Toast.makeText(context, "No se puedieron cargar sus dispositivos", Toast.LENGTH_LONG).show();
                        onBackPressed();
                    }
                }
        );
        // The tag lets onDestroy cancel this request together with any pending switch requests.
        getAllDevicesRequest.setTag("HomeSecure");
        getAllDevicesRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        volleyQueue.add(getAllDevicesRequest);
    }

    // The first load creates the adapter; a pull-to-refresh updates its list.
    public final void displayDevices(RtcModel response) {
        // On a refresh the adapter keeps its place in the RecyclerView and only receives the new
        // list.
        if (firstLoad) {
            deviceAdapter = new DeviceAdapter(response.arrDevice, this, this);
            recyclerView.setAdapter(deviceAdapter);
            loadingDialog.dismissAllowingStateLoss();
        } else {
            // Stops the pull-to-refresh spinner, which is only running when the load came from a
            // swipe.
            refreshLayout.setRefreshing(false);
            loadingDialog.dismissAllowingStateLoss();
            deviceAdapter.setDevices(response.arrDevice);
            deviceAdapter.refreshDevices();
        }
    }

    /**
     * pPowerOn is sent to the server as 1 or 0, while status is the text written into the local
     * list entry at position only after the server accepts the change. The caller must have shown
     * loadingDialog, because every outcome here dismisses it.
     */
    public void setPowerSwitch(String pDeviceId, int pPowerOn, final List<ArrDevice> arrDevice, final int position, final String status) {
        PowerSwitch request = new PowerSwitch();
        request.session = CookieStore.getSessionCookie();
        request.deviceId = pDeviceId;
        request.powerOn = pPowerOn;

        GsonRequest<PowerSwitch> powerSwitchRequest = new GsonRequest<>(
                StringResources.getString(R.string.home_security__powerSwitch),
                gson.toJson(request),
                PowerSwitch.class,
                null,
                new Response.Listener<PowerSwitch>() {

                    @Override
                    public void onResponse(PowerSwitch response) {
                        // A code of "0" counts as success; only then is the entry at position
                        // changed, for example to "On", and the list passed back to the adapter.
                        // Any other code leaves the list as it was and tells the adapter to
                        // refresh.
                        if (response.response.code.equals("0")) {
                            arrDevice.get(position).Status = status;
                            deviceAdapter.setDevices(arrDevice);
                            loadingDialog.dismissAllowingStateLoss();
                        } else {
                            loadingDialog.dismissAllowingStateLoss();
                            deviceAdapter.refreshDevices();
                            Toast.makeText(context, "Error al cambiar el estado del switch intentelo mas tarde", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        deviceAdapter.refreshDevices();
                        Toast.makeText(context, "Error al cambiar el estado del switch intentelo mas tarde", Toast.LENGTH_LONG).show();
                    }
                }
        );
        powerSwitchRequest.setTag("HomeSecure");
        powerSwitchRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        volleyQueue.add(powerSwitchRequest);
    }

    @Override
    public void onDeviceToggled(boolean p_EstateOn, ArrDevice device, int position, List<ArrDevice> arrDevice) {
        // The dialog is shown here rather than in setPowerSwitch, whose callbacks dismiss it.
        loadingDialog = FullscreenDialogFragment.showIn(this);
        if (p_EstateOn) {
            setPowerSwitch(device.DeviceId, 1, arrDevice, position, "On");
        } else {
            setPowerSwitch(device.DeviceId, 0, arrDevice, position, "Off");
        }

        // The analytics event is logged as soon as the request is queued, whatever the server
        // later answers; its name depends on the profile's auth type, and other auth types log
        // nothing.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle params = new Bundle();
            params.putString("section", "HogarSeg_ContactoInteligente");
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle params = new Bundle();
            params.putString("section", "HogarSeg_ContactoInteligente");
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag before stopping keeps pending replies from reaching callbacks that
        // touch views and dialogs of a finished activity.
        volleyQueue.cancelAll("HomeSecure");
        volleyQueue.stop();
        super.onDestroy();
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, DevicesActivity.class));
    }
}
