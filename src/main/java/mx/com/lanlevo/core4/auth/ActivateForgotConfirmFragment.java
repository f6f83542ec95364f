/*
 * Runs the final activation step: the user enters a password twice, and it is checked locally for
 * match, length and character rules. Then one request goes out, to the login URL when isActive is
 * set or to the register URL with the confirmed email otherwise. The result appears in an alert. A
 * success alert can only be closed with Accept, which reports the account and password to the host
 * through OnActivationListener. The request queue belongs to the fragment: it is created in
 * onCreate, its tagged requests are canceled in onDetach, and it is stopped in onDestroy. Each
 * outcome also logs an analytics event.
 */
package mx.com.lanlevo.core4.auth;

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

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import app.api2.ApiUrls;
import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.resources2.ResStyle;
import app.ui2.FullscreenDialogFragment;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.model.AccountEditResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ActivateForgotConfirmFragment.OnActivationListener} interface
 * to handle interaction events.
 * Use the {@link ActivateForgotConfirmFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ActivateForgotConfirmFragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_ACCOUNT = "param_account";
    private static final String ARG_EMAIL = "param_email";
    private static final String ARG_IS_ACTIVE = "param_is_active";

    /**
     * Filled from the arguments in onCreate and left null when no arguments were set.
     */
    private String mAccount;
    private String mEmail;
    /**
     * Password from the last Next click, kept in a field so the success alert can hand it to
     * onActivate after the request returns.
     */
    private String mPw;

    private DialogFragment dialog;

    private TextInputLayout activateWrapperConfirmPw;
    private EditText activateConfirmPw;
    private EditText activatePw;

    private Button activateNext;

    private RequestQueue mRequestQueue;
    /**
     * Chooses the request on Next: true sends the login URL with account and password, false sends
     * the register URL, which also includes the email.
     */
    private boolean isActive;
    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnActivationListener mListener;

    public ActivateForgotConfirmFragment() {
        // Required empty public constructor
    }

    /**
     * Builds the result alert from the shared dialog layout. Only the success variant reports back
     * to the host when Accept is pressed.
     */
    private void showResponseAlert(final String message, final boolean success) {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(ResLayout.dialogo_recuperacion, null);
        final TextView txtMensaje = (TextView) dialogView.findViewById(ResourceIds.txtRespuesta);
        final Button btnAceptar = (Button) dialogView.findViewById(ResourceIds.btnAceptar);
        final ImageView icon = (ImageView) dialogView.findViewById(ResourceIds.icon);
        if (success) {
            // Only a success swaps in the check animation, and failures keep the layout's default
            // icon.
            icon.setImageResource(DrawableIds.check_anim);
        }
        txtMensaje.setText(message);

        final AlertDialog2 settingsDialog = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), ResStyle.alerta_tema_Light))
                .setView(dialogView)
                .create();
        settingsDialog.setCanceledOnTouchOutside(true);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both paths dismiss first, but only a success passes the account and the
                // validated password to the host.
                if (success) {
                    settingsDialog.dismiss();
                    mListener.onActivate(mAccount, mPw);
                } else {
                    settingsDialog.dismiss();
                }
            }
        });
        // A success alert cannot be canceled by Back or by an outside touch, so the user must
        // press Accept, the only path to onActivate. On a platform Dialog,
        // setCanceledOnTouchOutside(true) also turns cancelable on, so this call has to come after
        // it to take effect.
        settingsDialog.setCancelable(!success);
        settingsDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time when the host cannot receive the result. ActivateActivity
        // implements the interface.
        if (context instanceof OnActivationListener) {
            mListener = (OnActivationListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param account from logon.
     * @param email to confirm
     * @param isActive bool isActive
     * @return A new instance of fragment ActivateForgotConfirmFragment.
     */
    public static ActivateForgotConfirmFragment newInstance(String account, String email, boolean isActive) {
        // Values travel in the arguments Bundle, so the framework can rebuild the fragment through
        // the empty constructor and still restore them.
        ActivateForgotConfirmFragment fragment = new ActivateForgotConfirmFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCOUNT, account);
        args.putString(ARG_EMAIL, email);
        args.putBoolean(ARG_IS_ACTIVE, isActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mAccount = getArguments().getString(ARG_ACCOUNT);
            mEmail = getArguments().getString(ARG_EMAIL);
            isActive = getArguments().getBoolean(ARG_IS_ACTIVE);
        }
        // The queue is tied to the fragment instance, not its view, so it survives view
        // recreation.
        mRequestQueue = VolleyUtils.createRequestQueue(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Canceling the tagged requests keeps their callbacks, which use getActivity and
        // mListener, from running after detach.
        mRequestQueue.cancelAll("AccountEdit");
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRequestQueue.stop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activatePw = (EditText) view.findViewById(ResourceIds.activate__pw);
        activateWrapperConfirmPw = (TextInputLayout) view.findViewById(ResourceIds.activate__wrapper_confirm_pw);
        activateConfirmPw = (EditText) view.findViewById(ResourceIds.activate__confirm_pw);
        activateNext = (Button) view.findViewById(ResourceIds.activate__next);

        activateNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before validation, so mPw always holds the latest input even when a check
                // below fails.
                mPw = activatePw.getText().toString();
                // Checks run in a fixed order, and only the first failure shows, always on the
                // confirm field's wrapper: mismatch, then fewer than 8 characters, then the
                // character rules. For example, "abc" typed twice reports the length error, not
                // the difficulty error.
                if (!mPw.equals(activateConfirmPw.getText().toString())) {
                    activateWrapperConfirmPw.setError(getString(StringRes2.pw_missmatch));
                } else if (mPw.length() < 8) {
                    activateWrapperConfirmPw.setError(getString(StringRes2.pw_min_length_error));
                } else if (!isPasswordValid(mPw)) {
                    activateWrapperConfirmPw.setError(getString(StringRes2.pw_dificulty_error));
                } else if (isActive) {
                    // UPDATE
                    dialog = FullscreenDialogFragment.showIn(getActivity());
                    // The update path sends only the trimmed account and new password through the
                    // login URL, with no email.
                    String url = new ApiUrls().loginUrl(mAccount.trim(), mPw.trim());
                    GsonRequest<AccountEditResponse> put = new GsonRequest<AccountEditResponse>(0, url, "{}", AccountEditResponse.class, null,
                        new Response.Listener<AccountEditResponse>() {
                            @Override
                            public void onResponse(AccountEditResponse accountEditResponse) {
                                dialog.dismissAllowingStateLoss();
                                // Status 0 at index 0 means success: the success alert opens and a
                                // password_reset event with success=1 is logged. Any other status
                                // shows the server's first message and logs it as a service_error
                                // tagged "PASSWORD RESET".
                                if (accountEditResponse.resultVO.status.get(0) == 0) {
                                    showResponseAlert(getString(StringRes2.password_changed), true);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("success", 1);
                                    AnalyticsTracker.getInstance(getActivity()).logEvent("password_reset", bundle);
                                } else {
                                    showResponseAlert(accountEditResponse.resultVO.message.get(0), false);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("achievement_id", accountEditResponse.resultVO.message.get(0));
                                    bundle.putString("item_name", "PASSWORD RESET");
                                    AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", bundle);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                dialog.dismissAllowingStateLoss();
                                // Transport or parse failures get a separate dialog with a fixed
                                // retry-later title instead of showResponseAlert, so nothing is
                                // reported to the host and the user stays on this step.
                                AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), ResStyle.alerta_tema));
                                builder.setMessage(StringRes2.error);
                                builder.setTitle2("Intente mas tarde");
                                builder.setNegativeButton(StringRes2.salir, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog2 alertDialog2 = builder.create();
                                alertDialog2.show();
                                Bundle bundle = new Bundle();
                                bundle.putString("achievement_id", VolleyUtils.getErrorMessage(error));
                                bundle.putString("item_name", "PASSWORD RESET");
                                AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", bundle);
                            }
                        }
                    );
                    // This shared tag is what onDetach cancels.
                    put.setTag("AccountEdit");
                    mRequestQueue.add(put);
                } else {
                    // ACTIVATE
                    dialog = FullscreenDialogFragment.showIn(getActivity());
                    // The activate path also sends the email confirmed in the previous step,
                    // trimmed like the account and password.
                    String url = new ApiUrls().registerUrl(mAccount.trim(), mEmail.trim(), mPw.trim());
                    GsonRequest<AccountEditResponse> put = new GsonRequest<AccountEditResponse>(0, url, "{}", AccountEditResponse.class, null,
                        new Response.Listener<AccountEditResponse>() {
                            @Override
                            public void onResponse(AccountEditResponse accountEditResponse) {
                                dialog.dismissAllowingStateLoss();
                                // Same branching as the update path, but a success is logged as a
                                // sign_in event and failures are tagged "SIGN IN".
                                if (accountEditResponse.resultVO.status.get(0) == 0) {
                                    showResponseAlert(getString(StringRes2.password_changed), true);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("success", 1);
                                    AnalyticsTracker.getInstance(getActivity()).logEvent("sign_in", bundle);
                                } else {
                                    showResponseAlert(accountEditResponse.resultVO.message.get(0), false);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("achievement_id", accountEditResponse.resultVO.message.get(0));
                                    bundle.putString("item_name", "SIGN IN");
                                    AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", bundle);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                dialog.dismissAllowingStateLoss();
                                AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), ResStyle.alerta_tema));
                                builder.setMessage(StringRes2.error);
                                // Unlike the update path, the title here is the error text from
                                // VolleyUtils.
                                builder.setTitle2(VolleyUtils.getErrorMessage(error));
                                builder.setNegativeButton(StringRes2.salir, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog2 alertDialog2 = builder.create();
                                alertDialog2.show();
                                Bundle bundle = new Bundle();
                                bundle.putString("achievement_id", VolleyUtils.getErrorMessage(error));
                                bundle.putString("item_name", "SIGN IN");
                                AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", bundle);
                            }
                        }
                    );
                    put.setTag("AccountEdit");
                    mRequestQueue.add(put);
                }
            }
        });
    }

    private boolean isPasswordValid(String password) {
        // Requires at least one lowercase letter, one uppercase letter and one digit, and allows
        // only ASCII letters and digits, at least 8 in total. "Abcdefg1" passes. "abcdefg1" lacks
        // an uppercase letter and "Abcdef!1" contains a symbol, so both fail.
        String expression = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}$";
        return password.matches(expression);
    }

    /**
     * Inflated against the container with attachToRoot false, so the layout params resolve but the
     * fragment manager does the attaching.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(ResLayout.core4__fragment_activate_confirm, container, false);
    }

    /**
     * Implemented by the host activity. It receives the account and the newly set password, and is
     * called only when the user accepts a success alert.
     */
    public interface OnActivationListener {
        void onActivate(String account, String password);
    }
}
