/*
 * Asks the user for a verification code sent by SMS or email. Once the code is confirmed, it
 * starts one of several account actions, chosen by nameClass, and shows a success or error screen.
 * onCreate reads the arguments. onViewCreated wires the views and, on a first show with no
 * countdown running, fetches the subscriber's contacts through getDataSub, which hands off to
 * sendConfirmationToken. Typing four or more digits calls validateCode, which leads to onSucess
 * and then to one of the result observers. The activity-scoped SmsTimerViewModel holds the error
 * counter, contact details and countdown across screens, and nameClass decides whether each send
 * or validate step goes through ZalviFenViewModel or a direct Volley request.
 */
package mx.com.lanlevo.core41.cash;

import com.chaos.view.PinView;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.google.gson.Gson;

import java.util.List;

import mx.talrolor.onboarding.RetryPolicies;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.UserContact;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.core.onboarding.wifi.model.ConfirmationResponse;
import mx.talrolor.core.onboarding.wifi.model.ServiceParam;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.SmsTimerViewModel;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core41.cash.model.ZalviFenAccountsResponse;
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenRevolvingCreditToken;
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

/**
 * The contact and code fields (email, type, tipo, phone, name, code) are written from the
 * arguments, from server replies and from smsCodeVM. Whichever of these paths ran last decides
 * what sendCode and validateCode send.
 */
public class ZalviFenCodeConfirmation extends Fragment {
    public TextView btnSms;
    public TextView txtErrorCode;
    /**
     * Serializes the JSON bodies of the direct Volley requests built in getDataSub,
     * sendConfirmationToken, sendCode and validateCode.
     */
    public final Gson gson = new Gson();
    public PinView mVerificationCode;
    public TextView wifiInfo;
    /**
     * Read from the arguments in onCreate. newInstance always stores true under its flag key.
     */
    public boolean isFirstTime;
    /**
     * Picks the channel: the phone or email label, which contact gets masked, and which value
     * sendCode posts. In sendCode's direct-request branch it is also parsed as an integer, so it
     * must hold digits there.
     */
    public String tipo;
    public String email;
    public TextView wifiTxt;
    public TextView wifiTotalplayOther;
    /**
     * The portal code sent back by validateCode's direct request. It is set from server replies
     * and refreshed on every countdown tick in observers.
     */
    public String code;
    public ZalviFenViewModel zalviFenViewModel;
    public SmsTimerViewModel smsCodeVM;
    /**
     * The loading dialog shown before each request and dismissed in its callbacks. back() and all
     * three result observers dismiss it without a null check, so it must be set before they run.
     */
    public DialogFragment dialog;
    /**
     * A string label passed to smsCodeVM.timerSms. It is separate from the int channel parameter
     * that sendConfirmationToken also calls type.
     */
    public String type;
    public String phone;
    public String name;
    /**
     * Selects the flow in sendConfirmationToken, sendCode, validateCode and onSucess. It is read
     * from the arguments in onViewCreated rather than in onCreate.
     */
    public String nameClass;
    /**
     * Overwritten with the secdata returned by each requestCode call. The view-model validation
     * reads the code from smsCodeVM instead.
     */
    public String secdata = StringVault.get("99827");

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout without attaching it, as Fragment requires; the framework adds the
        // returned view to the container.
        return inflater.inflate(R.layout.wifi_totalplay__fragment_code_confirmation, container, false);
    }

    /**
     * Builds the arguments with only the flow name and the first-time flag. The email, type, code,
     * tipo, phone and name keys read in onCreate are absent unless a caller adds them, so those
     * fields start as null.
     */
    public static ZalviFenCodeConfirmation newInstance(String nameClassPosition) {
        ZalviFenCodeConfirmation fragmentFirst = new ZalviFenCodeConfirmation();
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.get("99892"), nameClassPosition);
        bundle.putBoolean(StringVault.get("99893"), true);
        fragmentFirst.setArguments(bundle);
        return fragmentFirst;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance. Each getString defaults to null when its key is missing.
        isFirstTime = requireArguments().getBoolean(StringVault.get("99898"));
        email = requireArguments().getString(StringVault.get("99899"), null);
        type = requireArguments().getString(StringVault.get("99900"), null);
        code = requireArguments().getString(StringVault.get("99901"), null);
        tipo = requireArguments().getString(StringVault.get("99902"), null);
        phone = requireArguments().getString(StringVault.get("99903"), null);
        name = requireArguments().getString(StringVault.get("99904"), null);
    }

    /**
     * Uses add rather than replace, so the current screen stays underneath in the same container,
     * and the back stack entry lets back navigation remove this screen.
     */
    public static void showFragmentPhone(FragmentManager fragmentManager, String nameClassPosition) {
        fragmentManager.beginTransaction().add(R.id.fragment, newInstance(nameClassPosition)).addToBackStack(StringVault.get("99894")).commit();
    }

    /**
     * Copies the option string into the arguments that newInstance already set. requireArguments
     * cannot fail here, and the merge happens before commit, so onCreate sees it.
     */
    public static void showFragmentPhone(FragmentManager fragmentManager, String option, String nameClassPosition) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.get("99895"), option);
        ZalviFenCodeConfirmation fragment = newInstance(nameClassPosition);
        fragment.requireArguments().putAll(bundle);
        fragmentManager.beginTransaction().add(R.id.fragment, fragment).addToBackStack(StringVault.get("99896")).commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameClass = requireArguments().getString(StringVault.get("99910"));
        // Both view models are scoped to the activity, so the countdown, error counter and
        // accounts survive this fragment being recreated or replaced.
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Restarts the view-model timer on every view creation, including a return from the back
        // stack.
        zalviFenViewModel.startTimer();

        smsCodeVM = new ViewModelProvider(requireActivity()).get(SmsTimerViewModel.class);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });

        btnSms = view.findViewById(R.id.wifi_totalplay__sms);
        txtErrorCode = view.findViewById(R.id.wifi__txt_error_code);

        //Inicializa verificador
        mVerificationCode = view.findViewById(R.id.wifi__verification_code);

        // The error counter lives in smsCodeVM, so a user who reached five or more failed attempts
        // still sees the error text instead of the PIN field after the view is rebuilt.
        if (smsCodeVM.getTotalError() > 4) {
            txtErrorCode.setVisibility(View.VISIBLE);
            mVerificationCode.setVisibility(View.GONE);
        } else {
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);
        }

        // Sets the resend button's label for the channel in tipo; a null or unknown tipo keeps the
        // layout's label.
        if (tipo != null && tipo.equals(StringVault.get("99911"))) {
            btnSms.setText(StringVault.get("99912"));
        }

        if (tipo != null && tipo.equals(StringVault.get("99913"))) {
            btnSms.setText(StringVault.get("99914"));
        }

        observers();

        // findViewById returns this same view further down and setOnClickListener replaces this
        // listener there, so that later handler is the one that runs.
        btnSms.setOnClickListener(v -> {
            sendCode();
        });

        wifiTotalplayOther = view.findViewById(R.id.wifi_totalplay__other);
        // Opens the screen for choosing another channel and passes the current flow name so that
        // screen can continue it.
        wifiTotalplayOther.setOnClickListener(v -> {
            ZalviFenCodeChangeMethod.showFragment(getParentFragmentManager(), nameClass);
        });

        wifiTxt = view.findViewById(R.id.wifi__txt);

        if (tipo != null && tipo.equals(StringVault.get("99911"))) {
            // Shows a prefix plus the last three characters of the phone. For example,
            // "5512345678" yields the prefix followed by "678".
            wifiTxt.setText(StringVault.get("99915") + phone.substring(phone.length() - 3));
        }

        if (tipo != null && tipo.equals(StringVault.get("99913"))) {
            // Splits the email on a separator string and keeps the last three characters of the
            // first part behind a mask prefix, then rejoins the rest. For example, a local part
            // "abcdefg" keeps "efg". A missing separator or a local part shorter than three
            // characters throws, and the catch falls back to a fixed text.
            String[] separated = email.split(StringVault.get("99918"));
            try {
                String hideEmail = separated[0];
                hideEmail = StringVault.get("99916") + hideEmail.substring(hideEmail.length() - 3) + StringVault.get("99918") + separated[1];
                wifiTxt.setText(StringVault.get("99917") + hideEmail);
            } catch (Exception e) {
                wifiTxt.setText(StringVault.get("99917") + StringVault.get("99919"));
            }
        }

        wifiInfo = view.findViewById(R.id.wifi__info);

        // On a first show with no countdown running, resets the error count and sends a fresh code
        // through getDataSub. If a countdown is running, a code is already out, so the contact
        // fields are restored from smsCodeVM and nothing is sent.
        if (isFirstTime) {
            if (!smsCodeVM.isTimerRuning()) {
                smsCodeVM.setTotalError(0);
                txtErrorCode.setVisibility(View.GONE);
                mVerificationCode.setVisibility(View.VISIBLE);
                dialog = LoadingDialog.showIn(requireActivity());
                getDataSub();
            } else {
                email = smsCodeVM.getEmail();
                type = smsCodeVM.getType();
                tipo = smsCodeVM.getTipo();
                phone = smsCodeVM.getPhone();
                name = smsCodeVM.getName();
                // Any tipo other than the phone value is treated as email in this branch. Unlike
                // the branch above, it has no catch around the masking.
                if (smsCodeVM.getTipo().equals(StringVault.get("99911"))) {
                    wifiTxt.setText(StringVault.get("99915") + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
                } else {
                    String[] separated = smsCodeVM.getEmail().split(StringVault.get("99918"));
                    String hideEmail = separated[0];
                    hideEmail = StringVault.get("99916") + hideEmail.substring(hideEmail.length() - 3) + StringVault.get("99918") + separated[1];
                    wifiTxt.setText(StringVault.get("99917") + hideEmail);
                }
            }
        }

        TextView next = view.findViewById(R.id.wifi_totalplay__sms);
        next.setOnClickListener(v -> {
            // Logs an analytics event carrying the channel. DOUBLE_PLAY and ACCOUNT profiles use
            // different event names, and other auth types log nothing. Either way the click then
            // resets the lockout and resends.
            AuthType authType = ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType;
            if (authType == AuthType.DOUBLE_PLAY) {
                if (tipo != null && tipo.equals(StringVault.get("99849"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.get("99850"), StringVault.get("99847"));
                    AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.get("99851"), bundle);
                } else if (tipo != null && tipo.equals(StringVault.get("99848"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.get("99850"), StringVault.get("99846"));
                    AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.get("99851"), bundle);
                }
            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                if (tipo != null && tipo.equals(StringVault.get("99849"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.get("99850"), StringVault.get("99847"));
                    AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.get("99852"), bundle);
                } else if (tipo != null && tipo.equals(StringVault.get("99848"))) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringVault.get("99850"), StringVault.get("99846"));
                    AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.get("99852"), bundle);
                }
            }
            // Resetting the counter and re-showing the PIN field lets a user who was locked out at
            // five or more errors try again with the new code.
            smsCodeVM.setTotalError(0);
            txtErrorCode.setVisibility(View.GONE);
            mVerificationCode.setVisibility(View.VISIBLE);
            sendCode();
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
                // Fires once the field holds at least four characters, hides the keyboard, then
                // validates what was typed.
                if (s.length() >= 4) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(StringVault.get("99649"));
                    imm.hideSoftInputFromWindow(mVerificationCode.getWindowToken(), 0);
                    // Below four errors it validates normally. Otherwise it first raises the
                    // counter, still validates, then hides the field and resets its text. That
                    // reset fires this listener again, but it acts only if the new text is four
                    // characters or longer. For example, a counter of 4 becomes 5 here, so the
                    // next onViewCreated shows the error text.
                    if (smsCodeVM.getTotalError() < 4) {
                        dialog = LoadingDialog.showIn(getActivity());
                        validateCode(mVerificationCode.getText().toString());
                    } else {
                        smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                        dialog = LoadingDialog.showIn(getActivity());
                        validateCode(mVerificationCode.getText().toString());
                        txtErrorCode.setVisibility(View.VISIBLE);
                        mVerificationCode.setVisibility(View.GONE);
                        mVerificationCode.setText(StringVault.get("99650"));
                    }
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Writes nameClass into the saved-state bundle before the superclass saves its own state.
        outState.putString(StringVault.get("99905"), nameClass);
        super.onSaveInstanceState(outState);
    }

    /**
     * Observes the virtual-card activation result. On SUCCESS with a true result, it shows the
     * success screen with the activation code only if the cached accounts have data, no ERROR
     * status and a non-empty resume list. Every other SUCCESS outcome and any ERROR call back(),
     * and other statuses are ignored. onSucess calls this after starting the activation, so the
     * dialog is still open.
     */
    public void observeActiveCardResult() {
        zalviFenViewModel.getActiveVirtualIntent().observe(getViewLifecycleOwner(), intentResource -> {
            if (intentResource.status == ResourceStatus.SUCCESS) {
                dialog.dismissAllowingStateLoss();
                if (((ZalviFenViewModel.ActiveVirtualCardIntent)intentResource.data).getResult()) {
                    // Reads the cached accounts value as it stood before this result.
                    // refreshAccounts is called only after all the checks pass.
                    if (zalviFenViewModel.getAccounts().getValue() == null || zalviFenViewModel.getAccounts().getValue().data == null) {
                        back();
                        return;
                    }

                    if (zalviFenViewModel.getAccounts().getValue() !=null && zalviFenViewModel.getAccounts().getValue().status == ResourceStatus.ERROR) {
                        back();
                        return;
                    }

                    ZalviFenAccountsResponse resource = zalviFenViewModel.getAccounts().getValue().data;
                    List<ZalviFenCardResume> lista = resource.resume;
                    if (lista != null && lista.size()!=0){
                        // Refreshes the accounts before leaving so the next screen sees the state
                        // after activation.
                        zalviFenViewModel.refreshAccounts();
                        ZalviFenFragmentSuccessMovement.showFragmentActiveCardVirtual(getParentFragmentManager(),((ZalviFenViewModel.ActiveVirtualCardIntent)intentResource.data).getActiveCode());
                    }else{
                        back();
                        return;
                    }


                } else {
                    back();
                }
            } else if (intentResource.status == ResourceStatus.ERROR) {
                back();
            }
        });
    }

    /**
     * Same decision chain as observeActiveCardResult, but the accounts refresh is requested at
     * SUCCESS before the checks read the cached value. The success screen takes no code argument.
     */
    public final void observeActivePhyCardResult() {
        zalviFenViewModel.getActivePhysicalIntent().observe(getViewLifecycleOwner(), intentResource -> {
            if (intentResource.status == ResourceStatus.SUCCESS) {
                intentResource.status.name();
                zalviFenViewModel.refreshAccounts();
                dialog.dismissAllowingStateLoss();
                if (((ZalviFenViewModel.ActivePhysicalCardIntent)intentResource.data).getResult()) {
                    if (zalviFenViewModel.getAccounts().getValue() == null || zalviFenViewModel.getAccounts().getValue().data == null) {
                        back();
                        return;
                    }

                    if (zalviFenViewModel.getAccounts().getValue() !=null && zalviFenViewModel.getAccounts().getValue().status == ResourceStatus.ERROR) {
                        ((Resource) zalviFenViewModel.getAccounts().getValue()).status.name();
                        back();
                        return;
                    }

                    ZalviFenAccountsResponse resource = zalviFenViewModel.getAccounts().getValue().data;
                    List<ZalviFenCardResume> lista = resource.resume;
                    if (lista!=null && lista.size()!=0){
                        ZalviFenFragmentSuccessMovement.showFragmentActiveCardPhysical(getParentFragmentManager());
                    }else{
                        back();
                    }


                } else {
                    back();
                }
            } else if (intentResource.status == ResourceStatus.ERROR) {
                back();
            }
        });
    }

    /**
     * Same checks as the other observers, and it logs the status. On a non-empty list it queues
     * two pops of the parent back stack and then shows the revolving-credit screen; otherwise it
     * calls back().
     */
    public final void observeActiveRevolvingCreditResult(){
        zalviFenViewModel.getRevolvingCreditIntent().observe(getViewLifecycleOwner(), intentResource -> {
            if (intentResource.status == ResourceStatus.SUCCESS) {
                AppLogger.i(StringVault.get("99830"), intentResource.status.name());
                zalviFenViewModel.refreshAccounts();
                dialog.dismissAllowingStateLoss();
                if (((ZalviFenViewModel.ActiveRevolvingCreditIntent)intentResource.data).getResult()) {
                    if (zalviFenViewModel.getAccounts().getValue() == null || zalviFenViewModel.getAccounts().getValue().data == null) {
                        back();
                        return;
                    }

                    if (zalviFenViewModel.getAccounts().getValue() !=null && zalviFenViewModel.getAccounts().getValue().status == ResourceStatus.ERROR) {
                        AppLogger.i(StringVault.get("99831"), ((Resource) zalviFenViewModel.getAccounts().getValue()).status.name());
                        back();
                        return;
                    }

                    ZalviFenAccountsResponse resource = zalviFenViewModel.getAccounts().getValue().data;
                    List<ZalviFenCardResume> lista = resource.resume;
                    if(lista != null && lista.size()!=0){
                        AppLogger.w(StringVault.get("99832"), StringVault.get("99833"));
                        // popBackStack is asynchronous, so both pops are queued and run before any
                        // transaction committed afterwards.
                        getParentFragmentManager().popBackStack();
                        getParentFragmentManager().popBackStack();
                        ZalviFenRevolvingCreditActiveFragment.showFragment(getParentFragmentManager());
                    }else{
                        back();
                    }


                } else {
                    back();
                }
            } else if (intentResource.status == ResourceStatus.ERROR) {
                back();
            }
        });
    }


    /**
     * The shared failure exit for the three result observers: it dismisses the dialog, queues a
     * pop of the activity's top back stack entry and adds the error screen with a false flag.
     */
    public final void back() {
        dialog.dismissAllowingStateLoss();
        requireActivity().getSupportFragmentManager().popBackStack();
        ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(), false);
    }

    /**
     * Posts the session cookie to the subscriber-data URL and reads back a UserContact. If both
     * phone and email are present it sends the code by phone (channel 0). Otherwise, including
     * when only the phone is present, it uses channel 1, which sends to the email, shows the info
     * text and hides the link to change the channel.
     */
    public final void getDataSub() {

        UserContact userContact = new UserContact();
        userContact.session = CookieStore.getCurrentGalleta();

        // Builds a new request queue on each call instead of sharing one.
        RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

        GsonRequest<UserContact> request = new GsonRequest<>(SC.getString(R.string.getDataSuscriber), gson.toJson(userContact), UserContact.class, null,
                data -> {
                    if (data.phone != null && data.email != null) {
                        btnSms.setText(StringVault.get("99828"));
                        sendConfirmationToken(data, 0);
                    } else {
                        wifiInfo.setVisibility(View.VISIBLE);
                        wifiTotalplayOther.setVisibility(View.GONE);
                        btnSms.setText(StringVault.get("99829"));
                        sendConfirmationToken(data, 1);
                    }
                }, error -> {
            // On failure it dismisses the dialog, removes this fragment and shows the error screen
            // in its place.
            dialog.dismissAllowingStateLoss();
            getParentFragmentManager().beginTransaction().remove(this).commit();
            ZalviFenErrorViewFragment.showFragment(getParentFragmentManager());
            error.printStackTrace();
        });
        request.setTag(StringVault.get("99897"));
        request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        queue.add(request);

    }

    /**
     * Channel 0 means phone and 1 means email. The int parameter shadows the String field type, so
     * the field is written as this.type. Both branches dismiss the dialog, store the contact and
     * code in fields, start a 60-second countdown in smsCodeVM and then show the masked contact. A
     * failure removes this fragment and shows the error screen.
     */
    public void sendConfirmationToken(final UserContact subscriptor, int type) {

        if (nameClass.equals(StringVault.get("99925"))) {
            zalviFenViewModel.startTimer();
            // The view-model flow sends a channel string derived from the int and uses the
            // returned contacto as the destination shown, rather than the subscriber's own value.
            zalviFenViewModel.requestCode(type == 0 ? StringVault.get("99926") : StringVault.get("99927"), dataStatus -> {
                secdata = dataStatus.secdata;
                dialog.dismissAllowingStateLoss();
                // This local shadows the field code. The field receives a fixed vault string here,
                // because this branch gets secdata rather than a portal code.
                String code = StringVault.get("99872");
                if (type == 0) {
                    phone = dataStatus.contacto;
                    this.type = StringVault.get("99873");
                    this.code = code;
                    this.tipo = StringVault.get("99874");
                    this.name = subscriptor.name;
                    // Arguments: 60 seconds, the secret, the type label, an email slot, tipo, a
                    // phone slot and the name. Each channel fills the slot it does not use with a
                    // fixed vault string.
                    smsCodeVM.timerSms(60, dataStatus.secdata, this.type, StringVault.get("99875"), this.tipo, phone, name);
                }
                if (type == 1) {
                    email = dataStatus.contacto;
                    this.type = StringVault.get("99876");
                    this.code = code;
                    this.tipo = StringVault.get("99877");
                    this.name = subscriptor.name;
                    smsCodeVM.timerSms(60, dataStatus.secdata, this.type, email, this.tipo, StringVault.get("99878"), name);
                }

                // Uses the tipo just set above. In these masking branches the email text is shown
                // without the prefix that onViewCreated adds.
                if (tipo.equals(StringVault.get("99879"))) {
                    wifiTxt.setText(StringVault.get("99880") + phone.substring(phone.length() - 3));
                }

                if (tipo.equals(StringVault.get("99881"))) {
                    String[] separated = email.split(StringVault.get("99882"));
                    try {
                        String hideEmail = separated[0];
                        hideEmail = StringVault.get("99883") + hideEmail.substring(hideEmail.length() - 3) + StringVault.get("99882") + separated[1];
                        wifiTxt.setText(hideEmail);
                    } catch (Exception e) {
                        wifiTxt.setText(StringVault.get("99884") + StringVault.get("99885"));
                    }

                }
            }, error -> {
                dialog.dismissAllowingStateLoss();
                getParentFragmentManager().beginTransaction().remove(this).commit();
                ZalviFenErrorViewFragment.showFragment(getParentFragmentManager());
            });
        } else {
            // The request carries the session, the numeric channel, the name and a single contact
            // value: the phone for channel 0, the email for anything else.
            ServiceParam param = new ServiceParam();
            param.session = CookieStore.getCurrentGalleta();
            param.type = type;
            param.name = subscriptor.name;
            param.value = subscriptor.phone;
            if (type != 0) {
                param.value = subscriptor.email;
            }

            RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

            GsonRequest<ServiceParam> request = new GsonRequest<>(SC.getString(R.string.sendConfirmationToken_url), gson.toJson(param), ServiceParam.class, null,
                    data -> {
                        dialog.dismissAllowingStateLoss();
                        if (type == 0) {
                            phone = subscriptor.phone;
                            this.type = StringVault.get("99859");
                            // Keeps the server's code so validateCode can send it back as
                            // portalCode.
                            this.code = data.code;
                            this.tipo = StringVault.get("99860");
                            this.name = subscriptor.name;
                            smsCodeVM.timerSms(60, data.code, this.type, StringVault.get("99861"), this.tipo, phone, name);
                        }
                        if (type == 1) {
                            email = subscriptor.email;
                            this.type = StringVault.get("99862");
                            this.code = data.code;
                            this.tipo = StringVault.get("99863");
                            this.name = subscriptor.name;
                            smsCodeVM.timerSms(60, data.code, this.type, email, this.tipo, StringVault.get("99864"), name);
                        }

                        if (tipo.equals(StringVault.get("99865"))) {
                            wifiTxt.setText(StringVault.get("99866") + phone.substring(phone.length() - 3));
                        }

                        if (tipo.equals(StringVault.get("99867"))) {
                            String[] separated = email.split(StringVault.get("99868"));
                            try {

                                String hideEmail = separated[0];
                                hideEmail = StringVault.get("99869") + hideEmail.substring(hideEmail.length() - 3) + StringVault.get("99868") + separated[1];
                                wifiTxt.setText(hideEmail);
                            } catch (Exception e) {
                                wifiTxt.setText(StringVault.get("99870") + StringVault.get("99871"));
                            }
                        }

                    }, error -> {
                dialog.dismissAllowingStateLoss();
                getParentFragmentManager().beginTransaction().remove(this).commit();
                ZalviFenErrorViewFragment.showFragment(getParentFragmentManager());
                error.printStackTrace();
            });
            request.setTag(StringVault.get("99928"));
            request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            queue.add(request);
        }
    }

    /**
     * Resends a code over the current channel. The view-model branch maps tipo to a channel
     * string, stores the new secdata and restarts the 60-second countdown; a failure removes this
     * fragment and shows the error screen. The direct branch posts phone or email by tipo,
     * restarts the countdown and stores the returned code. Its error path shows the error screen
     * but leaves this fragment in place.
     */
    public void sendCode() {
        dialog = LoadingDialog.showIn(requireActivity());

        if (nameClass.equals(StringVault.get("99920"))) {
            zalviFenViewModel.startTimer();
            zalviFenViewModel.requestCode(tipo.equals(StringVault.get("99921")) ? StringVault.get("99922") : StringVault.get("99923"), data -> {

                secdata = data.secdata;
                dialog.dismissAllowingStateLoss();
                Toast.makeText(getContext(), StringVault.get("99853"), Toast.LENGTH_LONG).show();
                if (tipo.equals(StringVault.get("99854"))) {
                    smsCodeVM.timerSms(60, data.secdata, type, StringVault.get("99855"), tipo, phone, name);
                } else {
                    smsCodeVM.timerSms(60, data.secdata, type, email, tipo
                            , "", name);
                }
            }, error -> {
                dialog.dismissAllowingStateLoss();
                getParentFragmentManager().beginTransaction().remove(this).commit();
                ZalviFenErrorViewFragment.showFragment(getParentFragmentManager());
            });
        } else {
            ServiceParam param = new ServiceParam();
            param.session = CookieStore.getCurrentGalleta();
            param.name = name;
            if (tipo.equals(StringVault.get("99921"))) {
                param.value = phone;
            } else {
                param.value = email;
            }
            // tipo must hold a decimal integer in this branch; Integer.parseInt throws
            // NumberFormatException otherwise, and a null tipo already throws at the equals call
            // above.
            param.type = Integer.parseInt(tipo);

            RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

            GsonRequest<ServiceParam> request = new GsonRequest<>(SC.getString(R.string.sendConfirmationToken_url), gson.toJson(param), ServiceParam.class, null,
                    data -> {
                        Toast.makeText(getContext(), StringVault.get("99856"), Toast.LENGTH_LONG).show();
                        if (tipo.equals(StringVault.get("99857"))) {
                            smsCodeVM.timerSms(60, data.code, type, StringVault.get("99858"), tipo, phone, name);
                        } else {
                            smsCodeVM.timerSms(60, data.code, type, email, tipo
                                    , "", name);
                        }
                        // The new code replaces the old one before the dialog closes, so the next
                        // validation sends the latest portal code.
                        code = data.code;
                        dialog.dismissAllowingStateLoss();
                    }, error -> {
                dialog.dismissAllowingStateLoss();
                ZalviFenErrorViewFragment.showFragment(getParentFragmentManager());
                error.printStackTrace();
            });
            request.setTag(StringVault.get("99924"));
            request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            queue.add(request);
        }
    }

    /**
     * Checks the typed token. The view-model branch passes the code stored in smsCodeVM and a
     * channel string, and continues to onSucess only when validToken is true. The direct branch
     * posts session, tipo, token and portal code, and treats any successful reply as valid. Each
     * rejection or failure raises the error counter, dismisses the dialog, colours the PIN line
     * red and resets the text.
     */
    public void validateCode(String token) {
        if (nameClass.equals(StringVault.get("99929"))) {
            zalviFenViewModel.startTimer();
            zalviFenViewModel.validateCode(token, false, smsCodeVM.getCode(), tipo.equals(StringVault.get("99930")) ? StringVault.get("99931") : StringVault.get("99932"), data -> {
                if (data.validToken) {
                    onSucess();
                } else {
                    smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                    dialog.dismissAllowingStateLoss();
                    mVerificationCode.setLineColor(Color.RED);
                    mVerificationCode.setText(StringVault.get("99886"));
                }
            }, error -> {
                error.printStackTrace();
                smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                dialog.dismissAllowingStateLoss();
                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText(StringVault.get("99887"));

                // equalsIgnoreCase returns false for a null message, so only an error whose
                // message matches the vault string opens the dialog that finishes the activity.
                if (StringVault.get("99888").equalsIgnoreCase(error.getMessage())) {
                    AppUtils.showErrorDialog(getActivity(), StringVault.get("99888"), StringVault.get("99889"), StringVault.get("99890"), () -> requireActivity().finish());
                }
            });
        } else {
            ConfirmationResponse ConfirmationResponse = new ConfirmationResponse();
            ConfirmationResponse.session = CookieStore.getCurrentGalleta();
            ConfirmationResponse.type = tipo;
            ConfirmationResponse.confirmationToken = token;
            // Sends back the code from the last send step or countdown tick; if neither has run,
            // it is still the value read from the arguments.
            ConfirmationResponse.portalCode = code;

            RequestQueue queue = VolleyUtils.newRequestQueue(getActivity());

            GsonRequest<ConfirmationResponse> request = new GsonRequest<>(SC.getString(R.string.validateConfirmationToken_url), gson.toJson(ConfirmationResponse), ConfirmationResponse.class, null,
                    data -> {
                        onSucess();
                    }, error -> {
                smsCodeVM.setTotalError(smsCodeVM.getTotalError() + 1);
                dialog.dismissAllowingStateLoss();
                mVerificationCode.setLineColor(Color.RED);
                mVerificationCode.setText(StringVault.get("99891"));
                error.printStackTrace();
            });
            request.setTag(StringVault.get("99933"));
            request.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
            queue.add(request);
        }
    }

    /**
     * Resets the error counter, then starts the action for the matching flow and observes its
     * result. The dialog stays open until that observer dismisses it. One flow only closes the
     * dialog and goes back. An unmatched nameClass starts nothing, and the countdown is stopped in
     * every case.
     */
    public final void onSucess() {

        smsCodeVM.setTotalError(0);

        if (nameClass.equals(StringVault.get("99906"))) {
            zalviFenViewModel.tryActiveVirtualCard();
            observeActiveCardResult();
        } else if (nameClass.equals(StringVault.get("99907"))) {
            dialog.dismissAllowingStateLoss();
            requireActivity().onBackPressed();
        } else if (nameClass.equals(StringVault.get("99908"))) {
            zalviFenViewModel.tryActivatePhysicalCard();
            observeActivePhyCardResult();
        }else if (nameClass.equals(StringVault.get("99909"))) {
            zalviFenViewModel.tryActivateRevolvingCredit();
            observeActiveRevolvingCreditResult();
        }

        smsCodeVM.stopTimer();
    }

    /**
     * Registers two observers on smsCodeVM, both tied to the view lifecycle so they detach when
     * the view is destroyed. getChangedMethod copies a channel change made on another screen into
     * the fields and the text. getTimeRemain drives the resend button and the change-channel link.
     */
    public void observers() {
        smsCodeVM.getChangedMethod().observe(getViewLifecycleOwner(), data -> {
                    if (data.status == mx.vellarel.le27fa135.util.ResourceStatus.SUCCESS) {
                        // Re-shows the PIN field only when no errors are recorded, so a user who
                        // is locked out stays locked out after switching channels.
                        if (smsCodeVM.getTotalError() == 0) {
                            txtErrorCode.setVisibility(View.GONE);
                            mVerificationCode.setVisibility(View.VISIBLE);
                        }

                        email = smsCodeVM.getEmail();
                        type = smsCodeVM.getType();
                        tipo = smsCodeVM.getTipo();
                        phone = smsCodeVM.getPhone();
                        name = smsCodeVM.getName();

                        // Masks like onViewCreated but without a catch, so this path assumes the
                        // stored email contains the separator and a local part of at least three
                        // characters.
                        if (smsCodeVM.getTipo().equals(StringVault.get("99835"))) {
                            wifiTxt.setText(StringVault.get("99836") + smsCodeVM.getPhone().substring(smsCodeVM.getPhone().length() - 3));
                        } else {
                            String[] parts = smsCodeVM.getEmail().split(StringVault.get("99837"));
                            String hideEmail = parts[0];
                            hideEmail = StringVault.get("99838") + hideEmail.substring(hideEmail.length() - 3) + StringVault.get("99837") + parts[1];
                            wifiTxt.setText(StringVault.get("99839") + hideEmail);
                        }

                    }
                }
        );

        smsCodeVM.getTimeRemain().observe(getViewLifecycleOwner(), success -> {
            if (success.status == mx.vellarel.le27fa135.util.ResourceStatus.SUCCESS) {
                // Each tick copies the current code from smsCodeVM and disables resending and
                // channel changes. The button shows the formatted remaining time between two fixed
                // strings.
                code = success.data.getCode();
                wifiTotalplayOther.setEnabled(false);
                btnSms.setEnabled(false);
                btnSms.setText(StringVault.get("99840") + success.data.getFormattedTime() + StringVault.get("99841"));
            } else if (success.status == mx.vellarel.le27fa135.util.ResourceStatus.LOADING) {
                wifiTotalplayOther.setEnabled(true);
                btnSms.setEnabled(true);
                if (tipo != null && tipo.equals(StringVault.get("99842"))) {
                    btnSms.setText(StringVault.get("99843"));
                }

                if (tipo != null && tipo.equals(StringVault.get("99844"))) {
                    btnSms.setText(StringVault.get("99845"));
                }
            }
        });
    }

}
