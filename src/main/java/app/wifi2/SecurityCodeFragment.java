/*
 * Lets the subscriber choose phone or email for receiving a confirmation code. When the view is
 * created, it shows a fullscreen progress dialog and loads the subscriber's contact data, which
 * fills masked labels and the email, phone and name fields. The Next button then sends a code
 * request for the selected channel using those fields. Any successful reply pops the back stack. A
 * tipo of 0 or 1 also pushes the returned code and contact data into the activity-scoped
 * SmsCodeViewModel. Every callback dismisses the dialog, and request failures open
 * ErrorViewFragment2.
 */
package app.wifi2;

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

import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.SmsCodeViewModel;
import app.util.StringResources;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.wifitotalplay.model.ConfirmationToken;
import mx.com.lanlevo.core4.wifitotalplay.model.DataSuscribe;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;
import app.session.CookieStore;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class SecurityCodeFragment extends Fragment {

    public Gson gson = new Gson();

    /**
     * These hold the unmasked contact values from the subscriber reply, which are sent with the
     * code request. They stay null until that reply arrives.
     */
    public String email;
    public String phone;
    public TextView emailText;
    public TextView phoneText;
    public String name;
    /**
     * After onViewCreated, exactly one of these is true: each layout's click handler sets one and
     * clears the other, and email is clicked in code at startup.
     */
    public boolean phoneSelected;
    public boolean emailSelected;
    /**
     * Holds the progress dialog currently shown. Next replaces it, and each callback dismisses
     * whatever this field holds when its reply arrives.
     */
    public DialogFragment dialog;
    /**
     * Obtained from the activity's ViewModelProvider, so it outlives this fragment and is shared
     * with other fragments of the same activity.
     */
    public SmsCodeViewModel viewModel;

    /**
     * Adds a new instance into R.id.fragment with a back-stack entry instead of replacing the
     * current fragment. sendConfirmationCode later pops that entry.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction()
                .add(
                        R.id.fragment,
                        new SecurityCodeFragment(),
                        "SecurityCodeFragment"
                )
                .addToBackStack("SecurityCodeFragment")
                .commit();
    }

    /**
     * Fetches the subscriber's data using the session cookie. The labels show masked text, while
     * the raw values go into the fields that Next sends.
     */
    public void loadSubscriberData() {
        DataSuscribe dataSuscribe = new DataSuscribe();
        dataSuscribe.session = CookieStore.getSessionCookie();

        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        Request<?> request = new GsonRequest<>(
                StringResources.getString(R.string.getDataSuscriber),
                gson.toJson(dataSuscribe),
                DataSuscribe.class,
                null,
                new Response.Listener<DataSuscribe>() {
                    @Override
                    public void onResponse(DataSuscribe suscribe) {
                        dialog.dismissAllowingStateLoss();
                        try {
                            String[] parts = suscribe.email.split("@");
                            SecurityCodeFragment.this.emailText.setText("*******" + parts[0].substring(parts[0].length()-3) + "@" + parts[1]);
                        } catch (Exception e) {
                            SecurityCodeFragment.this.emailText.setText("*********@correo.com");
                        }
                        email = suscribe.email;
                        // Same idea for the phone: 5512345678 becomes *******678. A null phone or
                        // one shorter than three characters shows just the seven asterisks.
                        SecurityCodeFragment.this.phoneText.setText((suscribe.phone != null && suscribe.phone.length() >= 3) ? "*******" + suscribe.phone.substring(suscribe.phone.length()-3) : "*******");
                        phone = suscribe.phone;
                        name = suscribe.name;
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is dismissed before the activity check, so it closes even
                        // when no error page can be shown.
                        dialog.dismissAllowingStateLoss();
                        if (getActivity() != null) {
                            ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                        }
                        error.printStackTrace();
                    }
                }
        );
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }


    /**
     * Posts the chosen channel's value together with the subscriber name and the type flag; Next
     * passes 0 for phone and 1 for email. The server's tipo, not the type argument, decides which
     * channel label the view model receives. The type argument is forwarded as a string, so 1
     * becomes "1".
     */
    public void sendConfirmationCode(String name, String value, int type) {
        ConfirmationToken confirmationToken = new ConfirmationToken();
        confirmationToken.session = CookieStore.getSessionCookie();
        confirmationToken.name = name;
        confirmationToken.value = value;
        confirmationToken.type = type;


        RequestQueue requestQueue = VolleyUtils.createRequestQueue(getActivity());

        Request<?> request = new GsonRequest<>(
                StringResources.getString(R.string.sendConfirmationToken_url),
                gson.toJson(confirmationToken),
                ConfirmationToken.class,
                null,
                new Response.Listener<ConfirmationToken>() {
                    @Override
                    public void onResponse(ConfirmationToken response) {
                        if (getActivity() != null) {
                            // The top back-stack entry is popped for any successful reply before
                            // tipo is examined, so this happens even when tipo is neither 0 nor 1.
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                        // The two accepted branches set the same view-model state: method changed,
                        // error count reset to 0, and change-method success. They differ only in
                        // the channel label passed to timerSms and the analytics section. Events
                        // go out as doble_play or triple_play depending on auth type and are
                        // skipped for other types.
                        if ("0".equals(response.tipo)) {
                            viewModel.setMethodChange(true);
                            // The email, phone and name passed here are the fields loaded earlier,
                            // not the single value sent in the request.
                            viewModel.timerSms(60,response.code, "phone", email, type+"", phone, name);
                            viewModel.setTotalError(0);
                            viewModel.setChangeMethodSucces();
                            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_Envio_de_codigo_SMS");
                                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                            }
                            else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_Envio_de_codigo_SMS");
                                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                            }
                            dialog.dismissAllowingStateLoss();
                        } else if ("1".equals(response.tipo)) {
                            viewModel.setMethodChange(true);
                            viewModel.timerSms(60,response.code, "email", email, type+"", phone, name);
                            viewModel.setTotalError(0);
                            viewModel.setChangeMethodSucces();

                            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_Envio_de_codigo_mail");
                                AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
                            }
                            else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                                Bundle params = new Bundle();
                                params.putString("section", "Wifi_Envio_de_codigo_mail");
                                AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
                            }


                            dialog.dismissAllowingStateLoss();
                        } else {
                            dialog.dismissAllowingStateLoss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dialog.dismissAllowingStateLoss();
                        if (getActivity() != null) {
                            ErrorViewFragment2.showFragment(getActivity().getSupportFragmentManager());
                        }
                        error.printStackTrace();
                    }
                }
        );
        request.setTag("WifiTotalPlay");
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(request);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Scoped to the activity, so state set here is visible to any other fragment that requests
        // the same class.
        viewModel = new ViewModelProvider(requireActivity()).get(SmsCodeViewModel.class);
        emailText = (TextView) v.findViewById(R.id.totalplay_content_email);
        phoneText = (TextView) v.findViewById(R.id.totalplay_content_phone);
        LinearLayout emailLayout = (LinearLayout) v.findViewById(R.id.wifi_totalplay__rll_email);
        LinearLayout phoneLayout = (LinearLayout) v.findViewById(R.id.wifi_totalplay__rll_phone);
        ImageView emailCheck = (ImageView) v.findViewById(R.id.wifi_totalplay__check_email);
        ImageView phoneCheck = (ImageView) v.findViewById(R.id.wifi_totalplay__check_phone);

        // The dialog must exist before loadSubscriberData runs, because both of its callbacks
        // dismiss it.
        dialog = FullscreenDialogFragment.showIn(getActivity());
        loadSubscriberData();

        emailLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emailSelected = true;
                        phoneSelected = false;
                        emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                        phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                        emailLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_blue_round));
                        phoneLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_gray_round));


                    }
                }
        );
        // This click in code makes email the default selection, so emailSelected is already true
        // before the user touches anything.
        emailLayout.performClick();
        phoneLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emailSelected = false;
                        phoneSelected = true;
                        emailCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                        phoneCheck.setImageDrawable(getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                        phoneLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_blue_round));
                        emailLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.wifi_totalplay_gray_round));

                    }
                }
        );

        View closeButton = v.findViewById(R.id.action_bar_close);
        closeButton.findViewById(R.id.action_bar_close);
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close goes back one step instead of finishing the activity as the
                        // connect screen does.
                        getActivity().onBackPressed();
                    }
                });

        Button nextButton = v.findViewById(R.id.wifi_totalplay__next);
        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A fresh dialog is shown on each press. The flags are exclusive, so
                        // exactly one of the two sends below runs.
                        dialog=FullscreenDialogFragment.showIn(getActivity());
                        if(phoneSelected){
                            sendConfirmationCode(name, phone, 0);
                        }
                        if(emailSelected){
                            sendConfirmationCode(name, email, 1);
                        }
                    }
                }
        );

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wifi_totalplay__fragment_send_code, container, false);
    }
}
