/*
 * Drives a confirmation-code screen that ends in saving a new password. onCreate reads the
 * encrypted account and password from the intent and calls getSuscripto, which fetches and
 * decrypts the subscriber's name, phone and email and picks SMS or email as the channel.
 * sendConfirmationNip then asks the server to send a code, and its response fills the shared
 * fields tipo, code, name, phone and email and shows a masked destination in wifiTxt. Once four or
 * more characters are typed into the pin view, setNewPassword posts the encrypted pin together
 * with code, account and password. sendCode resends the code to the same channel using those
 * stored fields.
 */
package mx.com.lanlevo.core4.auth.security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;

import crypto.CryptoUtil;

import app.util.StringResources;
import app.util.AppLog;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.security.mode.ConfirmationToken;
import mx.com.lanlevo.core4.auth.security.mode.DataSuscribe;
import mx.com.lanlevo.core4.auth.security.mode.ErrorViewFragment;
import mx.com.lanlevo.core4.auth.security.mode.GetSuscripto;
import mx.com.lanlevo.core4.auth.security.mode.SetPassword;
import mx.com.lanlevo.core4.auth.security.mode.ValidateToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

/**
 * Fields are shared between asynchronous Volley callbacks and the UI listeners, so their values
 * depend on which responses have arrived so far.
 */
public class ConfirmationCodeActivity extends AppCompatActivity {

    private static String BUY_ADDONS = "BUY_ADDONS";
    /**
     * Intent extra key read into isInternet in onCreate.
     */
    private static String SELECTED_INTERNET_OBJECT = "isInternetObject";
    private PinView mVerificationCode;
    private boolean isInternet;
    /**
     * Server-issued portal code from the last successful send, echoed back as portalCode in
     * setNewPassword and validateCode.
     */
    private String code;
    private String phone;
    /**
     * Channel flag, "0" for SMS and "1" for email, written only in sendConfirmationNip's success
     * callback.
     */
    private String tipo;
    private String name;
    private String email;
    private TextView wifiTxt;
    private TextView wifiInfo;
    private TextView btnSms;
    private RequestQueue mRequestQueue;
    /**
     * Full-screen progress dialog shown before a request, dismissed from that request's callbacks.
     */
    private DialogFragment dialog;
    /**
     * Account as received in the intent, passed on to the server unchanged.
     */
    private String accountCryp;
    private String type;
    private String passwordCryp;
    private Gson gson = new Gson();

    /**
     * ClassSend set to "SecuritySessionPasswordForgot" is what lets setNewPassword's success
     * callback open SecurityUpdatedChanges and finish this screen; TypeCode "0" is put but not
     * read in this class.
     */
    public static void startActivitySecuritySessionPasswordForgot(Activity activity, String password, String cuenta) {
        Intent intent = new Intent(activity, ConfirmationCodeActivity.class);
        intent.putExtra("TypeCode", "0");

        intent.putExtra("ClassSend", "SecuritySessionPasswordForgot");
        intent.putExtra("accountCryp", cuenta);
        intent.putExtra("passwordCryp", password);

        AppLog.logDebug("password", "confi ");
        AppLog.logDebug("your accout is :", "accont" + cuenta);


        activity.startActivity(intent);
    }

    /**
     * Posts the session cookie to the getDataSuscriber endpoint and only relabels the resend
     * button: both phone and email present gives the SMS label, and either missing gives the email
     * label and shows wifiInfo.
     */
    public void getDataSub() {
        DataSuscribe data = new DataSuscribe();
        data.session = CookieStore.getSessionCookie();
        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<DataSuscribe> request = new GsonRequest<>(StringResources.getUrl(StringRes2.getDataSuscriber),
                gson.toJson(data),
                DataSuscribe.class,
                null,
                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe response) {
                        if (response.phone != null && response.email != null) {
                            AppLog.logDebug("tiene 1", "tiene 1");
                            btnSms.setText("Enviar de nuevo por SMS");
                        } else {
                            wifiInfo.setVisibility(View.VISIBLE);
                            btnSms.setText("Enviar de nuevo por correo");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses the dialog field, so a dialog must have been shown before this request
                // runs.
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * First request of the flow: posts the session cookie and account, and the success callback
     * chooses the channel and chains straight into sendConfirmationNip.
     */
    public void getSuscripto() {
        GetSuscripto data = new GetSuscripto();
        data.session = CookieStore.getSessionCookie();
        data.account = accountCryp;
        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<GetSuscripto> request = new GsonRequest<>(StringResources.getUrl(StringRes2.getSuscriptoInfo),
                gson.toJson(data),
                GetSuscripto.class,
                null,
                (response) -> {
                    AppLog.logDebug("Exitoso", "terminado");
                    String name = response.Name;
                    String phone = response.Phone;
                    String email = response.Email;

                    // Each field arrives encrypted and is decrypted with the shared cipher key;
                    // the encrypted response object, not these plain values, is what gets passed
                    // to sendConfirmationNip.
                    String dename = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), name);
                    String dephone = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), phone);
                    String deemail = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), email);

                    AppLog.logDebug("El resultado fue ", "name" + name + phone + email);

                    AppLog.logDebug("El desifrado fue ", "name" + dename + "phone" + dephone + "email" + deemail);
                    // SMS (type 0) is chosen only when the decrypted phone is non-null and
                    // non-empty. Anything else falls back to
                    // email (type 1) and shows wifiInfo.
                    if (dephone != null && !dephone.isEmpty()) {
                        btnSms.setText("Enviar de nuevo por SMS");
                        sendConfirmationNip(response, 0);
                    } else {
                        wifiInfo.setVisibility(View.VISIBLE);
                        btnSms.setText("Enviar de nuevo por correo");
                        sendConfirmationNip(response, 1);
                    }
                }, (error -> {
            // Without subscriber data no channel can be chosen, so the error is shown as a toast
            // and the screen closes.
            Toast.makeText(getApplicationContext(), VolleyUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();

            finish();
        }));
        request.setTag("GetSession");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Handles request code 200 with RESULT_OK by taking the new portal code and channel from the
     * returned extras and rewriting the prompt text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == RESULT_OK) {
            code = data.getStringExtra("codeTxt");
            if (data.getStringExtra("typeTxt").equals("1")) {
                String correo = data.getStringExtra("emailTxt");
                String[] correoSl = correo.split("@");
                try {
                    correo = "*******" + correoSl[0].substring(correoSl[0].length() - 3) + "@" + correoSl[1];
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + correo);
                } catch (Exception ex) {
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********" + "@correo.com");
                }
            } else if (data.getStringExtra("typeTxt").equals("0")) {
                // Keeps only the last three digits, for example "5512345678" becomes "*******678".
                wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  " + "*******" + data.getStringExtra("phoneTxt").substring(data.getStringExtra("phoneTxt").length() - 3));
            }

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.wifi_totalplay__fragment_code_confirmation);
        mRequestQueue = VolleyUtils.createRequestQueue(this);
        // Missing extra defaults to false.
        isInternet = getIntent().getBooleanExtra(SELECTED_INTERNET_OBJECT, false);
        final TextView price = findViewById(ResourceIds.wifi__price_txt);
        mRequestQueue = VolleyUtils.createRequestQueue(this);
        accountCryp = getIntent().getStringExtra("accountCryp");
        passwordCryp = getIntent().getStringExtra("passwordCryp");
        btnSms = (TextView) findViewById(ResourceIds.wifi_totalplay__sms);

        // Started before wifiTxt and wifiInfo are looked up; Volley delivers responses on the main
        // thread, so the callback cannot run until onCreate has returned and those fields are set.
        getSuscripto();

        String classSend;
        // A missing ClassSend extra throws NullPointerException here. Only ValneTorMenu keeps
        // the price view, and it reuses it for a caption.
        switch (classSend = getIntent().getStringExtra("ClassSend")) {
            case "UpsellAddonBuy":
                price.setVisibility(View.GONE);
                break;
            case "SecuritySessionNip":
                price.setVisibility(View.GONE);
                break;
            case "SecuritySessionPassword":
                price.setVisibility(View.GONE);
                break;
            case "SecuritySessionPasswordForgot":
                price.setVisibility(View.GONE);
                break;
            case "ValneTorMenu":
                price.setText("Editar palabra clave");
                break;

            default:
                break;
        }

        // Close icon behaves exactly like the system back button.
        findViewById(ResourceIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (tipo != null && tipo.equals("0"))
            btnSms.setText("Enviar de nuevo por SMS");
        if (tipo != null && tipo.equals("1"))
            btnSms.setText("Enviar de nuevo por correo");
        wifiTxt = (TextView) findViewById(ResourceIds.wifi__txt);
        if (tipo != null && tipo.equals("0"))
            wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  " + "*******" + phone.substring(phone.length() - 3));
        if (tipo != null && tipo.equals("1")) {
            String correo = email;
            String[] correoSl = correo.split("@");
            try {
                correo = "*******" + correoSl[0].substring(correoSl[0].length() - 3) + "@" + correoSl[1];
                wifiTxt.setText("Ingresa el código que enviamos al correo " + correo);
            } catch (Exception ex) {
                wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********" + "@correo.com");
            }
        }
        wifiInfo = (TextView) findViewById(ResourceIds.wifi__info);

        // Same view as btnSms; the listener set later on btnSms replaces this one, and both call
        // sendCode.
        findViewById(ResourceIds.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendCode();
            }
        });
        mVerificationCode = findViewById(ResourceIds.wifi__verification_code);
        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
        // left empty.
        mVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Fires on every edit that leaves four or more characters, so typing past four
                // sends setNewPassword again; clearing the view on error gives length 0 and sends
                // nothing.
                if (s.length() >= 4) {
                    InputMethodManager inputManager = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);

                    // Keyboard is hidden and the progress dialog stored in dialog before the
                    // request, so setNewPassword's callbacks have a dialog to dismiss.
                    inputManager.hideSoftInputFromWindow(mVerificationCode.getWindowToken(), 0);
                    dialog = FullscreenDialogFragment.showIn(ConfirmationCodeActivity.this);

                    setNewPassword(mVerificationCode.getText().toString());

                }
            }
        });

        btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logDebug("clickc", "OAOOAOAO");
                sendCode();
            }
        });

        // Opens the alternative-method screen with the encrypted account.
        findViewById(ResourceIds.wifi_totalplay__other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiferentMethodCodeActivity.startActivity(ConfirmationCodeActivity.this, accountCryp);
            }
        });
    }

    /**
     * Resend path: does nothing until sendConfirmationNip has succeeded and set tipo, then posts
     * the same endpoint again with the stored channel value.
     */
    public void sendCode() {
        if (tipo == null) {
            return;
        }
        dialog = FullscreenDialogFragment.showIn(ConfirmationCodeActivity.this);
        final ConfirmationToken data = new ConfirmationToken();
        data.token = AuthManager.getInstance().getToken();
        data.name = name;
        // tipo is set by sendConfirmationNip's response; until then nothing is sent. "0"
        // re-encrypts the stored phone, and any other value re-encrypts the stored email.
        // Integer.parseInt needs tipo to be numeric.
        if (tipo.equals("0")) {
            // phone and email hold decrypted values, so they are encrypted again with the same key
            // before sending.
            data.value = CryptoUtil.encrypt(new String(RetryPolicies.CIPHER_KEY), phone, "AES");
        } else {
            data.value = CryptoUtil.encrypt(new String(RetryPolicies.CIPHER_KEY), email, "AES");
        }
        // For example tipo "1" becomes type 1, matching the sendType used on the first send.
        data.type = Integer.parseInt(tipo);

        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<ConfirmationToken> request = new GsonRequest<>(StringResources.getUrl(StringRes2.sendConfirmationNip),
                gson.toJson(data),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        Toast.makeText(getApplicationContext(), "Reenvio correcto", Toast.LENGTH_LONG).show();
                        // A resend issues a new portal code, which replaces the old one for
                        // setNewPassword.
                        code = response.code;
                        dialog.dismissAllowingStateLoss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * sendType 0 sends the still-encrypted phone and 1 the still-encrypted email from the
     * getSuscripto response, together with the auth token and encrypted name.
     */
    public void sendConfirmationNip(GetSuscripto getSuscriptoinfo, int sendType) {
        final ConfirmationToken data = new ConfirmationToken();
        data.token = AuthManager.getInstance().getToken();
        data.name = getSuscriptoinfo.Name;
        if (sendType == 0) {
            data.value = getSuscriptoinfo.Phone;
        } else {
            data.value = getSuscriptoinfo.Email;
        }
        data.type = sendType;

        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<ConfirmationToken> request = new GsonRequest<>(StringResources.getUrl(StringRes2.sendConfirmationNip),
                gson.toJson(data),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {

                        String name = getSuscriptoinfo.Name;
                        String phone = getSuscriptoinfo.Phone;
                        String email = getSuscriptoinfo.Email;

                        // Decryption happens only after a successful send, so phone, email and
                        // name stay unset if the send fails.
                        String dename = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), name);
                        String dephone = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), phone);
                        String deemail = CryptoUtil.decrypt(new String(RetryPolicies.CIPHER_KEY), email);


                        if (sendType == 0) {
                            AppLog.logDebug("COCOCODDDE", "phone");
                            // Only the chosen channel's contact is stored; the other field keeps
                            // its earlier value.
                            ConfirmationCodeActivity.this.phone = dephone;
                            type = "phone";
                            code = response.code;
                            tipo = "0";
                            ConfirmationCodeActivity.this.name = dename;

                        }
                        if (sendType == 1) {
                            AppLog.logDebug("COCOCODDDE", "email");
                            ConfirmationCodeActivity.this.email = deemail;
                            type = "email";
                            code = response.code;
                            tipo = "1";
                            ConfirmationCodeActivity.this.name = dename;

                        }

                        // Same masking rules as onActivityResult: last three phone digits, or last
                        // three local-part characters of the email with a generic fallback.
                        if (tipo.equals("0"))
                            wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  " + "*******" + ConfirmationCodeActivity.this.phone.substring(ConfirmationCodeActivity.this.phone.length() - 3));
                        if (tipo.equals("1")) {
                            String correo = ConfirmationCodeActivity.this.email;
                            String[] correoSl = correo.split("@");
                            try {
                                correo = "*******" + correoSl[0].substring(correoSl[0].length() - 3) + "@" + correoSl[1];
                                wifiTxt.setText("Ingresa el código que enviamos al correo " + correo);
                            } catch (Exception ex) {
                                wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********" + "@correo.com");
                            }
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Unlike the other error paths this one has no dialog to dismiss, since
                // getSuscripto's flow never shows one before calling here.
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Sends the typed pin encrypted with the shared key, the channel in tipo, the latest portal
     * code and the encrypted password from the intent; a server error leaves the screen open for
     * another attempt.
     */
    public void setNewPassword(String nip) {
        final SetPassword data = new SetPassword();
        data.session = CookieStore.getSessionCookie();
        data.account = accountCryp;
        data.type = tipo;
        data.confirmationToken = CryptoUtil.encrypt(new String(RetryPolicies.CIPHER_KEY), nip, "AES");
        data.portalCode = code;
        data.password = passwordCryp;
        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<SetPassword> request = new GsonRequest<>(StringResources.getUrl(StringRes2.setNewPassword),
                gson.toJson(data),
                SetPassword.class,
                null,
                new Response.Listener<SetPassword>() {
                    @Override
                    public void onResponse(SetPassword response) {
                        dialog.dismissAllowingStateLoss();
                        AppLog.logDebug("aceptar", "si pasa");
                        AppLog.logDebug("service", "setNewPassword");

                        String classSend;
                        // Only the forgot-password flow navigates on success; every other
                        // ClassSend value leaves the screen open with its dialog dismissed.
                        switch (classSend = getIntent().getStringExtra("ClassSend")) {

                            case "SecuritySessionPasswordForgot":
                                dialog.dismissAllowingStateLoss();
                                SecurityUpdatedChanges.startActivityPassword(ConfirmationCodeActivity.this);
                                finish();
                                break;

                            default:
                                break;
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismissAllowingStateLoss();
                AppLog.logDebug("error", "no guardo nada");
                // Red line plus emptied pin marks the failed attempt; emptying it runs the text
                // watcher with length 0, which sends nothing.
                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText("");
                error.printStackTrace();
                // Default title and message come from the generic error text; the 412 branch below
                // replaces both.
                String title = getString(StringRes2.error);
                String detail = VolleyUtils.getErrorMessage(error);

                // 412: the new password matches the current one
                if (error.networkResponse != null && error.networkResponse.statusCode == 412) {
                    title = getString(StringRes2.error_same_password);
                    detail = getString(StringRes2.error_same_password_description);
                }

                // Shows the resulting title and detail in a message dialog on this activity.
                AppUtils.showMessageDialog(ConfirmationCodeActivity.this, title,
                        detail, "error", null);
            }
        });
        request.setTag("setPassword");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }

    /**
     * Checks a pin against the current portal code and channel; unlike setNewPassword it sends the
     * pin unencrypted and includes no account or password.
     */
    public void validateCode(String nip) {
        final ValidateToken data = new ValidateToken();
        data.session = CookieStore.getSessionCookie();
        data.type = tipo;
        data.confirmationToken = nip;
        data.portalCode = code;
        final RequestQueue queue = VolleyUtils.createRequestQueue(this);
        GsonRequest<ValidateToken> request = new GsonRequest<>(StringResources.getUrl(StringRes2.validateConfirmationToken),
                gson.toJson(data),
                ValidateToken.class,
                null,
                new Response.Listener<ValidateToken>() {
                    @Override
                    public void onResponse(ValidateToken response) {
                        dialog.dismissAllowingStateLoss();
                        AppLog.logDebug("CORORORORRESCT", "terminado");

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Dismisses the dialog, then marks the failure the same way setNewPassword does.
                dialog.dismissAllowingStateLoss();
                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText("");
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        queue.add(request);
    }
}
