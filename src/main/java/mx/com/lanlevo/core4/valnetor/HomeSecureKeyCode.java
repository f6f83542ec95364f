/*
 * Shows and edits the user's home-security key word through two JSON requests that carry the
 * session cookie. On creation the field is locked, a full-screen loading dialog is shown and
 * loadSecureKey fetches the stored key into the field and into savedKeyCode. The edit icon unlocks
 * the field and shows the continue button, which validates the text and sends it with
 * saveSecureKey. A successful save shows a snackbar whose undo action sends savedKeyCode again,
 * while a timeout of that snackbar makes the new text the saved value. Both callbacks of each
 * request dismiss loadingDialog, so a dialog must be shown before every request starts.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Context;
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

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.util.AppLog;
import app.util.StringResources;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.valnetor.model.SecureKey;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

public class HomeSecureKeyCode extends AppCompatActivity {

    public EditText keyCodeText;
    public Button continueButton;
    public View rootView;
    public Snackbar snackbar;
    public TextView infoText;
    /**
     * Last value treated as confirmed: set from the server on load and from the field when the
     * snackbar times out. Undo writes it back into the field.
     */
    public String savedKeyCode;
    /**
     * Replaced each time a request starts. Both the success and error callbacks dismiss whichever
     * instance is current, so it has to be assigned before loadSecureKey or saveSecureKey runs.
     */
    public DialogFragment loadingDialog;
    public Gson gson = new Gson();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HomeSecureKeyCode.class);
        activity.startActivity(intent);
    }


    /**
     * Sends a SecureKey that holds only the session cookie. On success it fills both the field and
     * savedKeyCode with codigoSeguridadHS. On failure it shows a toast and leaves through
     * onBackPressed, so the screen never stays open without a loaded key.
     */
    public void loadSecureKey() {
        SecureKey secureKey = new SecureKey();
        secureKey.session = CookieStore.getSessionCookie();

        // Each call builds its own queue and stops it inside both callbacks, so the queue serves
        // only this one request.
        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.home_security__get_secure_key), gson.toJson(secureKey), SecureKey.class, null, new Response.Listener<SecureKey>() {
            @Override
            public void onResponse(SecureKey response) {

                loadingDialog.dismissAllowingStateLoss();
                queue.stop();
                keyCodeText.setText(response.codigoSeguridadHS);
                savedKeyCode = response.codigoSeguridadHS;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Ocurrio un error",Toast.LENGTH_LONG).show();
                loadingDialog.dismissAllowingStateLoss();
                queue.stop();
                onBackPressed();
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(request);
    }

    /**
     * Returns true only when s has at least one character and every character is an ASCII letter,
     * digit, hyphen or underscore. For example "casa_24" passes, while "" and "casa 1" fail.
     * Length is not limited here. The debug line logs a letters-and-digits-only match that has no
     * effect on the result.
     */
    public final boolean isValidKeyCode(String s){

        AppLog.logDebug("matchess",""+s.matches("([a-zA-Z0-9]+)"));
        return s.matches("([a-zA-Z0-9\\-\\_]+)");

    }

    /**
     * Sends the session cookie plus the current field text as keyword. Success locks the field,
     * hides continue and shows the undo snackbar. Failure behaves as in loadSecureKey.
     */
    public void saveSecureKey() {

        SecureKey secureKey = new SecureKey();
        secureKey.session = CookieStore.getSessionCookie();
        secureKey.keyword = keyCodeText.getText().toString();

        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.home_security__set_secure_key), gson.toJson(secureKey), SecureKey.class, null, new Response.Listener<SecureKey>() {
            @Override
            public void onResponse(SecureKey response) {
                loadingDialog.dismissAllowingStateLoss();
                queue.stop();

                // The snackbar, its undo action and its dismissal callback are all created once in
                // onCreate. Only the colours are set here, before each show.
                snackbar
                        .setTextColor(getResources().getColor(R.color.gray300))
                        .setBackgroundTint(getResources().getColor(R.color.list_separator))
                        .setActionTextColor(getResources().getColor(R.color.turquoise_blue))
                        .show();

                keyCodeText.setEnabled(false);
                continueButton.setVisibility(View.GONE);
                infoText.setText("Te pediremos esta clave para confirmar que eres el usuario correcto en caso de tener alguna emergencia");

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),"Ocurrio un error",Toast.LENGTH_LONG).show();
                loadingDialog.dismissAllowingStateLoss();
                queue.stop();
                onBackPressed();
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        queue.add(request);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valnetor__activity_key_code);

        View buttonClose = findViewById(R.id.close);
        buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        keyCodeText = findViewById(R.id.valnetor__txt_key_code);
        rootView = findViewById(androidx.biometric.R.id.content);
        continueButton = findViewById(R.id.valnetor__btn_continue);

        // The field stays locked until the user taps the edit icon. Meanwhile the request fills it
        // in.
        keyCodeText.setEnabled(false);
        // Shown before loadSecureKey because that request's callbacks dismiss it.
        loadingDialog = FullscreenDialogFragment.showIn(this);
        loadSecureKey();

        snackbar = Snackbar.make(rootView,"la palabra cable a sido editada",Snackbar.LENGTH_SHORT);

        infoText = findViewById(R.id.valnetor__txt_info);

        // Unlocks the field, puts the cursor after the last character, shows the continue button
        // and asks for the soft keyboard.
        findViewById(R.id.valnetor__img_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                keyCodeText.setEnabled(true);
                keyCodeText.requestFocus();
                keyCodeText.setSelection(keyCodeText.length());
                infoText.setText("Hasta 15 caracteres, no puedes usar símbolos especiales.");
                continueButton.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager)getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(keyCodeText, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(keyCodeText.getWindowToken(), 0);

                // Only valid text opens a new loading dialog and is sent. Invalid text gets a
                // toast, and the field stays editable for another try.
                if (isValidKeyCode(keyCodeText.getText().toString())){
                    loadingDialog = FullscreenDialogFragment.showIn(HomeSecureKeyCode.this);
                    saveSecureKey();
                } else {
                    Toast.makeText(getApplicationContext(),"no se pueden usar simbolos o caracteres especiales.",Toast.LENGTH_LONG).show();
                }
            }
        });

        snackbar.addCallback(new Snackbar.Callback(){
            @Override
            public void onDismissed(Snackbar snackbar, int event) {

                // Only a timeout commits the field text as savedKeyCode. Dismissal through the
                // undo action, or any other event, keeps the earlier value, so undo can still
                // restore it.
                if ((event == DISMISS_EVENT_TIMEOUT)){

                    savedKeyCode = keyCodeText.getText().toString();
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
            }
        });

        snackbar.setAction("Deshacer", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: the saved key is "abc" and the user saves "xyz". Undo puts "abc" back
                // and posts it. Success shows the snackbar again, and if that times out
                // savedKeyCode stays "abc".
                keyCodeText.setText(savedKeyCode);
                keyCodeText.setSelection(keyCodeText.length());
                loadingDialog = FullscreenDialogFragment.showIn(HomeSecureKeyCode.this);
                saveSecureKey();
            }
        });

    }
}
