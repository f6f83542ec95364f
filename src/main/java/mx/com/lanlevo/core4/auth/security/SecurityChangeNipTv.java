/*
 * Collects a new NIP from a PinView and sends it, encrypted, to the server for the current
 * session. Each edit of the PinView switches between a placeholder button and an active confirm
 * button. Once at least four characters are present, clicking the confirm button encrypts the text
 * into nipCrypt and calls setPassword. setPassword posts the session cookie and nipCrypt as JSON;
 * on success it closes this screen and opens the updated-changes screen.
 */
package mx.com.lanlevo.core4.auth.security;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.session.CryptoUtils;
import app.ui2.FullscreenDialogFragment;
import app.util.StringResources;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;
import mx.com.lanlevo.volley.StringRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class SecurityChangeNipTv extends AppCompatActivity {
    private RequestQueue mRequestQueue;
    private DialogFragment dialog;
    public PinView mCodeNip;
    public View btnSinDatos;
    public View btnConDatos;
    private String nipCrypt;
    private final Gson gson = new Gson();
    private final SecurityActiveSessions.Information securityActiveSessionsSelected = new SecurityActiveSessions.Information();

    /**
     * Starts this screen with no extras; everything it sends comes from the PinView and the
     * session cookie.
     */
    public static void startActivityNip(Activity activity) {
        Intent i = new Intent(activity, SecurityChangeNipTv.class);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.activity_nip);

        mCodeNip = (PinView) findViewById(ResourceIds.security__verification_nip);
        btnSinDatos = findViewById(ResourceIds.btn_sin_datos_nip);
        btnConDatos = findViewById(ResourceIds.btn_con_datos_nip);

        View btnClose = findViewById(ResourceIds.btn__close);

        // One queue per activity instance; setPassword adds its request here.
        mRequestQueue = VolleyUtils.createRequestQueue(this);



        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCodeNip.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Four is the threshold: with "123" the placeholder button stays, and with "1234"
                // or more the active one is shown.
                if (editable.length() >= 4)
                {
                    btnSinDatos.setVisibility(View.GONE);
                    btnConDatos.setVisibility(View.VISIBLE);
                }
                else
                {
                    btnSinDatos.setVisibility(View.VISIBLE);
                    btnConDatos.setVisibility(View.GONE);
                }
                // Registered again on each edit, and a view keeps only its last click listener.
                // The handler reads the PinView text when clicked, not when it was attached.
                btnConDatos.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            nipCrypt = CryptoUtils.encryptWithAltKey(mCodeNip.getText().toString());
                            // Strips line breaks from the encrypted text so the value goes into
                            // the JSON body as a single line.
                            nipCrypt=nipCrypt.replace("\n","");
                        } catch (BadPaddingException e) {
                            e.printStackTrace();
                        } catch (IllegalBlockSizeException e) {
                            e.printStackTrace();
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        } catch (InvalidKeySpecException e) {
                            e.printStackTrace();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (InvalidKeyException e) {
                            e.printStackTrace();
                        } catch (NoSuchPaddingException e) {
                            e.printStackTrace();
                        } catch (NoSuchProviderException e) {
                            e.printStackTrace();
                        }
                        setPassword();
                    }
                });
            }
        });
    }


    public void setPassword() {
        dialog = FullscreenDialogFragment.showIn(this);
        String url = StringResources.getString(StringRes2.security_change_nip);
        // Reuses one Information instance, filling only session and newNip before Gson serializes
        // it into the request body.
        securityActiveSessionsSelected.session = CookieStore.getSessionCookie();
        securityActiveSessionsSelected.newNip = nipCrypt;
        String json = gson.toJson(securityActiveSessionsSelected);
        StringRequest request = new StringRequest(url, json, null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed with state loss allowed because the response can arrive
                // after the activity has saved its state. Then this screen finishes and the
                // confirmation screen opens.
                dialog.dismissAllowingStateLoss();
                finish();
                SecurityUpdatedChanges.startActivityNip(SecurityChangeNipTv.this);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog closes, leaving the PIN entry open for another attempt.
                dialog.dismissAllowingStateLoss();
            }
        });
        request.setTag("setPasswrod");
        request.setRetryPolicy(RetryPolicies.defaultPolicy);
        mRequestQueue.add(request);

    }
}
