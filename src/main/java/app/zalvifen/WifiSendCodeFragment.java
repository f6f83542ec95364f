/*
 * Lets the user pick email or phone as the channel for a confirmation code, then requests that
 * code from a web service. onViewCreated shows a loading dialog and calls fetchSubscriberData,
 * whose Volley response fills masked email and phone labels and stores the raw contact values and
 * name. The next button opens a new loading dialog and calls sendConfirmationToken with the chosen
 * channel. On an accepted reply the activity-scoped SmsCodeViewModel is set up and this screen
 * pops itself. Both requests share a lazily built RequestQueue that is stopped in onDestroy, and
 * every reply path dismisses the current loading dialog.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.util.AnalyticsTracker;
import app.util.SmsCodeViewModel;
import app.util.StringResources;

import app.wifi2.ErrorViewFragment2;

import app.config.RetryPolicies;

import app.session.CookieStore;
import app.session.SessionManager;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class WifiSendCodeFragment extends Fragment {

    /**
     * After setup exactly one of the two flags is true, since each row's click sets its own flag
     * and clears the other.
     */
    private boolean emailSelected;
    private boolean phoneSelected;
    private TextView emailTxt;
    private TextView phoneTxt;
    /**
     * Holds the most recently shown loading dialog. Each response dismisses whichever dialog this
     * field points to when the response arrives.
     */
    DialogFragment loadingDialog;
    private String userName;
    private String phone;
    private String email;
    private String className;
    /**
     * Serialises the request bodies for both web calls.
     */
    Gson gson = new Gson();
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    private SmsCodeViewModel viewModel;
    public WifiSendCodeFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the caller's class name under "nameClass", which onViewCreated reads back, and adds
     * this fragment over R.id.fragment on the back stack.
     */
    public static void showSendCodeFragment(FragmentManager fragmentManager, String nameClass) {
        final String tag = "ZalviFenCodeChangeMethod";
        WifiSendCodeFragment fragment = new WifiSendCodeFragment();
        Bundle bundle =  new Bundle();
        bundle.putString("nameClass", nameClass);
        fragment.setArguments(bundle);
        fragmentManager
                .beginTransaction()
                .add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    public void fetchSubscriberData() {
        DataSuscribe dataSuscribeRequest = new DataSuscribe();
        // The request body carries only the session cookie. The reply is parsed into the same
        // DataSuscribe type and supplies the email, phone and name.
        dataSuscribeRequest.session = CookieStore.getSessionCookie();
        RequestQueue requestQueue = getRequestQueue();
        GsonRequest<DataSuscribe> gsonRequest = new GsonRequest<>(StringResources.getString(R.string.getDataSuscriber), gson.toJson(dataSuscribeRequest), DataSuscribe.class, null, new Response.Listener<DataSuscribe>() {
            @Override
            public void onResponse(DataSuscribe response) {
                // Dismisses the dialog opened in onViewCreated before touching the labels.
                getLoadingDialog().dismissAllowingStateLoss();
                String mail = response.email;
                try {
                    String[] preffix = mail.split("@");
                    // Mask the address, keeping the last three characters of the local part
                    String personalMail = "@" + preffix[1];
                    String hiddenName = "*******" + preffix[0].substring(preffix[0].length() - 3);
                    String hiddenEmail = hiddenName + personalMail;
                    emailTxt.setText(hiddenEmail);
                } catch (Exception e) {
                    emailTxt.setText("*********@correo.com");
                }
                // The unmasked address is kept for sendConfirmationToken, even when masking
                // failed.
                setEmail(response.email);
                String phone = response.phone;
                // A null phone, or one shorter than three characters, shows only asterisks, while
                // "5512345678" shows "*******678".
                String hiddenPhone = (phone != null && phone.length() >= 3) ? "*******" + phone.substring(phone.length() - 3) : "*******";
                phoneTxt.setText(hiddenPhone);
                setPhone(response.phone);
                setUserName(response.name);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog closes, and an error screen is shown only while the
                // fragment is still attached to an activity.
                getLoadingDialog().dismissAllowingStateLoss();
                if (getActivity() != null) {
                    ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                }
                error.printStackTrace();
            }
        });
        // The tag lets the queue cancel these requests as a group with cancelAll. The retry policy
        // comes from shared configuration.
        gsonRequest.setTag("WifiTotalPlay");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(gsonRequest);

    }


    /**
     * type is 1 for email and 0 for phone, as the next button passes it, and value is the raw
     * address or number for that channel.
     */
    public void sendConfirmationToken(String username, String value, int type){
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = username;
        confirmationToken.value = value;
        confirmationToken.type = type;
        RequestQueue requestQueue = getRequestQueue();
        GsonRequest<ConfirmationToken> gsonRequest = new GsonRequest<>(StringResources.getString(R.string.sendConfirmationToken_url), gson.toJson(confirmationToken), ConfirmationToken.class, null, new Response.Listener<ConfirmationToken>() {
            @Override
            public void onResponse(ConfirmationToken response) {
                    // The reply's tipo picks the branch. "0" calls timerSms with the reply code in
                    // "phone" mode and "1" calls it in "email" mode. Both pass the stored email
                    // and phone, the request type as text and the user name, then clear the error
                    // count and mark the method change as done.
                    if("0".equals(response.tipo)){
                        viewModel.setMethodChange(true);
                        viewModel.timerSms(60, response.code, "phone", getEmail(),  ""+type, getPhone(), username);
                        viewModel.setTotalError(0);
                        viewModel.setChangeMethodSucces();
                        // The analytics event name depends on the profile's auth type: DOUBLE_PLAY
                        // logs "doble_play", ACCOUNT logs "triple_play", and any other type logs
                        // nothing.
                        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "Wifi_Envio_de_codigo_SMS");
                            AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", bundle);
                        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "Wifi_Envio_de_codigo_SMS");
                            AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundle);
                        }

                        // Popping the top back-stack entry returns to the previous screen. It is
                        // skipped when the fragment is detached.
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        getLoadingDialog().dismissAllowingStateLoss();

                    } else if("1".equals(response.tipo)){
                        viewModel.setMethodChange(true);
                        viewModel.timerSms(60, response.code, "email", getEmail(),  ""+type, getPhone(), username);
                        viewModel.setTotalError(0);
                        viewModel.setChangeMethodSucces();
                        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "Wifi_Envio_de_codigo_mail");
                            AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", bundle);
                        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle bundle = new Bundle();
                            bundle.putString("section", "Wifi_Envio_de_codigo_mail");
                            AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", bundle);
                        }

                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        getLoadingDialog().dismissAllowingStateLoss();
                    } else {
                        getLoadingDialog().dismissAllowingStateLoss();
                    }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                getLoadingDialog().dismissAllowingStateLoss();
                if (getActivity() != null) {
                    ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                }
                error.printStackTrace();
            }
        });
        gsonRequest.setTag("WifiTotalPlay");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(gsonRequest);
    }
    


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments, as set by showSendCodeFragment; without them this call throws.
        className = getArguments().getString("nameClass");
        viewModel = new ViewModelProvider(requireActivity()).get(SmsCodeViewModel.class);
        emailTxt = view.findViewById(R.id.totalplay_content_email);
        phoneTxt = view.findViewById(R.id.totalplay_content_phone);
        LinearLayout email = view.findViewById(R.id.wifi_totalplay__rll_email);
        LinearLayout phone = view.findViewById(R.id.wifi_totalplay__rll_phone);
        ImageView emailCheck = view.findViewById(R.id.wifi_totalplay__check_email);
        ImageView phoneCheck = view.findViewById(R.id.wifi_totalplay__check_phone);
        // The dialog must exist before fetchSubscriberData runs, because both of its listeners
        // dismiss it through getLoadingDialog.
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        fetchSubscriberData();
        email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailSelected = true;
                phoneSelected = false;
                emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                email.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_blue_round));
                phone.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        // Clicking email in code makes it the default channel and applies its highlighted styling.
        email.performClick();

        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emailSelected = false;
                phoneSelected = true;
                emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phone.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_blue_round));
                email.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_gray_round));

            }
        });
        View layout = view.findViewById(R.id.action_bar_close);
        // layout already has the id action_bar_close, and a view matches its own id first, so
        // closeView is the same view as layout.
        View closeView = layout.findViewById(R.id.action_bar_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close goes through the activity's back handling rather than popping directly.
                getActivity().onBackPressed();
            }
        });
        Button next = view.findViewById(R.id.wifi_totalplay__next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog replaces the field, so the request's listeners dismiss this one and
                // not the setup dialog that was already dismissed.
                setLoadingDialog(FullscreenDialogFragment.showIn(getActivity()));
                // Both checks run, but the flags are exclusive, so only one request is sent per
                // click.
                if(emailSelected){
                    sendConfirmationToken(getUserName(), getEmail(), 1);
                }

                if(phoneSelected){
                    sendConfirmationToken(getUserName(), getPhone(), 0);
                }

            }
        });

    }

    public boolean isEmailSelected() {
        return emailSelected;
    }

    /**
     * Each setter returns the value it assigns.
     */
    public boolean setEmailSelected(boolean emailSelected) {
        this.emailSelected = emailSelected;
        return emailSelected;
    }

    public boolean isPhoneSelected() {
        return phoneSelected;
    }

    public boolean setPhoneSelected(boolean phoneSelected) {
        this.phoneSelected = phoneSelected;
        return phoneSelected;
    }

    public DialogFragment getLoadingDialog() {
        return loadingDialog;
    }

    public DialogFragment setLoadingDialog(DialogFragment loadingDialog) {
        this.loadingDialog = loadingDialog;
        return loadingDialog;
    }

    public String getUserName() {
        return userName;
    }

    public String setUserName(String userName) {
        this.userName = userName;
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String setPhone(String phone) {
        this.phone = phone;
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String setEmail(String email) {
        this.email = email;
        return email;
    }

    public SmsCodeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Built from the activity on first use, so later calls reuse the same queue for both requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = VolleyUtils.createRequestQueue(getActivity());
        }
        return requestQueue;
    }

    /**
     * Stopping the queue halts its dispatchers. The field is null only if no request was ever
     * started.
     */
    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wifi_totalplay__fragment_send_code, container, false);
        return view;
    }

}
