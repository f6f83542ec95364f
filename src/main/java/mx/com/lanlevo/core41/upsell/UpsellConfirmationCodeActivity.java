/*
 * Runs the confirmation-code step of an add-on purchase. On creation it fetches the subscriber's
 * contact data and asks the backend to send a code by SMS when a phone is on file, or by e-mail
 * otherwise, then shows a masked destination. Once four characters are entered in the PIN view,
 * the activity posts them with the server-returned code and method. Success either buys tickets or
 * passes the add-ons to the next screen, while a rejection increments the error count kept in
 * SmsCodeViewModel. The fields email, method, code, phone, name and type are shared state written
 * by the send responses, the view-model observer and onActivityResult, and later read by sendCode
 * and validateCode. A network error while fetching, sending or buying finishes this screen and
 * MyPlanActivity.instance and opens UpsellGenericErrorActivity.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.Resource2;
import app.util.SmsCodeViewModel;
import app.util.Status2;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.billing.MyPlanActivity;
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.core4.wifitotalplay.model.ValidateToken;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyTickets;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class UpsellConfirmationCodeActivity extends AppCompatActivity {

    /**
     * startWithAddons writes these keys and onCreate reads them, so both sides must use the same
     * values.
     */
    public static String INTERNET_OBJECT_KEY = "isInternetObject";
    public static String BUY_ADDONS_KEY = "BUY_ADDONS";
    public PinView pinView;
    public RequestQueue requestQueue;
    public UpsellBuyAddons addons;
    public boolean isInternet;
    public TextView messageText;
    public TextView infoText;
    public TextView otherMethodText;
    /**
     * Throughout the class, method holds "0" for SMS and "1" for e-mail. The field type holds
     * "phone" or "email" as sendConfirmationToken sets it. The field code holds the portal code
     * returned by the last send, which validateCode posts back.
     */
    public String email, method, code, phone, name, type;
    public SmsCodeViewModel viewModel;
    public TextView errorText;
    public DialogFragment loadingDialog;
    public TextView smsButton;
    public Gson gson = new Gson();
    public boolean active = true;

    /**
     * The add-ons are serialised to JSON so they can travel as a string extra. Setting "ClassSend"
     * to "UpsellAddonBuy" makes onCreate hide the price text.
     */
    public static void startWithAddons(Activity activity, UpsellBuyAddons addons, boolean isInternet) {
        Intent intent = new Intent(activity, UpsellConfirmationCodeActivity.class);
        Gson gson = new Gson();
        String stringAddons = gson.toJson(addons);
        intent.putExtra(UpsellConfirmationCodeActivity.BUY_ADDONS_KEY, stringAddons);
        intent.putExtra("ClassSend", "UpsellAddonBuy");
        intent.putExtra(UpsellConfirmationCodeActivity.INTERNET_OBJECT_KEY, isInternet);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_code_confirmation);

        this.requestQueue = VolleyUtils.createRequestQueue(this);

        // Rebuilds the add-ons from the JSON extra written by startWithAddons; validateCode and
        // buyTickets later read this object.
        addons = gson.fromJson(getIntent().getStringExtra(BUY_ADDONS_KEY), UpsellBuyAddons.class);

        isInternet = getIntent().getBooleanExtra(INTERNET_OBJECT_KEY, false);
        TextView priceText = findViewById(R.id.wifi__price_txt);

        // The view model is scoped to this activity, so the error count and timer state outlive a
        // configuration change while the activity fields do not.
        viewModel = new ViewModelProvider(this).get(SmsCodeViewModel.class);

        errorText = findViewById(R.id.wifi__txt_error_code);
        pinView = findViewById(R.id.wifi__verification_code);

        // With more than four recorded errors, the PIN field stays hidden and the error text is
        // shown. For example, a count of 5 still present after a rotation keeps input blocked
        // until the resend button resets the count to 0.
        if (viewModel.getTotalError() > 4) {
            errorText.setVisibility(View.VISIBLE);
            pinView.setVisibility(View.GONE);
        } else {
            errorText.setVisibility(View.GONE);
            pinView.setVisibility(View.VISIBLE);
        }
        String classActivity = getIntent().getStringExtra("ClassSend");
        // Only the two listed sender values change the price label; any other string leaves it as
        // laid out.
        switch (classActivity) {
            case "UpsellAddonBuy":
                priceText.setVisibility(View.GONE);
                break;
            case "ValneTorMenu":
                priceText.setText("Editar palabra clave");
                break;
        }
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        smsButton = findViewById(R.id.wifi_totalplay__sms);
        // These labels depend on whatever method holds at this point. The network responses and
        // the observers set it again later and rewrite the same labels.
        if (method != null && method.equals("0"))
            smsButton.setText("Enviar de nuevo por SMS");
        if (method != null && method.equals("1"))
            smsButton.setText("Enviar de nuevo por correo");

        messageText = findViewById(R.id.wifi__txt);
        // Masks all but the last three digits. For example, "5512345678" is shown as "*******678".
        if (method != null && method.equals("0"))
            messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));

        if (method != null && method.equals("1")) {
            String[] arrayMail = email.split("@");
            try {
                String emailFormat = "*******" + arrayMail[0].substring(arrayMail[0].length() - 3) + "@" + arrayMail[1];
                messageText.setText("Ingresa el código que enviamos al correo " + emailFormat);
            } catch (Exception e) {
                messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
            }
        }
        infoText = findViewById(R.id.wifi__info);

        findViewById(R.id.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    if (method != null && method.equals("0")) {
                        Bundle params = new Bundle();
                        params.putString("section", "Wifi_Renviar_Codigo_SMS");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
                    } else if (method != null && method.equals("1")) {
                        Bundle params = new Bundle();
                        params.putString("section", "Wifi_Renviar_Codigo_Correo");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    if (method != null && method.equals("0")) {
                        Bundle params = new Bundle();
                        params.putString("section", "Wifi_Renviar_Codigo_SMS");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
                    } else if (method != null && method.equals("1")) {
                        Bundle params = new Bundle();
                        params.putString("section", "Wifi_Renviar_Codigo_Correo");
                        AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
                    }
                }
            }
        });
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher and are
        // left empty.
        pinView.addTextChangedListener(new android.text.TextWatcher() {
            public void afterTextChanged(Editable s) {
                // A complete code hides the keyboard and is sent for validation
                if (s.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    // Below four errors, the code is only validated. From four onward, this branch
                    // adds one to the count, hides the field and then validates; if that
                    // validation fails, validateCode adds another. For example, a count of 4
                    // becomes 5 here and 6 on a rejection.
                    if (viewModel.getTotalError() < 4) {
                        loadingDialog = FullscreenDialogFragment.showIn(UpsellConfirmationCodeActivity.this);
                        validateCode(pinView.getText().toString());
                    } else {
                        viewModel.setTotalError(viewModel.getTotalError() + 1);
                        loadingDialog = FullscreenDialogFragment.showIn(UpsellConfirmationCodeActivity.this);
                        validateCode(pinView.getText().toString());
                        errorText.setVisibility(View.VISIBLE);
                        pinView.setVisibility(View.GONE);
                        // Clearing the field fires afterTextChanged again with length 0, which the
                        // length check ignores.
                        pinView.setText("");
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // This loading dialog is dismissed either by getDataSub's error path or by the
        // sendConfirmationToken response.
        loadingDialog = FullscreenDialogFragment.showIn(UpsellConfirmationCodeActivity.this);
        this.getDataSub();
        // Resending clears the error count and shows the PIN field again. sendCode then reuses
        // method, phone, email and name, so method must already hold "0" or "1" from an earlier
        // send or from the observer.
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.setTotalError(0);
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);

                sendCode();
            }
        });
        otherMethodText = findViewById(R.id.wifi_totalplay__other);
        otherMethodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpsellDiferentMethodCodeActivity.startActivity(UpsellConfirmationCodeActivity.this);
            }
        });
        // The observers are registered after every view is found because their callbacks write to
        // messageText, smsButton, otherMethodText, errorText and pinView.
        observers();
    }

    /**
     * Posts the session cookie to get the subscriber's contact data. A non-empty phone selects SMS
     * (type 0). Otherwise it shows the info text, hides the other-method link and selects e-mail
     * (type 1). Either way, sendConfirmationToken is the next step.
     */
    public void getDataSub() {
        DataSuscribe dataSuscribe = new DataSuscribe();
        dataSuscribe.session = CookieStore.getSessionCookie();

        // A new queue is created here instead of using the requestQueue field set in onCreate.
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.getDataSuscriber), gson.toJson(dataSuscribe), DataSuscribe.class, null, new Response.Listener<DataSuscribe>() {
            @Override
            public void onResponse(DataSuscribe regs) {

                if (regs.phone != null && !regs.phone.isEmpty()) {
                    AppLog.logDebug("tiene 1", "tiene 1");
                    smsButton.setText("Enviar de nuevo por SMS");
                    sendConfirmationToken(regs, 0);
                } else {
                    infoText.setVisibility(View.VISIBLE);
                    otherMethodText.setVisibility(View.GONE);
                    smsButton.setText("Enviar de nuevo por correo");
                    sendConfirmationToken(regs, 1);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismissAllowingStateLoss();

                finish();
                // This screen and the plan screen are both finished before the generic error
                // screen is launched. MyPlanActivity.instance is a static reference read at the
                // moment of the error.
                MyPlanActivity.instance.finish();
                UpsellGenericErrorActivity.launch(UpsellConfirmationCodeActivity.this);
                volleyError.printStackTrace();
            }
        });

        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    public void observers() {

        // Each change-method update is handed to handleSubscriberState, which copies the new
        // contact details into this activity.
        viewModel.getChangedMethod().observe(this, this::handleSubscriberState);

        // While the timer reports SUCCESS, code is refreshed from the timer data, both resend
        // controls are disabled and the countdown is shown. A LOADING status enables the controls
        // again and restores the resend label for the current method.
        viewModel.getTimeRemain().observe(this, timeRemainResource -> {
            if (timeRemainResource.status == Status2.SUCCESS) {
                code = timeRemainResource.data.getCode();

                otherMethodText.setEnabled(false);
                smsButton.setEnabled(false);

                smsButton.setText("Podrás solicitar un nuevo código en " + timeRemainResource.data.getFormattedTime() + " segundos");
            } else if (timeRemainResource.status == Status2.LOADING) {

                otherMethodText.setEnabled(true);
                smsButton.setEnabled(true);

                if (method != null && method.equals("0"))
                    smsButton.setText("Enviar de nuevo por SMS");

                if (method != null && method.equals("1"))
                    smsButton.setText("Enviar de nuevo por correo");
            }
        });
    }

    /**
     * Copies email, type, method, phone and name from the view model so that later sendCode and
     * validateCode calls use the channel chosen on the other screen. The masking follows the same
     * rules as in onCreate, and getTipo must not be null here.
     */
    private void handleSubscriberState(Resource2<?> resource) {
        if (resource.status == Status2.SUCCESS) {
            // The PIN field is shown again only when no errors are recorded, so a blocked state
            // set by the error count stays in place.
            if (viewModel.getTotalError() == 0) {
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);
            }
            email = viewModel.getEmail();
            type = viewModel.getType();
            method = viewModel.getTipo();
            phone = viewModel.getPhone();
            name = viewModel.getName();
            if (viewModel.getTipo().equals("0"))
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + viewModel.getPhone().substring(viewModel.getPhone().length() - 3));
            else {
                String[] arrayMail = viewModel.getEmail().split("@");
                try {
                    String emailFormat = "*******" + arrayMail[0].substring(arrayMail[0].length() - 3) + "@" + arrayMail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + emailFormat);
                } catch (Exception e) {
                    messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK is handled. The returned extras are read as
        // codeTxt, typeTxt, and emailTxt or phoneTxt depending on the type.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            this.code = data.getStringExtra("codeTxt");
            this.method = data.getStringExtra("typeTxt");
            if (data.getStringExtra("typeTxt").equals("1")) {
                this.email = data.getStringExtra("emailTxt");
                viewModel.setMethodChange(true);
                // The timer is restarted with 60 and the new code. In this e-mail branch the phone
                // argument is "", and in the SMS branch below the email argument is "", so only
                // the active destination is passed.
                viewModel.timerSms(60, data.getStringExtra("codeTxt"), type, email, method, "", name);
                viewModel.setTotalError(0);
                viewModel.setChangeMethodSucces();

                String[] arrayMail = data.getStringExtra("emailTxt").split("@");

                try {
                    String emailFormat = "*******" + arrayMail[0].substring(arrayMail[0].length() - 3) + "@" + arrayMail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + emailFormat);
                } catch (Exception e) {
                    messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            } else if (data.getStringExtra("typeTxt").equals("0")) {
                this.phone = data.getStringExtra("phoneTxt");
                viewModel.setMethodChange(true);
                viewModel.timerSms(60, data.getStringExtra("codeTxt"), type, "", method, phone, name);
                viewModel.setTotalError(0);
                viewModel.setChangeMethodSucces();
                // Masks the returned phone the same way as elsewhere, keeping its last three
                // characters.
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + data.getStringExtra("phoneTxt").substring(data.getStringExtra("phoneTxt").length() - 3));
            }
        }

    }

    /**
     * Posts the add-ons JSON to the purchase endpoint on the queue created in onCreate. On success
     * it logs a confirmation event for the current auth type, finishes this screen and opens
     * CalendarScheduleActivity with the add-ons and the returned tickets.
     */
    public void buyTickets() {
        loadingDialog = FullscreenDialogFragment.showIn(this);
        Request request = new GsonRequest<>(StringResources.getString(R.string.upsellpurchaseprocuts), gson.toJson(addons), UpsellBuyTickets.class, null, new Response.Listener<UpsellBuyTickets>() {
            @Override
            public void onResponse(UpsellBuyTickets tickets) {
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle params = new Bundle();
                    params.putString("section", "Upsell_compra_confirmada");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle params = new Bundle();
                    params.putString("section", "Upsell_compra_confirmada");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
                }
                // The loading dialog is dismissed after the next screen is launched, and
                // dismissAllowingStateLoss tolerates the activity already finishing.
                finish();
                CalendarScheduleActivity.launch(UpsellConfirmationCodeActivity.this, addons, tickets);
                loadingDialog.dismissAllowingStateLoss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed purchase follows the same exit as the other errors, and also logs a
                // failure event for the current auth type.
                loadingDialog.dismissAllowingStateLoss();
                MyPlanActivity.instance.finish();
                finish();
                UpsellGenericErrorActivity.launch(UpsellConfirmationCodeActivity.this);
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    Bundle params = new Bundle();
                    params.putString("section", "Upsell_compra_fallida");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    Bundle params = new Bundle();
                    params.putString("section", "Upsell_compra_fallida");
                    AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
                }
                AppLog.logDebug("ERROR1234", error.toString());
            }
        });
        request.setTag("HomeSecure");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);

    }

    /**
     * The parameter type shadows the String field of the same name, so the response handler
     * reaches the field through UpsellConfirmationCodeActivity.this.type.
     */
    public void sendConfirmationToken(DataSuscribe subscribe, int type) {
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = subscribe.name;

        // type 0 sends the code by SMS, type 1 by e-mail
        if (type == 0)
            confirmationToken.value = subscribe.phone;
        else
            confirmationToken.value = subscribe.email;
        confirmationToken.type = type;
        RequestQueue volleyRequest = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<ConfirmationToken>(StringResources.getString(R.string.sendConfirmationToken_url), gson.toJson(confirmationToken), ConfirmationToken.class, null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(final ConfirmationToken response) {


                        // After the code is sent, the response fills the shared fields for the
                        // chosen channel, stores the returned code, dismisses the loading dialog
                        // shown in onCreate and starts the timer with 60.
                        if (type == 0) {
                            AppLog.logDebug("COCOCODDDE", "phone");
                            phone = subscribe.phone;

                            UpsellConfirmationCodeActivity.this.type = "phone";
                            code = response.code;
                            method = "0";
                            name = subscribe.name;
                            loadingDialog.dismissAllowingStateLoss();
                            viewModel.timerSms(60, response.code, UpsellConfirmationCodeActivity.this.type, "", method, phone, name);
                        }

                        if (type == 1) {
                            AppLog.logDebug("COCOCODDDE", "email");

                            email = subscribe.email;
                            UpsellConfirmationCodeActivity.this.type = "email";
                            code = response.code;
                            method = "1";
                            name = subscribe.name;
                            loadingDialog.dismissAllowingStateLoss();
                            viewModel.timerSms(60, response.code, UpsellConfirmationCodeActivity.this.type, email, method, "", name);
                        }

                        // At this point method was just set to "0" or "1" by the block above, so
                        // exactly one masking branch runs.
                        if (method.equals("0"))
                            messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));

                        if (method.equals("1")) {
                            String[] arrayMail = email.split("@");

                            try {
                                String emailFormat = "*******" + arrayMail[0].substring(arrayMail[0].length() - 3) + "@" + arrayMail[1];
                                messageText.setText("Ingresa el código que enviamos al correo " + emailFormat);
                            } catch (Exception e) {
                                messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismissAllowingStateLoss();
                MyPlanActivity.instance.finish();
                finish();
                UpsellGenericErrorActivity.launch(UpsellConfirmationCodeActivity.this);
                volleyError.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        volleyRequest.add(request);
    }

    /**
     * Requests a fresh code on the channel already in use and shows its own loading dialog.
     */
    public void sendCode() {
        loadingDialog = FullscreenDialogFragment.showIn(this);
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        if (method.equals("0"))
            confirmationToken.value = phone;
        else
            confirmationToken.value = email;
        // Turns method into the numeric channel type, "0" into 0 and "1" into 1. Any other value,
        // including null, does not parse.
        confirmationToken.type = Integer.parseInt(method);
        RequestQueue volleyRequest = VolleyUtils.createRequestQueue(this);
        Request request = new GsonRequest<ConfirmationToken>(StringResources.getString(R.string.sendConfirmationToken_url), gson.toJson(confirmationToken), ConfirmationToken.class, null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(final ConfirmationToken response) {
                        Toast.makeText(getApplicationContext(), "Reenvio correcto", Toast.LENGTH_LONG).show();
                        // The timer is restarted with the field type ("phone" or "email") and only
                        // the active destination.
                        if (method.equals("0"))
                            viewModel.timerSms(60, response.code, type, "", method, phone, name);
                        else
                            viewModel.timerSms(60, response.code, type, email, method, "", name);
                        // Storing the new code means the next validateCode call posts the newest
                        // portal code.
                        code = response.code;
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                loadingDialog.dismissAllowingStateLoss();
                MyPlanActivity.instance.finish();
                finish();
                UpsellGenericErrorActivity.launch(UpsellConfirmationCodeActivity.this);
                volleyError.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        volleyRequest.add(request);
    }

    /**
     * Posts the typed code as confirmationToken together with method and the portal code from the
     * latest send. The field code must therefore come from the most recent successful send.
     */
    public void validateCode(String valueVerification) {
        ValidateToken validateToken = new ValidateToken();
        validateToken.session = CookieStore.getSessionCookie();
        validateToken.type = method;
        validateToken.confirmationToken = valueVerification;
        validateToken.portalCode = code;
        RequestQueue requestQueue = VolleyUtils.createRequestQueue(this);
        Request codeRequest = new GsonRequest<>(StringResources.getString(R.string.validateConfirmationToken_url), gson.toJson(validateToken), ValidateToken.class, null, new Response.Listener<ValidateToken>() {
            @Override
            public void onResponse(ValidateToken response) {
                loadingDialog.dismissAllowingStateLoss();
                viewModel.setTotalError(0);
                // When physicalPurchases is non-null, buyTickets runs even if logicalPurchases is
                // also set. When only logicalPurchases is set, this screen finishes and
                // UpsellChargerServicesActivity opens. When both are null, the activity stays on
                // screen.
                if (addons.physicalPurchases != null || addons.logicalPurchases != null) {
                    if (addons.physicalPurchases != null)
                        buyTickets();
                    else {
                        finish();
                        UpsellChargerServicesActivity.start(UpsellConfirmationCodeActivity.this, addons, isInternet);
                    }
                }
                // The timer is stopped after every accepted code, whichever branch ran.
                viewModel.stopTimer();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Each rejection adds one to the count, colours the PIN line red and clears the
                // entry. Once the count reaches 4, the next complete entry takes the hiding branch
                // in the text watcher.
                viewModel.setTotalError(viewModel.getTotalError() + 1);
                loadingDialog.dismissAllowingStateLoss();
                pinView.setLineColor(Color.RED);
                pinView.setText("");
                volleyError.printStackTrace();
            }
        });
        codeRequest.setTag("WifiTotalPlay");
        codeRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(codeRequest);
    }
}
