/*
 * Shows the signed-in user's active device sessions in a pull-to-refresh list backed by
 * SessionViewModel, and lets the user end one session or all of them. The view model's LiveData
 * drives the screen: a LOADING status opens a single loading dialog, and any other status closes
 * it and stops the refresh spinner, filling the list only on success. Tapping a device, or the
 * close-sessions text, opens one shared overlay (background plus removeDevice) in one of two
 * layouts. The overlay's confirm buttons pass securityActiveSessionsSelected to deleteSession and
 * hide the overlay again.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.provider.ActivityTracker;

import java.util.Arrays;

import mx.talrolor.client.core.R;
import mx.melberio.activation.features.wifi.confirmation.adapter.DeviceAdapter;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.valsarex.vm.SessionViewModel;
import mx.vellarel.le27fa135.util.ResourceStatus;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class DeviceSessionsActivity extends FragmentActivity implements DeviceAdapter.OnInterdeviceClickListener {
    private RecyclerView recyclerViewdevice;
    private  SwipeRefreshLayout swipeRefreshLayout;
    public View close ,changer,btnNipTV,btnClose,background,btnChangerPassword,btnsignOut;
    public Boolean iconexitDevice = false;
    public View txtNoDevice,removeDevice;
    public View closesesions,iconCancel,txtChangerPassword;
    public View txtNoDeviceGeneral1, txtChangerPasswordGeneral,closeTheSesions;
    public View txtNoDeviceGeneral;
    /**
     * Session that the overlay's confirm buttons delete: the tapped device, or a new empty
     * DeviceInfo2 in the all-sessions layout; null until one of those two paths runs.
     */
    private DevicesResponse.DeviceInfo2 securityActiveSessionsSelected;
    private SessionViewModel viewModel;
    /**
     * Loading dialog currently shown, or null; it keeps repeated LOADING emissions from stacking
     * dialogs.
     */
    private DialogFragment dialog;
    public static void startActivity(Activity activity){
        activity.startActivity(new Intent(activity, DeviceSessionsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before super, as it also is in onPause and onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iniciode_sesiony_seguridad);
        // The custom enter animation runs only on API 29 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }
        // Scoped to this activity, so the view model and its session data outlive configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // A pull only asks the view model to refresh; the spinner is stopped by the observer when
        // an ERROR or success status arrives, not here.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.refreshActiveSessions();
        });
        close = findViewById(R.id.btn__close);
        changer= findViewById(R.id.changer_password_token);
        btnNipTV= findViewById(R.id.security_nip_Tv);
        recyclerViewdevice= findViewById(R.id.seguridad__recycleView_device);
        closeTheSesions = findViewById(R.id.security_txt_close_sesions);
        btnClose=findViewById(R.id.btn__close_bottom_sheet);
        txtNoDevice=findViewById(R.id.security_txt_no_device);
        txtNoDeviceGeneral1=findViewById(R.id.security_txt_sign_out);
        txtNoDeviceGeneral=findViewById(R.id.security_txt_sign_out_general);
        txtChangerPassword=findViewById(R.id.security_txt_change_Password);
        txtChangerPasswordGeneral=findViewById(R.id.security_txt_change_Password_general);
        btnChangerPassword=findViewById(R.id.security_icon_change_Password);
        iconCancel=findViewById(R.id.security_icon_cancel);
        btnsignOut=findViewById(R.id.security_icon_sign_out);
        closesesions=findViewById(R.id.closetheSesisons);
        background=findViewById(R.id.Security__blur_screen);
        removeDevice=findViewById(R.id.remove_device);
        // Must follow every findViewById above, because buttons() sets listeners on those fields
        // and would throw on a null view.
        buttons();
        // Crear el adaptador
        DeviceAdapter adapter = new DeviceAdapter(this);
        // The adapter receives this activity as its click listener, so a tapped row calls
        // onClickInterdevice.
        recyclerViewdevice.setAdapter(adapter);
        // Observar sesiones activas
        viewModel.getActiveSessions().observe(this, deviceInfo2 -> {
            // LOADING only opens the dialog; the list keeps whatever it showed before.
            if (deviceInfo2.status == ResourceStatus.LOADING) {
                showLoadingDialog();
            } else if (deviceInfo2.status == ResourceStatus.ERROR) {
                // On ERROR the list is hidden rather than cleared, so a later success shows it
                // again with new data.
                recyclerViewdevice.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                hideLoadingDialog();
            } else {
                // data is an array; Arrays.asList wraps it as a fixed-size List view for the
                // adapter.
                adapter.updateList(Arrays.asList(deviceInfo2.data));
                recyclerViewdevice.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
                hideLoadingDialog();

                // Replaces the background listener set in buttons() with one that does the same
                // hide, on each successful load.
                background.setOnClickListener(view->{
                    background.setVisibility(View.GONE);
                    removeDevice.setVisibility(View.GONE);
                });
            }
        });
    }
    /**
     * Each later setOnClickListener on the same view replaces the earlier one, so the last
     * listener set for a view is the one that runs.
     */
    public void buttons(){
        btnNipTV.setOnClickListener(this::openNipTv);
        changer.setOnClickListener(this::onChangerPasswordClicked);
        closeTheSesions.setOnClickListener(this::showSessionsOverlay);
        close.setOnClickListener(this::closeScreen);
        btnClose.setOnClickListener(this::onBottomSheetClosed);
        background.setOnClickListener(this::onBackgroundClicked);
        btnChangerPassword.setOnClickListener(this::onChangePasswordButtonClicked);
        btnsignOut.setOnClickListener(this:: onSignOutConfirmed);
        closeTheSesions.setOnClickListener(this::showGeneralSignOutState);
        closesesions.setOnClickListener(this::onCloseSessionsClicked);
        iconCancel.setOnClickListener(this::onCancelIconClicked);
    }
    private void openNipTv(View view) {
        SecurityActivity.startSecurityAlternate(this);
    }

    private void onChangerPasswordClicked(View view) {
        SecurityActivity.startSecurityFlow(this);
    }

    /**
     * Shows the overlay without changing which texts and icons it holds.
     */
    private void showSessionsOverlay(View view) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
    }

    private void closeScreen(View view) {
        // Leaves through the normal back handling, so any back-press behaviour also applies to
        // this button.
        onBackPressed();
    }

    /**
     * Same as tapping the dimmed background or the cancel icon: the overlay is hidden and the
     * selection stays as it was.
     */
    private void onBottomSheetClosed(View view) {
            background.setVisibility(View.GONE);
        removeDevice.setVisibility(View.GONE);
    }

    private void onBackgroundClicked(View view) {
        background.setVisibility(View.GONE);
        removeDevice.setVisibility(View.GONE);
    }

    private void onChangePasswordButtonClicked(View view) {
        SecurityActivity.startSecurityFlow(this);
    }


    /**
     * Calls delete before hiding the overlay; the list only changes when the view model emits
     * again.
     */
    private void onSignOutConfirmed(View view) {
        delete();
        background.setVisibility(View.GONE);
        removeDevice.setVisibility(View.GONE);
    }


    /**
     * Switches the overlay to its all-sessions layout, the reverse of onClickInterdevice: general
     * texts and the closesesions and cancel controls are shown, and the single-device texts and
     * icons are hidden.
     */
    private void showGeneralSignOutState(View view) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
        txtNoDevice.setVisibility(View.GONE);
        txtNoDeviceGeneral1.setVisibility(View.GONE);
        txtNoDeviceGeneral.setVisibility(View.VISIBLE);
        btnChangerPassword.setVisibility(View.GONE);
        txtChangerPasswordGeneral.setVisibility(View.VISIBLE);
        txtChangerPassword.setVisibility(View.GONE);
        closesesions.setVisibility(View.VISIBLE);
        iconCancel.setVisibility(View.VISIBLE);
        btnsignOut.setVisibility(View.GONE);
        // An empty DeviceInfo2, not a device from the list, is what delete sends to deleteSession
        // in this layout.
        securityActiveSessionsSelected = new DevicesResponse.DeviceInfo2();
    }

    /**
     * Confirm button of the all-sessions layout, so it deletes using the empty DeviceInfo2 set by
     * showGeneralSignOutState.
     */
    private void onCloseSessionsClicked(View view) {
        delete();
        background.setVisibility(View.GONE);
        removeDevice.setVisibility(View.GONE);
    }

    private void onCancelIconClicked(View view) {
        background.setVisibility(View.GONE);
        removeDevice.setVisibility(View.GONE);
    }

    /**
     * Sends whatever securityActiveSessionsSelected holds at the moment; if neither overlay path
     * has run yet, that is null.
     */
    public void delete(){
        viewModel.deleteSession(securityActiveSessionsSelected);
    }

    /**
     * Adapter callback for a tapped row: stores the device and switches the overlay to its
     * single-device layout, with btnsignOut as the confirm button.
     */
    @Override
    public void onClickInterdevice(DevicesResponse.DeviceInfo2 device) {
        background.setVisibility(View.VISIBLE);
        removeDevice.setVisibility(View.VISIBLE);
        txtNoDeviceGeneral1.setVisibility(View.VISIBLE);
        txtNoDeviceGeneral.setVisibility(View.GONE);
        btnChangerPassword.setVisibility(View.VISIBLE);
        txtNoDevice.setVisibility(View.VISIBLE);
        txtChangerPasswordGeneral.setVisibility(View.GONE);
        txtChangerPassword.setVisibility(View.VISIBLE);
        securityActiveSessionsSelected = device;
        closesesions.setVisibility(View.GONE);
        iconCancel.setVisibility(View.GONE);
        btnsignOut.setVisibility(View.VISIBLE);
    }

    /**
     * Opens a dialog only when none is tracked, so repeated LOADING emissions keep one dialog.
     */
    private void showLoadingDialog() {
        if (dialog == null) {
            dialog = LoadingDialog.showIn(this);
        }
    }

    private void hideLoadingDialog() {
        if (dialog != null) {
            // dismissAllowingStateLoss still closes the dialog if a result arrives after the
            // activity has saved its state; clearing the reference lets the next LOADING open a
            // new dialog.
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }
    @Override
    public void onPause() {
        // The tracker is notified before super.onPause, in the same order as onCreate and
        // onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
