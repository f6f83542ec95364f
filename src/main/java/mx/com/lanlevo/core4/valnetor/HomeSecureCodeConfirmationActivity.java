/*
 * Drives a verification-code screen. On a fresh entry it fetches the subscriber's contact data,
 * sends a code by SMS when a phone exists or by email otherwise, and waits for the user to type it
 * into a PIN field. Once four characters are entered, the entry is posted for validation together
 * with the code returned when it was sent, and success opens the next screen. The method, contact
 * values, failure count and resend countdown live in a SmsCodeViewModel; when its timer is still
 * running, onCreate restores them instead of sending again. Failures on any sending request close
 * the screen and open a generic error screen.
 */
package mx.com.lanlevo.core4.valnetor;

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

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import app.config.RetryPolicies;
import app.session.CookieStore;
import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.Resource2;
import app.util.SmsCodeViewModel;
import app.util.Status2;
import app.util.StringResources;

import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.core4.wifitotalplay.model.ValidateToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class HomeSecureCodeConfirmationActivity extends AppCompatActivity {

    public TextView resendButton;
    public PinView pinView;
    /**
     * Shared by every request: each show stores the newest full-screen progress dialog here, and
     * the next network callback dismisses whichever one is stored.
     */
    public DialogFragment dialog;
    public Gson gson = new Gson();
    public TextView infoText;
    public TextView otherMethodButton;
    public TextView errorText;
    public TextView messageText;
    public boolean active = true;

    /**
     * Holds the failure count, the countdown timer and the chosen method; onCreate reads contact
     * fields back from it when its timer is still running.
     */
    public SmsCodeViewModel viewModel;

    public String name;
    /**
     * Text label, "phone" or "email", passed to timerSms along with the other fields.
     */
    public String type;
    public String email;
    /**
     * Method flag read by the request builders: "0" sends to phone and "1" to email; sendCode
     * parses it with Integer.parseInt, so it must be set and numeric there.
     */
    public String tipo;
    public String phone;
    /**
     * Code returned by the send request or tracked by the timer observer; validateCode posts it as
     * portalCode beside the user's entry.
     */
    public String code;


    /**
     * Always supplies ClassSend, which onCreate switches on; a switch on a null String throws
     * NullPointerException, so any other launcher must set that extra too.
     */
    public static void startActivity(Activity activity){
        Intent i = new Intent(activity, HomeSecureCodeConfirmationActivity.class);
        i.putExtra("TypeCode", "0");
        i.putExtra("ClassSend", "ValneTorMenu");
        activity.startActivity(i);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_totalplay__fragment_code_confirmation);

        TextView price = findViewById(R.id.wifi__price_txt);
        viewModel = SmsCodeViewModel.Companion.getOrCreate(this);

        String classSend = getIntent().getStringExtra("ClassSend");


        // Only "ValneTorMenu" changes the header text; any other value leaves the layout's
        // default.
        switch (classSend){
            case "ValneTorMenu":
                price.setText("Editar palabra clave");
                break;

        }


        errorText = findViewById(R.id.wifi__txt_error_code);
        pinView = findViewById(R.id.wifi__verification_code);

        // More than four recorded failures hide the PIN field and show the error text, so the user
        // must resend before typing again.
        if(viewModel.getTotalError() > 4){
            errorText.setVisibility(View.VISIBLE);
            pinView.setVisibility(View.GONE);
        }else {
            errorText.setVisibility(View.GONE);
            pinView.setVisibility(View.VISIBLE);
        }


        findViewById(R.id.action_bar_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        onBackPressed();
                    }
                });


        resendButton = findViewById(R.id.wifi_totalplay__sms);
        // The label follows the method flag; while tipo is null these branches set nothing, and
        // getDataSub or the timer observer sets the label later.
        if(tipo != null) {
            if (tipo.equals("0")) {
                resendButton.setText("Enviar de nuevo por SMS");
            }
        }

        if(tipo != null){
            if (tipo.equals("1")) {
                resendButton.setText("Enviar de nuevo por correo");
            }
        }

        messageText = findViewById(R.id.wifi__txt);
        if(tipo != null) {
            if (tipo.equals("0")) {
                // Masks all but the last three digits, e.g. 5512345678 is shown as *******678.
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));
            }
        }

        if(tipo != null) {
            if (tipo.equals("1")) {
                String[] valorEmail = email.split("@");
                try {
                    String maskedEmail = "*******" + valorEmail[0].substring(valorEmail[0].length() - 3) + "@" + valorEmail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + maskedEmail);
                }catch (Exception e){
                    messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            }
        }
        infoText = findViewById(R.id.wifi__info);
        // The resend button gets its working listener further down, and that call replaces this
        // empty one.
        findViewById(R.id.wifi_totalplay__sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any length of four or more submits, and the keyboard is hidden first so the
                // progress dialog is not covered.
                if(editable.length() >= 4){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    // Below four failures the entry is validated normally, and validateCode's
                    // error path counts the failure.
                    if(viewModel.getTotalError() < 4) {
                        dialog = FullscreenDialogFragment.showIn(HomeSecureCodeConfirmationActivity.this);

                        validateCode(pinView.getText().toString());
                    }else {
                        // At four failures, this attempt is still submitted, but the count is
                        // first raised to 5, and the PIN field is hidden and emptied. Clearing the
                        // text re-enters afterTextChanged with length 0, which does nothing.
                        viewModel.setTotalError(viewModel.getTotalError() + 1);
                        dialog = FullscreenDialogFragment.showIn(HomeSecureCodeConfirmationActivity.this);

                        validateCode(pinView.getText().toString());
                        errorText.setVisibility(View.VISIBLE);
                        pinView.setVisibility(View.GONE);
                        pinView.setText("");
                    }
                }
            }
        });

        // A stopped timer means no code is pending: reset failures, show the progress dialog and
        // start the fetch-then-send chain through getDataSub.
        if(!viewModel.isTimerRuning()) {
            dialog = FullscreenDialogFragment.showIn(HomeSecureCodeConfirmationActivity.this);
            errorText.setVisibility(View.GONE);
            pinView.setVisibility(View.VISIBLE);
            viewModel.setTotalError(0);
            getDataSub();
        }else {

            // A running timer means a code was already sent, so the contact fields come back from
            // the view model; sendCode and validateCode need them.
            email = viewModel.getEmail();
            type = viewModel.getType();
            tipo = viewModel.getTipo();
            phone = viewModel.getPhone();
            name = viewModel.getName();

            if(viewModel.getTipo().equals("0")){
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + viewModel.getPhone().substring(viewModel.getPhone().length() - 3));
            }else {
                    String[] valorEmail = viewModel.getEmail().split("@");
                try {
                    String maskedEmail = "*******" + valorEmail[0].substring(valorEmail[0].length() - 3) + "@" + valorEmail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + maskedEmail);
                }catch (Exception e){
                    messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            }

        }




        // Resend clears the failure count and reshows the PIN field before sendCode, so a user
        // locked out by failures can try again with a new code.
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    viewModel.setTotalError(0);
                    errorText.setVisibility(View.GONE);
                    pinView.setVisibility(View.VISIBLE);
                    sendCode();
            }
        });

        otherMethodButton = findViewById(R.id.wifi_totalplay__other);
        otherMethodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSecureSelectCodeMethod.startActivity(HomeSecureCodeConfirmationActivity.this);
            }
        });

        // Observers are attached last, after every view they update has been looked up.
        observers();

    }

    /**
     * Resends a code to the current method; tipo, name and the matching phone or email must
     * already be set, by getDataSub's chain, the view-model restore or onActivityResult. On
     * success the countdown restarts and code is replaced, so later validation compares against
     * the new code; on failure the screen is left and the generic error screen opened.
     */
    public void sendCode(){

        dialog = FullscreenDialogFragment.showIn(HomeSecureCodeConfirmationActivity.this);

        ConfirmationToken confirmationTokenReq = new ConfirmationToken();

        confirmationTokenReq.session = CookieStore.getSessionCookie();
        confirmationTokenReq.name = name;

        if(tipo.equals("0")){
            confirmationTokenReq.value = phone;
        }else {
            confirmationTokenReq.value = email;
        }

        // Turns "0" or "1" into the numeric type the request carries.
        confirmationTokenReq.type = Integer.parseInt(tipo);

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        String serviceURL = StringResources.getString(R.string.sendConfirmationToken_url);

        Request request = new GsonRequest<ConfirmationToken>(
                serviceURL, gson.toJson(confirmationTokenReq), ConfirmationToken.class, null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        Toast.makeText(getApplicationContext(), "Reenvio correcto", Toast.LENGTH_LONG).show();
                        if(tipo.equals("0")){
                            // The unused contact is passed as empty text, so the timer holds only
                            // the active one.
                            viewModel.timerSms(60, response.code, type, "", tipo, phone, name);
                        }else {
                            viewModel.timerSms(60, response.code, type, email, tipo, "", name);
                        }
                        code = response.code;

                        dialog.dismissAllowingStateLoss();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                onBackPressed();
                ValneTorErrorGenericAcitivity.launch(HomeSecureCodeConfirmationActivity.this);
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        // Add the request to the RequestQueue.
        queue.add(request);

    }

    /**
     * First step of a fresh entry: posts the session for the subscriber's data and hands the
     * response to sendConfirmationToken. The progress dialog shown by onCreate stays up until that
     * second request answers.
     */
    public void getDataSub(){

        DataSuscribe dataReq = new DataSuscribe();
        dataReq.session =  CookieStore.getSessionCookie();

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        String serviceURL = StringResources.getString(R.string.getDataSuscriber);

        Request request = new GsonRequest<DataSuscribe>(
                serviceURL, gson.toJson(dataReq), DataSuscribe.class, null,
                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe response) {
                        // With no phone on file email is the only route, so the other-method
                        // button is hidden and the code goes by email (1); otherwise SMS (0) is
                        // used.
                        if(response.phone == null){
                            infoText.setVisibility(View.VISIBLE);
                            otherMethodButton.setVisibility(View.GONE);
                            resendButton.setText("Enviar de nuevo por correo");
                            sendConfirmationToken(response, 1);
                        }else {
                            AppLog.logDebug("tiene 1", "tiene 1");
                            resendButton.setText("Enviar de nuevo por SMS");
                            sendConfirmationToken(response, 0);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                onBackPressed();
                ValneTorErrorGenericAcitivity.launch(HomeSecureCodeConfirmationActivity.this);
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        // Add the request to the RequestQueue.
        queue.add(request);

    }

    /**
     * Sends the first code using data from getDataSub: codeMethod 0 takes data.phone, 1 takes
     * data.email, and the same number becomes the request type. The response fills the screen's
     * fields, starts the countdown with the returned code and rewrites the prompt.
     */
    public void sendConfirmationToken(DataSuscribe data, int codeMethod){

        ConfirmationToken confirmationTokenReq = new ConfirmationToken();

        confirmationTokenReq.session = CookieStore.getSessionCookie();
        confirmationTokenReq.name = data.name;
        if(codeMethod == 0) {
            confirmationTokenReq.value = data.phone;
        }else {
            confirmationTokenReq.value = data.email;
        }
        confirmationTokenReq.type = codeMethod;

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        String serviceURL = StringResources.getString(R.string.sendConfirmationToken_url);

        Request request = new GsonRequest<ConfirmationToken>(
                serviceURL, gson.toJson(confirmationTokenReq), ConfirmationToken.class, null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        if (codeMethod == 0) {
                            AppLog.logDebug("COCOCODDDE", "phone");
                            // The fields are assigned before timerSms, so it receives the new
                            // type, tipo, phone and name instead of the null values left from
                            // onCreate.
                            HomeSecureCodeConfirmationActivity.this.phone = data.phone;
                            HomeSecureCodeConfirmationActivity.this.type = "phone";
                            HomeSecureCodeConfirmationActivity.this.code = response.code;
                            HomeSecureCodeConfirmationActivity.this.tipo = "0";
                            HomeSecureCodeConfirmationActivity.this.name = data.name;
                            dialog.dismissAllowingStateLoss();


                            viewModel.timerSms(60, response.code, type, "", tipo, phone, name);

                        }
                        if (codeMethod == 1) {
                            AppLog.logDebug("COCOCODDDE", "email");
                            HomeSecureCodeConfirmationActivity.this.email = data.email;
                            HomeSecureCodeConfirmationActivity.this.type = "email";
                            HomeSecureCodeConfirmationActivity.this.code = response.code;
                            HomeSecureCodeConfirmationActivity.this.tipo = "1";
                            HomeSecureCodeConfirmationActivity.this.name = data.name;
                            dialog.dismissAllowingStateLoss();


                            viewModel.timerSms(60, response.code, type, email, tipo, "", name);

                        }

                        // tipo was just set by one of the blocks above, so only one prompt
                        // applies.
                        if (tipo.equals("0")) {
                            messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + phone.substring(phone.length() - 3));
                        }

                        if (tipo.equals("1")) {
                            String[] valorEmail = email.split("@");
                            try {
                                String maskedEmail = "*******" + valorEmail[0].substring(valorEmail[0].length() - 3) + "@" + valorEmail[1];
                                messageText.setText("Ingresa el código que enviamos al correo " + maskedEmail);
                            }catch (Exception e){
                                messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any failure in this chain leaves the screen, since no code was sent to check
                // against.
                dialog.dismissAllowingStateLoss();
                onBackPressed();
                ValneTorErrorGenericAcitivity.launch(HomeSecureCodeConfirmationActivity.this);
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        // Add the request to the RequestQueue.
        queue.add(request);

    }

    /**
     * Posts the typed token with tipo and the stored code as portalCode. Success resets failures,
     * opens HomeSecureKeyCode, finishes this screen and stops the countdown; the timer must be
     * stopped so a later entry takes the fresh-start path.
     */
    public void validateCode(String token){


        ValidateToken validateTokenReq = new ValidateToken();

        validateTokenReq.session = CookieStore.getSessionCookie();
        validateTokenReq.type = tipo;
        validateTokenReq.confirmationToken = token;
        validateTokenReq.portalCode = code;

        RequestQueue queue = VolleyUtils.createRequestQueue(this);
        String serviceURL = StringResources.getString(R.string.validateConfirmationToken_url);

        Request request = new GsonRequest<ValidateToken>(
                serviceURL, gson.toJson(validateTokenReq), ValidateToken.class, null,
                new Response.Listener<ValidateToken>() {
                    @Override
                    public void onResponse(ValidateToken response) {
                        dialog.dismissAllowingStateLoss();
                        viewModel.setTotalError(0);
                        HomeSecureKeyCode.startActivity(HomeSecureCodeConfirmationActivity.this);
                        finish();
                        AppLog.logDebug("CORORORORRESCT", "terminado");
                        viewModel.stopTimer();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each rejection adds one failure, marks the PIN line red and clears it for
                // another try. With the watcher's own increment at four, the fifth attempt leaves
                // the field hidden.
                viewModel.setTotalError(viewModel.getTotalError() + 1);
                dialog.dismissAllowingStateLoss();
                pinView.setLineColor(Color.RED);
                pinView.setText("");
                error.printStackTrace();
            }
        });
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);

        // Add the request to the RequestQueue.
        queue.add(request);
    }

    /**
     * Acts only on a SUCCESS status: copies the contact fields from the view model and rewrites
     * the prompt. The PIN field is reshown only when no failures are recorded, so a lockout
     * survives a method change.
     */
    private void updateConfirmationData(Resource2 status){

        if(status.status == Status2.SUCCESS) {

            if(viewModel.getTotalError() == 0){
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);
            }

            email = viewModel.getEmail();
            type = viewModel.getType();
            tipo = viewModel.getTipo();
            phone = viewModel.getPhone();
            name = viewModel.getName();

            if(viewModel.getTipo().equals("0")){
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + viewModel.getPhone().substring(viewModel.getPhone().length() - 3));
            }else {
                    String[] valorEmail = viewModel.getEmail().split("@");
                    try {
                        String maskedEmail = "*******" + valorEmail[0].substring(valorEmail[0].length() - 3) + "@" + valorEmail[1];
                        messageText.setText("Ingresa el código que enviamos al correo " + maskedEmail);
                    }catch (Exception e){
                        messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                    }
            }
        }
    }

    public void observers(){
        viewModel.getChangedMethod().observe(this, (Resource2 c) -> {
            updateConfirmationData(c);
        });

        // While the countdown reports SUCCESS, both buttons stay disabled and the label shows the
        // remaining time; a LOADING status re-enables them and restores the resend label for tipo.
        viewModel.getTimeRemain().observe(this, c -> {

            if (c.status == Status2.SUCCESS) {

                    // Keeping code in step with the timer lets validateCode send the current
                    // portal code even after the screen is rebuilt from the view model.
                    code = ((SmsCodeViewModel.TimerSmsResponse) c.data).getCode();

                otherMethodButton.setEnabled(false);
                resendButton.setEnabled(false);
                resendButton.setText("Podrás solicitar un nuevo código en " + ((SmsCodeViewModel.TimerSmsResponse) c.data).getFormattedTime() + " segundos");

            } else if (c.status == Status2.LOADING) {
                otherMethodButton.setEnabled(true);
                resendButton.setEnabled(true);
                if(tipo != null) {
                    if (tipo.equals("0")) {
                        resendButton.setText("Enviar de nuevo por SMS");
                    }
                }
                if(tipo != null) {
                    if (tipo.equals("1")) {
                        resendButton.setText("Enviar de nuevo por correo");
                    }
                }
            }
        });
    }

    /**
     * Handles only request code 200 with RESULT_OK. The returned Intent must carry typeTxt, since
     * equals is called on it directly, plus codeTxt and the matching emailTxt or phoneTxt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 200 && resultCode == Activity.RESULT_OK){

            AppLog.logDebug("ENENENENTOTORORO", "valor" +1+2+3+4+5+6+7+8+9);

            AppLog.logDebug("NANMANANAMEMEME", data.getStringExtra("nameTxt"));
            AppLog.logDebug("TITPTOTPTITOTOITOPPOP", data.getStringExtra("typeTxt"));

            // code and tipo are replaced before either branch, so validateCode uses the newly sent
            // code at once.
            code = data.getStringExtra("codeTxt");
            tipo = data.getStringExtra("typeTxt");


            // Email result: stores the address, flags the method change, restarts the countdown
            // with the returned code, clears failures and reports success to the view model, then
            // masks the address as onCreate does.
            if(data.getStringExtra("typeTxt").equals("1")) {

                email = data.getStringExtra("emailTxt");
                viewModel.setMethodChange(true);

                // type and name are passed unchanged; only tipo, the code and the contact value
                // come from the result.
                viewModel.timerSms(60, data.getStringExtra("codeTxt"), type, email, tipo, "", name);
                viewModel.setTotalError(0);
                viewModel.setChangeMethodSucces();
                String[] valorEmail = data.getStringExtra("emailTxt").split("@");
                try {
                    String maskedEmail = "*******" + valorEmail[0].substring(valorEmail[0].length() - 3) + "@" + valorEmail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + maskedEmail);
                }catch (Exception e){
                    messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com");
                }
            }
            // Phone result: the same steps, with the number masked to its last three digits, e.g.
            // 5512345678 as *******678.
            if(data.getStringExtra("typeTxt").equals("0")){
                phone = data.getStringExtra("phoneTxt");
                viewModel.setMethodChange(true);

                viewModel.timerSms(60, data.getStringExtra("codeTxt"), type, "", tipo, phone, name);
                viewModel.setTotalError(0);
                viewModel.setChangeMethodSucces();
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + data.getStringExtra("phoneTxt").substring(data.getStringExtra("phoneTxt").length() - 3));
            }
        }
    }
}
