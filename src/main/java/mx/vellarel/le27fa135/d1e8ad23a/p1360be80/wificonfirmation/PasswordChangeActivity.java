/*
 * Lets a user type a new password, shows live checks for three rules, and then either forwards the
 * encrypted password to WifiCodeConfirmationActivity or submits it itself. The choice depends on a
 * string extra that the static starters put in the Intent. The text watcher toggles the rule
 * markers and the two submit buttons. The enabled button encrypts the text into passwordCrypt and
 * then branches. On the submit branch, setPassword sends the session cookie and passwordCrypt
 * through SessionViewModel, and handleResourceStatus reacts to each status; on success,
 * sendPasswordChange replaces the stored biometric credentials before handleResultState opens the
 * success screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import kotlin.Unit;

import mx.fenvomex.app.common.R;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.valsarex.vm.SessionViewModel;
import mx.vellarel.le27fa135.permission.BiometricHelper;
import mx.vellarel.le27fa135.permission.BiometricStatus;
import mx.vellarel.le27fa135.permission.BmrCredentials;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.braretro.client.widget.LoadingDialogs;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.Resource;
import mx.vellarel.le27fa135.util.ResourceStatus;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * Activity que permite cambiar la password del usuario.
 */
public class PasswordChangeActivity extends AppCompatActivity {

    /**
     * Serializes BmrCredentials into the JSON string that sendPasswordChange stores as the
     * biometric token.
     */
    private final Gson gson = new Gson();
    private RequestQueue mRequestQueue;
    public EditText edTextPassword;
    public View passMayus;
    public View passMayusok;
    public View pass8Bits;
    public View pass8BitsOk;
    public View passSimbolos;
    public View passSimbolosOk;
    public View btnSinDatos;
    public View btnConDatos;
    /**
     * Request body reused for every submission; setPassword overwrites both its session and
     * password fields before each request.
     */
    private DevicesResponse.DeviceInfo2 securityActiveSessionsSelected = new DevicesResponse.DeviceInfo2();
    /**
     * Loading dialog currently shown, or null when none is; the null check keeps repeated LOADING
     * emissions from stacking a second dialog.
     */
    private DialogFragment dialog;
    private SessionViewModel viewModel;
    /**
     * Set by the enabled button before either branch runs; setPassword reads it, so calling
     * setPassword before a click would put null into the request.
     */
    private String passwordCrypt;

    /**
     * Starts the screen with a fixed pair of mode extras and no account extra.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PasswordChangeActivity.class);
        intent.putExtra(StringVault.decryptSafe("95223"), StringVault.decryptSafe("95224"));
        intent.putExtra(StringVault.decryptSafe("95225"), StringVault.decryptSafe("95226"));
        activity.startActivity(intent);
    }

    /**
     * Same as startActivity but with its own mode pair plus the given phone as a third extra.
     */
    public static void startWithPhone(FragmentActivity activity, String userPhone) {
        Intent intent = new Intent(activity, PasswordChangeActivity.class);
        intent.putExtra(StringVault.decryptSafe("95227"), StringVault.decryptSafe("95228"));
        intent.putExtra(StringVault.decryptSafe("95229"), StringVault.decryptSafe("95230"));
        intent.putExtra(StringVault.decryptSafe("95231"), userPhone);
        activity.startActivity(intent);
    }

    /**
     * The sign-in screens' entry: the account they hand on is the value that startWithPhone
     * carries and that the forwarding branch passes to WifiCodeConfirmationActivity.
     */
    public static void start(FragmentActivity activity, String account) {
        startWithPhone(activity, account);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.lifecycleAttachBase(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);

        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);

        edTextPassword = findViewById(R.id.password_change);

        pass8Bits = findViewById(R.id.pass_8bits);
        pass8BitsOk = findViewById(R.id.pass_8bits_ok);
        passMayus = findViewById(R.id.pass_mayus);
        passMayusok = findViewById(R.id.pass_mayusok);
        passSimbolos = findViewById(R.id.pass_simbolos);
        passSimbolosOk = findViewById(R.id.pass_simbolos_ok);
        btnSinDatos = findViewById(R.id.btn_sin_datos);
        btnConDatos = findViewById(R.id.btn_con_datos);

        View btnCloseContrasenia = findViewById(R.id.btn__close);
        mRequestQueue = VolleyUtils.newRequestQueue(this);
        btnCloseContrasenia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PasswordChangeActivity.this.finish();
            }
        });

        // Recomputes every indicator from the full text after each edit, so deleting characters
        // turns markers back to their pending state.
        edTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();

                // Each rule drives a pending view and an OK view, and after every edit exactly one
                // of each pair is visible.
                String pattern = StringVault.decryptSafe("95183");
                if (text.matches(pattern)) {
                    passMayus.setVisibility(View.GONE);
                    passMayusok.setVisibility(View.VISIBLE);
                } else {
                    passMayus.setVisibility(View.VISIBLE);
                    passMayusok.setVisibility(View.GONE);
                }

                String lengthPattern = StringVault.decryptSafe("95184");
                if (text.matches(lengthPattern)) {
                    pass8Bits.setVisibility(View.GONE);
                    pass8BitsOk.setVisibility(View.VISIBLE);
                } else {
                    pass8Bits.setVisibility(View.VISIBLE);
                    pass8BitsOk.setVisibility(View.GONE);
                }

                // The third rule is judged by AppUtils.isValidPhone on the text rather than by a
                // pattern.
                if (AppUtils.isValidPhone(text)) {
                    passSimbolos.setVisibility(View.GONE);
                    passSimbolosOk.setVisibility(View.VISIBLE);
                } else {
                    passSimbolos.setVisibility(View.VISIBLE);
                    passSimbolosOk.setVisibility(View.GONE);
                }

                // The active button appears only when all three checks pass. btnSinDatos gets no
                // listener in this class, so a failing password cannot be submitted from here.
                if (text.matches(pattern) &&
                        text.matches(lengthPattern) &&
                        AppUtils.isValidPhone(text)) {
                    btnSinDatos.setVisibility(View.GONE);
                    btnConDatos.setVisibility(View.VISIBLE);
                } else {
                    btnSinDatos.setVisibility(View.VISIBLE);
                    btnConDatos.setVisibility(View.GONE);
                }
            }
        });

        btnConDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Encrypts the plain text with ServiceConfig.AES_KEY turned into a String and a
                // third argument from StringVault; the result feeds both branches.
                passwordCrypt = UrlHasher
                        .encrypt(new String(ServiceConfig.AES_KEY), edTextPassword.getText().toString(), StringVault.decryptSafe("95169"));
                // If the mode extra matches neither value, the click only updates passwordCrypt
                // and nothing else happens.
                String intentType = getIntent().getStringExtra(StringVault.decryptSafe("95170"));
                if (intentType.equals(StringVault.decryptSafe("95171"))) {
                    // Passes the encrypted password and another extra onward, then finishes so
                    // Back does not return to this screen.
                    WifiCodeConfirmationActivity.startWithPassword(PasswordChangeActivity.this, passwordCrypt,
                            getIntent().getStringExtra(StringVault.decryptSafe("95173")));
                    PasswordChangeActivity.this.finish();
                } else if (intentType.equals(StringVault.decryptSafe("95172"))) {
                    // Hands over the plain text; the server receives the encrypted form through
                    // passwordCrypt, while the plain text ends up in the biometric credentials.
                    setPassword(edTextPassword.getText().toString());
                }
            }
        });

    }

    /**
     * Observes the view model's response with this activity as lifecycle owner, so every status
     * emitted for this request reaches handleResourceStatus.
     */
    public void setPassword(String password) {
        securityActiveSessionsSelected.session = CookieStore.getCurrentGalleta();
        securityActiveSessionsSelected.password = passwordCrypt;
        viewModel.setPasswordResponse(securityActiveSessionsSelected)
                .observe(this, resource -> handleResourceStatus(password, resource));
    }

    /**
     * Maps LOADING to showing a dialog and ERROR to an error dialog. Any other status counts as
     * success and continues to sendPasswordChange.
     */
    private void handleResourceStatus(String password, Resource resource) {
        if (resource.status == ResourceStatus.LOADING) {
            if (dialog == null) {
                dialog = LoadingDialogs.showIn(this);
            }
        } else if (resource.status == ResourceStatus.ERROR) {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
            dialog = null;

            // Defaults: a generic title and the message VolleyUtils derives from the error.
            String title = getString(R.string.error);
            String contentText = VolleyUtils.getErrorMessage(resource.errorMessage);
            VolleyError error = resource.errorMessage;
            if (error != null) {
                NetworkResponse response = error.networkResponse;
                if (response != null) {
                    // Only an HTTP 412 response swaps in the same-password title and description;
                    // an error with no networkResponse keeps the defaults.
                    if (response.statusCode == 412) {
                        title = getString(R.string.error_same_password);
                        contentText = getString(R.string.error_same_password_description);
                    }
                }
            }
            AppUtils.showErrorDialog(this, title, contentText, StringVault.decryptSafe("95222"), null);
        } else {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
                dialog = null;
            }
            sendPasswordChange(password);
        }
    }

    private void sendPasswordChange(String password) {
        // Clears the old token for the user's phone before saving the new credentials under the
        // same phone.
        BiometricHelper.clearBiometricToken(this, SessionManager.getInstance().getUserPhone());
        BmrCredentials credentials =
                new BmrCredentials(ProfilePrefs.getPerfilSeleccionado().getProfileVO().account,
                        SessionManager.getInstance().getUserPhone(),
                        password,
                        StringVault.decryptSafe("95232"));
        BiometricHelper.saveBiometricToken(
                this, gson.toJson(credentials), SessionManager.getInstance().getUserPhone(),
                this::handleResultState);
    }

    /**
     * Callback for saveBiometricToken. UNDEFINED leaves the user on this screen, and any other
     * status opens the success screen and closes this one. The Unit return type fits the callback,
     * and null is what is returned.
     */
    private Unit handleResultState(BiometricStatus state) {
        if (state != BiometricStatus.UNDEFINED) {
            PasswordChangeSuccessActivity.launchForPasswordChange(PasswordChangeActivity.this);
            finish();
        }
        return null;
    }

    @Override
    public void onPause() {
        // The tracker is notified before the superclass call, both here and in onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

}
