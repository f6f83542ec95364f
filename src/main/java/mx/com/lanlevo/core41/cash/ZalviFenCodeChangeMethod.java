/*
 * Lets the user pick phone or email as the channel for a confirmation code and then requests that
 * code. onViewCreated first loads the subscriber's contact data and shows it partly hidden. It
 * uses ZalviFenViewModel when nameClass matches one stored value, and a direct Volley request
 * through getDataSub otherwise. The full name, email and phone are kept in fields for
 * sendConfirmationToken, which the Next button calls. It follows the same nameClass split. On
 * success it configures the activity-scoped SmsTimerViewModel, logs an analytics event chosen by
 * auth type and pops this fragment off the back stack. Any error dismisses the shared loading
 * dialog and shows WifiErrorFragment.
 */
package mx.com.lanlevo.core41.cash;

import android.annotation.SuppressLint;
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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.talrolor.core.onboarding.wifi.model.ServiceParam;
import mx.garrobex.mobile.features.wifi.WifiErrorFragment;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.SmsTimerViewModel;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenCodeChangeMethod extends Fragment {
    /*
    ** TextView para mostrar el correo
     */
    public TextView totalplayContentEmail;
    /*
      ** TextView para mostrar el numero
     */
    public TextView totalplayContentPhone;
    /*
     ** nombre de suscriptor
    */
    public String name;
    /*
      ** correo de suscriptor
     */
    public String email;
    /*
      ** telefono de suscriptor
     */
    public String phone;
    /*
    ** Un objeto que contiene métodos para convertir objetos Java en su representación JSON y JSON de regreso a objetos Java.
     */
    public Gson gson = new Gson();
    /*
   ** Nos ayuda para verificar el estado
     */
    public boolean isEmailCheked;
    /**
     * Always set together with isEmailCheked by the two layout listeners, so after the
     * performClick in onViewCreated exactly one of the two is true. The Next button therefore
     * sends exactly one request.
     */
    public boolean isPhoneCheked;

    /*
    ** Valida con que clase se inicio
     */
    public String nameClass;
    /**
     * One loading dialog shared by every request. It is reassigned whenever a request starts, and
     * each response or error listener dismisses whichever instance is current at that moment.
     */
    public DialogFragment dialog;
    /**
     * Comes from the activity's ViewModelProvider, so the timer and flags set here outlive this
     * fragment after it pops itself. Other fragments of the same activity see the same instance.
     */
    public SmsTimerViewModel smsCodeVM;

    /**
     * Activity-scoped as well. It is assigned in onCreateView, which runs before onViewCreated, so
     * it is ready when onViewCreated and sendConfirmationToken use it.
     */
    public ZalviFenViewModel zalviFenViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        zalviFenViewModel = new ViewModelProvider(requireActivity())
                .get(ZalviFenViewModel.class);

        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.wifi_totalplay__fragment_send_code, container, false);
    }

    public static void showFragment(@NonNull FragmentManager fm, @NonNull String nameClass) {
        Fragment fragmet = new ZalviFenCodeChangeMethod();
        Bundle bunle = new Bundle();
        // Puts the caller's nameClass into the arguments Bundle so it survives fragment
        // recreation. onViewCreated reads it back to choose between the view-model path and the
        // direct request path.
        bunle.putString(StringVault.decryptSafe("99620"),nameClass);
        fragmet.setArguments(bunle);
        // The same string serves as the fragment tag and the back-stack entry name. The
        // popBackStack calls in sendConfirmationToken undo this transaction.
        String tag = StringVault.decryptSafe("99621");
        // Uses add rather than replace, so the previous fragment stays underneath in R.id.fragment
        // and reappears when this one is popped.
        fm.beginTransaction()
                .add(R.id.fragment, fragmet, tag)
                .addToBackStack(tag)
                .commit();
    }

    /*
    ** opciones a mostrar
    * 0 = telefono
    * 1 =  email
     */

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without an arguments Bundle, so
        // instances are expected to come from showFragment.
        nameClass = requireArguments().getString(StringVault.decryptSafe("99623"));
        smsCodeVM = new ViewModelProvider(requireActivity())
                .get(SmsTimerViewModel.class);
        totalplayContentEmail =  view.findViewById(R.id.totalplay_content_email);
        totalplayContentPhone =  view.findViewById(R.id.totalplay_content_phone);
        final LinearLayout emailLayout =  view.findViewById(R.id.wifi_totalplay__rll_email);
        final LinearLayout phoneLayout =  view.findViewById(R.id.wifi_totalplay__rll_phone);
        final ImageView emailCheck =  view.findViewById(R.id.wifi_totalplay__check_email);
        final ImageView phoneCheck =  view.findViewById(R.id.wifi_totalplay__check_phone);
        // Marks email as the chosen channel by swapping the check icons and the rounded
        // backgrounds of the two rows.
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                isEmailCheked = true;
                isPhoneCheked = false;
                emailCheck.setImageDrawable( getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneCheck.setImageDrawable( getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                emailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round));
                phoneLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });
        // Fires the email listener right away, so email is the default choice. This call comes
        // after the email listener is set and before the phone listener exists, so only the email
        // handler runs.
        emailLayout.performClick();
        // Mirror of the email handler. It selects phone and greys out the email row.
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                isEmailCheked = false;
                isPhoneCheked = true;
                emailCheck.setImageDrawable( getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_off));
                phoneCheck.setImageDrawable( getResources().getDrawable(R.drawable.wifi_totalplay__btn_check_on));
                phoneLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round));
                emailLayout.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round));
            }
        });

        View actionBariew =  view.findViewById(R.id.action_bar_close);
        actionBariew = actionBariew.findViewById(R.id.action_bar_close);
        actionBariew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().onBackPressed();
            }
        });
        Button buttonNext =  view.findViewById(R.id.wifi_totalplay__next);
        buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows a fresh loading dialog before the request. The send listeners dismiss it
                // on success or error.
                dialog = LoadingDialog.show(requireActivity());
                // Type 0 sends the phone number and type 1 sends the email. The flags come from
                // the selection rows above.
                if(isPhoneCheked){
                    sendConfirmationToken(name, phone,0);
                }
                if(isEmailCheked){
                    sendConfirmationToken(name, email,1);
                }
            }
        });
        // Covers the contact-data load. Both load listeners dismiss it before updating the screen.
        dialog = LoadingDialog.show(requireActivity());
        // This nameClass value selects the view-model source for contact data. Every other value
        // falls through to getDataSub.
        if (nameClass.equals(StringVault.decryptSafe("99624"))){
            zalviFenViewModel.getContactDetailsToken(new Response.Listener<ZalviFenRevolvingCreditToken.UserDetailResponse>() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResponse(ZalviFenRevolvingCreditToken.UserDetailResponse response) {
                    String edittext = StringVault.decryptSafe("99598");
                    dialog.dismissAllowingStateLoss();
                    String resul = response.email;
                    String separator = StringVault.decryptSafe("99599");
                    // Hides most of the email. It splits on the separator (String.split treats it
                    // as a regex) and keeps only the last three characters of the first part after
                    // the prefix string, then appends the separator and the second part. For
                    // example, a first part "abcdef" keeps "def". Any further parts are dropped.
                    try{
                        String[] output = resul.split(separator);
                        String sof = output[0];
                        sof = (edittext + sof.substring(sof.length() - 3) + separator + output[1]);
                        totalplayContentEmail.setText(sof);
                    }catch (Exception E){
                        totalplayContentEmail.setText(StringVault.decryptSafe("99600"));
                    }
                    // The full, unmasked email is kept for sendConfirmationToken. Only the
                    // TextView shows the masked form.
                    email = response.email;
                    // Only the last three digits are shown after the prefix. A null phone or one
                    // shorter than three characters leaves the TextView unchanged.
                    if (response.phone != null && response.phone.length() >= 3) {
                        totalplayContentPhone.setText(edittext + response.phone.substring(response.phone.length() - 3));
                    }
                    phone = response.phone;
                    // On this path the name is a fixed string, not taken from the response.
                    name = StringVault.decryptSafe("99601");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismissAllowingStateLoss();
                    // requireActivity throws if the fragment is already detached when the error
                    // arrives, unlike the getActivity check in getDataSub.
                    WifiErrorFragment.showFragment(requireActivity().getSupportFragmentManager());
                }
            });
        }else{
            getDataSub();
        }
    }
    /*
** Obtenemos los datos de contacto del suscriptor
 */
    public final void getDataSub() {
        // The request body carries only the current session cookie. The response is parsed back
        // into the same UserContact type, which supplies name, email and phone.
        UserContact sevice = new UserContact();
        sevice.session = CookieStore.getCurrentGalleta();
        // A new request queue is built on every call instead of a shared one.
        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
        String url = SC.getString(R.string.getDataSuscriber);
        Request request = new GsonRequest<UserContact>(url, gson.toJson(sevice), UserContact.class, null, new Response.Listener<UserContact>() {
            @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
            @Override
            public void onResponse(UserContact response) {
                String edittext = StringVault.decryptSafe("99595");
                dialog.dismissAllowingStateLoss();
                String resul = response.email;
                String separator = StringVault.decryptSafe("99596");
                // Same masking rules and fallback as the view-model path above, using its own
                // prefix and separator strings.
                try{
                    String[] output = resul.split(separator);
                    String sof = output[0];
                    sof = (edittext + sof.substring(sof.length() - 3) + separator + output[1]);
                    totalplayContentEmail.setText(sof);
                }catch (Exception E){
                    totalplayContentEmail.setText(StringVault.decryptSafe("99597"));
                }
                email = response.email;
                if (response.phone != null && response.phone.length() >= 3) {
                    totalplayContentPhone.setText(edittext + response.phone.substring(response.phone.length() - 3));
                }
                phone = response.phone;
                // Unlike the view-model path, here the name comes from the service response.
                name = response.name;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                dialog.dismissAllowingStateLoss();
                // Skips showing the error screen if the fragment is no longer attached, but the
                // dialog is still dismissed first.
                if (getActivity() != null) {
                    WifiErrorFragment.showFragment(getActivity().getSupportFragmentManager());
                }
                error.printStackTrace();
            }
        });
        request.setTag(StringVault.decryptSafe("99622"));
        // Uses the same shared retry policy as the send request below.
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(request);
    }

    /*
    ** Solicita el envio del codigo de confirmacion por telefono (type 0) o por correo (type 1)
     */
    public void sendConfirmationToken(final String name, String value, final int type)
    {
        // This nameClass value sends the request through the view model. Every other value posts a
        // ServiceParam directly.
        if( nameClass.equals(StringVault.decryptSafe("99625"))){
            // The view-model timer starts before the request is sent, so it is already running
            // when either listener fires.
            zalviFenViewModel.startTimer();
            String typePay;
            // Type 0 (phone) and any other type (email) map to two different stored request
            // values.
            if (type == 0){
                typePay = StringVault.decryptSafe("99626");
            }else {
                typePay = StringVault.decryptSafe("99627");
            }
            zalviFenViewModel.requestCode(typePay, new Response.Listener<ZalviFenRevolvingCreditToken.Response>() {
                        @Override
                        public void onResponse(ZalviFenRevolvingCreditToken.Response response) {
                            String codeChangeMethodAccount = StringVault.decryptSafe("99612");
                            String codeChangeMethod2 = StringVault.decryptSafe("99613");
                            // This local value shadows the method parameter. In the timerSms calls
                            // below, "type + value" joins the int type with this decoded string,
                            // not with the contact value; type 0 gives "0" followed by that
                            // string.
                            String value = StringVault.decryptSafe("99614");
                            String type2= StringVault.decryptSafe("99615");
                            if(type == 0){
                                smsCodeVM.setMethodChange(true);
                                // Passes the fixed 60, the secdata returned by the service, a
                                // channel-specific string and the contact data collected at load
                                // time. It then resets the error count and marks the change of
                                // method as successful, before this fragment is popped.
                                smsCodeVM.timerSms(60, response.secdata, StringVault.decryptSafe("99616"), email, type + value, phone, name);
                                smsCodeVM.setTotalError(0);
                                smsCodeVM.setChangeMethodSucces();
                                String eventValue = StringVault.decryptSafe("99617");
                                // The event name depends on the profile's auth type. DOUBLE_PLAY
                                // and ACCOUNT log under different names, and any other auth type
                                // logs nothing.
                                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                    Bundle params = new Bundle();
                                    params.putString(type2, eventValue);
                                    AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethod2, params);
                                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                                    Bundle params = new Bundle();
                                    params.putString(type2, eventValue);
                                    AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethodAccount, params);
                                }
                                // Removes this fragment and returns to the screen below, which can
                                // read the updated SmsTimerViewModel.
                                getActivity().getSupportFragmentManager().popBackStack();
                            }else {
                                // Email branch. It is identical to the phone branch except for the
                                // channel string and the event value.
                                smsCodeVM.setMethodChange(true);
                                smsCodeVM.timerSms(60, response.secdata, StringVault.decryptSafe("99618"), email, type + value, phone, name);
                                smsCodeVM.setTotalError(0);
                                smsCodeVM.setChangeMethodSucces();
                                String eventValue = StringVault.decryptSafe("99619");
                                if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                                    Bundle params = new Bundle();
                                    params.putString(type2, eventValue);
                                    AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethod2, params);
                                } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                                    Bundle params = new Bundle();
                                    params.putString(type2, eventValue);
                                    AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethodAccount, params);
                                }
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                            dialog.dismissAllowingStateLoss();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismissAllowingStateLoss();
                            WifiErrorFragment.showFragment(requireActivity().getSupportFragmentManager());
                        }
                    });
        }else{
            // The request body carries the session, the subscriber name, the chosen contact value
            // and the numeric type (0 phone, 1 email).
            ServiceParam servo = new ServiceParam();
            servo.session = CookieStore.getCurrentGalleta();
            servo.name = name;
            servo.value = value;
            servo.type = type;
            RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());
            String url = SC.getString(R.string.sendConfirmationToken_url);
            Request request = new GsonRequest<>(url, gson.toJson(servo), ServiceParam.class, null, new Response.Listener<ServiceParam>() {
                @Override
                public void onResponse(ServiceParam response) {
                    // On this path the branch is chosen by the tipo string in the server response,
                    // not by the local type. The local type is still used in "type + value".
                    boolean isFirstType = response.tipo.equals(StringVault.decryptSafe("99602"));
                    String codeChangeMethodAccount = StringVault.decryptSafe("99603");
                    String codeChangeMethod2 = StringVault.decryptSafe("99604");
                    String value = StringVault.decryptSafe("99605");
                    String type2= StringVault.decryptSafe("99606");
                    // Each success branch sets up the timer with the returned code, resets errors,
                    // logs analytics, pops this fragment and only then dismisses the dialog.
                    if(isFirstType){
                        smsCodeVM.setMethodChange(true);
                        smsCodeVM.timerSms(60, response.code, StringVault.decryptSafe("99607"), email, type + value, phone, name);
                        smsCodeVM.setTotalError(0);
                        smsCodeVM.setChangeMethodSucces();
                        String eventValue = StringVault.decryptSafe("99608");
                        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle params = new Bundle();
                            params.putString(type2, eventValue);
                            AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethod2, params);
                        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle params = new Bundle();
                            params.putString(type2, eventValue);
                            AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethodAccount, params);
                        }
                        getActivity().getSupportFragmentManager().popBackStack();
                        dialog.dismissAllowingStateLoss();
                    }
                    // This is a separate if rather than an else. If tipo matches neither value, no
                    // branch runs and the loading dialog is not dismissed by this listener.
                    if(response.tipo.equals(StringVault.decryptSafe("99609"))){
                        smsCodeVM.setMethodChange(true);
                        smsCodeVM.timerSms(60, response.code, StringVault.decryptSafe("99610"), email, type + value, phone, name);
                        smsCodeVM.setTotalError(0);
                        smsCodeVM.setChangeMethodSucces();
                        String eventValue = StringVault.decryptSafe("99611");
                        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                            Bundle params = new Bundle();
                            params.putString(type2, eventValue);
                            AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethod2, params);
                        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                            Bundle params = new Bundle();
                            params.putString(type2, eventValue);
                            AnalyticsTracker.getInstance(getContext()).logEvent(codeChangeMethodAccount, params);
                        }

                        getActivity().getSupportFragmentManager().popBackStack();
                        dialog.dismissAllowingStateLoss();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.dismissAllowingStateLoss();
                    // Unlike getDataSub's error handler, this uses getActivity without a null
                    // check.
                    WifiErrorFragment.showFragment(getActivity().getSupportFragmentManager());
                    error.printStackTrace();
                }
            });
            // The request gets its own tag, distinct from the contact-data request, and the same
            // shared retry policy.
            request.setTag(StringVault.decryptSafe("99628"));
            request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            queue.add(request);
        }
    }
}
