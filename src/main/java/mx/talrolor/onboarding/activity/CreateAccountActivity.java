/*
 * Runs the last onboarding step, where the user picks a password for an account they have already
 * pre-registered and submits it to create the account. Each edit to the password field re-runs
 * three rule checks, which tick their checkboxes and enable the login button only when all pass.
 * Tapping that button calls createAccount. It sends a GET request through Volley with the account,
 * the client's email and the trimmed password. The response either stores a pending login and
 * opens AccountReadyActivity, or shows the server's message in a dialog. Each outcome is also
 * logged to analytics.
 */
package mx.talrolor.onboarding.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.strings.StringDecoder;
import runtime.lifecycle.LifecycleHooks;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mx.talrolor.onboarding.model.AccountRequest;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.talrolor.core.ui.account.model.RegistrationResponse;
import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.api.core.registration.RegistrationUrls;
import androidx.appcompat.app.AlertDialog;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.util.NetworkUtils;

/**
 * The pre-registration data must arrive in the launching Intent, because createAccount reads its
 * account and client fields without a null check.
 */
public class CreateAccountActivity extends AppCompatActivity {

    public EditText mOnboardingPass;
    public TextView mOnboardingLogin;
    public CheckBox mOnboardingCbLength;
    public CheckBox mOnboardingCbCaps;
    public CheckBox mOnboardingCbSymbol;
    /**
     * Filled once in onCreate from the Intent extra and read again by both createAccount and its
     * success callback.
     */
    public AccountRequest preRegisterInfoResponse;
    /**
     * Set by createAccount and dismissed by whichever Volley callback fires, so it always refers
     * to the latest loading dialog.
     */
    public DialogFragment dialog;

    /**
     * Packs the AccountRequest as an Intent extra and launches this screen from the given
     * activity.
     */
    public static void startActivity(Activity activity, AccountRequest obj) {
        Intent i = new Intent(activity, CreateAccountActivity.class);
        i.putExtra(StringDecoder.decode("96332"), obj);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LifecycleHooks.onCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_last_step);

        preRegisterInfoResponse = getIntent().getParcelableExtra(StringDecoder.decode("96337"));

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mOnboardingPass = findViewById(R.id.onboarding__pass);
        mOnboardingCbLength = findViewById(R.id.onboarding__cb_length);
        mOnboardingCbCaps = findViewById(R.id.onboarding__cb_caps);
        mOnboardingCbSymbol = findViewById(R.id.onboarding__cb_symbol);
        mOnboardingLogin = findViewById(R.id.onboarding__login);

        // Only afterTextChanged does any work; the other two callbacks are required by the
        // interface and left empty.
        mOnboardingPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluates every rule on each keystroke, so clearing the field disables the
                // button again.
                mOnboardingLogin.setEnabled(isValidPw());
            }
        });

        mOnboardingLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAccount();
            }
        });
    }

    public final boolean isValidPw() {
        // The non-short-circuit & is deliberate: all three checks run even after one fails, so
        // each checkbox is refreshed on every edit.
        return checkLength() & checkUpperCase() & checkSymbols();
    }

    public final boolean checkLength() {
        // The trimmed text must have more than 7 characters, so "abcdefg" (7) fails and "abcdefgh"
        // (8) passes; spaces at either end do not count.
        mOnboardingCbLength.setChecked(mOnboardingPass.getText().toString().trim().length() > 7);
        return mOnboardingCbLength.isChecked();
    }

    public final boolean checkUpperCase() {
        // String.matches needs the whole untrimmed text to fit the pattern, unlike checkSymbols,
        // which accepts a match anywhere.
        mOnboardingCbCaps.setChecked(mOnboardingPass.getText().toString().matches(StringDecoder.decode("96334")));
        return mOnboardingCbCaps.isChecked();
    }

    public final boolean checkSymbols() {
        // The pattern is recompiled on every call, i.e. on every keystroke.
        Pattern p = Pattern.compile(StringDecoder.decode("96333"));
        Matcher m = p.matcher(mOnboardingPass.getText().toString().trim());
        // find() passes as soon as any part of the trimmed text matches, so one qualifying
        // character is enough.
        mOnboardingCbSymbol.setChecked(m.find());
        return mOnboardingCbSymbol.isChecked();
    }

    public final void createAccount() {

        // Shows a blocking loading dialog before the request is queued; every callback path below
        // dismisses it.
        dialog=LoadingDialog.show(this);

        RegistrationUrls accountBuilder = new RegistrationUrls();
        // The account, the email and the trimmed password are all carried in the URL, because the
        // request is a GET.
        String url = accountBuilder.UrlRegistro(preRegisterInfoResponse.account, preRegisterInfoResponse.client.correo, mOnboardingPass.getText().toString().trim());
        int method = Request.Method.GET;
        Class<RegistrationResponse> _c = RegistrationResponse.class;

        Response.Listener<RegistrationResponse> success = new Response.Listener<RegistrationResponse>() {

            @Override
            public void onResponse(RegistrationResponse response) {
                dialog.dismissAllowingStateLoss();
                // A first status entry of 0 counts as success; any other value takes the failure
                // branch, and its first message is shown.
                if(response.resultVO.status.get(0) == 0){
                    // Stores the account and the same trimmed password that was sent, so a later
                    // login can use the credentials just registered.
                    SessionManager.getInstance().setFutureLogin(CreateAccountActivity.this, preRegisterInfoResponse.account, mOnboardingPass.getText().toString().trim());
                    AccountReadyActivity.startActivity(CreateAccountActivity.this);
                    Bundle bundle=new Bundle();
                    // The success event carries a single integer parameter set to 1.
                    bundle.putInt(StringDecoder.decode("96234"), 1);
                    AnalyticsTracker.getInstance(CreateAccountActivity.this).logEvent(StringDecoder.decode("96235"),bundle);
                    finish();
                }else{
                    // Passing false keeps the check icon hidden and leaves the dialog cancelable.
                    showResultDialog(response.resultVO.message.get(0), false);
                    Bundle bundle=new Bundle();
                    bundle.putString(StringDecoder.decode("96236"), response.resultVO.message.get(0));
                    bundle.putString(StringDecoder.decode("96237"), StringDecoder.decode("96238"));
                    AnalyticsTracker.getInstance(CreateAccountActivity.this).logEvent(StringDecoder.decode("96239"),bundle);
                }
            }
        };

        Response.ErrorListener error = new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                // This path covers transport and HTTP failures, which Volley routes away from the
                // success listener.
                AlertDialog.Builder alerta = new AlertDialog.Builder(new ContextThemeWrapper(CreateAccountActivity.this, R.style.alerta_tema));

                alerta.setTitle(R.string.error);
                // The same derived error text is shown to the user and logged as an analytics
                // parameter below.
                alerta.setMessage(NetworkUtils.getErrorMessage(error));
                alerta.setPositiveButton(R.string.salir, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                alerta.create().show();
                Bundle bundle=new Bundle();
                bundle.putString(StringDecoder.decode("96276"), NetworkUtils.getErrorMessage(error));
                bundle.putString(StringDecoder.decode("96277"), StringDecoder.decode("96278"));
                AnalyticsTracker.getInstance(CreateAccountActivity.this).logEvent(StringDecoder.decode("96279"),bundle);

            }
        };

        String body = StringDecoder.decode("96335");

        // The null argument means no extra headers or options are passed to GsonRequest; the
        // response is parsed into RegistrationResponse.
        Request<RegistrationResponse> _tr = new GsonRequest<>(method, url, body, _c, null, success, error);
        String tag = StringDecoder.decode("96336");
        _tr.setTag(tag);
        // Uses the shared onboarding retry policy, so a timeout may resend the GET before the
        // error listener runs.
        _tr.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        // Each submission builds a fresh request queue, and nothing here cancels this request when
        // the activity ends.
        RequestQueue mRequestQueue = NetworkUtils.newRequestQueue(this);
        mRequestQueue.add(_tr);

    }
    /**
     * Shows msg in a custom-layout dialog; isOk switches on the check animation and makes the
     * dialog non-cancelable.
     */
    public final void showResultDialog(String msg, boolean isOk){
        View promptsView = LayoutInflater.from(this).inflate(R.layout.dialogo_recuperacion, null);
        TextView mensaje = promptsView.findViewById(R.id.txtRespuesta);
        ImageView mensaje2 = promptsView.findViewById(androidx.media.R.id.icon);
        Button btnAceptar = promptsView.findViewById(R.id.btnAceptar);
        // With isOk false, the icon keeps whatever image the layout defines.
        if(isOk)
            mensaje2.setImageResource(R.drawable.check_anim);

        mensaje.setText(msg);

        AlertDialog alertDialog = new AlertDialog
                .Builder(new ContextThemeWrapper(this, R.style.alerta_tema_Light))
                .setView(promptsView)
                .create();

        // Touching outside the dialog closes it, and the Aceptar button also dismisses it.
        alertDialog.setCanceledOnTouchOutside(true);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        // Success dialogs cannot be cancelled with Back, while failure dialogs can.
        alertDialog.setCancelable(!isOk);

        alertDialog.show();
    }

    @Override
    public void onPause() {
        // The lifecycle hook runs before the framework's onPause, and the same order is used in
        // onResume.
        LifecycleHooks.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
        super.onResume();
    }

}
