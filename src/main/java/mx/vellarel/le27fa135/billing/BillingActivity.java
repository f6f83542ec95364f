/*
 * Shows a debtor's billing screen. onCreate reads a token from the launch Intent, sends an
 * encrypted billing request, and on success fills the name, balance, phone, bank references and a
 * payment app shortcut. The response is kept in mBillingResponse, which the tooltip and the
 * payment app click read later, so they show nothing or do nothing until the request succeeds. A
 * loading dialog covers the screen from before the request until either listener dismisses it. A
 * successful payment result, or accepting the back confirmation, closes the session and starts
 * another activity by class name. BillingRequest decrypts and parses the body, and
 * BankReferenceAdapter lists the references.
 */
package mx.vellarel.le27fa135.billing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

import mx.garrobex.app.base.R;
import mx.torbedex.mobile.billing.dto.BankReference;
import mx.torbedex.mobile.billing.dto.ImageUrls;
import mx.torbedex.mobile.billing.dto.ResponseEnvelope;
import mx.talrolor.onboarding.RetryPolicies;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.almenex.app.data.app.model.ProfileResponse;
import mx.almenex.app.data.app.model.UserProfile;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.garrobex.app.shared.app.util.CommonUtils;
import mx.vellarel.le27fa135.model.BaseRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.widget.FloatingViews;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.widget.LoadingDialog;

/**
 * Activity que despliega información acerca de los costos del moroso; pagos y referencias.
 */
public class BillingActivity extends AppCompatActivity {

    /**
     * Bound in onCreate and filled by the request listener. Null until onCreate runs.
     */
    public TextView billingName;

    public TextView billingDue;
    public TextView billingPhone;

    public RecyclerView billingPaymentMethods;

    /**
     * Token from the launch Intent. It is sent as the xSessionToken argument of BillingRequest
     * after a fixed prefix.
     */
    public String token;

    /**
     * Loading dialog shown in onCreate. Both request listeners dismiss it with state loss allowed,
     * so dismissal does not fail after the instance state has been saved.
     */
    public DialogFragment dialog;

    /**
     * Last successful billing response. It stays null until onResponse runs, so readers check it
     * before use.
     */
    public ResponseEnvelope mBillingResponse;

    public FrescoImageView actPayMethodsPayAppIcon;

    /**
     * Builder of the most recent tooltip. It is replaced on every info click.
     */
    public FloatingViews.FloatingViewBuilder mFloatingViewBuilder;

    /**
     * Inicia la actividad
     * @param context actividad desde la cual inicia
     * @param mToken token de usuario
     */
    public static void launchWithToken(Context context, String mToken) {
        // onCreate reads the token under its own vault key, so the token arrives only if both keys
        // resolve to the same extra name.
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(StringVault.getString("94219"), mToken);
        // The analytics user id starts as the token and is replaced by the contract number once
        // the billing response arrives.
        AnalyticsTracker.setUserIdentifier(mToken);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is told of the creation before the superclass runs.
        ActivityTracker.notifyCreate(this, savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);

        // Lee el token recibido en el Intent
        token = getIntent().getStringExtra(StringVault.getString("94223"));

        View infoView = findViewById(R.id.billing__info_iv);

        // Shown before the request is queued, so the screen stays covered until a listener
        // dismisses it.
        dialog = LoadingDialog.showIn(this);

        final View payBtn = findViewById(R.id.billing__do_pay_btn);
        payBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle loginBtnClickBundle = new Bundle();
                loginBtnClickBundle.putString(StringVault.getString("94072"), StringVault.getString("94073"));
                AnalyticsTracker.getInstance(BillingActivity.this.getApplicationContext())
                        .logEvent(StringVault.getString("94074"), loginBtnClickBundle);

                // The button stays disabled for 3000 ms after a click, so repeated taps in that
                // window cannot start the activity twice.
                payBtn.setEnabled(false);
                // The result comes back to onActivityResult under request code 1235.
                AppUtils.startActivityByClassNameForResult(BillingActivity.this, StringVault.getString("94075"), 1235);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        payBtn.setEnabled(true);
                    }
                }, 3000);
            }
        });

        actPayMethodsPayAppIcon = (FrescoImageView) findViewById(R.id.act_pay_methods_pay_app_icon);

        billingName = (TextView) findViewById(R.id.billing__name);
        billingDue = (TextView) findViewById(R.id.billing__due);
        billingPhone = (TextView) findViewById(R.id.billing__phone);

        billingPaymentMethods = (RecyclerView) findViewById(R.id.billing_payment_methods);

        // The URL is the base plus a vault path, the session value is a vault prefix plus the
        // token, and no params are sent.
        Request<ResponseEnvelope> req =
                new BillingRequest(RetryPolicies.CORE4_URL_BASE_VOD + StringVault.getString("94224"), StringVault.getString("94225") + token, null,
                new Response.Listener<ResponseEnvelope>() {
            @Override
            public void onResponse(ResponseEnvelope response) {

                // Stores a selected profile whose account is the subscriber contract and whose
                // auth type is MOROSO, so code reading ProfilePrefs sees this debtor session.
                ProfileResponse perfilSeleccionado = new ProfileResponse();
                UserProfile userProfile = new UserProfile();
                userProfile.account = response.responseVO.suscriptorVO.susContract;
                userProfile.authType = AuthType.MOROSO;
                perfilSeleccionado.setProfileVO(userProfile);

                ProfilePrefs.setPerfilSeleccionado(perfilSeleccionado);

                AnalyticsTracker.setUserIdentifier(response.responseVO.suscriptorVO.susContract);

                mBillingResponse = response;

                billingName.setText(response.responseVO.suscriptorVO.susName);
                // The balance is formatted into the billing_adeudo string resource.
                billingDue.setText(getString(R.string.billing_adeudo, response.responseVO.suscriptorVO.susBalance));
                final String callCenterPhone = response.responseVO.callCenterPhone;
                // The formatted phone string is rendered as HTML.
                billingPhone.setText(Html.fromHtml(getString(R.string.billing_phone, callCenterPhone)));

                // Click-to-call is wired only where calling is supported. Elsewhere the phone text
                // is display only.
                if(CommonUtils.isCallingSupported(BillingActivity.this)) {
                    billingPhone.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(StringVault.getString("94076"));
                            // Replaces one vault substring in the phone with another before the
                            // value is appended to the URI prefix.
                            String replace = callCenterPhone.replace(StringVault.getString("94078"), StringVault.getString("94079"));
                            intent.setData(Uri.parse(StringVault.getString("94077") + replace));
                            startActivity(intent);
                        }
                    });
                }
                // The reference list is optional. When it is null, setupRecyclerView is not called
                // and the list gets no adapter.
                if (response.responseVO.bankReferences != null) {
                    setupRecyclerView(billingPaymentMethods, response.responseVO.bankReferences);
                }

                try {
                    // The click reads mBillingResponse at click time and opens the first app's
                    // deep link only when the app list is non-empty. The analytics event is logged
                    // on every click either way.
                    findViewById(R.id.act_pay_methods_pay_app_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mBillingResponse != null && mBillingResponse.responseVO.arrayApps != null && !mBillingResponse.responseVO.arrayApps.isEmpty()) {
                                payWithBaz(mBillingResponse.responseVO.arrayApps.get(0).deepLink);
                            }
                            Bundle data = new Bundle();
                            data.putString(StringVault.getString("94082"), StringVault.getString("94083"));
                            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(StringVault.getString("94084"), data);
                        }
                    });

                    // Uses the first image of the first app that has a non-null url3X3. If
                    // arrayApps is null or empty, get(0) throws and the catch prints it, which
                    // skips the icon and the event below while the click listener above stays set.
                    for (ImageUrls image : response.responseVO.arrayApps.get(0).mims) {
                        if (image.url3X3 != null) {
                            actPayMethodsPayAppIcon.setImageURI(image.url3X3);
                            break;
                        }
                    }

                    // Logs the auth type name together with a true flag.
                    Bundle loginOkBundle = new Bundle();
                    loginOkBundle.putString (StringVault.getString("94087"), userProfile.authType.name());
                    loginOkBundle.putBoolean (StringVault.getString("94088"), true);
                    AnalyticsTracker.getInstance(BillingActivity.this).logEvent(StringVault.getString("94089"), loginOkBundle);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This sits outside the try, so the dialog closes even when the app section
                // throws.
                dialog.dismissAllowingStateLoss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

                volleyError.printStackTrace();

                // A failed load leaves the pay button disabled for good, because only the delayed
                // post in its own click handler re-enables it.
                payBtn.setEnabled(false);

                dialog.dismissAllowingStateLoss();

            }
        });

        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        // A new request queue is created for this single request.
        VolleyUtils.newRequestQueue(this)
                .add(req);

        infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tooltip content is built at click time from mBillingResponse. Before the
                // response arrives, it shows the layout's default text.
                mFloatingViewBuilder = new FloatingViews.FloatingViewBuilder(BillingActivity.this)
                        .withAnchor(infoView)
                        .withLayout(createToolTip())
                        .withBackgroundColor(getResources().getColor(R.color.dark_gray))
                        .withGravity(Gravity.BOTTOM);
                mFloatingViewBuilder.build().show();
            }
        });

        // Close goes through onBackPressed, so it shows the same confirmation dialog.
        findViewById(R.id.billing__close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Inicia la actividad de tarjetas
        findViewById(R.id.billing__cards_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startCardsActivity();
            }
        });
    }

    //Si el pago (1235) termina con resultado OK se cierra la sesión y se abre el splash
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the payment request 1235 with RESULT_OK ends the session. The results for 135 and
        // 1111 are ignored here.
        if (requestCode == 1235 && resultCode == RESULT_OK) {
            startSplashActivity();
        }
    }

    /**
     * Starts an Intent with a vault action and the deep link as data. If starting it throws, for
     * example when no activity handles it, it starts the same action with a fixed vault URI
     * instead.
     */
    public final void payWithBaz(String deepLink)
    {
        String action = StringVault.getString("94226");
        try {
            Intent paymentIntent = new Intent(action);
            paymentIntent.setData(Uri.parse(deepLink));
            startActivity(paymentIntent);
        }
        catch (Exception e ){
            Intent i = new Intent(action,Uri.parse(StringVault.getString("94227")));
            startActivity(i);
        }
    }

    /**
     * Crea la vista del tooltip con la cuenta y el teléfono del suscriptor.
     */
    public final FrameLayout createToolTip() {
        // Inflated with a null parent, so the root's layout params from XML are not applied. The
        // caller attaches the view through FloatingViewBuilder.
        FrameLayout inflate = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.layout__billing_info, null);
        TextView infoPhone = (TextView) inflate.findViewById(R.id.billing__info_phone);
        TextView infoAccount = (TextView) inflate.findViewById(R.id.billing__info_account);

        // Without a stored response, both fields keep their layout text.
        if (mBillingResponse != null && mBillingResponse.responseVO != null) {
            infoAccount.setText(getString(R.string.billing_account, mBillingResponse.responseVO.suscriptorVO.susContract));
            infoPhone.setText(getString(R.string.billing__info_phone, mBillingResponse.responseVO.suscriptorVO.susMdnHome));
        }

        return inflate;
    }

    /**
     * Each call installs a new adapter, replacing any earlier one.
     */
    public final void setupRecyclerView(@NonNull RecyclerView recyclerView,
                                   List<BankReference> bankReferences) {
        recyclerView.setAdapter(new BankReferenceAdapter(bankReferences));
    }

    @Override
    public void onBackPressed() {
        // The back event is logged before the confirmation is shown, so it is recorded even when
        // the user cancels.
        Bundle loginBtnClickBundle = new Bundle();
        loginBtnClickBundle.putString(StringVault.getString("94220"), StringVault.getString("94221"));
        AnalyticsTracker.getInstance(getApplicationContext())
                .logEvent(StringVault.getString("94222"), loginBtnClickBundle);


        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout__billing_close_session_alert,null);
        Button  btnAceptar  = (Button) dialogView.findViewById(R.id.btnAceptar);
        Button  btnCancelar = (Button) dialogView.findViewById(R.id.btnCancelar);

        // The ContextThemeWrapper applies the alert theme to the dialog and its inflated buttons.
        final AlertDialog dialog = new AlertDialog.Builder( new ContextThemeWrapper(this, R.style.alerta_tema_Light)).setView(dialogView).create();

        // Neither an outside tap nor back closes the dialog. Only Cancel dismisses it, and Accept
        // leaves through startSplashActivity.
        dialog.setCanceledOnTouchOutside(false);

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here. startSplashActivity finishes the activity
                // instead.
                startSplashActivity();
            }
        });

        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }

    public final void startSplashActivity()
    {
        // Closes the session first, then starts the vault-named activity with request code 1111.
        SessionManager.getInstance().closeSession(BillingActivity.this);
        AppUtils.startActivityByClassNameForResult(BillingActivity.this, StringVault.getString("94230"), 1111);
        // Calls the superclass handling directly, which skips this class's confirmation override.
        super.onBackPressed();
    }

    public final void startCardsActivity() {
        // The class is named by a vault string. The same vault string serves as both extra key and
        // value.
        Intent intent = new Intent();
        intent.setClassName(this, StringVault.getString("94228"));
        String key = StringVault.getString("94229");
        intent.putExtra(key, key);
        // Request code 135 has no branch in onActivityResult.
        startActivityForResult(intent, 135);
    }

    @Override
    public void onPause() {
        // The tracker is notified before the superclass handles the pause.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The tracker is notified before the superclass handles the resume.
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    /**
     * Volley request whose body is decrypted and parsed into a ResponseEnvelope. Header and params
     * handling are inherited from BaseRequest.
     */
    public static class BillingRequest extends BaseRequest<ResponseEnvelope> {

        /**
         * A single Gson instance is reused for every parse by this request.
         */
        public final Gson gson = new Gson();

        public BillingRequest(String url, @Nullable String xSessionToken,
                              @Nullable Map<String, String> params,
                              Response.Listener<ResponseEnvelope> response,
                              Response.ErrorListener error) {
            super(url, xSessionToken, params, response, error);
        }

        @Override
        public Response<ResponseEnvelope> parseNetworkResponseChild(NetworkResponse response) {
            try {
                // Decodes the raw bytes with a charset named by the vault, then decrypts the text
                // with CommonUtils before parsing. An unknown charset name gives
                // UnsupportedEncodingException.
                String json = CommonUtils.decrypt(new String(
                        response.data,
                        StringVault.getString("94160")
                ));

                // The decrypted JSON is logged in full.
                AppLogger.i(StringVault.getString("94161"), StringVault.getString("94162") + json);

                // Cache headers are taken from the HTTP response, so Volley's cache handling
                // applies to the parsed result.
                return Response.success(
                        gson.fromJson(
                                json,
                                ResponseEnvelope.class),
                        HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException e) {
                // Only charset and JSON syntax failures become a ParseError here. Other exceptions
                // are not caught in this method.
                return Response.error(new ParseError(e));
            } catch (JsonSyntaxException e) {
                return Response.error(new ParseError(e));
            }
        }
    }

    public static class BankReferenceAdapter
            extends RecyclerView.Adapter<BankReferenceAdapter.BankReferenceViewHolder> {

        /**
         * Keeps the caller's list reference. The item count and bindings read it directly, so
         * changes to that list show only after the adapter is notified.
         */
        public final List<BankReference> mValues;

        public BankReferenceAdapter(List<BankReference> items) {
            mValues = items;
        }

        @Override
        public BankReferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item__bank_reference, parent, false);
            return new BankReferenceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BankReferenceViewHolder holder, int position) {

            // Label and value both come from the element's bankReferenceVO.
            holder.mLabel.setText(mValues.get(position).bankReferenceVO.label);
            holder.mReference.setText(mValues.get(position).bankReferenceVO.value);
        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows.
            return mValues.size();
        }

        /**
         * Non-static inner class, so each holder keeps a reference to its adapter.
         */
        public class BankReferenceViewHolder extends RecyclerView.ViewHolder {
            public final TextView mLabel;
            public final TextView mReference;

            public BankReferenceViewHolder(View view) {
                super(view);
                // The two views are looked up once per holder and reused on every bind.
                mLabel = (TextView) view.findViewById(R.id.bank_label);
                mReference = (TextView) view.findViewById(R.id.bank_reference);
            }
        }
    }
}
