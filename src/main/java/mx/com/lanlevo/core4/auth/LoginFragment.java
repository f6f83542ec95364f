/*
 * Runs the login screen: typed or stored credentials go through the AuthManager singleton, and its
 * callbacks into this fragment decide whether to offer biometric sign-in, show a profile picker,
 * or move to billing, session-limit or splash screens. The authRequest credentials and the
 * hasBiometricsLogin flag are shared by the click handlers, the biometric prompt callback and
 * onAuthSuccess. When the flag is set, a successful prompt resends saved credentials. When it is
 * clear, the prompt follows a typed login and success hands those credentials to
 * AuthManager.setAuth. Final success is forwarded to the host activity, which must implement
 * AuthListener.
 */
package mx.com.lanlevo.core4.auth;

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
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import app.resources2.AnimRes;
import app.resources2.DrawableIds;
import app.resources2.ResourceIds;
import app.resources2.ResLayout;
import app.resources2.StringRes2;

import app.ui2.FullscreenDialogFragment;

import app.util.AppLog;
import app.util.AppUtils;
import app.util.AnalyticsTracker;
import app.util.StringResources;

import biometrics.FingerprintPermissionChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import mx.com.lanlevo.billing.BillingActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.melberio.activation.model.LoginCredentials;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.auth.security.SecuritySessionsExceeded;
import mx.com.lanlevo.core4.auth.security.mode.SecurityActiveSessions;

import mx.garrobex.mobile.Preferences;

public class LoginFragment extends Fragment implements View.OnClickListener, AuthListener, ProfileListDialogFragment.ProfileSelectorDialogListener, CompoundButton.OnCheckedChangeListener, AppUtils.BiometricListener, AppUtils.ButtonListener {
    /**
     * Request code sent with the fingerprint permission request in checkBiometrics.
     */
    private static final int PERMISSION_REQUEST_FINGERPRINT =   1678;
    /**
     * Parses the body of an HTTP 300 error into SecurityActiveSessions.Information in onError.
     */
    private final Gson gson = new Gson();
    /**
     * The host activity, cast in onAttach. It receives the final onAuthSuccess once this
     * fragment's own steps are done.
     */
    private AuthListener activityAuthListener;
    /**
     * Full-screen progress dialog shown before each login or profile call; onError and
     * onProfilesReceived dismiss it.
     */
    private DialogFragment dialog;
    /**
     * Credentials of the current attempt or of the saved login. They are written in
     * onSaveInstanceState and read back in onActivityCreated.
     */
    private LoginCredentials authRequest;


    private EditText loginUser;
    private EditText loginPassword;


    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    private View mRootView;
    private View contentBiometricLogin;
    private TextView txtChangeMethod;
    private TextView txtBiometricType;
    private ImageView imgTypeBlueBiometric;
    /**
     * True when the attempt runs from saved credentials through the biometric panel. False when a
     * typed login is being finished and the prompt is an offer to enrol.
     */
    private boolean hasBiometricsLogin = false;


    /**
     * Builds a prompt limited to strong biometrics, with callbacks on the main thread, and shows
     * it at once. What success and error do depends on hasBiometricsLogin as it stands when the
     * callback fires.
     */
    private void biometrics() {
        executor = ContextCompat.getMainExecutor(requireContext());
        biometricPrompt = new BiometricPrompt(LoginFragment.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // After a typed login, an error or cancel drops any stored auth but still
                // completes login. In saved-login mode, errors leave the form on screen so the
                // user can type instead.
                if (!hasBiometricsLogin) {
                    AuthManager.getInstance().clearAuth();
                    activityAuthListener.onAuthSuccess();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                if (!hasBiometricsLogin) {
                    AuthManager.getInstance().setAuth(authRequest);
                    activityAuthListener.onAuthSuccess();
                } else {
                    // Saved-login mode resends the stored credentials as a fresh login. The
                    // pending future login is cleared so onViewCreated will not replay it.
                    dialog = FullscreenDialogFragment.showIn(getActivity());
                    AuthManager.getInstance().doLogin(authRequest, false, LoginFragment.this, false);
                    AuthManager.getInstance().setFutureLogin(null, null, null);
                }

            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

        });
        // A negative button text is required because device credentials are not among the allowed
        // authenticators.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(StringRes2.biometric_title))
                .setSubtitle("Usa tus biométricos para continuar.")
                .setNegativeButtonText(getString(StringRes2.cancelar))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                .build();
        biometricPrompt.authenticate(promptInfo);
    }


    /**
     * Adds a new login fragment with slide animations and a back-stack entry named LOGIN, so back
     * removes it. commitAllowingStateLoss lets this run after state has been saved.
     */
    public static void showFragment(FragmentManager fragmentManager) {
        fragmentManager.beginTransaction().setCustomAnimations(AnimRes.slide_in_up, AnimRes.slide_out_bottom)
                .add(ResourceIds.fragment, new LoginFragment(), "LOGIN")
                .addToBackStack("LOGIN").commitAllowingStateLoss();

        AuthManager.getInstance().showLogin(false);
    }


    /**
     * Acts only when strong biometrics are available and enrolled; any other canAuthenticate
     * result does nothing. With isFirstTime true it shows the enrol dialog, whose clickLeft,
     * clickRight and outDialogClick callbacks end here. Otherwise it sets the icon and hint on the
     * saved-login panel.
     */
    public void checkBiometrics(boolean isFirstTime) {
        final BiometricManager biometricManager = BiometricManager.from(requireActivity());
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:

                    if (!FingerprintPermissionChecker.hasFingerprintPermission(getActivity())) {
                        // The permission request is not awaited; the dialog or panel below is set
                        // up in the same call.
                        requestPermissions(new String[]{"android.permission.USE_FINGERPRINT"}, PERMISSION_REQUEST_FINGERPRINT);
                    }

                    if (isFirstTime) {
                        AppUtils.showBiometricDialog(getActivity(), false, getResources().getDrawable(DrawableIds.ic_biometric_blue), "Inicia con tus biometricos", "Inicia sesión más rápido y de forma más segura.", "Más tarde", "Activar ahora", this);
                    }else {
                        imgTypeBlueBiometric.setImageDrawable(getResources().getDrawable(DrawableIds.ic_biometric_blue));
                        txtBiometricType.setText("Toca para ingresar con tus biometricos");
                    }

                break;
        }
    }

    /**
     * The left, later button clears stored auth and completes login without biometrics.
     */
    @Override
    public void clickLeft(boolean isDialogInit) {
        AuthManager.getInstance().clearAuth();
        activityAuthListener.onAuthSuccess();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(savedInstanceState != null) {
            authRequest = savedInstanceState.getParcelable("LoginRequest");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that is not an AuthListener fails here with a ClassCastException when the
            // fragment attaches.
            activityAuthListener = (AuthListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

    /**
     * Called by AuthManager after a good login. With strong biometrics, a saved-login attempt
     * finishes at once, while a typed one first goes through checkBiometrics(true), and the host
     * hears of success from that dialog's callbacks. Without them, the host is told at once.
     */
    @Override
    public void onAuthSuccess() {
        final BiometricManager biometricManager = BiometricManager.from(requireActivity());

        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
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
    public void onClick(View v) {
        if (v.getId() == ResourceIds.login__login) {

            // If the typed user and password match the saved credentials, the attempt counts as
            // saved-login, so onAuthSuccess skips the enrol offer.
            if (authRequest != null) {
                if (loginUser.getText().toString().trim().equals(authRequest.user) && loginPassword.getText().toString().trim().equals(authRequest.passwd)) {
                    hasBiometricsLogin = true;
                }
            }


            Bundle params = new Bundle();
            params.putString("section", "boton_iniciar_sesion");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);

            // Spaces become underscores; for example, manufacturer "Foo" and model "Bar 2" give
            // "Foo_Bar_2".
            String useragent = (Build.MANUFACTURER + " " + Build.MODEL).replace(" ", "_");
            authRequest = new LoginCredentials();
            authRequest.user = loginUser.getText().toString().trim();
            authRequest.passwd = loginPassword.getText().toString().trim();
            authRequest.timestamp = System.currentTimeMillis();
            // An @ anywhere in the user selects MAIL, otherwise ACCOUNT. The ordinal is what is
            // stored, so reordering AuthType changes the value sent.
            authRequest.authtype = (authRequest.user.contains("@") ? AuthType.MAIL : AuthType.ACCOUNT).ordinal();
            authRequest.deviceid = Settings.Secure.getString(LoginFragment.this.getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
            authRequest.ctealias = getString(StringRes2.user_agent);
            authRequest.useragent = useragent;

            // Shown before doLogin so that the error and profile callbacks have a dialog to
            // dismiss.
            dialog = FullscreenDialogFragment.showIn(getActivity());

            AuthManager.getInstance().doLogin(authRequest, false, this, false);
        } else if (v.getId() == ResourceIds.login__forgot_password) {
            Bundle params = new Bundle();
            params.putString("section", "recuperar_contraseña");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
            Intent intent = new Intent(getActivity(), ForgotActivity.class);
            startActivity(intent);
        } else if (v.getId() == ResourceIds.login__signin) {
            Bundle params = new Bundle();
            params.putString("section", "activa_tu_cuenta");
            AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);
            Intent intent = new Intent(getActivity(), ActivateActivity.class);
            startActivity(intent);
        } else if(v.getId() == ResourceIds.login__user_help){
            AppUtils.showMessageDialog(getActivity(), "Aviso", getResources().getString(StringRes2.user_help), "error", this);

        }
    }

    /**
     * Dismisses the progress dialog, then routes the error. Code 0 means wrong credentials. Code 1
     * with HTTP 409 goes to billing, and code 1 with 412 goes to the splash screen. HTTP 300 with
     * any code reads session information. Anything else shows the error text.
     */
    @Override
    public void onError(int code, VolleyError error) {
        dialog.dismissAllowingStateLoss();
        if (code == 0) {
            AppUtils.showMessageDialog(
                    getActivity(),
                    getResources().getString(StringRes2.general_error),
                    "Usuario y contraseña incorrectos.",
                    "error",
                    this
            );
        } else if (code == 1 && error.networkResponse != null && error.networkResponse.statusCode == 409) {
            Preferences appPreferences = new Preferences(getActivity());
            // The token is read from preferences under KEY_LOGIN_TOKEN, defaulting to an empty
            // string.
            BillingActivity.launchWithToken(getActivity(), appPreferences.getString("KEY_LOGIN_TOKEN", ""));
            getActivity().finish();
        } else if (code == 1 && error.networkResponse != null && error.networkResponse.statusCode == 412) {
            // The splash activity is started by class name with request code 1111, and this screen
            // then finishes.
            AppUtils.startActivityByName(getActivity(), "mx.com.lanlevo.core2.home.Core2SplashActivity", 1111);
            getActivity().finish();
        } else if (error.networkResponse != null && error.networkResponse.statusCode == 300) {
            // The body is parsed as session information. A code of -1 fetches the profiles for
            // selection; any other value opens the sessions-exceeded screen.
            String data = new String(error.networkResponse.data);
            SecurityActiveSessions.Information information = gson.fromJson(data, SecurityActiveSessions.Information.class);
            if (information.code == -1) {
                AuthManager.getInstance().getProfiles(this);
            } else {
                SecuritySessionsExceeded.startActivity(getActivity());
                getActivity().finish();
            }
        } else {
            AppUtils.showMessageDialog(
                    getActivity(),
                    getResources().getString(StringRes2.general_error),
                    error.toString(),
                    "error",
                    this
            );
            error.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause means a login still in flight when the fragment pauses gets no
        // callback here.
        AuthManager.getInstance().cancel();
    }

    @Override
    public void onProfileSelected(int position) {
        // The progress dialog comes back for setProfile, which answers through this fragment's
        // AuthListener callbacks.
        dialog = FullscreenDialogFragment.showIn(getActivity());
        AuthManager.getInstance().setProfile(
                position,
                this
        );
    }

    @Override
    public void onProfilesReceived(List<TPProfile> tpProfiles) {
        // The profile list is shown as a dialog fragment with this fragment as target and request
        // code 300, so the picked index comes back to onProfileSelected.
        dialog.dismissAllowingStateLoss();
        FragmentManager fragmentManager = getFragmentManager();
        ProfileListDialogFragment dialogFragment = ProfileListDialogFragment.newInstance(tpProfiles);
        dialogFragment.setTargetFragment(LoginFragment.this, 300);
        fragmentManager.beginTransaction().add(dialogFragment, "fragment_profiles_list").commitAllowingStateLoss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("LoginRequest", authRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, as in ForgotAccountFragment.
        View rootView = inflater.inflate(ResLayout.core4__content_login, null);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        contentBiometricLogin = view.findViewById(ResourceIds.content_biometric_login);
        // The biometric panel stays hidden unless onViewCreated finds saved credentials below.
        contentBiometricLogin.setVisibility(View.GONE);

        txtBiometricType = view.findViewById(ResourceIds.txt_biometric_type);

        loginUser = view.findViewById(ResourceIds.login__user);
        loginPassword = view.findViewById(ResourceIds.login__password);

        txtChangeMethod = view.findViewById(ResourceIds.txt_change_method);
        imgTypeBlueBiometric = view.findViewById(ResourceIds.img_type_blue_biometric);
        // Switches from the biometric panel back to the form. It pre-fills the user from saved
        // credentials and clears the biometric flag, so a typed login that matches them sets the
        // flag again in onClick.
        txtChangeMethod.setOnClickListener(v -> {

            authRequest = AuthManager.getInstance().getSavedAuth();

            if (authRequest != null) {
                hasBiometricsLogin = false;
                loginUser.setText(authRequest.user);
            }
            contentBiometricLogin.setVisibility(View.GONE);

        });

        // Tapping the biometric icon starts a saved-login prompt with the authRequest loaded
        // below.
        imgTypeBlueBiometric.setOnClickListener(v -> {
            hasBiometricsLogin = true;
            biometrics();
        });

        view.findViewById(ResourceIds.login__login).setOnClickListener(this);
        view.findViewById(ResourceIds.login__forgot_password).setOnClickListener(this);
        view.findViewById(ResourceIds.login__signin).setOnClickListener(this);
        view.findViewById(ResourceIds.login__try).setOnClickListener(this);
        view.findViewById(ResourceIds.login__user_help).setOnClickListener(this);
        view.findViewById(ResourceIds.action_bar_close).setVisibility(View.GONE);
        View actionBarExit = view.findViewById(ResourceIds.action_bar_exit);
        actionBarExit.setVisibility(View.VISIBLE);
        TextView myTextView = view.findViewById(ResourceIds.my_text_view);

        // Each pair is link text plus its click handler, handed to AppUtils.setClickableLinks for
        // the footer text.
        List<Pair<String, View.OnClickListener>> bulletList = new ArrayList<>();
        bulletList.add(new Pair<>("Términos y condiciones de Vistaluz.", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle params = new Bundle();
                params.putString("section", "terminos_y_condiciones");
                AnalyticsTracker.getInstance(getContext()).logEvent("home_sin_session", params);

                AppUtils.hideKeyboardFromActivity(getActivity());
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(StringResources.getString(StringRes2.terms_conditions_url)));
                startActivity(viewIntent);
            }
        }));

        bulletList.add(new Pair<>("Aviso de privacidad.", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFromActivity(getActivity());
                Intent viewIntent =
                        new Intent("android.intent.action.VIEW",
                                Uri.parse(StringResources.getString(StringRes2.privacy_url)));
                startActivity(viewIntent);
            }
        }));

        AppUtils.setClickableLinks(myTextView, bulletList);

        actionBarExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back press pops the LOGIN back-stack entry when the fragment was added through
                // showFragment.
                getActivity().onBackPressed();
            }
        });

        // A pending future login comes first: it is sent straight away and then cleared, so it is
        // not sent again on the next view creation. Otherwise, saved credentials show the
        // biometric panel and turn on saved-login mode.
        if (AuthManager.getInstance().getFutureAuthRequest() != null) {
            authRequest = AuthManager.getInstance().getFutureAuthRequest();
            dialog = FullscreenDialogFragment.showIn(getActivity());
            AuthManager.getInstance().doLogin(authRequest, false, this, false);
            AuthManager.getInstance().setFutureLogin(null, null, null);
        } else if (AuthManager.getInstance().hasSavedAuth()) {
            contentBiometricLogin.setVisibility(View.VISIBLE);
            hasBiometricsLogin = true;
            authRequest = AuthManager.getInstance().getSavedAuth();
            if (authRequest != null)
                checkBiometrics(false);

        }
    }


    /**
     * Dismissing the enrol dialog clears stored auth and completes login without biometrics.
     */
    @Override
    public void outDialogClick() {
        final BiometricManager biometricManager = BiometricManager.from(requireActivity());

        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                AuthManager.getInstance().clearAuth();
                break;
        }

        AuthManager.getInstance().clearAuth();
        activityAuthListener.onAuthSuccess();
    }

    @Override
    public void clickBtnOk() {

    }

    /**
     * The right button opens the prompt unless isDialogInit is true. With hasBiometricsLogin
     * false, success stores the credentials just used.
     */
    @Override
    public void clickRight(boolean isDialogInit) {
        if (!isDialogInit) {
            biometrics();
        }
    }

    @Override
    public void onCancel() {
        AppLog.logDebug("setProfile", "cancel");
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * Once AuthManager has a token, the profile list is requested; its answer arrives in
     * onProfilesReceived.
     */
    @Override
    public void onReceiveToken() {
        AuthManager.getInstance().getProfiles(this);
    }
}
