/*
 * Runs the screen where the user types a confirmation code sent to their phone or email before
 * moving on to KeyCodeActivity. On a fresh start it shows a progress dialog and getDataSub fetches
 * the subscriber's contact data. sendConfirmationToken then requests a code for the phone, or for
 * the email when no phone is present. Later resends go through sendCode, and each typed entry of
 * four or more characters goes to validateCode. Contact fields, the issued code, the error count
 * and the countdown are held in the SmsTimerViewModel from getInstance, which onCreate reads back
 * when the timer is running; two LiveData observers keep the button label and the masked target
 * text in step.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import app.ui.widget.CodeInputView;

import android.app.Activity;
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

import app.provider.ActivityTracker;

import static app.strings.StringVault.decryptSafe;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.Resource;
import mx.vellarel.le27fa135.util.ResourceStatus;
import mx.vellarel.le27fa135.util.SmsTimerViewModel;
import mx.quanenix.app.util.DialogUtils;
import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.onboarding.wifi.model.ConfirmationResponse;
import mx.talrolor.core.onboarding.wifi.model.ServiceParam;

public class WifiCodeConfirmationActivity extends AppCompatActivity {

    /**
     * email and phone hold the current delivery target; code holds the code returned by the last
     * send request or countdown update, and validateCode sends it back as portalCode.
     */
    public String email, code;
    public Gson gson= new Gson();
    /**
     * tipo, not type, selects the phone or email branch throughout and must parse as an integer in
     * sendCode; type is only passed to and read back from the view model.
     */
    public String phone, type;
    public String name;
    public TextView btnSms , wifiTxt,wifiTotalplayOther,wifiInfo;
    public CodeInputView mVerificationCode;
    public boolean isFirstTime = true;
    public  SmsTimerViewModel smsCodeVM;
    /**
     * Progress dialog shared by every request; it is reassigned before a request that shows one,
     * and the request callbacks dismiss it without a null check, so it must be set first.
     */
    public DialogFragment dialog;
    public TextView txtErrorCode;
    public  String tipo;

    /**
     * Launches this screen with two string extras whose keys and values come from decryptSafe.
     */
    public static void startActivity(Activity ctx) {
        Intent intent = new Intent(ctx, WifiCodeConfirmationActivity.class);
        intent.putExtra(decryptSafe("95770"), decryptSafe("95771"));
        intent.putExtra(decryptSafe("95772"), decryptSafe("95773"));
        ctx.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        String  TAG0=decryptSafe("95775");
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                AppLogger.e(decryptSafe("95776"), decryptSafe("95777"));
                AppLogger.e(decryptSafe("95779"), data.getStringExtra(decryptSafe("95778")));
                AppLogger.e(decryptSafe("95781"), data.getStringExtra(decryptSafe("95780")));
                code = data.getStringExtra(decryptSafe("95782"));

                tipo = data.getStringExtra(decryptSafe("95780"));

                // Email branch: timerSms gets the email and a fixed string in the phone slot; the
                // phone branch below does the reverse.
                if (data.getStringExtra(decryptSafe("95780")).equals(decryptSafe("95783"))) {
                    email = data.getStringExtra(decryptSafe("95784"));

                    smsCodeVM.setMethodChange(true);

                    smsCodeVM.timerSms(60, data.getStringExtra(decryptSafe("95782")), type, email, tipo, decryptSafe("95785"),name );

                    smsCodeVM.setTotalError(0);
                    smsCodeVM.setChangeMethodSucces();

                    // split treats the separator as a regular expression. With a local part of
                    // "abcdef" the mask keeps "def", so the text becomes prefix + "def" +
                    // separator + domain. A local part under three characters, or a missing second
                    // part, throws, and the catch shows a fixed fallback instead.
                    String[] arrEmail = data.getStringExtra(decryptSafe("95784")).split(decryptSafe("95786"));

                    try{
                        String maskEmail = decryptSafe("95787")+
                                arrEmail[0].substring(arrEmail[0].length() - 3) + decryptSafe("95786") +
                                arrEmail[1];

                        wifiTxt.setText(TAG0+ maskEmail);
                    }catch(Exception exception){

                        wifiTxt.setText(TAG0 + decryptSafe("95788"));
                    }
                }else if (data.getStringExtra(decryptSafe("95780")).equals(decryptSafe("95789") )){

                    phone = data.getStringExtra(decryptSafe("95790"));

                    smsCodeVM.setMethodChange(true);

                    smsCodeVM.timerSms(60, data.getStringExtra(decryptSafe("95782")), type, decryptSafe("95791"), tipo, phone,name );

                    smsCodeVM.setTotalError(0);
                    smsCodeVM.setChangeMethodSucces();

                    // Shows only the last three characters of the phone; a phone shorter than
                    // three characters makes substring throw here.
                    wifiTxt.setText(decryptSafe("95792") +
                            data.getStringExtra(decryptSafe("95790")).substring(data.getStringExtra(decryptSafe("95790")).length() - 3));
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity Tracking - onCreate
        app.provider.ActivityTracker.notifyCreate(this, savedInstanceState);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_code_confirmation);

        TextView wifi__price_txt = findViewById(R.id.wifi__price_txt);
        smsCodeVM = SmsTimerViewModel.Companion.getInstance(this);
        // The launching intent must supply this extra, since equals is called on it directly.
        String extra=getIntent().getStringExtra(decryptSafe("95793"));
        if (extra.equals(decryptSafe("95794"))){
            wifi__price_txt.setText(decryptSafe("95795"));
        }



        txtErrorCode=findViewById(R.id.wifi__txt_error_code);
        mVerificationCode=findViewById(R.id.wifi__verification_code);

        // More than four recorded failures hides the code input and shows the error text; with
        // four or fewer failures the input stays usable.
        if (smsCodeVM.getTotalError() > 4) {
            txtErrorCode.setVisibility(View.VISIBLE);
            mVerificationCode.setVisibility(View.GONE);
        } else {
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);
        }

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSms=findViewById(R.id.wifi_totalplay__sms);


        if (tipo != null && tipo.equals(decryptSafe("95796"))){
            btnSms.setText(decryptSafe("95797"));
        }

        if (tipo != null && tipo.equals(decryptSafe("95798"))){
            btnSms.setText(decryptSafe("95799"));
        }

        wifiTxt=findViewById(R.id.wifi__txt);

        if (tipo != null && tipo.equals(decryptSafe("95796"))) {
            wifiTxt.setText(decryptSafe("95800") + phone.substring(phone.length() - 3));
        }

        if (tipo != null && tipo.equals(decryptSafe("95798"))) {
            String[] arrEmail = email.split(decryptSafe("95803"));

            try{
                String maskEmail = decryptSafe("95801")+
                        arrEmail[0].substring(arrEmail[0].length() - 3) + decryptSafe("95803") +
                        arrEmail[1];

                wifiTxt.setText(decryptSafe("95802") + maskEmail);
            }catch(Exception exception){
                wifiTxt.setText(decryptSafe("95802") + decryptSafe("95804"));
            }
        }

        wifiInfo=findViewById(R.id.wifi__info);


        // Placeholder; the resend listener set on btnSms below replaces it.
        findViewById(R.id.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts once at least four characters are entered: it hides the keyboard, then
                // validates. With an error count of 0 to 3 the entry is simply validated. At 4 or
                // more, the count is raised before validating and the input is hidden and reset.
                // The entry made at count 4 therefore lifts it to 5, which the onCreate check
                // treats as locked.
                if (s.length() >= 4) {

                    ((InputMethodManager) getSystemService(decryptSafe("95912"))).hideSoftInputFromWindow(mVerificationCode.getWindowToken(), 0);

                    if (smsCodeVM.getTotalError() < 4) {

                        dialog = DialogUtils.showIn(WifiCodeConfirmationActivity.this);
                        validateCode(mVerificationCode.getText().toString());

                    } else {

                        smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);

                        dialog = DialogUtils.showIn(WifiCodeConfirmationActivity.this);
                        validateCode(mVerificationCode.getText().toString());

                        txtErrorCode.setVisibility(View.VISIBLE);
                        mVerificationCode.setVisibility(View.GONE);
                        // setText fires this watcher again, but the watcher only acts when the new
                        // text has four or more characters.
                        mVerificationCode.setText(decryptSafe("95913"));

                    }


                }
            }
        });

        // When no countdown is running this is a fresh start: errors are cleared, the dialog is
        // shown and contact data is fetched, which ends in a code being sent. Otherwise the
        // contact fields and tipo are copied back from the view model so that resend and
        // validation have them.
        if (!smsCodeVM.isTimerRuning()) {
            dialog = DialogUtils.showIn(WifiCodeConfirmationActivity.this);
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);

            smsCodeVM.setTotalError(0);
            getDataSub();
        }else{
            email = smsCodeVM.getEmail();
            type = smsCodeVM.getType();
            tipo=smsCodeVM.getTipo();
            phone = smsCodeVM.getPhone();
            name = smsCodeVM.getName();

            // A matching tipo shows the phone mask; any other tipo falls through to the email
            // mask.
            if (smsCodeVM.getTipo().equals(decryptSafe("95796"))) {
                wifiTxt.setText(decryptSafe("95800") + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
            }else{
                String[] arrEmail = smsCodeVM.getEmail().split(decryptSafe("95803"));
                try{
                    String maskEmail = decryptSafe("95801")+
                            arrEmail[0].substring(arrEmail[0].length() - 3) + decryptSafe("95803") +
                            arrEmail[1];

                    wifiTxt.setText(decryptSafe("95802") + maskEmail);
                }catch(Exception exception){
                    wifiTxt.setText(decryptSafe("95802") + decryptSafe("95804"));
                }

            }
        }

        // Resend clears the error count and shows the input again before sendCode, which reuses
        // the contact fields already set.
        btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsCodeVM.setTotalError(0);
                txtErrorCode.setVisibility(View.GONE);
                mVerificationCode.setVisibility(View.VISIBLE);
                sendCode();
            }
        });

        wifiTotalplayOther=findViewById(R.id.wifi_totalplay__other);
        wifiTotalplayOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens SendCodeActivity; this option is disabled while the countdown runs (see
                // handleTimeRemain).
                SendCodeActivity.startActivity(WifiCodeConfirmationActivity.this);
            }
        });

        observers();
    }


    /**
     * Posts the current session to the subscriber-data endpoint and chooses the channel from the
     * reply. A non-empty phone sends the code by phone (type 0). Otherwise the info text is shown,
     * the other-method option is hidden and the email is used (type 1). The caller must have shown
     * the dialog, because both paths dismiss it, the success path doing so inside
     * sendConfirmationToken.
     */
    public void getDataSub(){
        final UserContact dataSuscriber = new UserContact();

        dataSuscriber.session = CookieStore.getCurrentGalleta();

        final RequestQueue queue = VolleyUtils.newRequestQueue(this);

        // The body is a UserContact serialized by Gson with only session set, and the reply is
        // parsed back into a UserContact.
        GsonRequest<UserContact> gRequest = new GsonRequest<UserContact>(SC.getString(R.string.getDataSuscriber),
                gson.toJson(dataSuscriber), UserContact.class,null,
                new Response.Listener<UserContact>() {
                    @Override
                    public void onResponse(UserContact response) {

                        if (response.phone != null && !response.phone.isEmpty()){
                            AppLogger.e(decryptSafe("95916"), decryptSafe("95916"));

                            btnSms.setText(decryptSafe("95917"));
                            sendConfirmationToken(response, 0);
                        }else{
                            wifiInfo.setVisibility(View.VISIBLE);
                            wifiTotalplayOther.setVisibility(View.GONE);
                            btnSms.setText(decryptSafe("95918"));

                            sendConfirmationToken(response, 1);

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // A failure dismisses the dialog, leaves this screen and opens WifiErrorActivity;
                // both send requests below handle failures the same way.
                dialog.dismissAllowingStateLoss();
                WifiCodeConfirmationActivity.this.onBackPressed();
                WifiErrorActivity.startActivity(WifiCodeConfirmationActivity.this);

                error.printStackTrace();



            }
        });
        gRequest.setTag(decryptSafe("95774"));
        // Each request gets its own queue from VolleyUtils and the shared policy from
        // RetryPolicies.
        gRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(gRequest);
    }

    /**
     * Requests a confirmation code for the subscriber. sendType 0 sends the phone as value and 1
     * sends the email, and sendType is also sent as the numeric type; only these two values are
     * handled. On success it records the returned code and contact details, starts the countdown
     * with 60 and the target, and updates the masked text.
     */
    public void sendConfirmationToken(final UserContact dataSuscribe, final int sendType){
        final ServiceParam request = new ServiceParam();

        request.session = CookieStore.getCurrentGalleta();

        request.name=dataSuscribe.name;

        if (sendType == 0)
            request.value = dataSuscribe.phone;
        else
            request.value = dataSuscribe.email;

        request.type = sendType;

        final RequestQueue queue = VolleyUtils.newRequestQueue(this);

        GsonRequest<ServiceParam> gRequest = new GsonRequest<ServiceParam>(SC.getString(R.string.sendConfirmationToken_url), gson.toJson(request),
                ServiceParam.class,null,
                new Response.Listener<ServiceParam>() {
                    @Override
                    public void onResponse(ServiceParam response) {

                        if (sendType == 0){
                            // type and tipo are set from fixed strings, so later sendCode and
                            // validateCode calls reuse this channel choice; the unused contact
                            // slot of timerSms gets a fixed string.
                            type = decryptSafe("95930");
                            AppLogger.e(decryptSafe("95929"), type);
                            phone = dataSuscribe.phone;
                            code =response.code;
                            tipo=decryptSafe("95928");
                            name=dataSuscribe.name;
                            dialog.dismissAllowingStateLoss();
                            smsCodeVM.timerSms(60, response.code, type, decryptSafe("95931"), tipo, phone, name);
                        }

                        if (sendType == 1){
                            type = decryptSafe("95933");
                            AppLogger.e(decryptSafe("95929"), type);
                            email = dataSuscribe.email;
                            code =response.code;
                            tipo=decryptSafe("95932");
                            name=dataSuscribe.name;
                            dialog.dismissAllowingStateLoss();
                            smsCodeVM.timerSms(60, response.code, type, email, tipo, decryptSafe("95934"), name);
                        }

                        // This mask check runs after both branches and relies on tipo having just
                        // been set above.
                        if (tipo.equals(decryptSafe("95928"))) {
                            wifiTxt.setText(decryptSafe("95935") + phone.substring(phone.length() - 3));
                        }

                        if (tipo.equals(decryptSafe("95932"))) {
                            String[] arrEmail = email.split(decryptSafe("95936"));
                            try{
                                String maskEmail = decryptSafe("95937")+
                                        arrEmail[0].substring(arrEmail[0].length() - 3) + decryptSafe("95936") +
                                        arrEmail[1];

                                wifiTxt.setText(maskEmail);
                            }catch(Exception exception){
                                wifiTxt.setText(decryptSafe("95938") + decryptSafe("95939"));
                            }

                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismissAllowingStateLoss();
                WifiCodeConfirmationActivity.this.onBackPressed();
                WifiErrorActivity.startActivity(WifiCodeConfirmationActivity.this);

                error.printStackTrace();
            }
        });
        gRequest.setTag(decryptSafe("95807"));
        gRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(gRequest);
    }

    /**
     * Resends a code to the current target, using fields set by an earlier send, restore or method
     * change. tipo must be non-null and numeric, because it is both compared and passed to
     * Integer.parseInt, which throws NumberFormatException otherwise. On success it shows a toast,
     * restarts the countdown with the new code and stores that code for validateCode.
     */
    public void sendCode(){
        dialog = DialogUtils.showIn(WifiCodeConfirmationActivity.this);
        final ServiceParam request = new ServiceParam();

        request.session = CookieStore.getCurrentGalleta();

        request.name = name;

        if (tipo.equals(decryptSafe("95805")))
            request.value = phone;
        else
            request.value = email;

        request.type = Integer.parseInt(tipo);

        final RequestQueue queue = VolleyUtils.newRequestQueue(this);

        GsonRequest<ServiceParam> gRequest = new GsonRequest<ServiceParam>(SC.getString(R.string.sendConfirmationToken_url), gson.toJson(request),
                ServiceParam.class,null,
                new Response.Listener<ServiceParam>() {
                    @Override
                    public void onResponse(ServiceParam response) {


                        Toast.makeText(getApplicationContext(), decryptSafe("95838"), Toast.LENGTH_LONG).show();


                        if (tipo.equals(decryptSafe("95839"))){
                            smsCodeVM.timerSms(60, response.code, type, decryptSafe("95840"), tipo, phone, name);
                        }else{
                            smsCodeVM.timerSms(60, response.code, type, email, tipo, decryptSafe("95841"),name);
                        }

                        code =response.code;


                        dialog.dismissAllowingStateLoss();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                dialog.dismissAllowingStateLoss();
                WifiCodeConfirmationActivity.this.onBackPressed();
                WifiErrorActivity.startActivity(WifiCodeConfirmationActivity.this);


                error.printStackTrace();
            }
        });
        gRequest.setTag(decryptSafe("95806"));
        gRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(gRequest);
    }


    /**
     * Sends the typed entry as confirmationToken, together with the current tipo and the stored
     * code as portalCode, so code must have been set by a send response or countdown update.
     * Success resets the errors, opens KeyCodeActivity, finishes this screen and stops the timer.
     * Failure counts an error, marks the input red and resets its text for another attempt.
     */
    public void validateCode(String codigo) {
        final ConfirmationResponse request = new ConfirmationResponse();

        request.session = CookieStore.getCurrentGalleta();

        request.type = tipo;

        request.confirmationToken = codigo;

        request.portalCode = code;

        final RequestQueue queue = VolleyUtils.newRequestQueue(this);

        GsonRequest<ConfirmationResponse> gRequest = new GsonRequest<ConfirmationResponse>(SC.getString(R.string.validateConfirmationToken_url), gson.toJson(request),
                ConfirmationResponse.class,null,
                new Response.Listener<ConfirmationResponse>() {
                    @Override
                    public void onResponse(ConfirmationResponse response) {

                        dialog.dismissAllowingStateLoss();

                        smsCodeVM.setTotalError(0);

                        KeyCodeActivity.startActivity(WifiCodeConfirmationActivity.this);

                        WifiCodeConfirmationActivity.this.finish();

                        AppLogger.e(decryptSafe("95844"),decryptSafe("95845"));

                        smsCodeVM.stopTimer();


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Each failed check adds one to the shared count that afterTextChanged and
                // onCreate read.
                smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                dialog.dismissAllowingStateLoss();

                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText(decryptSafe("95875"));


                error.printStackTrace();
            }
        });
        gRequest.setTag(decryptSafe("95808"));
        gRequest.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);

        queue.add(gRequest);
    }

    ///// CONTADOR

    public void observers(){
        // Both observers are tied to this activity's lifecycle, so updates arrive only while it is
        // started and stop once it is destroyed.
        smsCodeVM.getChangedMethod().observe(this, res -> handleChangedMethod(res));
        smsCodeVM.getTimeRemain().observe(this, res -> handleTimeRemain(res));


    }

    /**
     * On a SUCCESS method change, copies the contact fields and tipo from the view model and
     * redraws the masked target. The input reappears only when the error count is back at zero, so
     * a locked-out screen stays locked.
     */
    private void handleChangedMethod(Resource res) {
        if (res.status == ResourceStatus.SUCCESS) {
            if (smsCodeVM.getTotalError() == 0) {
                txtErrorCode.setVisibility(View.GONE);
                mVerificationCode.setVisibility(View.VISIBLE);
            }
            email = smsCodeVM.getEmail();
            type = smsCodeVM.getType();
            tipo=smsCodeVM.getTipo();
            phone = smsCodeVM.getPhone();
            name = smsCodeVM.getName();
            if (smsCodeVM.getTipo().equals(decryptSafe("95759"))) {
                wifiTxt.setText(decryptSafe("95760") + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
            } else {
                String[] arrEmail = smsCodeVM.getEmail().split(decryptSafe("95761"));
                try{
                    String maskEmail = decryptSafe("95762") +
                            arrEmail[0].substring(arrEmail[0].length() - 3) + decryptSafe("95761") +
                            arrEmail[1];

                    wifiTxt.setText(decryptSafe("95763") + maskEmail);
                }catch(Exception exception){
                    wifiTxt.setText(decryptSafe("95802") + decryptSafe("95804"));
                }

            }
        }
    }


    /**
     * SUCCESS is a countdown tick: both buttons are disabled and the label shows the remaining
     * time. LOADING re-enables both buttons and restores the label for the current tipo; if tipo
     * matches neither value, the label keeps its last countdown text.
     */
    private void handleTimeRemain(Resource<SmsTimerViewModel.CountdownState> res) {
        if (res.status == ResourceStatus.SUCCESS) {
            // code follows the countdown state, so validateCode sends the latest issued code even
            // after a restore.
            code = res.data.getCode();
            wifiTotalplayOther.setEnabled(false);
            btnSms.setEnabled(false);


            btnSms.setText(decryptSafe("95764")
                    + res.data.getFormattedTime()
                    + decryptSafe("95765"));

        } else if (res.status == ResourceStatus.LOADING) {
            wifiTotalplayOther.setEnabled(true);
            btnSms.setEnabled(true);
            if (tipo != null && tipo.equals(decryptSafe("95766"))){
                btnSms.setText(decryptSafe("95767"));
            }

            if (tipo != null && tipo.equals(decryptSafe("95768"))){
                btnSms.setText(decryptSafe("95769"));
            }
        }
    }

    /**
     * The tracker is told about the pause before the superclass runs; onResume below follows the
     * same order.
     */
    @Override
    public void onPause() {
        // Activity Tracking - onPause
        app.provider.ActivityTracker.notifyPause(this);
        
        super.onPause();
    }

    @Override
    public void onResume() {
        // Activity Tracking - onResume
        app.provider.ActivityTracker.notifyResume(this);
        
        super.onResume();
    }
}
