/*
 * Asks for an account number, looks it up with a GET request, and branches on the first status
 * code in the reply. Status 0 adds the email activation fragment with the account, email and first
 * part of the name; -1 shows a dialog whose accept button encrypts the typed account and opens the
 * password change screen; any other status shows the server message under the field. The click
 * handler stores the loading dialog in a field that both response listeners then dismiss. The
 * request queue is created in onViewCreated and cancelled by tag in onDestroyView, so that method
 * relies on onViewCreated having run first.
 */
package mx.melberio.activation;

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

import app.strings.StringVault;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputLayout;

import mx.garrobex.core.base.R;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.melberio.activation.model.ResultWrapper;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.PasswordChangeActivity;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.tv.app.client.app.common.UrlBuilder;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

/**
 * Fragmento para iniciar el proceso de activacion por medio de correo electronico, buscando por el numero de cuenta del cliente.
 *
 * @see mx.melberio.activation.ActivateEmailFragment
 */
public class AccountActivateFragment extends Fragment {


    /**
     * Wraps the account field; setError shows validation, network and server messages, and any
     * edit disables it again.
     */
    private TextInputLayout activateErrors;

    private EditText accountEt;

    /**
     * Replaced on every click of next, so the listeners dismiss whichever loading dialog the
     * latest click opened.
     */
    private DialogFragment dialog;
    /**
     * Built per view in onViewCreated; onDestroyView cancels requests on it by tag.
     */
    private RequestQueue mRequestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core4__fragment_activate_account, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final UrlBuilder oCatalogo = new UrlBuilder();

        // A new queue is created each time the view is created, not shared with other screens.
        mRequestQueue = VolleyUtils.newRequestQueue(getActivity());

        activateErrors = (TextInputLayout) view.findViewById(R.id.activate__errors);

        accountEt = (EditText) view.findViewById(R.id.activate__account);

        final LinearLayout next = (LinearLayout) view.findViewById(R.id.activate__next);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String account = accountEt.getText().toString();

                // An empty field sends nothing and only shows the prompt; whitespace-only text
                // counts as non-empty and is sent.
                if (account.length() > 0) {

                    dialog = LoadingDialog.showIn(getActivity());

                    String mUrl = oCatalogo.UrlBusquedaCorreoCuenta(account);

                    Response.Listener<ResultWrapper> response = new Response.Listener<ResultWrapper>() {
                        @Override
                        public void onResponse(ResultWrapper result) {

                            dialog.dismissAllowingStateLoss();

                            // The response carries parallel lists; only index 0 of status, name,
                            // email and message is read.
                            int status = result.resultVO.status.get(0);

                            String DEL = StringVault.decryptSafe("94267");
                            String DEFAULT_NAME = StringVault.decryptSafe("94268");

                            if (status == 0) {
                                String name = DEFAULT_NAME;
                                try {
                                    // split treats the decoded delimiter as a regular expression
                                    // and keeps the first piece, so a name of the form first,
                                    // delimiter, rest yields just first; a missing or empty name
                                    // list throws and the default name is kept.
                                    name = result.resultVO.name.get(0).split(DEL)[0];
                                }catch (Exception e) {
                                    // keep the default name
                                }

                                String EMAIL = result.resultVO.email.get(0);

                                // Uses add rather than replace and no back stack entry, so this
                                // fragment stays underneath the email fragment in R.id.fragment.
                                getFragmentManager().beginTransaction().add(R.id.fragment, ActivateEmailFragment.newInstance(account, EMAIL, name, false)).commit();
                            }
                            else if (result.resultVO.status.get(0)==-1) {
                                // Same name extraction as the status 0 branch, here feeding the
                                // already-registered dialog.
                                String name = DEFAULT_NAME;
                                try {
                                    name = result.resultVO.name.get(0).split(DEL)[0];
                                }catch (Exception e) {
                                    // keep the default name
                                }

                                String EMAIL = result.resultVO.email.get(0);

                                showAccountExistsDialog(account, EMAIL, name);
                            }
                            else {
                                // Any status other than 0 or -1 is shown as the server's first
                                // message.
                                activateErrors.setError(result.resultVO.message.get(0));
                            }

                        }
                    };

                    Response.ErrorListener error = new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Dismisses the loading dialog before reporting, so a failed request
                            // never leaves it on screen.
                            dialog.dismissAllowingStateLoss();
                            activateErrors.setError(VolleyUtils.getErrorMessage(error));
                            error.printStackTrace();
                        }
                    };

                    final String TAG = StringVault.decryptSafe("94283");
                    // GET with the looked-up URL, parsed into ResultWrapper; success and failure
                    // arrive in the two listeners above.
                    GsonRequest<ResultWrapper> request = new GsonRequest<ResultWrapper>(Request.Method.GET, mUrl, TAG, ResultWrapper.class, null, response, error);
                    // Requests are tagged so the queue can cancel them by tag later.
                    request.setTag(StringVault.decryptSafe("94284"));
                    mRequestQueue.add(request);
                }
                else {
                    activateErrors.setError(getString(R.string.ingrese_numero_cuenta));
                }
            }
        });

        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the error on every keystroke removes a stale message as soon as the
                // user edits.
                activateErrors.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        accountEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Go action reuses the next button's click path; other actions
                // return false and keep default handling.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    next.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels queued requests carrying the tag decoded here, so their listeners do not run
        // against a destroyed view.
        mRequestQueue.cancelAll(StringVault.decryptSafe("94309"));
        super.onDestroyView();
    }

    /**
     * The email and name parameters are not used here; only the button handlers read state, from
     * the field itself.
     */
    private void showAccountExistsDialog(final String account, String email, String name) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View youtubeDialogView = inflater.inflate(R.layout.dialogo_recuperacion, null);

        TextView mensaje = (TextView) youtubeDialogView.findViewById(R.id.txtRespuesta);
        final Button btnAceptar = (Button) youtubeDialogView.findViewById(R.id.btnAceptar);
        final Button btnCancela = (Button) youtubeDialogView.findViewById(R.id.btnCancelar);
        mensaje.setText(getString(R.string.account_already_registered));

        // The dialog is themed through a wrapped context, and its buttons come from the inflated
        // custom layout, not the builder.
        AlertDialogs.Builder clienteEncontradoB = new AlertDialogs.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light)).setView(youtubeDialogView);
        final AlertDialogs settingsDialog = clienteEncontradoB.create();
        // Touching outside closes the dialog, the same as the cancel button, with no further
        // action.
        settingsDialog.setCanceledOnTouchOutside(true);
        btnCancela.setVisibility(View.VISIBLE);

        btnCancela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();

                // Encrypts the field's current text rather than the account argument, so an edit
                // made after the lookup changes what is sent.
                String enc = UrlHasher.encrypt(new String(ServiceConfig.AES_KEY), accountEt.getText().toString(), StringVault.decryptSafe("94311"));
                AppLogger.e(StringVault.decryptSafe("94312"), enc);
                PasswordChangeActivity.start(getActivity(), enc);
                // Finishing the host activity removes this screen from the back stack once the
                // password change screen starts.
                getActivity().finish();
            }
        });

        settingsDialog.show();
    }
}
