/*
 * Runs a verification-code screen. On first display it fetches the subscriber's contact data, asks
 * the server to send a code by SMS when a phone number exists or by email otherwise, and then
 * validates the code typed into a PIN field. Contact details, the current code and a
 * failed-attempt counter are shared through an activity-scoped SmsCodeViewModel, whose countdown
 * and "changed method" LiveData feed back into the screen through observers(). Each Volley request
 * posts Gson-built JSON and opens a full-screen loading dialog that its response or error handler
 * dismisses. A successful validation moves on to ConnectFragment or CancelFragment, depending on
 * contractFlow.
 */
package app.wifi2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import app.ui2.FullscreenDialogFragment;
import app.util.AppLog;
import app.util.AnalyticsTracker;
import app.util.Resource2;
import app.util.SmsCodeViewModel;
import app.util.Status2;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.core4.wifitotalplay.model.ValidateToken;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.HTMLTextView;

import app.session.CookieStore;

import mx.garrobex.core.AppPreferences;

import app.config.RetryPolicies;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class CodeConfirmationFragment extends Fragment {
    /**
     * Code returned by the send endpoint. It is updated by resendCode, sendConfirmationCode and
     * every timer tick, and validateCode sends it back alongside the user's entry.
     */
    public String portalCode;
    public Gson gson = new Gson();

    /**
     * Obtained with the activity as owner, so it outlives this fragment's view and keeps the
     * counter and timer across recreation of the fragment.
     */
    public SmsCodeViewModel viewModel;
    /**
     * Reassigned each time a request starts, so handlers dismiss whichever dialog was opened most
     * recently.
     */
    public DialogFragment loadingDialog;
    public TextView verificationText;
    public PinView pinView;
    public TextView infoText, errorText;
    public TextView otherButton;
    public TextView resendButton;

    /**
     * tipo is "0" for phone/SMS and "1" for email; it selects labels and masking, and resendCode
     * parses it into request.type. type holds the words "phone" or "email" as set by
     * sendConfirmationCode.
     */
    public String type, tipo, phone, email, name;
    public boolean isFirstTime;
    public NestedScrollView scrollContent;
    public View sendCodeView;
    /**
     * 0 leads to ConnectFragment after a valid code; any other value leads to CancelFragment.
     */
    public int contractFlow;

    public static CodeConfirmationFragment newInstance() {
        return newInstanceWithFlow(0);
    }

    /**
     * Only isFirstTime (always true) and contractFlow go into the arguments, so email, type, code,
     * tipo, phone and name read in onCreate come back null from these factories.
     */
    public static CodeConfirmationFragment newInstanceWithFlow(int contractFlow) {
        CodeConfirmationFragment f = new CodeConfirmationFragment();
        Bundle args = new Bundle();
        args.putBoolean("isFirstTime", true);
        args.putInt("contractFlow", contractFlow);
        f.setArguments(args);
        return f;
    }

    /**
     * Adds on top of the R.id.fragment container and records the transaction on the back stack, so
     * back returns to the previous screen.
     */
    public static void showCodeConfirmation(FragmentManager fm) {
        final Fragment fragment = CodeConfirmationFragment.newInstance();
        fm.beginTransaction()
                .add(R.id.fragment, fragment)
                .addToBackStack("CodeConfirmationFragment")
                .commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_code_confirmation, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly; both factories always set a bundle.
        isFirstTime = getArguments().getBoolean("isFirstTime");
        email = getArguments().getString("email",null);
        type = getArguments().getString("type",null);
        portalCode = getArguments().getString("code",null);
        tipo = getArguments().getString("tipo",null);
        phone = getArguments().getString("phone",null);
        name = getArguments().getString("name",null);
        contractFlow = getArguments().getInt("contractFlow", 0);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Activity scope lets the timer and attempt counter survive when this fragment is
        // recreated.
        final SmsCodeViewModel model = new ViewModelProvider(requireActivity()).get(SmsCodeViewModel.class);
        this.viewModel = model;
        v.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        resendButton = (TextView) v.findViewById(R.id.wifi_totalplay__sms);
        if (tipo !=null && tipo.equals("0"))
            resendButton.setText("Enviar de nuevo por SMS");
        if (tipo !=null && tipo.equals("1"))
            resendButton.setText("Enviar de nuevo por correo");
        pinView = v.findViewById(R.id.wifi__verification_code);

        errorText = v.findViewById(R.id.wifi__txt_error_code);

        // More than four failures (for example a counter of 5) keeps the PIN hidden and the error
        // shown when the view is rebuilt.
        if(this.viewModel.getTotalError()>4){
            errorText.setVisibility(View.VISIBLE);
            pinView.setVisibility(View.GONE);
        }else{
            errorText.setVisibility(View.GONE);
            pinView.setVisibility(View.VISIBLE);
        }

        // LiveData delivers only once the view lifecycle is started, after onViewCreated returns,
        // so views assigned further down are set before any callback runs.
        observers();
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resendCode();
            }
        });

        scrollContent = v.findViewById(R.id.mScrollContent);
        sendCodeView = v.findViewById(R.id.send_code);
        otherButton = (TextView) v.findViewById(R.id.wifi_totalplay__other);
        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final FragmentManager fm = getActivity().getSupportFragmentManager();
                SecurityCodeFragment.showFragment(fm);
            }
        });

        verificationText = v.findViewById(R.id.wifi__txt);
        // Shows only the last three digits of the phone, e.g. "5512345678" becomes "*******678".
        if (tipo !=null && tipo.equals("0"))
            verificationText.setText("Ingresa el código que te enviamos por SMS al número  *******"+phone.substring(phone.length() - 3));
        if (tipo !=null && tipo.equals("1")) {
            String[] parts = email.split("@");
            try {
                // Keeps the last three characters of the local part plus the domain. A local part
                // shorter than three characters or a missing "@" throws, and the catch shows a
                // fixed masked placeholder instead.
                String hiddenEmail = "*******"+parts[0].substring(parts[0].length() - 3)+"@"+parts[1];
                verificationText.setText("Ingresa el código que enviamos al correo "+hiddenEmail);
            }catch (Exception e){
                verificationText.setText("Ingresa el código que enviamos al correo "+ "*********@correo.com");

            }

        }
        infoText = v.findViewById(R.id.wifi__info);
        // With no countdown running, a new flow starts: reset the counter and request contact
        // data, which leads to a new code. With a countdown running, a code was already sent, so
        // contact data is restored from the view model instead of asking for another code.
        if (isFirstTime) {
            if (!viewModel.isTimerRuning()) {
                viewModel.setTotalError(0);
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);
                // Dismissed by sendConfirmationCode's response, or by the error handler of
                // loadSuscriberData or sendConfirmationCode.
                loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                loadSuscriberData();
            }else {
                email = viewModel.getEmail();
                type= viewModel.getType();
                tipo= viewModel.getTipo();
                phone= viewModel.getPhone();
                name= viewModel.getName();
                // Assumes the view model's tipo is non-null whenever its timer runs, since
                // timerSms is always given one.
                if (viewModel.getTipo().equals("0"))
                    verificationText.setText("Ingresa el código que te enviamos por SMS al número  *******"+viewModel.getPhone().substring(viewModel.getPhone().length() - 3));

                else {
                    String[] parts = viewModel.getEmail().split("@");
                    try {
                        String hiddenEmail = "*******"+parts[0].substring(parts[0].length() - 3)+"@"+parts[1];
                        verificationText.setText("Ingresa el código que enviamos al correo "+hiddenEmail);
                    }catch (Exception e){
                        verificationText.setText("Ingresa el código que enviamos al correo "+ "*********@correo.com");
                    }
                }
            }
        }

        TextView smsButton = (TextView) v.findViewById(R.id.wifi_totalplay__sms);
        smsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mediciones
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                    if (tipo!=null && tipo.equals("0")){
                        Bundle b = new Bundle();
                        b.putString("section", "Wifi_Renviar_Codigo_SMS");
                        AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", b);
                    } else if (tipo!=null && tipo.equals("1")){
                        Bundle b = new Bundle();
                        b.putString("section", "Wifi_Renviar_Codigo_Correo");
                        AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", b);
                    }
                } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                    if (tipo!=null && tipo.equals("0")){
                        Bundle b = new Bundle();
                        b.putString("section", "Wifi_Renviar_Codigo_SMS");
                        AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", b);
                    } else if (tipo!=null && tipo.equals("1")){
                        Bundle b = new Bundle();
                        b.putString("section", "Wifi_Renviar_Codigo_Correo");
                        AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", b);
                    }
                }
                viewModel.setTotalError(0);
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);
                resendCode();
            }
        });


        HTMLTextView priceText = (HTMLTextView) v.findViewById(R.id.wifi__price_txt);
        // The price comes from the hosting activity's intent extras and is formatted into the
        // contract string resource.
        priceText.setHtmlText(getString(R.string.totalplay_wifi__contratacion, getActivity().getIntent().getExtras().getDouble("PRICE_EXTRA")));

        pinView.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // Validation starts once four or more characters are entered.
                if (s.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(pinView.getWindowToken(), 0);
                    // Below four failures the code is validated normally. From four on, the
                    // counter is raised here as well, the request is still sent, and the PIN is
                    // hidden behind the error text. For example, 4 becomes 5 here; a failing
                    // response then makes it 6.
                    if(viewModel.getTotalError()<4) {
                        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                        validateCode(pinView.getText().toString());
                    }else{
                        viewModel.setTotalError(viewModel.getTotalError() + 1);
                        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                        validateCode(pinView.getText().toString());
                            errorText.setVisibility(View.VISIBLE);
                            pinView.setVisibility(View.GONE);
                            // Clearing the text calls afterTextChanged again with length 0, which
                            // is below the threshold, so it does not recurse.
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
    }

    public void resendCode(){

    // Without a known channel there is nothing to resend.
    if (tipo == null)
        return;
    loadingDialog = app.ui2.FullscreenDialogFragment.showIn(getActivity());

    ConfirmationToken request = new ConfirmationToken();
    request.session = CookieStore.getSession();
    request.name = name;
    if (tipo.equals("0"))
        request.value = phone;
    else
        request.value = email;

    // "0" or "1" becomes the numeric channel the endpoint expects.
    request.type = Integer.parseInt(tipo);



    // A new request queue is created for each call rather than shared.
    RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
    Request loginRequest = new GsonRequest<ConfirmationToken>(
            StringResources.getString(R.string.sendConfirmationToken_url),
            gson.toJson(request),
            ConfirmationToken.class,
            null,
            new Response.Listener<ConfirmationToken>() {
        @Override
        public void onResponse(ConfirmationToken response) {
            Toast.makeText(getContext(), "Reenvio correcto", Toast.LENGTH_LONG).show();
            // Restarts the 60-second countdown with the new code. The unused contact field is
            // passed as an empty string, so the view model holds only the active channel's value.
            if(tipo.equals("0"))
                viewModel.timerSms(60,response.code,type,"",tipo,phone,name);
            else
                viewModel.timerSms(60,response.code,type,email,tipo,"",name);
            portalCode = response.code;
            loadingDialog.dismissAllowingStateLoss();
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            loadingDialog.dismissAllowingStateLoss();
            // The response can arrive after the fragment has detached, so the error screen is
            // shown only while an activity exists.
            if (getActivity() != null)
                ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
            error.printStackTrace();
        }
    });
            // The tag lets every request from this screen be cancelled together through Volley's
            // cancelAll(tag).
            loginRequest.setTag("WifiTotalPlay");
            loginRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
            queue.add(loginRequest);
}

    /**
     * Sends a code through the channel chosen by loadSuscriberData: option 0 uses context.phone
     * and option 1 uses context.email. The fragment's contact fields are overwritten only after
     * the server answers successfully.
     */
    public void sendConfirmationCode(DataSuscribe context, int option){

        ConfirmationToken request = new ConfirmationToken();
        request.session = CookieStore.getSession();
        request.name = context.name;
        if (option==0)
            request.value = context.phone;
        else
            request.value = context.email;

        request.type = option;

        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        Request loginRequest = new GsonRequest<ConfirmationToken>(
                StringResources.getString(R.string.sendConfirmationToken_url),
                gson.toJson(request),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        if (option==0){
                            AppLog.logDebug("COCOCODDDE", "phone");
                            phone= context.phone;
                            type="phone";
                            portalCode = response.code;
                            tipo = "0";
                            name =context.name;
                            loadingDialog.dismissAllowingStateLoss();
                            // Starts the 60-second countdown that disables the resend buttons and
                            // feeds portalCode through applyTimeRemainResult.
                            viewModel.timerSms(60,response.code,type,"",tipo,phone,name);
                        }
                        if (option==1){
                            AppLog.logDebug("COCOCODDDE", "email");
                            email= context.email;
                            type="email";
                            portalCode = response.code;
                            tipo = "1";
                            name =context.name;
                            loadingDialog.dismissAllowingStateLoss();
                            viewModel.timerSms(60,response.code,type,email,tipo,"",name);

                        }

                        // Reads the fields just assigned above, so the label matches the channel
                        // that was actually used.
                        if (tipo.equals("0"))
                            verificationText.setText("Ingresa el código que te enviamos por SMS al número  *******"+phone.substring(phone.length() - 3));
                        if (tipo.equals("1")) {
                            String[] parts = email.split("@");
                            try {
                                String hiddenEmail = "*******"+parts[0].substring(parts[0].length() - 3)+"@"+parts[1];
                                verificationText.setText("Ingresa el código que enviamos al correo "+hiddenEmail);

                            }catch (Exception e){
                                verificationText.setText("Ingresa el código que enviamos al correo "+ "*********@correo.com");

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closes the loading dialog opened in onViewCreated before the error screen is
                // shown.
                loadingDialog.dismissAllowingStateLoss();
                if (getActivity() != null)
                    ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        loginRequest.setTag("WifiTotalPlay");
        loginRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        queue.add(loginRequest);
    }

    /**
     * Posts the channel, the typed code and the last portalCode. Success resets the counter and
     * navigates on; failure increments the counter and clears the PIN for another try.
     */
    public void validateCode(String code){

        ValidateToken request = new ValidateToken();
        request.session = CookieStore.getSession();
        request.type = tipo;
        request.confirmationToken = code;
        request.portalCode = portalCode;
        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());

        Request loginRequest = new GsonRequest<ValidateToken>(
                StringResources.getString(R.string.validateConfirmationToken_url),
                gson.toJson(request),
                ValidateToken.class,
                null,
                new Response.Listener<ValidateToken>() {
                    @Override
                    public void onResponse(ValidateToken response) {
                        // A correct code resets the counter, so a later flow starts with no
                        // failures.
                        viewModel.setTotalError(0);
                        loadingDialog.dismissAllowingStateLoss();
                        // The flag is stored false for contractFlow 0 and true for any other flow.
                        final SharedPreferences prefs = new AppPreferences(getActivity());
                        if (contractFlow == 0) {
                            prefs.edit().putBoolean("referred_show_again", false).apply();
                            final FragmentManager fm = getParentFragmentManager();
                            ConnectFragment.showFragment(fm);
                        } else {
                            prefs.edit().putBoolean("referred_show_again", true).apply();
                            final FragmentManager fm = getParentFragmentManager();
                            CancelFragment.showFragment(fm);
                        }

                        // Stopping the timer ends the ticks, so resend buttons are not updated
                        // after navigation.
                        viewModel.stopTimer();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each rejected code counts once here. afterTextChanged reads this count to decide
                // whether to hide the PIN.
                viewModel.setTotalError(viewModel.getTotalError() + 1);
                loadingDialog.dismissAllowingStateLoss();
                // The red line stays until the view is recreated; nothing here resets the color.
                pinView.setLineColor(Color.RED);
                pinView.setText("");
                error.printStackTrace();
            }
        });
        loginRequest.setTag("WifiTotalPlay");
        loginRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        queue.add(loginRequest);
    }

    /**
     * Both observers are tied to the view lifecycle, so they detach when the view is destroyed and
     * are registered again on the next onViewCreated.
     */
    public void observers() {
        this.viewModel.getChangedMethod().observe(getViewLifecycleOwner(), this::applyChangedMethodResult);
        this.viewModel.getTimeRemain().observe(getViewLifecycleOwner(), this::applyTimeRemainResult);
    }

    /**
     * Handles the view model's channel change. On SUCCESS it copies contact data into the fields,
     * shows the PIN only if there are no recorded failures, and re-masks the label. Any other
     * status is ignored.
     */
    private void applyChangedMethodResult(Resource2<?> response) {
        if (response.status == Status2.SUCCESS) {
            if(this.viewModel.getTotalError()==0){
                errorText.setVisibility(View.GONE);
                pinView.setVisibility(View.VISIBLE);
            }
            email = this.viewModel.getEmail();
            type= this.viewModel.getType();
            tipo= this.viewModel.getTipo();
            phone= this.viewModel.getPhone();
            name= this.viewModel.getName();
            // Calls equals on the view model's tipo directly, so it must be set before a SUCCESS
            // is posted.
            if (this.viewModel.getTipo().equals("0"))
                verificationText.setText("Ingresa el código que te enviamos por SMS al número  *******"+this.viewModel.getPhone().substring(this.viewModel.getPhone().length() - 3));

            else {
                String[] parts = this.viewModel.getEmail().split("@");
                try {
                    String hiddenEmail = "*******"+parts[0].substring(parts[0].length() - 3)+"@"+parts[1];
                    verificationText.setText("Ingresa el código que enviamos al correo "+hiddenEmail);
                }catch (Exception e){
                    verificationText.setText("Ingresa el código que enviamos al correo "+ "*********@correo.com");
                }
            }
        }
    }

    /**
     * SUCCESS arrives on each countdown tick: it refreshes portalCode, disables both buttons and
     * shows the remaining time. LOADING re-enables them and restores the resend label for the
     * current channel.
     */
    private void applyTimeRemainResult(Resource2<?> response) {
        if (response.status == Status2.SUCCESS) {
            // The timer payload carries the code, so portalCode follows whatever code the view
            // model is counting down.
            portalCode=((SmsCodeViewModel.TimerSmsResponse) response.data).getCode();
            otherButton.setEnabled(false);
            resendButton.setEnabled(false);
            resendButton.setText("Podrás solicitar un nuevo código en "+((SmsCodeViewModel.TimerSmsResponse) response.data).getFormattedTime()+" segundos");
        }else if(response.status==Status2.LOADING){
            otherButton.setEnabled(true);
            resendButton.setEnabled(true);
            if (tipo !=null && tipo.equals("0"))
                resendButton.setText("Enviar de nuevo por SMS");
            if (tipo !=null && tipo.equals("1"))
                resendButton.setText("Enviar de nuevo por correo");

        }
    }

    /**
     * Fetches the subscriber's contact data with the session only, then picks the channel. A null
     * or empty phone means email, which also hides the other-method button and shows the info
     * text. Otherwise SMS is used.
     */
    public void loadSuscriberData(){
        DataSuscribe context = new DataSuscribe();
        context.session = CookieStore.getSession();
        RequestQueue queue = VolleyUtils.createRequestQueue(getActivity());
        Request loginRequest = new GsonRequest<DataSuscribe>(
                StringResources.getString(R.string.getDataSuscriber),
                gson.toJson(context),
                DataSuscribe.class,
                null,
                new Response.Listener<DataSuscribe>() {
            @Override
            public void onResponse(DataSuscribe response) {
                // An empty phone is treated the same as a missing one, so only a non-empty number
                // selects SMS.
                if (response.phone == null || response.phone.isEmpty()) {
                    infoText.setVisibility(View.VISIBLE);
                    otherButton.setVisibility(View.GONE);
                    resendButton.setText("Enviar de nuevo por correo");
                    sendConfirmationCode(response, 1);
                }else{
                    AppLog.logDebug("tiene 1", "tiene 1");
                    resendButton.setText("Enviar de nuevo por SMS");
                    sendConfirmationCode(response, 0);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // This dialog is the one opened in onViewCreated before this request started.
                loadingDialog.dismissAllowingStateLoss();
                if (getActivity() != null)
                    ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                error.printStackTrace();
            }
        });
        loginRequest.setTag("WifiTotalPlay");
        loginRequest.setRetryPolicy(RetryPolicies.defaultPolicy);
        queue.add(loginRequest);
    }
}
