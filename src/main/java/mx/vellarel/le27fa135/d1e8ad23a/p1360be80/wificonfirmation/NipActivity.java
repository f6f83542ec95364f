/*
 * Screen for entering a new NIP and submitting it for the current session. NipTextWatcher watches
 * the code input and swaps between two buttons as the user types. When the confirm button is
 * tapped, the watcher encrypts the code into nipCrypt and then calls setPassword. setPassword
 * combines that value with the current session cookie and submits it through SessionViewModel.
 * handleResponse then either shows a loading dialog, shows an error dialog, or closes this screen
 * and opens the success screen. Lifecycle events are also reported to ActivityTracker.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import app.ui.widget.CodeInputView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import mx.garrobex.mobile.base.R;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.valsarex.vm.SessionViewModel;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.Resource;
import mx.vellarel.le27fa135.util.ResourceStatus;
import mx.vellarel.le27fa135.util.NetworkUtils;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class NipActivity extends AppCompatActivity {
    /**
     * These views are public so that NipTextWatcher can read the typed code and toggle the two
     * buttons directly.
     */
    public CodeInputView mCodeNip;
    public View btnSinDatos;
    public  View btnConDatos;

    private SessionViewModel viewModel;
    private DialogFragment dialog;
    /**
     * NipTextWatcher fills this in just before it calls setPassword, which reads it as the new
     * NIP.
     */
    String nipCrypt;

    /**
     * One request object is reused for every submission; each setPassword call overwrites its
     * session and newNip fields.
     */
    private final DevicesResponse.DeviceInfo2 securityActiveSessionsSelected = new DevicesResponse.DeviceInfo2();

    public static void start(final Activity activity) {
        activity.startActivity(new Intent(activity, NipActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nip);

        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);

        mCodeNip = findViewById(R.id.security__verification_nip);
        btnSinDatos = findViewById(R.id.btn_sin_datos_nip);
        btnConDatos = findViewById(R.id.btn_con_datos_nip);

        View btnBack = findViewById(R.id.btn__close);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The watcher keeps a reference to this activity so it can reach the buttons, nipCrypt and
        // setPassword.
        mCodeNip.addTextChangedListener(new NipTextWatcher(this));
    }
    
    public void setPassword() {
        securityActiveSessionsSelected.session = CookieStore.getCurrentGalleta();
        securityActiveSessionsSelected.newNip =  nipCrypt;
        // handleResponse receives each status update for this submission.
        viewModel.setNipResponse(securityActiveSessionsSelected).observe(NipActivity.this, this::handleResponse);
    }

    private void handleResponse(Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
            // The null check keeps repeated LOADING updates from stacking a second loading dialog
            // on top of the first.
            if (dialog == null) {
                dialog = LoadingDialog.showIn(this);
            }
        } else if (resource.status == ResourceStatus.ERROR) {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            // Clearing the reference lets a later attempt show a fresh loading dialog.
            dialog = null;
            // The dialog's title comes from resources, its message is taken from the error, and
            // its last text argument is read from StringVault.
            NetworkUtils.showErrorDialog(
                    NipActivity.this, getString(R.string.error), VolleyUtils.getErrorMessage(resource.errorMessage),
                    StringVault.decryptSafe("95166"), null
            );
        } else {
            // Any status other than LOADING or ERROR is treated as success.
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            // Finishing first removes this screen from the back stack, so going back from the
            // success screen does not return here.
            finish();
            PasswordChangeSuccessActivity.launchForNipChange(this);
        }
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
