/*
 * Collects a new password twice, checks it locally, then sends it with the account either as a
 * password update (when the account is already active) or as a registration that also carries the
 * email, through a Volley GET request whose URL UrlBuilder builds. A loading dialog covers the
 * request, and the parsed ResultWrapper decides between a success dialog and a failure dialog,
 * each outcome logged through AnalyticsTracker. Only the success dialog's button hands account and
 * password to the host through ActivateListener. onCreate reads account, email and active flag
 * from the arguments bundle, and the host must implement ActivateListener because onAttach throws
 * for any other context.
 */
package mx.melberio.activation;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.tv.app.client.app.common.UrlBuilder;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.garrobex.core.resources.R;
import mx.melberio.activation.model.ResultWrapper;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;

import static app.strings.StringVault.decryptSafe;

public class ActivateConfirmFragment extends Fragment {

    private static final String ARG_ACCOUNT = decryptSafe("94413");
    private static final String ARG_EMAIL = decryptSafe("94414");
    private static final String ARG_IS_ACTIVE = decryptSafe("94415");

    /**
     * Created in onCreate from the activity; every request is added here with a tag, and onDetach
     * cancels by tag.
     */
    private RequestQueue mRequestQueue;
    private String mAccount;
    private String mEmail;
    /**
     * Read from the first password field on each tap of the next button, and later passed to the
     * listener once the server reports success.
     */
    private String mPw;

    private EditText activatePw;
    private TextInputLayout activateWrapperConfirmPw;
    private EditText activateConfirmPw;
    private Button activateNext;

    /**
     * Chooses the request on submit: true sends a password update, false sends a registration that
     * includes the email.
     */
    private boolean isActive;
    /**
     * Holds the loading dialog of the latest request so both the response and error listeners can
     * dismiss it.
     */
    private DialogFragment dialog;

    /**
     * Set in onAttach and cleared in onDetach; it is called only from the success dialog's button.
     */
    private ActivateListener mListener;


    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, which is
     * why the values travel in the arguments bundle.
     */
    public ActivateConfirmFragment(){
    }

    /**
     * Packs the three values into the arguments bundle, which the framework keeps across
     * recreation, unlike plain fields.
     */
    public static ActivateConfirmFragment newInstance(String account, String email, boolean isActive) {
        ActivateConfirmFragment fragment = new ActivateConfirmFragment();
        Bundle args = new Bundle();
        args.putString(decryptSafe("94417"), account);
        args.putString(decryptSafe("94418"), email);
        args.putBoolean(decryptSafe("94419"), isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the account, email and flag keep their defaults of null, null and
        // false.
        if (getArguments() != null) {
            mAccount = getArguments().getString(decryptSafe("94421"));
            mEmail = getArguments().getString(decryptSafe("94422"));
            isActive = getArguments().getBoolean(decryptSafe("94423"));
        }
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.core4__fragment_activate_confirm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activatePw = view.findViewById(R.id.activate__pw);
        activateWrapperConfirmPw = view.findViewById(R.id.activate__wrapper_confirm_pw);
        activateConfirmPw = view.findViewById(R.id.activate__confirm_pw);
        activateNext = view.findViewById(R.id.activate__next);
        activateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order and stop at the first failure, with the error shown on
                // the confirm field's wrapper: "abc" typed twice passes the match but fails the
                // length check, since 3 is below 8.
                mPw = activatePw.getText().toString();
                if (!mPw.equals(activateConfirmPw.getText().toString())) {
                    activateWrapperConfirmPw.setError(getString(R.string.pw_missmatch));
                    return;
                }
                if (mPw.length() < 8) {
                    activateWrapperConfirmPw.setError(getString(R.string.pw_min_length_error));
                    return;
                }
                // Only a password that is matched, at least eight characters long and fits the
                // pattern reaches the network code below.
                if (!isPasswordValid(mPw) ){
                    activateWrapperConfirmPw.setError(getString(R.string.pw_dificulty_error));
                    return;
                }

                if (isActive){
                    // The loading dialog is shown before the request is queued, so the user cannot
                    // edit while it runs.
                    dialog = LoadingDialog.showIn(getActivity());

                    String urlPass = new UrlBuilder().updatePassowrd(mAccount.trim(), mPw.trim());
                    GsonRequest request = new GsonRequest<>(Request.Method.GET, urlPass, decryptSafe("94387"),
                            ResultWrapper.class, null, new Response.Listener<ResultWrapper>() {
                        @Override
                        public void onResponse(ResultWrapper response) {
                            // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                            // if the activity has already saved its state when the response
                            // arrives.
                            dialog.dismissAllowingStateLoss();

                            // A first status of 0 means success; any other value shows and logs
                            // the first server message instead.
                            if (response.resultVO.status.get(0) == 0) {
                                showResultDialog(getString(R.string.password_changed), true);
                                Bundle params = new Bundle();
                                params.putInt(decryptSafe("94345"), 1);
                                AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94346"), params);

                            } else {
                                showResultDialog(response.resultVO.message.get(0), false);
                                Bundle params = new Bundle();
                                params.putString(decryptSafe("94347"), response.resultVO.message.get(0));
                                params.putString(decryptSafe("94348"), decryptSafe("94349"));
                                AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94350"), params);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismissAllowingStateLoss();

                            // The ContextThemeWrapper gives the error dialog the alert theme
                            // without changing the activity's theme.
                            AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
                            builder.setTitle(R.string.error);
                            builder.setMessage(decryptSafe("94352"));
                            builder.setPositiveButton(R.string.salir, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();

                            Bundle params = new Bundle();
                            params.putString(decryptSafe("94353"), VolleyUtils.getErrorMessage(error));
                            params.putString(decryptSafe("94354"), decryptSafe("94355"));
                            AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94356"), params);
                        }
                    });
                    // The tag lets the queue cancel this request as a group with others carrying
                    // the same tag.
                    request.setTag(decryptSafe("94386"));
                    mRequestQueue.add(request);
                } else {
                    dialog = LoadingDialog.showIn(getActivity());

                    // Unlike the update URL, the registration URL also carries the email; all
                    // three values are trimmed first.
                    String url = new UrlBuilder().UrlRegistro(mAccount.trim(),mEmail.trim(),mPw.trim());

                    GsonRequest request = new GsonRequest<>(Request.Method.GET, url, decryptSafe("94388"),
                            ResultWrapper.class, null, new Response.Listener<ResultWrapper>() {
                        @Override
                        public void onResponse(ResultWrapper response) {
                            dialog.dismissAllowingStateLoss();

                            if (response.resultVO.status.get(0) == 0) {
                                showResultDialog(getString(R.string.password_changed), true);
                                Bundle params = new Bundle();
                                params.putInt(decryptSafe("94373"), 1);
                                AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94374"), params);

                            } else {
                                showResultDialog(response.resultVO.message.get(0), false);
                                Bundle params = new Bundle();
                                params.putString(decryptSafe("94375"), response.resultVO.message.get(0));
                                params.putString(decryptSafe("94376"), decryptSafe("94377"));
                                AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94378"), params);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            dialog.dismissAllowingStateLoss();

                            AlertDialogs.Builder builder = new AlertDialogs.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
                            builder.setTitle(R.string.error);
                            // Here the error dialog shows the text VolleyUtils derives from the
                            // failure, and the same text is logged below.
                            builder.setMessage(VolleyUtils.getErrorMessage(error));
                            builder.setPositiveButton(R.string.salir, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();

                            Bundle params = new Bundle();
                            params.putString(decryptSafe("94380"), VolleyUtils.getErrorMessage(error));
                            params.putString(decryptSafe("94381"), decryptSafe("94382"));
                            AnalyticsTracker.getInstance(getActivity()).logEvent(decryptSafe("94383"), params);
                        }
                    });
                    request.setTag(decryptSafe("94386"));
                    mRequestQueue.add(request);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement ActivateListener; any other context makes attachment
        // fail with a RuntimeException.
        if (context instanceof ActivateListener) {
            mListener = (ActivateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + decryptSafe("94420"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending requests with this tag are cancelled and the listener is dropped as the fragment
        // leaves its host.
        mRequestQueue.cancelAll(decryptSafe("94424"));
        mListener = null;
    }

    // Checks the password against the complexity pattern
    private boolean isPasswordValid(String password) {
        // String.matches must match the whole password, not just a part of it.
        return password.matches(decryptSafe("94416"));
    }

    /**
     * Shows the server's outcome in a custom dialog; success adds a check icon and makes the
     * dialog non-cancelable, so its button, the only path that calls onActivate, is the way out.
     */
    private void showResultDialog(String result, final boolean success) {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        // Inflated with a null root because the view has no parent until the dialog receives it
        // through setView.
        View respuesta = factory.inflate(R.layout.dialogo_recuperacion, null);
        TextView txtRespuesta = respuesta.findViewById(R.id.txtRespuesta);
        Button btnAceptar = respuesta.findViewById(R.id.btnAceptar);
        ImageView icon = respuesta.findViewById(R.id.icon);
        if (success) {
            icon.setImageResource(R.drawable.check_anim);
        }
        txtRespuesta.setText(result);

        final AlertDialogs settingsDialog = new AlertDialogs.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light))
                .setView(respuesta)
                .create();
        settingsDialog.setCanceledOnTouchOutside(true);

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success the dialog closes first and then the host receives the account and
                // the password that was sent; on failure the user stays on this screen to try
                // again.
                if (success) {
                    settingsDialog.dismiss();
                    mListener.onActivate(mAccount, mPw);
                } else {
                    settingsDialog.dismiss();
                }
            }
        });

        settingsDialog.setCancelable(!success);
        settingsDialog.show();
    }

    /**
     * Implemented by the host activity to continue the flow once the server has accepted the
     * password.
     */
    public interface ActivateListener {
        void onActivate(String account, String pass);
    }
}
