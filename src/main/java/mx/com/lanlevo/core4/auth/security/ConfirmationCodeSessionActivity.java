/*
 * Runs a confirmation-code screen that sends a one-time code to the subscriber's phone or email
 * and checks what the user types before opening a security-change screen. On first entry, when the
 * shared SmsCodeViewModel has no countdown running, getDataSub fetches the subscriber's contact
 * data. sendConfirmationToken then sends the first code and starts the view model's 60-second
 * timer. If a timer is already running, the contact fields are restored from the view model
 * instead. Once four characters are typed, validateCode posts them with the server-issued code,
 * and a success opens the NIP or password screen chosen by the ClassSend extra. The view model
 * also keeps the failed-attempt count and timer state, which observers() mirrors into the views;
 * callers show the progress dialog held in dialog, and the request callbacks dismiss it.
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

import app.config.RetryPolicies;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.SmsCodeViewModel;
import app.util.Status2;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.security.mode.ConfirmationToken;
import mx.com.lanlevo.core4.auth.security.mode.DataSuscribe;
import mx.com.lanlevo.core4.auth.security.mode.ErrorViewFragment;
import mx.com.lanlevo.core4.auth.security.mode.ValidateToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class ConfirmationCodeSessionActivity extends AppCompatActivity {

    private static String BUY_ADDONS = "BUY_ADDONS";
    /**
     * Intent extra key read in onCreate to fill isInternet, which defaults to false when the extra
     * is absent.
     */
    private static String SELECTED_INTERNET_OBJECT = "isInternetObject";

    /**
     * Resend button, whose label and enabled state follow the channel and the countdown.
     */
    private TextView btnSms;
    private RequestQueue mRequestQueue;
    /**
     * PIN input; reaching four characters triggers validation in the TextWatcher set in onCreate.
     */
    private PinView mVerificationCode;
    private TextView txtErrorCode;
    private TextView wifiTxt;
    private TextView wifiTotalplayOther;
    private TextView wifiInfo;
    /**
     * Source of the failed-attempt count, the countdown and the last contact data; onCreate
     * restores the fields below from it when its timer is already running.
     */
    private SmsCodeViewModel smsCodeVM;

    private boolean isInternet;

    private String email;
    private String phone;
    /**
     * Code returned by the send-token service (response.code), sent back as portalCode in
     * validateCode; it stays null until a send succeeds or a timer tick supplies one.
     */
    private String code;
    /**
     * Channel as a string: "0" for SMS to the phone, "1" for email; it becomes the numeric type in
     * sendCode and the type field of ValidateToken.
     */
    private String tipo;
    private String name;
    /**
     * Channel label "phone" or "email", set in sendConfirmationToken or restored from the view
     * model, and passed through to timerSms.
     */
    private String type;

    private Gson gson = new Gson();


    /**
     * Progress dialog shown before a request and dismissed in its callbacks; it must be assigned
     * before any request runs, since every callback path dereferences it.
     */
    private DialogFragment dialog;

    /**
     * Opens this screen for the NIP-change flow; the ClassSend value decides in validateCode which
     * screen follows a correct code.
     */
    public static void startActivitySecuritySessionNip(Activity activity) {

        Intent intent = new Intent(activity, ConfirmationCodeSessionActivity.class);
        intent.putExtra("TypeCode", "0");
        intent.putExtra("ClassSend", "SecuritySessionNip");
        activity.startActivity(intent);
    }

    /**
     * Same as the NIP starter, but a correct code leads to the password-change screen.
     */
    public static void startActivitySecuritySessionPassword(Activity activity) {

        Intent intent = new Intent(activity, ConfirmationCodeSessionActivity.class);
        intent.putExtra("TypeCode", "0");
        intent.putExtra("ClassSend", "SecuritySessionPassword");
        activity.startActivity(intent);
    }

    // Obtencion de Datos del Suscriptor. Recupera datos del suscriptor: Nombre, telefono, email

    public void getDataSub() {

        // The request body carries only the session cookie; the response reuses DataSuscribe to
        // return name, phone and email.
        DataSuscribe dataSuscribe = new DataSuscribe();
        dataSuscribe.session = CookieStore.getSessionCookie();

        RequestQueue mRequestQueue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getUrl(StringRes2.getDataSuscriber),
                gson.toJson(dataSuscribe),
                DataSuscribe.class,
                null,
                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe response) {

                        // Phone takes priority: a non-empty phone sends the code by SMS (channel
                        // 0), while a null or empty phone falls back to email (channel 1) and
                        // reveals the wifiInfo notice.
                        if (response.phone != null && !response.phone.isEmpty()) {
                            AppLog.logDebug("tiene 1", "tiene 1");
                            btnSms.setText("Enviar de nuevo por SMS");
                            sendConfirmationToken(response, 0);
                        } else {
                            wifiInfo.setVisibility(View.VISIBLE);
                            btnSms.setText("Enviar de nuevo por correo");
                            sendConfirmationToken(response, 1);
                        }
                    }
                }
                , e -> {
            // No code is sent on failure; the dialog shown by the caller is closed and the shared
            // error fragment is shown instead.
            dialog.dismissAllowingStateLoss();
            ErrorViewFragment.showFragment(getSupportFragmentManager());
            e.printStackTrace();
        });


        // Tagged so that Volley's cancelAll can drop this screen's requests together; all four
        // requests here use the same tag.
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(request);
    }

    /**
     * Binds two view-model streams to the views: channel changes and countdown ticks.
     */
    public void observers() {
        smsCodeVM.getChangedMethod().observe(this, totalSuccessResource -> {
            if (totalSuccessResource.status == Status2.SUCCESS) {
                // After a method change, the PIN input reappears only if the error count was reset
                // to zero; otherwise the lockout view stays.
                if (smsCodeVM.getTotalError() == 0) {
                    txtErrorCode.setVisibility(View.GONE);
                    mVerificationCode.setVisibility(View.VISIBLE);
                }

                // Copies the contact data back so that later sendCode and validateCode calls use
                // the newly chosen channel.
                email = smsCodeVM.getEmail();
                type = smsCodeVM.getType();
                tipo = smsCodeVM.getTipo();
                phone = smsCodeVM.getPhone();
                name = smsCodeVM.getName();


                if (smsCodeVM.getTipo().equals("0")) {
                    // Shows only the last three digits, e.g. 5512345678 becomes *******678; the
                    // phone must have at least three characters, or substring throws.
                    wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  *******" + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
                } else {
                    String[] parts = smsCodeVM.getEmail().split("@");
                    try {
                        String email = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                        wifiTxt.setText("Ingresa el código que enviamos al correo " + email);
                    } catch (Exception e) {
                        wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                    }
                }
            }
        });

        smsCodeVM.getTimeRemain().observe(this, timerResponseResource -> {
            if (timerResponseResource.status == Status2.SUCCESS) {
                // Each tick carries the current server code and the remaining time; both resend
                // options stay disabled while ticks arrive.
                code = timerResponseResource.data.getCode();
                wifiTotalplayOther.setEnabled(false);
                btnSms.setEnabled(false);
                btnSms.setText("Podrás solicitar un nuevo código en " + timerResponseResource.data.getFormattedTime() + " segundos");
            } else if (timerResponseResource.status == Status2.LOADING) {
                wifiTotalplayOther.setEnabled(true);
                btnSms.setEnabled(true);
                if (tipo != null && tipo.equals("0")) {
                    btnSms.setText("Enviar de nuevo por SMS");
                }
                if (tipo != null && tipo.equals("1")) {
                    btnSms.setText("Enviar de nuevo por correo");
                }
            }
        });


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200 with RESULT_OK is read, and its data must then hold codeTxt and
        // typeTxt.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // The code comes from a send made by the other screen, so the timer is restarted with
            // it here instead of requesting a new one.
            code = data.getStringExtra("codeTxt");
            tipo = data.getStringExtra("typeTxt");

            if (data.getStringExtra("typeTxt").equals("1")) {
                email = data.getStringExtra("emailTxt");

                // Marks a method change, restarts the 60-second timer with the new email, clears
                // the failed-attempt count and then calls setChangeMethodSucces.
                smsCodeVM.setMethodChange(true);
                smsCodeVM.timerSms(60, data.getStringExtra("codeTxt"), type, email, tipo, "", name);
                smsCodeVM.setTotalError(0);
                smsCodeVM.setChangeMethodSucces();

                String[] parts = data.getStringExtra("emailTxt").split("@");
                try {
                    String email = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + email);
                } catch (Exception e) {
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }

            } else if (data.getStringExtra("typeTxt").equals("0")) {
                // Same sequence for SMS; here the email slot is passed empty, as the phone slot is
                // in the email branch.
                phone = data.getStringExtra("phoneTxt");

                smsCodeVM.setMethodChange(true);
                smsCodeVM.timerSms(60, data.getStringExtra("codeTxt"), type, "", tipo, phone, name);
                smsCodeVM.setTotalError(0);
                smsCodeVM.setChangeMethodSucces();
                // Masks the phone to its last three digits, so phoneTxt needs at least three
                // characters.
                wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  *******"
                        + data.getStringExtra("phoneTxt").substring(data.getStringExtra("phoneTxt").length() - 3));

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayout.wifi_totalplay__fragment_code_confirmation);
        mRequestQueue = VolleyUtils.createRequestQueue(this);


        isInternet = getIntent().getBooleanExtra(SELECTED_INTERNET_OBJECT, false);


        TextView mPriceService = findViewById(ResourceIds.wifi__price_txt);

        smsCodeVM = SmsCodeViewModel.Companion.getOrCreate(this);


        // Only the price label changes per flow; the ClassSend extra must be present, because a
        // switch on a null String throws NullPointerException.
        switch (getIntent().getStringExtra("ClassSend")) {
            case "ValneTorMenu":
                mPriceService.setText("Editar palabra clave");
                break;
            case "SecuritySessionNip":
                mPriceService.setVisibility(View.GONE);

                break;
            case "SecuritySessionPassword":
                mPriceService.setVisibility(View.GONE);

                break;
            case "UpsellAddonBuy":
                mPriceService.setVisibility(View.GONE);

                break;
            default:
                break;
        }


        findViewById(ResourceIds.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        btnSms = (TextView) findViewById(ResourceIds.wifi_totalplay__sms);


        if (tipo != null && tipo.equals("0")) {
            btnSms.setText("Enviar de nuevo por SMS");

        }
        if (tipo != null && tipo.equals("1")) {
            btnSms.setText("Enviar de nuevo por correo");

        }

        mVerificationCode = (PinView) findViewById(ResourceIds.wifi__verification_code);
        txtErrorCode = (TextView) findViewById(ResourceIds.wifi__txt_error_code);

        mVerificationCode = (PinView) findViewById(ResourceIds.wifi__verification_code);
        // Five or more recorded failures open the screen in the lockout view, with the error text
        // shown and the PIN input hidden.
        if (smsCodeVM.getTotalError() > 4) {
            txtErrorCode.setVisibility(View.VISIBLE);
            mVerificationCode.setVisibility(View.GONE);

        } else {
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);
        }


        wifiTxt = (TextView) findViewById(ResourceIds.wifi__txt);
        if (tipo != null && tipo.equals("0")) {
            wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));

        }
        if (tipo != null && tipo.equals("1")) {
            String[] parts = email.split("@");
            try {
                String email = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                wifiTxt.setText("Ingresa el código que enviamos al correo " + email);
            } catch (Exception e) {
                wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
            }
        }

        observers();

        wifiInfo = (TextView) findViewById(ResourceIds.wifi__info);


        findViewById(ResourceIds.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });


        mVerificationCode.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Validation fires once at least four characters are entered, after the keyboard is
            // hidden; clearing the field later re-enters here with length 0 and does nothing.
            public void afterTextChanged(Editable s) {
                if (s.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mVerificationCode.getWindowToken(), 0);
                    // Below four failures the code is simply validated. At four or more, the
                    // attempt is counted first and still validated, but the PIN input is hidden
                    // and cleared; e.g. with 4 prior failures the count becomes 5 before the
                    // request, and 6 if it fails.
                    if (smsCodeVM.getTotalError() < 4) {
                        dialog = FullscreenDialogFragment.showIn(ConfirmationCodeSessionActivity.this);
                        validateCode(mVerificationCode.getText().toString());
                    } else {
                        smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                        dialog = FullscreenDialogFragment.showIn(ConfirmationCodeSessionActivity.this);
                        validateCode(mVerificationCode.getText().toString());
                        txtErrorCode.setVisibility(View.VISIBLE);
                        mVerificationCode.setVisibility(View.GONE);
                        mVerificationCode.setText("");
                    }

                }
            }
        });


        // With no countdown running this is a fresh entry: the error count is reset and contact
        // data is looked up, which sends the first code; the dialog is set first because
        // getDataSub's callbacks dismiss it.
        if (!smsCodeVM.isTimerRuning()) {
            dialog = FullscreenDialogFragment.showIn(this);
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);
            smsCodeVM.setTotalError(0);
            getDataSub();
        } else {
            email = smsCodeVM.getEmail();
            type = smsCodeVM.getType();
            tipo = smsCodeVM.getTipo();
            phone = smsCodeVM.getPhone();
            name = smsCodeVM.getName();

            if (smsCodeVM.getTipo().equals("0")) {
                wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  *******" + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
            } else {
                String[] parts = smsCodeVM.getEmail().split("@");
                try {
                    String email = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + email);
                } catch (Exception e) {
                    wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            }
        }

        // This listener replaces the sendCode-only one set above on the same view, so a resend
        // also clears the lockout: failures reset to zero and the PIN input reappears.
        btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logDebug("clickc", "OAOOAOAO");
                smsCodeVM.setTotalError(0);
                txtErrorCode.setVisibility(View.GONE);
                mVerificationCode.setVisibility(View.VISIBLE);

                sendCode();
            }
        });

        wifiTotalplayOther = (TextView) findViewById(ResourceIds.wifi_totalplay__other);
        // Starts DiferentMethodCodeSessionActivity; this option is disabled while countdown ticks
        // arrive.
        wifiTotalplayOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DiferentMethodCodeSessionActivity.startActivity(ConfirmationCodeSessionActivity.this);

            }
        });


    }


    // Envio del Token de Confirmación

    public void sendCode() {
        // Resends a code on the current channel; the dialog is shown before the tipo check so that
        // the getDataSub fallback also has one to dismiss.
        dialog = FullscreenDialogFragment.showIn(this);
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;

        // With no known channel, because no earlier send has completed, this falls back to the
        // full lookup, which picks the channel and sends.
        if (tipo == null) {
            getDataSub();
            return;
        }

        if (tipo.equals("0")) {

            confirmationToken.value = phone;
        } else {

            confirmationToken.value = email;
        }
        // parseInt turns "0" or "1" into the same 0 or 1 channel number that sendConfirmationToken
        // sends.
        confirmationToken.type = Integer.parseInt(tipo);

        RequestQueue mRequestQueue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getUrl(StringRes2.sendConfirmationToken),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {

                        Toast.makeText(getApplicationContext(), "Reenvio correcto", Toast.LENGTH_LONG).show();
                        // Restarts the 60-second countdown with the new server code, leaving the
                        // other channel's slot empty.
                        if (tipo.equals("0")) {
                            smsCodeVM.timerSms(60, response.code, type, "", tipo, phone, name);

                        } else {

                            smsCodeVM.timerSms(60, response.code, type, email, tipo, "", name);
                        }
                        code = response.code;
                        dialog.dismissAllowingStateLoss();

                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // A failed resend leaves code and the timer unchanged.
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                e.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(request);
    }

    // Envio del Token de Confirmación
    public void sendConfirmationToken(DataSuscribe dataSuscribeq, int send) {

        // send selects the channel: 0 sends dataSuscribeq.phone by SMS, any other value sends the
        // email, and the same number goes out as the request type.
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = dataSuscribeq.name;

        if (send == 0) {
            confirmationToken.value = dataSuscribeq.phone;
        } else {
            confirmationToken.value = dataSuscribeq.email;
        }
        confirmationToken.type = send;

        RequestQueue mRequestQueue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getUrl(StringRes2.sendConfirmationToken),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        // Only after the send succeeds are the contact data, the channel strings
                        // ("0" and "phone", or "1" and "email") and the server code stored and the
                        // 60-second timer started.
                        if (send == 0) {
                            AppLog.logDebug("COCOCODDDE", "phone");
                            phone = dataSuscribeq.phone;
                            type = "phone";
                            code = response.code;
                            tipo = "0";
                            name = dataSuscribeq.name;
                            dialog.dismissAllowingStateLoss();
                            smsCodeVM.timerSms(60, response.code, type, "", tipo, phone, name);
                        }
                        if (send == 1) {
                            AppLog.logDebug("COCOCODDDE", "email");
                            email = dataSuscribeq.email;
                            type = "email";
                            code = response.code;
                            tipo = "1";
                            name = dataSuscribeq.name;
                            dialog.dismissAllowingStateLoss();
                            smsCodeVM.timerSms(60, response.code, type, email, tipo, "", name);

                        }
                        // Same masking as in observers: the last three phone digits, or a masked
                        // email with a placeholder fallback.
                        if (tipo.equals("0")) {
                            wifiTxt.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));
                        }
                        if (tipo.equals("1")) {
                            String[] parts = email.split("@");
                            try {
                                String email = "*******" + parts[0].substring(parts[0].length() - 3) + "@" + parts[1];
                                wifiTxt.setText("Ingresa el código que enviamos al correo " + email);
                            } catch (Exception e) {
                                wifiTxt.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                            }
                        }
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                dialog.dismissAllowingStateLoss();
                ErrorViewFragment.showFragment(getSupportFragmentManager());
                e.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(request);
    }


    // Validación del Token
    public void validateCode(String code_) {

        // Sends the typed code together with the server-issued code from the last send
        // (portalCode) and the channel; the caller must have shown dialog.
        ValidateToken confirmationToken = new ValidateToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.type = tipo;
        confirmationToken.confirmationToken = code_;
        confirmationToken.portalCode = code;

        RequestQueue mRequestQueue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getUrl(StringRes2.validateConfirmationToken),
                gson.toJson(confirmationToken),
                ValidateToken.class,
                null,
                new Response.Listener<ValidateToken>() {
                    @Override
                    public void onResponse(ValidateToken response) {
                        dialog.dismissAllowingStateLoss();
                        smsCodeVM.setTotalError(0);

                        // Success routes by launch flow: the NIP or password flow opens its screen
                        // and finishes this one, while other flows only dismiss the dialog and
                        // stop the timer.
                        switch (getIntent().getStringExtra("ClassSend")) {
                            case "SecuritySessionNip":
                                dialog.dismissAllowingStateLoss();
                                SecurityChangeNipTv.startActivityNip(ConfirmationCodeSessionActivity.this);
                                finish();
                                break;
                            case "SecuritySessionPassword":
                                dialog.dismissAllowingStateLoss();
                                SecurityChangePassword.startActivity(ConfirmationCodeSessionActivity.this);
                                finish();

                                break;
                            default:
                                break;
                        }

                        smsCodeVM.stopTimer();
                    }
                }
                , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                // Each rejected code adds one failure, and the PIN line turns red and is cleared
                // for retyping; at four failures, the next full entry takes the lockout branch in
                // afterTextChanged.
                smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                dialog.dismissAllowingStateLoss();

                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText("");
                e.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        mRequestQueue.add(request);
    }

}
