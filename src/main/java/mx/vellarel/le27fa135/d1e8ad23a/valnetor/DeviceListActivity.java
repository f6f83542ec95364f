/*
 * Shows the user's devices from a backend list endpoint and lets each one be powered on or off
 * with a switch. onCreate and the pull-to-refresh both call getuuid, which posts the session
 * cookie and hands the returned list to setAdapterDevices; the isFirst flag decides whether that
 * call builds the adapter or updates the existing one. A switch change comes back from the adapter
 * through OnCheckedChangeListener, which calls setSwitchState to post a power request and, on
 * success, writes the new status into the list. Every request stores its progress dialog in the
 * shared dialog field for its callbacks to dismiss, and carries a tag so onDestroy can cancel it.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Response;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.List;

import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.cameralist.DeviceAdapter;
import mx.valnetor.model.PowerRequest;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.teldalio.client.onboarding.api.dto.DeviceInfo2;
import mx.teldalio.client.onboarding.api.dto.DeviceListResponse;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.client.widget.DialogHelper;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class DeviceListActivity extends AppCompatActivity implements DeviceAdapter.DeviceSwitchListener{

    public DeviceAdapter devicesAdapter;
    public RecyclerView valnetorRecDevices;
    public final Gson gson = new Gson();
    public SwipeRefreshLayout swipeRefreshLayout;
    public RequestQueue mRequestQueue;
    /**
     * True only for the load started in onCreate; the refresh listener sets it to false and
     * nothing sets it back, so every later list response goes to the update branch of
     * setAdapterDevices.
     */
    public boolean isFirst = true;
    public Context context = this;
    /**
     * Holds the progress dialog of the latest request; each callback dismisses whatever this field
     * holds when it runs, not the dialog its own request opened.
     */
    public DialogFragment dialog;

    /**
     * Launches this screen with no extras, since the list is loaded from the server.
     */
    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity,DeviceListActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_devices_list);

        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag before reloading makes the response update the current adapter
                // and stop the refresh spinner, which only that branch does.
                isFirst =false;
                getuuid();
            }
        });

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        valnetorRecDevices = findViewById(R.id.valnetor__rec_devices);
        // One queue serves both the list and the power requests, so onDestroy can cancel both by
        // tag.
        mRequestQueue = VolleyUtils.newRequestQueue(this);

        isFirst = true;
        getuuid();
    }

    /**
     * Sends a DeviceListResponse object as the request body with only its session set, and parses
     * the reply into the same class.
     */
    public void getuuid(){
        dialog = DialogHelper.showIn(this);
        DeviceListResponse requestBody = new DeviceListResponse();
        requestBody.session = CookieStore.getCurrentGalleta();
        GsonRequest<DeviceListResponse> request = new GsonRequest<>(
                SC.getString(R.string.get_all_devices),
                gson.toJson(requestBody),
                DeviceListResponse.class,
                null,
                new Response.Listener<DeviceListResponse>() {
                    @Override
                    public void onResponse(DeviceListResponse response) {
                        // Only a null device array counts as a failure and closes the screen; an
                        // empty but non-null array still goes to the adapter.
                        if(response.arrDevice != null){
                            setAdapterDevices(response);
                        }else{
                            dialog.dismissAllowingStateLoss();
                            Toast.makeText(context, StringVault.decryptSafe("95664"),Toast.LENGTH_LONG).show();
                            onBackPressed();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismissAllowingStateLoss();
                        Toast.makeText(context, StringVault.decryptSafe("95666"),Toast.LENGTH_LONG).show();
                        onBackPressed();
                    }
                });

        // onDestroy cancels requests by this tag.
        request.setTag(StringVault.decryptSafe("95702"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    // The first load creates the adapter; a pull-to-refresh updates the existing one.
    public final void setAdapterDevices(DeviceListResponse response) {
        if(isFirst) {
            devicesAdapter = new DeviceAdapter(response.arrDevice, this, this);
            valnetorRecDevices.setAdapter(devicesAdapter);
            dialog.dismissAllowingStateLoss();
        }else{
            swipeRefreshLayout.setRefreshing(false);
            dialog.dismissAllowingStateLoss();
            // The refreshed data goes to the existing adapter, followed by the same
            // errorSwitchState call that the failure paths of setSwitchState make.
            devicesAdapter.rechargeList(response.arrDevice);
            devicesAdapter.errorSwitchState();
        }
    }

    @Override
    public void OnCheckedChangeListener(boolean onSwitch, DeviceInfo2 info, int i, List<DeviceInfo2> arrDevice) {
        dialog = DialogHelper.showIn(this);
        if(onSwitch) setSwitchState(info.DeviceId, 1, arrDevice, i, StringVault.decryptSafe("95696"));
        else setSwitchState(info.DeviceId, 0, arrDevice, i, StringVault.decryptSafe("95697"));

        String metodoAutenticacionEvent = StringVault.decryptSafe("95698");
        String metodoAutenticacionKey =  StringVault.decryptSafe("95699");
        // Only the DOUBLE_PLAY and ACCOUNT auth types log an event. Each uses its own event name
        // with the same key and value, and any other type logs nothing.
        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle bundle = new Bundle();
            bundle.putString(metodoAutenticacionKey,metodoAutenticacionEvent);
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.decryptSafe("95700"),bundle);
        }
        else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle bundle = new Bundle();
            bundle.putString(metodoAutenticacionKey,metodoAutenticacionEvent);
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.decryptSafe("95701"),bundle);
        }
    }

    /**
     * The position must be a valid index into arrDevice, which is changed in place on success. For
     * example, switching on the device at position 2 sends powerOn 1, and a success code sets
     * arrDevice.get(2).Status to the status passed in before the list is reloaded into the
     * adapter.
     */
    public void setSwitchState(String deviceId, int powerOn, List<DeviceInfo2> arrDevice, int position, String status){
        PowerRequest powerRequest = new PowerRequest();
        powerRequest.session = CookieStore.getCurrentGalleta();
        powerRequest.deviceId = deviceId;
        powerRequest.powerOn = powerOn;
        GsonRequest<PowerRequest> request = new GsonRequest<>(
                SC.getString(R.string.home_security__powerSwitch),
                gson.toJson(powerRequest),
                PowerRequest.class,
                null,
                new Response.Listener<PowerRequest>() {
                    @Override
                    public void onResponse(PowerRequest response) {

                        // Any other response code leaves the list unchanged, redraws the switch
                        // and shows the same message as the error path.
                        if(response.response.code.equals(StringVault.decryptSafe("95667"))){
                            arrDevice.get(position).Status = status;
                            devicesAdapter.rechargeList(arrDevice);
                            dialog.dismissAllowingStateLoss();
                        }else{
                            dialog.dismissAllowingStateLoss();
                            devicesAdapter.errorSwitchState();
                            Toast.makeText(context, StringVault.decryptSafe("95684"), Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismissAllowingStateLoss();
                        devicesAdapter.errorSwitchState();
                        Toast.makeText(context, StringVault.decryptSafe("95684"), Toast.LENGTH_LONG).show();
                    }
                });

        // Uses a different tag from the list request so onDestroy can cancel each kind separately.
        request.setTag(StringVault.decryptSafe("95703"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }

    @Override
    public void onPause() {
        // Reports the pause to ActivityTracker, the same way onCreate and onResume report theirs.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling both tags stops Volley from delivering any pending callback to this destroyed
        // activity, so no late callback can touch its dialog or adapter.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(StringVault.decryptSafe("95702"));
            mRequestQueue.cancelAll(StringVault.decryptSafe("95703"));
        }
        super.onDestroy();
    }
}
