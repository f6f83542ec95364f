/*
 * Lets the user choose a new password, checking it live against three rules and showing the
 * confirm button only when all of them hold. The ClassSend extra, set by one of the two start
 * methods, decides what the confirm click does. In the login flow, setPassword posts the
 * AES-encrypted password with the session cookie. In the forgot-password flow, the encrypted
 * password and the account value from the intent go to ConfirmationCodeActivity. Requests are
 * tagged so that onDestroy can cancel them before stopping the queue.
 */
package mx.com.lanlevo.core4.auth.security;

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

import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import crypto.CryptoUtil;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AppUtils;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SecurityChangePassword extends AppCompatActivity {
    private RequestQueue mRequestQueue;
    private DialogFragment dialog;
    private final Gson gson = new Gson();
    public EditText edTextPassword;
    public View pass8Bits;
    public View pass8BitsOk;
    public View passMayus;
    public View passMayusok;
    public View passSimbolos;
    public View passSimbolosOk;
    public View btnSinDatos;
    public View btnConDatos;
    private String passwordCrypt;
    private SecurityActiveSessions.Information  securityActiveSessionsSelected = new SecurityActiveSessions.Information();

    /**
     * Login flow: ClassSend selects setPassword on confirm. TypeCode is written as "0" but is not
     * read in this class.
     */
    public static void startActivity(Activity activity) {
        Intent i = new Intent(activity, SecurityChangePassword.class);
        i.putExtra("TypeCode","0");
        i.putExtra("ClassSend", "SecuritySessionPassword_login");
        activity.startActivity(i);
    }
    /**
     * Forgot-password flow: passwordTC is carried under "accounCrypt_new" and passed on unchanged
     * to ConfirmationCodeActivity after the user confirms.
     */
    public static void startActivitySecuritySessionPasswordForgot(FragmentActivity activity,String passwordTC) {
        Intent i = new Intent(activity, SecurityChangePassword.class);
        i.putExtra("TypeCode","0");
        i.putExtra("ClassSend", "ForgotPassword");
        i.putExtra("accounCrypt_new",passwordTC);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_password_change);

        edTextPassword = (EditText) findViewById(ResourceIds.password_change);
        pass8Bits = findViewById(ResourceIds.pass_8bits);
        pass8BitsOk = findViewById(ResourceIds.pass_8bits_ok);
        passMayus = findViewById(ResourceIds.pass_mayus);
        passMayusok = findViewById(ResourceIds.pass_mayusok);
        passSimbolos = findViewById(ResourceIds.pass_simbolos);
        passSimbolosOk = findViewById(ResourceIds.pass_simbolos_ok);

        btnSinDatos = findViewById(ResourceIds.btn_sin_datos);
        btnConDatos = findViewById(ResourceIds.btn_con_datos);


        View btnClose = findViewById(ResourceIds.btn__close);

        mRequestQueue = VolleyUtils.createRequestQueue(this);



        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        edTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // String.matches must match the whole string, hence the leading and trailing .*
                // around each required character class.
                String password = editable.toString();
                if(password.matches(".*[A-Z].*")) {
                    passMayus.setVisibility(View.GONE);
                    passMayusok.setVisibility(View.VISIBLE);
                }
                else {
                    passMayus.setVisibility(View.VISIBLE);
                    passMayusok.setVisibility(View.GONE);
                }

                // Requires eight or more characters. '.' does not match line breaks by default, so
                // a string containing a newline never matches.
                if(password.matches(".{8,}")) {
                    pass8Bits.setVisibility(View.GONE);
                    pass8BitsOk.setVisibility(View.VISIBLE);
                }
                else {
                    pass8Bits.setVisibility(View.VISIBLE);
                    pass8BitsOk.setVisibility(View.GONE);
                }

                // Needs one of ! @ # $ % ^ * _ + = ? - and none of space, double quote, single
                // quote, &, ( or ). For example, "Abcdefg_1" passes, while "Abcdefg_1&" fails
                // because of the &.
                if(password.matches(".*[!@#$%^*_+=?-].*")&&(!password.matches(".*[ \"'&()].*"))) {
                    passSimbolos.setVisibility(View.GONE);
                    passSimbolosOk.setVisibility(View.VISIBLE);
                }
                else {
                    passSimbolos.setVisibility(View.VISIBLE);
                    passSimbolosOk.setVisibility(View.GONE);
                }


                // Repeats the three checks with non-short-circuit &, so every regex runs.
                // "Abcdefg!" (uppercase, 8 characters, allowed symbol) shows the active button,
                // while "abcdefg!" keeps the placeholder because it has no uppercase letter.
                if(password.matches(".*[A-Z].*")&password.matches(".{8,}")&password.matches(".*[!@#$%^*_+=?-].*")&(!password.matches(".*[ \"'&()].*")))
                {
                    btnSinDatos.setVisibility(View.GONE);
                    btnConDatos.setVisibility(View.VISIBLE);
                }
                else
                {
                    btnSinDatos.setVisibility(View.VISIBLE);
                    btnConDatos.setVisibility(View.GONE);
                }

            }
        });
        btnConDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The key is RetryPolicies.cryptoKey turned into a String with the platform
                 // charset. Both branches below use this same encrypted value.
                 passwordCrypt = CryptoUtil.encrypt(new String(RetryPolicies.cryptoKey), edTextPassword.getText().toString(), "AES");
                // ClassSend picks the flow; a value matching neither case ends the click after
                // encrypting.
                switch (getIntent().getStringExtra("ClassSend"))
                {
                    case "SecuritySessionPassword_login":
                        setPassword();
                        break;
                    case"ForgotPassword":
                        ConfirmationCodeActivity.startActivitySecuritySessionPasswordForgot(SecurityChangePassword.this, passwordCrypt, getIntent().getStringExtra("accounCrypt_new"));
                        // Finishing here removes this screen once the confirmation screen has been
                        // launched.
                        finish();
                        break;
                }

            }
        });

    }
    public void setPassword() {
        dialog = FullscreenDialogFragment.showIn(this);
        // Sends only session and password, set on the reused Information object.
        String url = StringResources.getString(StringRes2.security_change_Password);
        securityActiveSessionsSelected.session = CookieStore.getSessionCookie();
        securityActiveSessionsSelected.password = passwordCrypt;
        String json = gson.toJson(securityActiveSessionsSelected);
        StringRequest request = new StringRequest(url, json, null, response -> {
            dialog.dismissAllowingStateLoss();
            // On success the updated-changes screen opens and this one closes.
            SecurityUpdatedChanges.startActivityPassword(this);
            finish();
        }, e -> {
            dialog.dismissAllowingStateLoss();
            String title = getString(StringRes2.error);
            String msg = VolleyUtils.getErrorMessage(e);
            // Errors without a server response (e.g. timeouts) carry no status code
            if (e.networkResponse != null && e.networkResponse.statusCode == 412) {
                // A 412 from the server is shown as the same-password error instead of the generic
                // Volley message.
                title = getString(StringRes2.error_same_password);
                msg = getString(StringRes2.error_same_password_description);
            }
            // The field keeps its text, so the user can edit it and confirm again.
            AppUtils.showAlert(this, title, msg, "error", null);
        });
        request.setTag("setPassword");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        mRequestQueue.add(request);

    }

    @Override
    protected void onDestroy() {
        // Cancelling by tag stops the listeners in setPassword from running against a destroyed
        // activity. The tag here must match the one set there.
        mRequestQueue.cancelAll("setPassword");
        mRequestQueue.stop();
        super.onDestroy();
    }

}
