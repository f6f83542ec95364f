/*
 * Shows the pre-registration details fetched for a scanned QR identifier and lets the user confirm
 * them. onResume posts the identifier to the pre-register service unless a response is already
 * held. fillData then stores the returned AccountRequest in registerInfoResponse and renders name,
 * email, address, phone and plan. The pay button runs a two-step chain: updateInfo sends the name
 * and email, its success calls closeFolio to confirm the account, and that success opens
 * CreateAccountActivity and finishes. The progress dialog field is shared by these steps and is
 * dismissed when data is shown, on errors, and in onPause, which also cancels queued requests by
 * tag.
 */
package mx.talrolor.main.account.onboarding;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.com.lanlevo.volley.GsonRequest;
import mx.talrolor.onboarding.activity.CreateAccountActivity;
import mx.talrolor.onboarding.activity.EditInfoActivity;
import mx.talrolor.onboarding.activity.InfoSentActivity;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.talrolor.main.widget.FragmentDialogs;
import mx.melberio.activation.ActivateAccountActivity;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.talrolor.onboarding.model.AccountRequest;
import mx.com.lanlevo.core4.onboarding.model.UpdateRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class QrResultActivity extends AppCompatActivity {

    /**
     * Starts this screen from any activity, passing the identifier as a string extra whose key is
     * resolved through StringVault.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, QrResultActivity.class);
        intent.putExtra(StringVault.decryptSafe("96290" ), id);
        activity.startActivity(intent);
    }

    /**
     * Identifier sent as the only field of the pre-register lookup body, in every onResume that
     * has no stored response.
     */
    public String qrId;

    /**
     * Queue owned by this activity; each request added to it gets a tag so onPause can cancel it.
     */
    public RequestQueue mRequestQueue;
    public TextView mOnboardingName;
    public TextView mOnboardingEmail;
    public TextView mOnboardingPhone;
    public TextView mOnboardingAddress;
    public TextView mOnboardingPlan;
    public TextView mPackageDoPay;

    /**
     * Last fetched or edited pre-registration data, null until fillData runs or state is restored.
     * Whether it is null decides if onResume fetches again, and updateInfo and closeFolio read the
     * account from it.
     */
    public AccountRequest registerInfoResponse;

    /**
     * Progress dialog shown by the fetch in onResume and by updateInfo; closeFolio shows none of
     * its own and relies on the one updateInfo left open.
     */
    public DialogFragment dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) { ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding__activity_confirm);

        qrId = getIntent().getStringExtra(StringVault.decryptSafe("96297" ));

        mRequestQueue = VolleyUtils.newRequestQueue(this);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mOnboardingName = findViewById(R.id.onboarding__name);
        mOnboardingEmail = findViewById(R.id.onboarding__email);
        mOnboardingPhone = findViewById(R.id.onboarding__phone);
        mOnboardingAddress = findViewById(R.id.onboarding__address);
        mOnboardingPlan = findViewById(R.id.onboarding__plan);

        mPackageDoPay = findViewById(R.id.package__do_pay);

        mPackageDoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update request is queued first and the tap is logged afterwards; logging
                // does not wait for the request.
                updateInfo();
                Bundle b = new Bundle();
                b.putString(StringVault.decryptSafe("96222" ), StringVault.decryptSafe("96223" ));
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.decryptSafe("96224" ), b);
            }
        });

    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
        JSONObject body = new JSONObject();
        // The body is a one-field JSON object holding qrId; a JSONException is only logged and the
        // request is still built.
        try {
            body.put(StringVault.decryptSafe("96300" ), qrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built on every resume but queued only when no response is held.
        Request<AccountRequest> request = new GsonRequest<>(SC.getString(R.string.onboarding__getPreregister_url), body.toString(), AccountRequest.class, null, new Response.Listener<AccountRequest>() {
            @Override
            public void onResponse(AccountRequest infoResponse) {
                // Routed through fillDataSafely so a response with missing nested fields shows an
                // error instead of crashing.
                fillDataSafely(infoResponse);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog.dismissAllowingStateLoss();

                AlertDialogs.Builder alertBuilder = new AlertDialogs.Builder(new ContextThemeWrapper(QrResultActivity.this, R.style.alerta_tema));
                alertBuilder.setTitle(R.string.error);
                if (error instanceof NoConnectionError) {
                    alertBuilder.setMessage(R.string.network_error);
                } else {
                    // HTTP 417: the pre-registration was already sent
                    if (error.networkResponse != null && error.networkResponse.statusCode == 417) {
                        // Opens the already-sent screen with whatever response is currently stored
                        // and finishes without showing the alert.
                        InfoSentActivity.startActivity(QrResultActivity.this, registerInfoResponse);
                        finish();
                        return;
                    } else {
                        // Falls back to the generic network message when the server message is
                        // null or empty.
                        String message = VolleyUtils.getErrorMessage(error);
                        alertBuilder.setMessage(message != null && message.length() > 0 ? message : getString(R.string.network_error));
                    }
                }
                alertBuilder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (error.networkResponse != null && error.networkResponse.statusCode == 417) {
                            startActivity(new Intent(QrResultActivity.this, ActivateAccountActivity.class));
                        }
                        finish();
                    }
                });
                alertBuilder.create().show();

            }
        });

        // After onRestoreInstanceState or an earlier successful fetch, the stored response is
        // redrawn directly, with no request and no progress dialog.
        if (registerInfoResponse == null) {
            request.setTag(StringVault.decryptSafe("96301" ));
            // Uses the shared retry policy from ServiceConfig, as the update and confirm requests
            // do.
            request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
            mRequestQueue.add(request);

            // Shown after queuing; fillData dismisses it on success and the error listener
            // dismisses it on failure.
            dialog = FragmentDialogs.showIn(this);
        } else {
            fillData(registerInfoResponse);
        }
    }

    /**
     * Catches only NullPointerException from fillData, such as a response with a null client or
     * bundle, then shows a message and finishes on OK. The cached and edit-result paths call
     * fillData directly without this guard.
     */
    private void fillDataSafely(AccountRequest infoResponse) {
        try {
            fillData(infoResponse);
        } catch (NullPointerException e) {
            AlertDialogs.Builder alertBuilder = new AlertDialogs.Builder(new ContextThemeWrapper(QrResultActivity.this, R.style.alerta_tema));
            alertBuilder.setTitle(R.string.error);
            alertBuilder.setMessage(StringVault.decryptSafe("96289" ));
            alertBuilder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertBuilder.create().show();
        }
    }

    public final void fillData(AccountRequest infoResponse) {
        // Stored before rendering, so even if a later line throws, the new response is what
        // updateInfo and state saving see.
        registerInfoResponse = infoResponse;

        // Edit listeners are attached only once data exists, so the edit screen always receives a
        // response; repeated calls simply replace the listeners.
        findViewById(R.id.onboarding__edit_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditEmailClick(v);
            }
        });

        findViewById(R.id.onboarding__edit_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditNameClick(v);
            }
        });

        // The leading empty string makes the whole expression String concatenation; a null name
        // part is rendered as the text null.
        mOnboardingName.setText("" + registerInfoResponse.client.firstName + StringVault.decryptSafe("96292" ) + registerInfoResponse.client.midleName + StringVault.decryptSafe("96292" ) + registerInfoResponse.client.lastName);
        mOnboardingEmail.setText(registerInfoResponse.client.correo);
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(registerInfoResponse.client.calle);
        addressBuilder.append(StringVault.decryptSafe("96292" ));
        addressBuilder.append(registerInfoResponse.client.numExterior);
        addressBuilder.append(StringVault.decryptSafe("96292" ));
        // Only the interior number is optional; when it is null the separators around it are still
        // appended, leaving them adjacent.
        if (registerInfoResponse.client.numInterior != null) {
            addressBuilder.append(registerInfoResponse.client.numInterior);
        }
        addressBuilder.append(StringVault.decryptSafe("96293" ));
        addressBuilder.append(registerInfoResponse.client.colonia).append('\n')
                .append(registerInfoResponse.client.delegacionMunicipio).append(StringVault.decryptSafe("96294" ))
                .append(registerInfoResponse.client.estado).append('\n').append(StringVault.decryptSafe("96295" ))
                .append(registerInfoResponse.client.codigoPostal);
        mOnboardingAddress.setText(addressBuilder.toString());

        mOnboardingPhone.setText(registerInfoResponse.client.telefono);

        // Plan text is the bundle name followed by one line per description entry, each ending in
        // a newline; a bundle with 2 entries gives 3 lines plus a trailing newline. A null
        // description list throws here.
        StringBuilder planBuilder = new StringBuilder();
        planBuilder.append(registerInfoResponse.bundle.name).append('\n');
        for (String s : registerInfoResponse.bundle.description) {
            planBuilder.append(s).append('\n');
        }
        mOnboardingPlan.setText(planBuilder.toString());
        // Guarded because the cached and edit-result paths can reach here when no dialog was ever
        // shown.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * The email and name edits open the same edit screen with the full response and differ only in
     * the analytics event they log.
     */
    private void onEditEmailClick(View v) {
        EditInfoActivity.startActivity(this, registerInfoResponse);
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("96283" ), StringVault.decryptSafe("96284" ));
        AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.decryptSafe("96285" ), bundle);
    }

    private void onEditNameClick(View v) {
        EditInfoActivity.startActivity(this, registerInfoResponse);
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("96286" ), StringVault.decryptSafe("96287" ));
        AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.decryptSafe("96288" ), bundle);
    }

    @Override
    public void onPause() { ActivityTracker.notifyPause(this);
        super.onPause();
        // Cancels pending requests by tag so their listeners are not delivered to a paused screen;
        // dismissAllowingStateLoss avoids failing if state was already saved.
        mRequestQueue.cancelAll(StringVault.decryptSafe("96298" ));

        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null when nothing was loaded yet; restoring null then makes onResume fetch
        // again.
        outState.putParcelable(StringVault.decryptSafe("96302" ), registerInfoResponse);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this before onResume, so a restored response stops onResume from
        // refetching.
        registerInfoResponse = savedInstanceState.getParcelable(StringVault.decryptSafe("96299" ));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1238: result of editing the client data
        if (requestCode == 1238 && resultCode == RESULT_OK) {
            // Replaces the stored response with the edited one and redraws every field, without a
            // progress dialog.
            AccountRequest response = data.getParcelableExtra(StringVault.decryptSafe("96296" ));
            fillData(response);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Relies on fillData having set registerInfoResponse, since it reads the account, the three
     * name parts and the email from it; only those five fields go into the request.
     */
    public final void updateInfo() {
        dialog = FragmentDialogs.showIn(this);

        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.account = registerInfoResponse.account;
        updateRequest.firstName = registerInfoResponse.client.firstName;
        updateRequest.midleName = registerInfoResponse.client.midleName;
        updateRequest.lastName = registerInfoResponse.client.lastName;
        updateRequest.correo = registerInfoResponse.client.correo;


        // Success moves straight on to closeFolio, keeping the progress dialog open across both
        // requests.
        Request<AccountRequest> folioRequest = new GsonRequest<>(SC.getString(R.string.onboarding__update_info), new Gson().toJson(updateRequest), AccountRequest.class, null, new Response.Listener<AccountRequest>() {
            @Override
            public void onResponse(AccountRequest response) {
                onFolioConfirmed(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onUpdateInfoError(error);
            }
        });

        folioRequest.setTag(StringVault.decryptSafe("96303" ));
        folioRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(folioRequest);
    }

    private void onFolioConfirmed(AccountRequest response) {
        closeFolio();

    }

    /**
     * Each failure ends the screen once the user acknowledges the alert; no retry is offered
     * beyond the retry policy.
     */
    private void onUpdateInfoError(VolleyError error) {
        error.printStackTrace();
        dialog.dismissAllowingStateLoss();

        AlertDialogs.Builder alertBuilder = new AlertDialogs.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
        alertBuilder.setTitle(R.string.error);
        if (error instanceof NoConnectionError) {
            alertBuilder.setMessage(R.string.network_error);
        } else {
            String message = VolleyUtils.getErrorMessage(error);
            alertBuilder.setMessage(message != null && message.length() > 0 ? message : getString(R.string.network_error));
        }
        alertBuilder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishOnCloseFolioErrorDialog(dialog, which);
            }

        });
        alertBuilder.create().show();
    }

    private void finishOnCloseFolioErrorDialog(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Second step of the chain: sends only the account to the confirm endpoint.
     */
    public final void closeFolio() {
        UpdateRequest updateRequest = new UpdateRequest();
        updateRequest.account = registerInfoResponse.account;

        Request<AccountRequest> folioRequest = new GsonRequest<>(SC.getString(R.string.onboarding__confirm_info), new Gson().toJson(updateRequest), AccountRequest.class, null, new Response.Listener<AccountRequest>() {
            @Override
            public void onResponse(AccountRequest response) {
                navigateOnFolioSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog.dismissAllowingStateLoss();

                AlertDialogs.Builder alertBuilder = new AlertDialogs.Builder(new ContextThemeWrapper(QrResultActivity.this, R.style.alerta_tema));
                alertBuilder.setTitle(R.string.error);
                if (error instanceof NoConnectionError) {
                    alertBuilder.setMessage(R.string.network_error);
                } else {
                    String message = VolleyUtils.getErrorMessage(error);
                    alertBuilder.setMessage(message != null && message.length() > 0 ? message : getString(R.string.network_error));
                }
                alertBuilder.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishOnErrorDialogOk(dialog, which);
                    }

                    private void finishOnErrorDialogOk(DialogInterface dialog, int which) {
                        finish();
                    }

                });
                alertBuilder.create().show();


            }
        });

        folioRequest.setTag(StringVault.decryptSafe("96291" ));
        folioRequest.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(folioRequest);
    }

    /**
     * Forwards the stored registerInfoResponse to the account-creation screen and finishes, so
     * going back does not return here.
     */
    private void navigateOnFolioSuccess(AccountRequest response) {
        CreateAccountActivity.startActivity(this, registerInfoResponse);
        finish();
    }
}
