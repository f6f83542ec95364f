/*
 * Runs a login screen that signs in either with a typed user and password or with credentials
 * saved earlier and unlocked through a strong biometric prompt. Each login is sent to the
 * SessionManager singleton, which reports back to this fragment as an AuthListener: a token
 * triggers a profile request, the received profiles open a ProfileSelectorDialog, and the chosen
 * profile index goes back to SessionManager. The authRequest field and the hasBiometricsLogin flag
 * are shared by these callbacks. Together they decide whether a successful login goes straight to
 * the host activity or first offers to save the credentials for biometric login. Errors dismiss
 * the loading dialog and branch on error type and HTTP status, either showing a message or handing
 * off to another activity.
 */
package mx.melberio.activation;

import static androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG;
import static app.strings.StringVault.decryptSafe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import mx.melberio.core.base.R;
import mx.garrobex.mobile.Preferences;
import mx.vellarel.le27fa135.billing.BillingActivity;
import mx.vellarel.le27fa135.permission.PermissionUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import app.util.AppUtils;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.melberio.activation.model.LoginCredentials;
import mx.almenex.app.data.app.model.UserProfile;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service.DevicesResponse;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.SessionsExceededActivity;
import mx.garrobex.mobile.onboarding.activation.SessionManager;

/**
 * The host activity must implement AuthListener, because onAttach casts it and rethrows a
 * ClassCastException otherwise. Final success is reported through that activity rather than
 * handled here.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, AuthListener,
        ProfileSelectorDialog.ProfileSelectorListener, CompoundButton.OnCheckedChangeListener, AppUtils.BiometricListener, AppUtils.OkCallback {

    /**
     * Request code passed to requestPermissions when checkBiometrics finds the permission not yet
     * granted.
     */
    private static final int PERMISSION_REQUEST_FINGERPRINT = 1678;

    /**
     * Host activity set in onAttach; every path that finishes a login calls onAuthSuccess on it.
     */
    AuthListener activityAuthListener;

    /**
     * Credentials of the login in progress, or the saved ones when biometric login is offered. A
     * login click replaces it with a new object built from the text fields, and it is written to
     * the saved instance state.
     */
    LoginCredentials authRequest;
    /**
     * Loading dialog shown before each SessionManager request; onProfilesReceived and onError
     * dismiss it.
     */
    DialogFragment dialog;
    private final Gson gson = new Gson();
    private EditText loginUser;
    private EditText loginPassword;
    private View contentBiometricLogin;
    private TextView txtChangeMethod, txtBiometricType;;
    private ImageView imgTypeBlueBiometric;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private Executor executor;
    /**
     * True when the current login uses saved credentials, or typed ones equal to them. In that
     * case onAuthSuccess skips the offer to enroll biometrics; when false, a successful biometric
     * prompt saves authRequest instead of logging in.
     */
    boolean hasBiometricsLogin = false;
    private View mRootView;


    /**
     * Adds a new LoginFragment over R.id.fragment with a slide-up animation and puts it on the
     * back stack under the same tag, so Back removes it. commitAllowingStateLoss lets this run
     * even after the activity state has been saved.
     */
    public static void showFragment(FragmentManager sfm) {

        FragmentTransaction showFragment = sfm.beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_bottom);
            LoginFragment newFragment = new LoginFragment();
            int container = R.id.fragment;
            String tag = decryptSafe("95189");
            showFragment.add(container, newFragment, tag).
                    addToBackStack(tag).commitAllowingStateLoss();
        SessionManager.getInstance().showLogin(false);

    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.core4__content_login, null);
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        mRootView = v;


        // The biometric panel starts hidden and is shown further down only when SessionManager has
        // saved credentials.
        contentBiometricLogin = v.findViewById(R.id.content_biometric_login);
        contentBiometricLogin.setVisibility(View.GONE);
        txtBiometricType = v.findViewById(R.id.txt_biometric_type);
        loginUser = (EditText) v.findViewById(R.id.login__user);
        loginPassword = (EditText) v.findViewById(R.id.login__password);
        txtChangeMethod = v.findViewById(R.id.txt_change_method);
        imgTypeBlueBiometric = mRootView.findViewById(R.id.img_type_blue_biometric);
        // Returns to the password form and prefills the saved user. Clearing hasBiometricsLogin
        // means a later successful login offers enrollment again, unless the typed password also
        // matches the saved one.
        txtChangeMethod.setOnClickListener(v1 -> {
            authRequest = SessionManager.getInstance().getSavedAuth();
            if(authRequest!=null){
                hasBiometricsLogin = false;
                loginUser.setText(authRequest.user);
            }
            contentBiometricLogin.setVisibility(View.GONE);
        });

        // Tapping the biometric icon marks the login as biometric, so a successful prompt submits
        // the saved authRequest.
        imgTypeBlueBiometric.setOnClickListener(v12 -> {
            hasBiometricsLogin = true;
            biometrics();
        });

        v.findViewById(R.id.login__login).setOnClickListener(this);
        v.findViewById(R.id.login__forgot_password).setOnClickListener(this);
        v.findViewById(R.id.login__signin).setOnClickListener(this);
        v.findViewById(R.id.login__try).setOnClickListener(this);
        v.findViewById(R.id.login__user_help).setOnClickListener(this);
        v.findViewById(R.id.action_bar_close).setVisibility(View.GONE);
        View btnExit = v.findViewById(R.id.action_bar_exit);
        btnExit.setVisibility(View.VISIBLE);

        TextView myTextView = v.findViewById(R.id.my_text_view);

        // Each pair links a piece of text in myTextView to its click handler;
        // AppUtils.setClickableLinks receives the whole list.
        List<Pair<String, View.OnClickListener>> links = new ArrayList<>();

        View.OnClickListener termsListener = new View.OnClickListener() {

            @Override
            public void onClick(View p1) {
                // Asegurar tracking de pantalla
                Bundle bundle = new Bundle();
                bundle.putString(decryptSafe("95131"), decryptSafe("95132"));
                AnalyticsTracker.getInstance(getContext())
                        .logEvent(decryptSafe("95133"), bundle);

                // The keyboard is hidden before the browser intent is started.
                AppUtils.hideActivityKeyboard(getActivity());
                Uri uri = Uri.parse(SC.getString(R.string.terms_conditions_url));
                Intent intent = new Intent(decryptSafe("95134"), uri);
                startActivity(intent);
            }
        };

        links.add(new Pair<>(decryptSafe("95218"), termsListener));
        View.OnClickListener listenerPrivacy = new View.OnClickListener() {

            @Override
            public void onClick(View p1) {
                AppUtils.hideActivityKeyboard(getActivity());

                Uri uri = Uri.parse(SC.getString(R.string.privacy_url));
                Intent intent = new Intent(decryptSafe("95137"), uri);
                startActivity(intent);

            }
        };
        links.add(new Pair<>(decryptSafe("95219"), listenerPrivacy));

        AppUtils.setClickableLinks(myTextView, links);

        // The exit button defers to the activity's own back handling.
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // A pending login stored in SessionManager takes priority and is submitted immediately. It
        // is then cleared with setFutureLogin(null, null, null) so the next view creation does not
        // submit it again.
        if (SessionManager.getInstance().getFutureAuthRequest() != null) {
            authRequest = SessionManager.getInstance().getFutureAuthRequest();
            dialog = LoadingDialog.showIn(getActivity());
            SessionManager.getInstance().doLogin(authRequest, false, this);
            SessionManager.getInstance().setFutureLogin(null, null, null);

        } else {

            // With saved credentials, the biometric panel is shown and checkBiometrics(false) sets
            // only its icon and label. No prompt opens until the icon is tapped.
            if (SessionManager.getInstance().hasSavedAuth()) {
                contentBiometricLogin.setVisibility(View.VISIBLE);
                hasBiometricsLogin = true;
                authRequest = SessionManager.getInstance().getSavedAuth();
                if (authRequest != null) {
                    checkBiometrics(false);
                }
            }

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads authRequest back from the state bundle when the fragment is recreated.
        if (savedInstanceState != null) {
            authRequest = savedInstanceState.
                    getParcelable(decryptSafe("95196"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.
                putParcelable(decryptSafe("95217"), authRequest);
    }

    @Override
    public void onPause() {
        super.onPause();


        // SessionManager is told to cancel on every pause of this fragment.
        SessionManager.getInstance().cancel();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.login__login) {
            // Typed values are trimmed before comparison. For example, a saved user "ana" matches
            // a typed " ana ", which counts as a biometric-backed login and skips the enrollment
            // offer after success.
            if (authRequest != null && loginUser.getText().toString().trim()
                    .equals(authRequest.user) &&
                    loginPassword.getText().toString().trim().equals(authRequest.passwd))
            {
                hasBiometricsLogin = true;
            }
            // Asegurar tracking de pantalla
            Bundle bundle = new Bundle();
            bundle.putString(decryptSafe("95201"), decryptSafe("95202"));
            AnalyticsTracker.getInstance(getContext())
                    .logEvent(decryptSafe("95200"), bundle);
            // The device label is MANUFACTURER, separator, MODEL. Every occurrence of the
            // separator, including any inside the manufacturer or model names, is then replaced,
            // and the result is sent as useragent.
            String separator = decryptSafe("95203");
            String meid = android.os.Build.MANUFACTURER + separator + Build.MODEL;
            meid = meid.replace(separator, decryptSafe("95204"));


            // Enviando datos del login
            authRequest = new LoginCredentials();
            authRequest.user = loginUser.getText().toString().trim();
            authRequest.passwd = loginPassword.getText().toString().trim();
            // The timestamp is in milliseconds since the epoch, taken at the moment of the click.
            authRequest.timestamp = System.currentTimeMillis();
            // The ordinal of AuthType.MAIL is sent when the user text contains the marker string,
            // otherwise the ordinal of ACCOUNT. Because ordinals follow declaration order,
            // reordering AuthType changes the number sent.
            authRequest.authtype = (authRequest.user.contains(decryptSafe("95205")) ? AuthType.MAIL :
                    AuthType.ACCOUNT).ordinal();
            authRequest.deviceid = Settings.Secure
                    .getString(getActivity().getContentResolver(),
                            decryptSafe("95206"));
            authRequest.ctealias = getString(R.string.user_agent);
            authRequest.useragent = meid;

            // The dialog must exist before doLogin, because the error and profile callbacks
            // dismiss it.
            dialog = LoadingDialog.showIn(getActivity());
            SessionManager.getInstance().doLogin(authRequest, false, this);


        } else if (i == R.id.login__forgot_password) {
            // Asegurar tracking de pantalla
            Bundle bundle = new Bundle();
            bundle.putString(decryptSafe("95201"), decryptSafe("95207"));
            AnalyticsTracker.getInstance(getContext())
                    .logEvent(decryptSafe("95200"), bundle);
            startActivity(new Intent(getActivity(), ForgotActivity.class));
        } else if (i == R.id.login__signin) {
            // Asegurar tracking de pantalla
            Bundle bundle = new Bundle();
            bundle.putString(decryptSafe("95201"), decryptSafe("95208"));
            AnalyticsTracker.getInstance(getContext())
                    .logEvent(decryptSafe("95200"), bundle);
            startActivity(new Intent(getActivity(), ActivateAccountActivity.class));
        } else if (i == R.id.login__user_help) {
            // This fragment is passed as OkCallback; clickBtnOk is empty, so closing the help
            // dialog leaves the form as it was.
            AppUtils.showErrorDialog(getActivity(),
                    decryptSafe("95209"),
                    getResources().getString(R.string.user_help),
                    decryptSafe("95210"),
                    this);
        }
    }

    @Override
    public void onAuthSuccess() {
        // When strong biometrics are available and the login was not biometric-backed,
        // checkBiometrics(true) offers enrollment instead of reporting success. clickLeft,
        // clickRight, outDialogClick and the prompt callbacks then finish the flow. Every other
        // canAuthenticate result reports success directly.
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                if (hasBiometricsLogin) {
                    activityAuthListener.onAuthSuccess();
                } else {
                    checkBiometrics(true);
                }
                break;
            default:
                activityAuthListener.onAuthSuccess();
                break;
        }
    }

    @Override
    public void onReceiveToken() {
        //profile request
        SessionManager.getInstance().getProfiles(this);
        new AuthListener() {
            @Override
            public void onReceiveToken() {
            }

                @Override
                public void onProfilesReceived(java.util.List<UserProfile> profiles) {
                }

            @Override
            public void onAuthSuccess() {
            }

            @Override
            public void onError(int type, VolleyError e) {
            }
        };
    }


    @Override
    public void onProfilesReceived(List<UserProfile> profiles) {

        // The loading dialog closes before the selector opens. The selector gets this fragment as
        // its target with request code 300.
        dialog.dismissAllowingStateLoss();
        FragmentManager sfm = getFragmentManager();
        ProfileSelectorDialog profileSelectorDialog =
                ProfileSelectorDialog.newInstance(profiles);
        profileSelectorDialog.setTargetFragment(this, 300);
        sfm.beginTransaction().add(profileSelectorDialog, decryptSafe("95216")).commitAllowingStateLoss();
    }

    @Override
    public void onError(int type, VolleyError e) {
        // Type 0 shows a general error. For other types, status 409 or 412 only counts when type
        // is 1, while status 300 is checked for any nonzero type. For example, type 2 with status
        // 300 skips both type-1 checks and reaches the device branch.
        dialog.dismissAllowingStateLoss();
        String BUTTON_LABEL = decryptSafe("95211");

        if (type == 0) {
            AppUtils.showErrorDialog(getActivity(),
                    getResources().getString(R.string.general_error),
                    decryptSafe("95212"),
                    BUTTON_LABEL,
                    this);
        } else {
            if (type == 1 && e.networkResponse != null && e.networkResponse.statusCode == 409) {
                // The token handed to BillingActivity is read from Preferences; the login activity
                // then finishes.
                Preferences p = new Preferences(getActivity());
                BillingActivity.launchWithToken(getActivity(), p
                                .getString(
                                        decryptSafe("95213"),
                                        decryptSafe("95214")
                                )
                );
                getActivity().finish();
            } else if (type == 1 && e.networkResponse != null && e.networkResponse.statusCode == 412) {
                // Starts an activity by class name with request code 1111 and finishes the current
                // one.
                AppUtils.startActivityByClassNameForResult(getActivity(),
                        decryptSafe("95215"),
                        1111);
                getActivity().finish();
            } else if (e.networkResponse != null && e.networkResponse.statusCode == 300) {
                // The body of the 300 response is decoded with the platform default charset and
                // parsed as DeviceInfo2. A code of -1 continues with the profile request; any
                // other code opens the sessions-exceeded screen and finishes this activity.
                DevicesResponse.DeviceInfo2 deviceInfo =
                        gson.fromJson(new String(e.networkResponse.data), DevicesResponse.DeviceInfo2.class);
                if(deviceInfo.code ==-1){
                    SessionManager.getInstance().getProfiles(this);
                }else {
                    SessionsExceededActivity.startActivity(requireActivity());
                    requireActivity().finish();
                }

            } else {
                // Any other failure shows the VolleyError text in the dialog.
                AppUtils.showErrorDialog(getActivity(),
                        getResources().getString(R.string.general_error),
                        e.toString(),
                        BUTTON_LABEL,
                        this);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProfileSelected(int profileIndex) {
        // A new loading dialog is needed because onProfilesReceived dismissed the previous one.
        // setProfile reports back through this fragment's AuthListener methods.
        dialog = LoadingDialog.showIn(getActivity());
        SessionManager.getInstance().setProfile(profileIndex, this);
    }

    @Override
    public void onCancel() {
        // Cancelling the profile selector only logs an error, and the user stays on the login
        // form.
        AppLogger.e(decryptSafe("95198"), decryptSafe("95199"));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            activityAuthListener = (AuthListener) activity;
        } catch (ClassCastException e) {
            // The activity's description is prefixed to the message so the failing host can be
            // identified.
            throw new ClassCastException(activity.toString()
                    + decryptSafe("95197"));
        }
    }

    /**
     * Acts only when strong biometrics are available. A missing permission is requested, but the
     * dialog or label update still runs in the same call without waiting for the result. With
     * hasFocus true, the AppUtils enrollment dialog opens with this fragment as its
     * BiometricListener. Any other status leaves the screen unchanged.
     */
    public void checkBiometrics(boolean hasFocus) {
        BiometricManager biometricManager = BiometricManager.from(requireActivity());

        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                if (!PermissionUtils.isPermissionGranted(getActivity())) {
                    requestPermissions(new String[]{decryptSafe("95190")},
                            PERMISSION_REQUEST_FINGERPRINT);
                }
                if (hasFocus) {
                    AppUtils.showBiometricDialog(getActivity(), false,
                            getResources().getDrawable(R.drawable.ic_biometric_blue),
                            decryptSafe("95191"),
                            decryptSafe("95192"),
                            decryptSafe("95193"),
                            decryptSafe("95194"),
                            this);

                } else {
                    imgTypeBlueBiometric.setImageDrawable(getResources().getDrawable(R.drawable.ic_biometric_blue));
                    txtBiometricType.setText(decryptSafe("95195"));
                }
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                break;
        }
    }

    private void biometrics() {
        // A new prompt is built on each call, and its callbacks run on the main thread.
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(LoginFragment.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (!hasBiometricsLogin) {
                    SessionManager.getInstance().clearAuth();
                    activityAuthListener.onAuthSuccess();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                if (!hasBiometricsLogin) {
                    SessionManager.getInstance().setAuth(authRequest);
                    activityAuthListener.onAuthSuccess();
                } else {
                    dialog = LoadingDialog.showIn(getActivity());
                    SessionManager.getInstance().doLogin(authRequest, false, LoginFragment.this);
                    SessionManager.getInstance().setFutureLogin(null, null, null);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });

        // BIOMETRIC_STRONG without device credential requires negative button text; without it,
        // the builder rejects the configuration.
        promptInfo = new BiometricPrompt.PromptInfo
                .Builder()
                .setTitle(getString(R.string.biometric_title))
                .setSubtitle(decryptSafe("95188"))
                .setNegativeButtonText(getString(R.string.cancelar))
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build();

        biometricPrompt.authenticate(promptInfo);
    }

    @Override
    public void clickLeft(boolean isChecked) {
        SessionManager.getInstance().clearAuth();
        activityAuthListener.onAuthSuccess();
    }

    @Override
    public void clickRight(boolean isChecked) {
        // The biometric prompt opens only when isChecked is false.
        if (!isChecked) {
            biometrics();
        }
    }

    @Override
    public void outDialogClick() {
        AppLogger.e(decryptSafe("95220"),
                decryptSafe("95221"));
        BiometricManager biometricManager = BiometricManager.from(requireActivity());
        switch (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                SessionManager.getInstance().clearAuth();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                break;
        }
        SessionManager.getInstance().clearAuth();
        activityAuthListener.onAuthSuccess();
    }

    /**
     * Error and help dialogs need no follow-up when closed.
     */
    @Override
    public void clickBtnOk() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
