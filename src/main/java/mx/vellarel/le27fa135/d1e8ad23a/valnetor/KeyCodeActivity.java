/*
 * Lets the user view and change a key code stored on the server. onCreate locks the field and
 * fetches the current code with getSecureKey; the edit icon unlocks it, and Continue validates the
 * text and sends it with setSecureKey. After a successful save a snackbar offers to restore the
 * previous code, kept in KeyCodeOld and replaced by the saved one once the snackbar times out
 * through KeyCodeSnackbarCallback. Each call site shows a DialogHelper dialog before its request,
 * both listeners dismiss it, and any request error closes the screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.onboarding.RetryPolicies;
import mx.valnetor.model.SecurityCodeRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.talrolor.client.widget.DialogHelper;

public class KeyCodeActivity extends AppCompatActivity {

    /**
     * Code put back when the snackbar action is tapped; null until getSecureKey succeeds, then set
     * to the fetched code, then moved to the saved text when the snackbar times out.
     */
    public String KeyCodeOld;
    public Button btnContinue;
    public View parentLayout;
    public EditText txtKeyCode;
    public Snackbar snackbar;
    public TextView txtInfo;
    public Gson gson = new Gson();
    /**
     * Holds the most recently shown progress dialog; each request start replaces it, and the
     * listeners dismiss whatever this field holds when they run.
     */
    public DialogFragment dialog;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, KeyCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.valnetor__activity_key_code);

        View close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        txtKeyCode = findViewById(R.id.valnetor__txt_key_code);
        parentLayout = findViewById(com.facetec.sdk.R.id.content);
        btnContinue = findViewById(R.id.valnetor__btn_continue);
        // The field stays read-only until the edit icon is tapped, and the dialog is shown before
        // getSecureKey so its listeners have one to dismiss.
        txtKeyCode.setEnabled(false);
        dialog = DialogHelper.showIn(this);
        getSecureKey();
        // Only setSecureKey's success listener shows this snackbar; its action and dismiss
        // callback are attached further down.
        snackbar = Snackbar.make(parentLayout, StringVault.getString("95909"), Snackbar.LENGTH_SHORT);
        txtInfo = findViewById(R.id.valnetor__txt_info);

        View edit = findViewById(R.id.valnetor__img_edit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocking puts the cursor at the end of the current code, swaps the info text
                // and reveals Continue, then asks the input method manager to show the keyboard.
                txtKeyCode.setEnabled(true);
                txtKeyCode.requestFocus();
                txtKeyCode.setSelection(txtKeyCode.length());
                txtInfo.setText(StringVault.getString("95836"));
                btnContinue.setVisibility(View.VISIBLE);

                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(StringVault.getString("95837"));
                imm.showSoftInput(txtKeyCode, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden first, so it is gone whether or not the code passes
                // validation.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(StringVault.getString("95842"));
                inputManager.hideSoftInputFromWindow(txtKeyCode.getWindowToken(), 0);

                // Only a valid code opens a new dialog and saves; an invalid one just shows a
                // toast and leaves the field editable.
                if (isValidCharacters(txtKeyCode.getText().toString())) {
                    dialog = DialogHelper.showIn(KeyCodeActivity.this);
                    setSecureKey();
                } else {
                    Toast.makeText(getApplicationContext(), StringVault.getString("95843"), Toast.LENGTH_LONG).show();
                }

            }
        });

        // Example: the fetch returns A and the user saves B. Tapping the action before timeout
        // restores A and saves it again, and since that dismissal is not a timeout KeyCodeOld
        // stays A; if the snackbar times out instead, KeyCodeOld becomes B.
        snackbar.addCallback(new KeyCodeSnackbarCallback(this));

        Snackbar savedSnackbar = snackbar;
        // Snackbar action: restore the previous key code and save it again
        View.OnClickListener restoreListener = new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Restoring reuses setSecureKey, so the old code goes through the same request and
                // success handling, but it skips isValidCharacters.
                txtKeyCode.setText(KeyCodeOld);
                txtKeyCode.setSelection(txtKeyCode.length());
                dialog = DialogHelper.showIn(KeyCodeActivity.this);
                setSecureKey();
            }
        };

        savedSnackbar.setAction(StringVault.getString("95910"), restoreListener);
    }

    /**
     * Logs whether the code matches StringVault entry 95905, then returns whether it matches entry
     * 95908, so the logged and returned checks read separate entries. keyCode must not be null,
     * and String.matches needs the whole string to match.
     */
    public final boolean isValidCharacters(String keyCode) {

        String regex = StringVault.getString("95905");
        String suffix = StringVault.getString("95906");
        String logMessage = keyCode.matches(regex) + suffix;
        String tag = StringVault.getString("95907");
        AppLogger.e(tag, logMessage);
        return keyCode.matches(StringVault.getString("95908"));
    }

    public void getSecureKey() {
        // The request body carries only the session value from CookieStore; the response's
        // codigoSeguridadHS field supplies the code.
        SecurityCodeRequest securityObj = new SecurityCodeRequest();
        String session = CookieStore.getCurrentGalleta();
        securityObj.session = session;

        RequestQueue queue = VolleyUtils.newRequestQueue(this);
        String URL = SC.getString(R.string.home_security__get_secure_key);

        final Class<SecurityCodeRequest> clazz = SecurityCodeRequest.class;
        String jsonBody = gson.toJson(securityObj);

        Response.Listener<SecurityCodeRequest> listener = new Response.Listener<SecurityCodeRequest>() {
            @Override
            public final void onResponse(SecurityCodeRequest response) {
                // On success the dialog closes, the field shows the fetched code and KeyCodeOld
                // records it as the restore point.
                dialog.dismissAllowingStateLoss();
                String securityCode = response.codigoSeguridadHS;
                txtKeyCode.setText(securityCode);
                securityCode = response.codigoSeguridadHS;
                KeyCodeOld = securityCode;
            }
        };

        Request req = new GsonRequest<>(URL, jsonBody, clazz, null, listener, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // Any failure, including a timeout once the retry policy gives up, shows a toast,
                // closes the dialog and leaves the screen through onBackPressed.
                Toast.makeText(getApplicationContext(), StringVault.getString("95876"), Toast.LENGTH_LONG).show();
                dialog.dismissAllowingStateLoss();
                onBackPressed();
                error.printStackTrace();
            }
        });
        req.setTag(StringVault.getString("95904"));
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(req);
    }

    public void setSecureKey() {
        // The body carries the session from CookieStore and the field text as keyword; the same
        // SecurityCodeRequest type serves as both body and response.
        SecurityCodeRequest securityObj = new SecurityCodeRequest();
        String fieldValue = CookieStore.getCurrentGalleta();
        securityObj.session = fieldValue;
        fieldValue = txtKeyCode.getText().toString();
        securityObj.keyword = fieldValue;

        RequestQueue queue = VolleyUtils.newRequestQueue(this);
        String URL = SC.getString(R.string.home_security__set_secure_key);

        final Class<SecurityCodeRequest> clazz = SecurityCodeRequest.class;
        String jsonBody = gson.toJson(securityObj);

        Response.Listener<SecurityCodeRequest> listener = new Response.Listener<SecurityCodeRequest>() {
            @Override
            public final void onResponse(SecurityCodeRequest response) {
                // Success restyles and shows the restore snackbar, then locks the field again and
                // hides Continue, returning the screen to its read-only state.
                dialog.dismissAllowingStateLoss();
                snackbar.setTextColor(getResources().getColor(R.color.gray300)).setBackgroundTint(getResources().getColor(R.color.list_separator))
                        .setActionTextColor(getResources().getColor(R.color.turquoise_blue))
                        .show();
                txtKeyCode.setEnabled(false);
                btnContinue.setVisibility(View.GONE);
                txtInfo.setText(StringVault.getString("95902"));
            }
        };

        Request req = new GsonRequest<>(URL, jsonBody, clazz, null, listener, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // A failed save also leaves the screen, so the edited text is not kept.
                Toast.makeText(getApplicationContext(), StringVault.getString("95903"), Toast.LENGTH_LONG).show();
                dialog.dismissAllowingStateLoss();
                onBackPressed();
                error.printStackTrace();
            }
        });
        req.setTag(StringVault.getString("95911"));
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(req);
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
