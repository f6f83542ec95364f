/*
 * Runs the first activation step: the user types an account number, the fragment queries the
 * contract URL for it, and the first status value in the reply picks the next move. Status 0 adds
 * the email-confirmation step, status -1 offers the forgot-password screen, and any other value
 * shows the server's message under the field. The request queue is built with each view and is
 * torn down in onDestroyView. Every request carries the "AccountEdit" tag so a single cancelAll
 * can clear them. The customer's first name is taken from the reply and passed forward for the
 * greeting.
 */
package mx.com.lanlevo.core4.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import app.api2.ApiUrls;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;
import app.resources2.StringRes2;
import app.resources2.ResStyle;
import app.ui2.FullscreenDialogFragment;

import app.util.AppLog;

import crypto.CryptoUtil;

import app.config.RetryPolicies;

import mx.com.lanlevo.core4.auth.model.AccountEditResponse;
import mx.com.lanlevo.core4.auth.security.SecurityChangePassword;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class ActivateAccountFragment extends Fragment {

    private EditText accountEt;
    private TextInputLayout activateErrors;
    /**
     * Progress dialog shown while the lookup runs. Both callbacks dismiss it with
     * dismissAllowingStateLoss, so a reply that arrives after state is saved does not throw.
     */
    private DialogFragment dialog;
    /**
     * Created in onViewCreated and stopped in onDestroyView, so it lives only as long as the
     * current view.
     */
    private RequestQueue mRequestQueue;

    public ActivateAccountFragment() {
        // Required empty public constructor
    }

    /**
     * Shows the already-registered alert. Cancel only closes it. Accept encrypts the account
     * field's current text, opens the forgot-password screen with it and finishes the host
     * activity.
     */
    private void showRegisteredAccountAlert(final String account, final String email, String name) {
        final View dialogView = LayoutInflater.from(getActivity()).inflate(ResLayout.dialogo_recuperacion, null);
        TextView txtMensaje = (TextView) dialogView.findViewById(ResourceIds.txtRespuesta);
        Button btnAceptar = (Button) dialogView.findViewById(ResourceIds.btnAceptar);
        Button btnCancelar = (Button) dialogView.findViewById(ResourceIds.btnCancelar);
        // The same dialog layout serves other alerts, and here the cancel button is made visible
        // so this alert has a way out besides Accept.
        btnCancelar.setVisibility((View.VISIBLE));
        txtMensaje.setText(getString(StringRes2.account_already_registered));

        final AlertDialog2 settingsDialog = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), ResStyle.alerta_tema_Light))
                .setView(dialogView)
                .create();
        settingsDialog.setCanceledOnTouchOutside(true);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
                // Encrypts the account field's text with CryptoUtil, using the key held in
                // RetryPolicies and the "AES" algorithm name. The next screen receives the
                // encrypted string, not the plain account.
                String cuentaEncriptada = CryptoUtil.encrypt(new String(RetryPolicies.key), accountEt.getText().toString(), "AES");
                AppLog.logDebug("La cuenta encriptada es", cuentaEncriptada);
                SecurityChangePassword.startActivitySecuritySessionPasswordForgot(getActivity(), cuentaEncriptada);
                // Closes the host activity and, with it, every fragment of this flow.
                getActivity().finish();
            }
        });
        settingsDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Canceling by tag before stopping keeps a pending lookup from delivering into callbacks
        // that touch views of the destroyed layout.
        mRequestQueue.cancelAll("AccountEdit");
        mRequestQueue.stop();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ApiUrls oCatalogo = new ApiUrls();
        mRequestQueue = VolleyUtils.createRequestQueue(getActivity());
        activateErrors = (TextInputLayout) view.findViewById(ResourceIds.activate__errors);
        accountEt = (EditText) view.findViewById(ResourceIds.activate__account);

        final LinearLayout nextButton = (LinearLayout) view.findViewById(ResourceIds.activate__next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String account = accountEt.getText().toString();

                // An empty field never reaches the server and only shows the enter-account error.
                // Text made only of spaces is not empty here and is sent as is.
                if (account.length() > 0) {
                    dialog = FullscreenDialogFragment.showIn(getActivity());
                    // The account goes into the URL exactly as typed, without trimming.
                    final String url = oCatalogo.contractUrl(account) ;
                    // Sent with method code 0, body "{}" and a null fourth argument. The reply is
                    // parsed into AccountEditResponse, whose resultVO fields are lists read at
                    // index 0.
                    GsonRequest<AccountEditResponse> login = new GsonRequest<AccountEditResponse>(0, url, "{}", AccountEditResponse.class, null,
                        new Response.Listener<AccountEditResponse>() {
                            @Override
                            public void onResponse(AccountEditResponse accountEditResponse) {
                                dialog.dismissAllowingStateLoss();
                                // Status 0 adds the email-confirmation step with isActive false,
                                // which makes the final step use the register URL.
                                if (accountEditResponse.resultVO.status.get(0) == 0) {
                                    String name = "";
                                    try {
                                        // Keeps only the first word of the full name, so "FIRST
                                        // LAST" gives "FIRST". A missing list, a missing entry or
                                        // a null leaves the empty default, and the flow goes on.
                                        name = accountEditResponse.resultVO.name.get(0).split(" ")[0];
                                    } catch (Exception e) {
                                    }
                                    // Uses add with no back stack entry, so this fragment stays
                                    // underneath and Back leaves the activity instead of returning
                                    // here.
                                    getFragmentManager().beginTransaction()
                                        .add(ResourceIds.fragment, ActivateForgotEmailFragment.newInstance(account, accountEditResponse.resultVO.email.get(0), name, false))
                                        .commit();
                                } else if (accountEditResponse.resultVO.status.get(0) == -1) {
                                    // Ya se encuentra registrado
                                    String name = "";
                                    try {
                                        name = accountEditResponse.resultVO.name.get(0).split(" ")[0];
                                    } catch (Exception e) {
                                    }
                                    // Status -1 means the account is already registered, so the
                                    // user is offered the forgot-password path instead of
                                    // activation.
                                    showRegisteredAccountAlert(account, accountEditResponse.resultVO.email.get(0), name);
                                } else {
                                    // Any other status shows the server's first message under the
                                    // account field.
                                    activateErrors.setError(accountEditResponse.resultVO.message.get(0));
                                }
                            }
                    }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                dialog.dismissAllowingStateLoss();
                                // Network or parse failures show the VolleyUtils message under the
                                // field rather than in a dialog.
                                activateErrors.setError(VolleyUtils.getErrorMessage(error));
                                error.printStackTrace();
                            }
                        });
                    login.setTag("AccountEdit");
                    mRequestQueue.add(login);
                } else {
                    activateErrors.setError(getString(StringRes2.ingrese_numero_cuenta));
                }
            }
        });

        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the previous error. The next setError call turns error display
                // back on.
                activateErrors.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        accountEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // The keyboard's Go action runs the same click logic as the Next button. Returning
                // true consumes it, and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    nextButton.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root layout params are not resolved against a
        // parent.
        return inflater.inflate(ResLayout.core4__fragment_activate_account, null);
    }

}
