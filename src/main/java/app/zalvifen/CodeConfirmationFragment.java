/*
 * Runs the screen where the user enters a confirmation code sent by SMS or email before a card
 * action continues. On first show it loads the subscriber's data, picks SMS when a phone exists
 * and email otherwise, and asks the server to send a code. The code typed into the PIN view is
 * checked with a validation request. On success, the step that follows depends on the caller name
 * passed in the arguments. The activity-scoped SmsCodeViewModel holds the failed-attempt count,
 * the resend countdown and the chosen destination. Because that state outlives the fragment, a
 * recreated view restores the masked destination and lock state from it instead of sending a new
 * code.
 */
package app.zalvifen;

import android.content.Context;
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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.chaos.view.PinView;
import com.google.gson.Gson;

import java.util.List;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.cash.ZalviFenErrorFragment;
import app.config.RetryPolicies;
import app.session.CookieStore;
import app.beldevel.ZalviFenViewModel;
import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.Resource2;
import app.util.SmsCodeViewModel;
import app.util.Status2;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.core4.wifitotalplay.model.ValidateToken;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

public class CodeConfirmationFragment extends Fragment {

    /**
     * Set to true by newInstance. It gates whether onViewCreated starts a send or restores state
     * from the view model.
     */
    public boolean isFirstTime;
    public NestedScrollView scrollContent;
    public View sendCodeView;
    public TextView infoText;
    public TextView messageText;
    public TextView otherButton;
    public TextView smsButton;
    public TextView errorCodeText;
    public Gson gson = new Gson();
    /**
     * tipo holds "0" for SMS or "1" for email and drives labels, masking and request types. type
     * holds "phone" or "email". code is the server's code from the last send, which validateToken
     * returns as portalCode.
     */
    public String email,type,code,tipo,phone,name;
    /**
     * Replaced on every request. Each callback dismisses whichever dialog was shown last.
     */
    public DialogFragment loadingDialog;
    /**
     * Caller name read from the arguments. navigateAfterValidation matches it to choose the
     * follow-up action.
     */
    public String nameClass;
    public PinView pinView;
    public ZalviFenViewModel cardViewModel;
    /**
     * Both view models come from the activity's ViewModelProvider, so the error counter and timer
     * are shared and survive this fragment being replaced or recreated.
     */
    public SmsCodeViewModel dataViewModel;

    /**
     * Only nameClass and isFirstTime are put in the arguments, so onCreate finds the other keys
     * missing and those fields start as null.
     */
    public static CodeConfirmationFragment newInstance(String nameClass) {

        Bundle args = new Bundle();
        args.putString("nameClass", nameClass);
        args.putBoolean("isFirstTime", true);

        CodeConfirmationFragment fragment = new CodeConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds a new instance into the R.id.fragment container and records it on the back stack, so a
     * back press or popBackStack removes it.
     */
    public static void show4(FragmentManager fragmentManager, String nameClass) {

        fragmentManager.beginTransaction()
                .add(R.id.fragment, newInstance(nameClass))
                .addToBackStack("ZalviFenCodeConfirmation")
                .commit();
    }

    /**
     * Adds the fragment the same way show4 does, under the same back-stack name.
     */
    public static void showWithBackStack(FragmentManager fragmentManager, String actionBack, String nameClass) {
        Bundle args = new Bundle();
        args.putString("OnBackStack", actionBack);
        fragmentManager.beginTransaction()
                .add(R.id.fragment, newInstance(nameClass))
                .addToBackStack("ZalviFenCodeConfirmation")
                .commit();
    }

    /**
     * Dismisses the loading dialog, pops the top back-stack entry off this screen, then shows the
     * error screen with false as its flag.
     */
    public final void returnWithError() {
        loadingDialog.dismissAllowingStateLoss();
        getActivity().getSupportFragmentManager().popBackStack();
        ZalviFenErrorFragment.showHardError( getActivity().getSupportFragmentManager(),false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_code_confirmation, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate so the values exist before onViewCreated uses tipo, phone and email.
        // Missing keys give null.
        isFirstTime = getArguments().getBoolean("isFirstTime");
        email = getArguments().getString("email", null);
        type = getArguments().getString("type", null);
        code = getArguments().getString("code", null);
        tipo = getArguments().getString("tipo", null);
        phone = getArguments().getString("phone", null);
        name = getArguments().getString("name", null);


    }

    /**
     * First step of a fresh flow. It posts the session cookie to the subscriber endpoint, then
     * hands the reply to sendConfirmationCode, which sends the actual code.
     */
    public void fetchSubscriberData() {
        DataSuscribe dataSuscribe = new DataSuscribe();
        dataSuscribe.session = CookieStore.getSessionCookie();
        RequestQueue wvRequestQueue = VolleyUtils.createRequestQueue(getActivity());

        GsonRequest<DataSuscribe> strRequest = new GsonRequest(
                StringResources.getString(R.string.getDataSuscriber),
                gson.toJson(dataSuscribe),
                DataSuscribe.class,
                null,

                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe response) {
                        // A non-null phone selects SMS (type 0). Otherwise the email route (type
                        // 1) is used, and the button that opens the other-method screen is hidden.
                        if ( response.phone != null ) {
                            smsButton.setText("Enviar de nuevo por SMS");
                            sendConfirmationCode(response, 0);
                        } else {
                            infoText.setVisibility( View.VISIBLE );
                            otherButton.setVisibility( View.GONE );
                            smsButton.setText("Enviar de nuevo por correo");
                            sendConfirmationCode(response, 1);

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On failure this fragment is removed with a plain transaction, not
                        // popped, and the general error fragment is shown.
                        loadingDialog.dismissAllowingStateLoss();
                        getActivity().getSupportFragmentManager().beginTransaction().remove(CodeConfirmationFragment.this).commit();
                        ZalviFenErrorFragment.showFragment(getActivity().getSupportFragmentManager());
                        error.printStackTrace();
                    }
                }
        );

        strRequest.setTag("WifiTotalPlay");
        // All three request kinds in this class share the same tag and the RetryPolicies.DEFAULT
        // retry policy.
        strRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        wvRequestQueue.add(strRequest);

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("nameClass", nameClass);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameClass = getArguments().getString("nameClass");
        // requireActivity() scopes the view models to the host activity, not to this fragment.
        cardViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        dataViewModel = new ViewModelProvider(requireActivity()).get(SmsCodeViewModel.class);

        view.findViewById(R.id.action_bar_close).setOnClickListener( v -> getActivity().onBackPressed() );

        smsButton = (TextView) view.findViewById(R.id.wifi_totalplay__sms);
        errorCodeText = view.findViewById(R.id.wifi__txt_error_code);
        pinView = (PinView) view.findViewById(R.id.wifi__verification_code );

        // More than 4 recorded failures locks input. The error text replaces the PIN view until a
        // resend resets the counter.
        if( dataViewModel.getTotalError() > 4) {
            errorCodeText.setVisibility( View.VISIBLE );
            pinView.setVisibility( View.GONE );
        } else {
            errorCodeText.setVisibility( View.GONE );
            pinView.setVisibility( View.VISIBLE );
        }

        // Sets the resend label from tipo when the arguments supplied it. It stays unchanged when
        // tipo is null.
        if(tipo != null && tipo.equals("0") ) {
            smsButton.setText("Enviar de nuevo por SMS");
        }
        if(tipo != null && tipo.equals("1") ) {
            smsButton.setText("Enviar de nuevo por correo");
        }


        // Registered before otherButton and messageText are looked up. Their callbacks touch those
        // views, which are assigned further down in this method.
        observers();

        // A later setOnClickListener call on this same view replaces this listener, so taps run
        // the handler registered further down.
        smsButton.setOnClickListener( v -> {
            resendCode();
        });

        scrollContent = (NestedScrollView) view.findViewById(R.id.mScrollContent);

        sendCodeView = view.findViewById(R.id.send_code);
        otherButton = (TextView) view.findViewById(R.id.wifi_totalplay__other);
        // Opens the screen for choosing another send method and passes nameClass on, so the flow
        // can route the same way afterward.
        otherButton.setOnClickListener(v ->
                WifiSendCodeFragment.showSendCodeFragment(getActivity().getSupportFragmentManager(), nameClass)
        );

        messageText = (TextView) view.findViewById(R.id.wifi__txt);



        if(tipo != null && tipo.equals("0") ) {
            // Masks the phone to seven asterisks plus its last three digits. For example,
            // 5512345678 becomes *******678. A phone shorter than three characters throws here,
            // because no try block guards this case.
            messageText.setText("Ingresa el código que te enviamos por SMS al número  *******"+phone.substring(phone.length() - 3 ));
        }
        if(tipo != null && tipo.equals("1") ) {
            String[] splitEmail = email.split("@");
            try {
                String correoOculto = "*******" + splitEmail[0].substring(splitEmail[0].length() - 3) + "@" + splitEmail[1];
                messageText.setText("Ingresa el código que enviamos al correo " + correoOculto);
            } catch (Exception e) {
                messageText.setText("Ingresa el código que enviamos al correo *********@correo.com");
            }
        }

        infoText = (TextView) view.findViewById(R.id.wifi__info);

        // With a running countdown, a code was already sent. The destination is then copied from
        // the view model rather than sending another code.
        if ( isFirstTime ) {
            // No timer means no pending code. The error count is cleared, the PIN view unlocked,
            // and the subscriber fetch starts under a loading dialog.
            if( !dataViewModel.isTimerRuning() ) {
                dataViewModel.setTotalError(0);
                errorCodeText.setVisibility( View.GONE );
                pinView.setVisibility( View.VISIBLE );
                loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                fetchSubscriberData();
            } else {
                // Restores every destination field. resendCode and validateToken need tipo, phone
                // or email, and name to be set.
                email = dataViewModel.getEmail();
                type = dataViewModel.getType();
                tipo = dataViewModel.getTipo();
                phone = dataViewModel.getPhone();
                name = dataViewModel.getName();
                if (dataViewModel.getTipo().equals("0")) {
                    messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + dataViewModel.getPhone().substring(dataViewModel.getPhone().length() - 3));
                } else {
                    String[] splitEmail = dataViewModel.getEmail().split("@");
                    try {
                        String correoOculto = "*******" + splitEmail[0].substring(splitEmail[0].length() - 3) + "@" + splitEmail[1];
                        messageText.setText("Ingresa el código que enviamos al correo " + correoOculto);
                    } catch (Exception e) {
                        messageText.setText("Ingresa el código que enviamos al correo *********@correo.com");
                    }
                }
            }

        }

        ((TextView)view.findViewById(R.id.wifi_totalplay__sms)).setOnClickListener(v -> {
            // Logs the resend as an analytics event whose name depends on the profile's auth type
            // and whose section depends on tipo. Other auth types or a null tipo log nothing.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                if (tipo != null && tipo.equals("0")) {
                    Bundle params = new Bundle();
                    params.putString("section", "Wifi_Renviar_Codigo_SMS");
                    AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                } else if (tipo != null && tipo.equals("1")) {
                    Bundle params = new Bundle();
                    params.putString("section", "Wifi_Renviar_Codigo_Correo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                }
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                if (tipo != null && tipo.equals("0")) {
                    Bundle params = new Bundle();
                    params.putString("section", "Wifi_Renviar_Codigo_SMS");
                    AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                } else if (tipo != null && tipo.equals("1")) {
                    Bundle params = new Bundle();
                    params.putString("section", "Wifi_Renviar_Codigo_Correo");
                    AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                }
            }

            // A resend clears the failure count and unlocks the PIN view, so the user gets a fresh
            // set of attempts.
            dataViewModel.setTotalError(0);
            errorCodeText.setVisibility( View.GONE );
            pinView.setVisibility( View.VISIBLE );
            resendCode();
        });

        pinView.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts once four or more characters are entered. The keyboard is hidden before the
                // request starts.
                if( s.length() >= 4) {
                    ((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(pinView.getWindowToken(), 0);

                    // Counts 0 to 3 validate normally. Failed validations raise the count in
                    // validateToken's error listener.
                    if( dataViewModel.getTotalError() < 4) {
                        loadingDialog = FullscreenDialogFragment.showIn(getActivity());

                        validateToken(pinView.getText().toString());
                    } else {
                        // Too many failed attempts: validate this code, then lock the pin input
                        dataViewModel.setTotalError(dataViewModel.getTotalError()+1);
                        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
                        validateToken(pinView.getText().toString());

                        errorCodeText.setVisibility( View.VISIBLE );
                        pinView.setVisibility( View.GONE );
                        // Clearing the text calls afterTextChanged again with length 0, which
                        // falls below the threshold and does nothing.
                        pinView.setText("");

                    }
                }
            }
        });

    }

    /**
     * Sends a new code to the destination already chosen. It requires tipo to be non-null and
     * numeric, since equals and Integer.parseInt are called on it directly.
     */
    public void resendCode() {
        loadingDialog = FullscreenDialogFragment.showIn( getActivity() );

        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        if(tipo.equals("0")){
            confirmationToken.value = phone;
        } else {
            confirmationToken.value = email;
        }
        // tipo "0" or "1" becomes the integer type 0 or 1, matching the values used by
        // sendConfirmationCode.
        confirmationToken.type = Integer.parseInt(tipo);

        RequestQueue wvRequestQueue = VolleyUtils.createRequestQueue(getActivity());
        GsonRequest<ConfirmationToken> strRequest = new GsonRequest(
                StringResources.getString(R.string.sendConfirmationToken_url),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        Toast.makeText( getContext(), "Reenvio correcto", Toast.LENGTH_LONG ).show();
                        // Restarts the 60-second countdown with the new server code. The view
                        // model stores the unused destination as an empty string.
                        if (tipo.equals("0")) {
                            dataViewModel.timerSms(60, response.code, type, "", tipo, phone, name);
                        } else {
                            dataViewModel.timerSms(60, response.code, type, email, tipo, "", name);
                        }

                        // The newly issued server code replaces the previous one, so the next
                        // validation sends the latest portalCode.
                        code = response.code;

                        loadingDialog.dismissAllowingStateLoss();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        ZalviFenErrorFragment.showFragment( getActivity().getSupportFragmentManager());
                        error.printStackTrace();
                    }
                }
        );

        strRequest.setTag("WifiTotalPlay");
        strRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        wvRequestQueue.add(strRequest);

    }

    /**
     * Posts the entered code together with the server's code (portalCode) and tipo. Only a
     * successful response moves on to navigateAfterValidation.
     */
    public void validateToken(String confirmationToken) {

        ValidateToken validateToken =  new ValidateToken();
        validateToken.session = CookieStore.getSessionCookie();
        validateToken.type = tipo;
        validateToken.confirmationToken = confirmationToken;
        // code comes from the last send response or from the timer updates in updateResendTimer.
        // It is null if neither has run.
        validateToken.portalCode = code;



        RequestQueue wvRequestQueue = VolleyUtils.createRequestQueue(getActivity());
        GsonRequest<ValidateToken> strRequest = new GsonRequest(
                StringResources.getString(R.string.validateConfirmationToken_url),
                gson.toJson(validateToken),
                ValidateToken.class,
                null,


                new Response.Listener<ValidateToken>() {

                    @Override
                    public void onResponse(ValidateToken response) {
                        navigateAfterValidation();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Each rejected code adds one failure. The loading dialog is dismissed,
                        // the PIN line turns red and the input is cleared for another try.
                        dataViewModel.setTotalError(dataViewModel.getTotalError() + 1);
                        loadingDialog.dismissAllowingStateLoss();
                        pinView.setLineColor(Color.RED);
                        pinView.setText("");
                        error.printStackTrace();
                    }
                }
        );

        strRequest.setTag("WifiTotalPlay");
        strRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        wvRequestQueue.add(strRequest);
    }

    /**
     * Clears the failure count and stops the countdown after any accepted code, whichever route
     * runs.
     */
    public final void navigateAfterValidation() {
        dataViewModel.setTotalError(0);
        // ZalviFenWelcomeFragment calls tryActiveVirtualCard and waits on the physical-card
        // LiveData. ZalviFenFragmentChangeNip just dismisses the dialog and goes back.
        // TpPayFragmentActivateCard4Digits calls tryActivatePhysicalCard and waits on the
        // active-card LiveData. Other names do nothing further here.
        if (nameClass.equals("ZalviFenWelcomeFragment")) {
            cardViewModel.tryActiveVirtualCard();
            observeCardResume();
        } else if (nameClass.equals("ZalviFenFragmentChangeNip")) {
            loadingDialog.dismissAllowingStateLoss();
            getActivity().onBackPressed();
        } else if (nameClass.equals("TpPayFragmentActivateCard4Digits")) {
            cardViewModel.tryActivatePhysicalCard();
            observeCardStatus();
        }
        dataViewModel.stopTimer();
    }

    /**
     * The type parameter shadows the field of the same name, so the field is written through
     * CodeConfirmationFragment.this.type. A 0 sends to result.phone; any other value sends to
     * result.email.
     */
    public void sendConfirmationCode(DataSuscribe result, int type) {

        ConfirmationToken confirmationToken =  new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = result.name;
        if ( type == 0 ) {
            confirmationToken.value = result.phone;
        } else {
            confirmationToken.value = result.email;
        }

        confirmationToken.type = type;
        RequestQueue wvRequestQueue = VolleyUtils.createRequestQueue(getActivity());

        GsonRequest<ConfirmationToken> strRequest = new GsonRequest(
                StringResources.getString(R.string.sendConfirmationToken_url),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,

                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        // Only 0 and 1 update state. On success it records the destination, server
                        // code and name, then starts the 60-second countdown in the shared view
                        // model.
                        if (type == 0) {
                            phone = result.phone;
                            CodeConfirmationFragment.this.type = "phone";
                            code = response.code;
                            tipo = "0";
                            name = result.name;
                            loadingDialog.dismissAllowingStateLoss();
                            dataViewModel.timerSms(60,response.code,CodeConfirmationFragment.this.type, "", tipo, phone, name);
                        }
                        if (type == 1) {
                            email = result.email;
                            CodeConfirmationFragment.this.type = "email";
                            code = response.code;
                            tipo = "1";
                            name = result.name;
                            loadingDialog.dismissAllowingStateLoss();
                            dataViewModel.timerSms(60,response.code,CodeConfirmationFragment.this.type, email, tipo, "", name);
                        }

                        // Uses the same masking as onViewCreated. In the email case only the
                        // masked address is set, without the leading instruction text.
                        if (tipo.equals("0")) {
                            messageText.setText("Ingresa el código que te enviamos por SMS al número  " + "*******" + phone.substring( phone.length() - 3 ));
                        }

                        if (tipo.equals("1")) {
                            String correoOculto;
                            String[] splitEmail = email.split("@");
                            try {
                                correoOculto = "*******" + splitEmail[0].substring(splitEmail[0].length() - 3 ) + "@" + splitEmail[1];
                                messageText.setText(correoOculto);
                            } catch (Exception e) {
                                messageText.setText("Ingresa el código que enviamos al correo " + "*********@correo.com" );
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        // Same failure handling as fetchSubscriberData: this fragment is removed
                        // and the general error screen is shown.
                        getActivity().getSupportFragmentManager().beginTransaction().remove(CodeConfirmationFragment.this).commit();
                        ZalviFenErrorFragment.showFragment( getActivity().getSupportFragmentManager());
                        error.printStackTrace();
                    }
                }
        );

        strRequest.setTag("WifiTotalPlay");
        strRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        wvRequestQueue.add(strRequest);
    }

    /**
     * Bound to the view's lifecycle, so the callbacks stop when the view is destroyed and
     * re-register on the next onViewCreated.
     */
    public  void  observers() {
        dataViewModel.getChangedMethod()
                .observe(getViewLifecycleOwner(), this::showMaskedDestination);
        dataViewModel.getTimeRemain()
                .observe(getViewLifecycleOwner(), this::updateResendTimer);
    }

    /**
     * Runs when the view model reports a destination change with SUCCESS. It copies all
     * destination fields into this fragment and redraws the masked text. Other statuses are
     * ignored.
     */
    private void showMaskedDestination(Resource2<?> result) {

        if (result.status == Status2.SUCCESS) {
            // The PIN view is unlocked here only when no failures are recorded. A locked screen
            // stays locked after a method change.
            if (dataViewModel.getTotalError() == 0) {
                errorCodeText.setVisibility( View.GONE );
                pinView.setVisibility( View.VISIBLE );
            }
            this.email = dataViewModel.getEmail();
            this.type  = dataViewModel.getType();
            this.tipo  = dataViewModel.getTipo();
            this.phone = dataViewModel.getPhone();
            this.name = dataViewModel.getName();
            if (dataViewModel.getTipo().equals("0")) {
                messageText.setText("Ingresa el código que te enviamos por SMS al número  *******" + dataViewModel.getPhone().substring(dataViewModel.getPhone().length() - 3));
            } else {
                String[] splitEmail = dataViewModel.getEmail().split("@");
                try {
                    String correoOculto = "*******" + splitEmail[0].substring(splitEmail[0].length() - 3) + "@" + splitEmail[1];
                    messageText.setText("Ingresa el código que enviamos al correo " + correoOculto);
                } catch (Exception e) {
                    messageText.setText("Ingresa el código que enviamos al correo *********@correo.com");
                }
            }
        }
    }

    /**
     * SUCCESS ticks carry the current server code and remaining time. While the countdown runs,
     * both resend buttons stay disabled. LOADING re-enables them and restores the tipo-based
     * label. Any other status is ignored.
     */
    private void updateResendTimer(Resource2<SmsCodeViewModel.TimerSmsResponse> result) {
        if ( result.status == Status2.SUCCESS )
        {
            // Keeps code in step with the view model's stored code, so validation uses the right
            // portalCode after recreation.
            this.code = result.data.getCode();
            otherButton.setEnabled( false );
            smsButton.setEnabled(false);

            smsButton.setText("Podrás solicitar un nuevo código en "+result.data.getFormattedTime()+" segundos");
        } else if (result.status == Status2.LOADING) {
            otherButton.setEnabled( true );
            smsButton.setEnabled(true);
            if(tipo != null && tipo.equals("0") ) {
                smsButton.setText("Enviar de nuevo por SMS");
            }
            if(tipo != null && tipo.equals("1") ) {
                smsButton.setText("Enviar de nuevo por correo");

            }
        }
    }

    /**
     * Observes the physical-card result LiveData, bound to the view lifecycle.
     */
    public void observeCardResume() {
        cardViewModel.getActivePhysicalLiveData().observe(getViewLifecycleOwner(), this::handleCardResumeResult);
    }

    /**
     * LOADING is ignored, so the dialog stays up until SUCCESS or ERROR arrives. Success moves on
     * only when the activation result is true and the cached accounts value is non-null, has data,
     * is not in ERROR, and lists at least one card. Otherwise returnWithError runs.
     */
    private void handleCardResumeResult(Resource<ZalviFenViewModel.ActivePhysicalCardIntent> result) {
        if (result.status == Status.SUCCESS) {
            loadingDialog.dismissAllowingStateLoss();
            if (result.data.getResult()) {
                if (cardViewModel.getAccountsLiveData().getValue() == null || cardViewModel.getAccountsLiveData().getValue().data == null) {
                    returnWithError();
                    return;
                }
                if (cardViewModel.getAccountsLiveData().getValue() != null && cardViewModel.getAccountsLiveData().getValue().status == Status.ERROR) {
                    returnWithError();
                    return;
                }
                // Both null and empty card lists fail the check the same way.
                List<ZalviFenCardResume> cardsAvailables = cardViewModel.getAccountsLiveData().getValue().data.resume;
                if (cardsAvailables == null || cardsAvailables.size() == 0) {
                    returnWithError();
                } else {
                    // Refreshes accounts before opening the confirmation screen, which receives
                    // the activation code from the result.
                    cardViewModel.refreshAccounts();
                    PaymentMadeFragment.showMovementNumber(getActivity().getSupportFragmentManager(), result.data.getActiveCode());
                }
            } else {
                returnWithError();
            }
        } else if (result.status == Status.ERROR) {
            returnWithError();
        }
    }

    /**
     * Observes the active-card LiveData used after the physical activation request.
     */
    public void observeCardStatus() {
        cardViewModel.getActiveCardLiveData().observe(getViewLifecycleOwner(), this::handleCardStatusResult);
    }

    /**
     * Same checks as handleCardResumeResult, except refreshAccounts runs as soon as SUCCESS
     * arrives. The success path shows the card-activated screen instead of the movement number.
     */
    private void handleCardStatusResult(Resource<ZalviFenViewModel.ActiveVirtualCardIntent> result) {
        if (result.status == Status.SUCCESS) {
            String name = result.status.name();
            // The refresh is requested before the checks below read
            // getAccountsLiveData().getValue(). Those checks read the value cached at that moment.
            cardViewModel.refreshAccounts();
            loadingDialog.dismissAllowingStateLoss();
            if (result.data.getResult()) {
                if (cardViewModel.getAccountsLiveData().getValue() == null || cardViewModel.getAccountsLiveData().getValue().data == null) {
                    returnWithError();
                    return;
                }
                if (cardViewModel.getAccountsLiveData().getValue() != null && cardViewModel.getAccountsLiveData().getValue().status == Status.ERROR) {
                    String error = cardViewModel.getAccountsLiveData().getValue().status.name();
                    returnWithError();
                    return;
                }
                List<ZalviFenCardResume> cardsAvailables = cardViewModel.getAccountsLiveData().getValue().data.resume;
                if (cardsAvailables == null || cardsAvailables.size() == 0) {
                    returnWithError();
                } else {
                    PaymentMadeFragment.showCardActivated(getActivity().getSupportFragmentManager());
                }
            } else {
                returnWithError();
            }
        } else if (result.status == Status.ERROR) {
            returnWithError();
        }
    }
}
