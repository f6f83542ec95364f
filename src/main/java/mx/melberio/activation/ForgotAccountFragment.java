/*
 * Asks for an account number and, once one is entered, encrypts it with the shared AES key through
 * UrlHasher, logs the result, opens PasswordChangeActivity with it and closes the host activity.
 * An empty field instead shows an error on the input layout, which the text watcher clears as soon
 * as the text changes. A private helper builds a confirmation dialog that, on accept, adds an
 * ActivateEmailFragment into the fragment container.
 */
package mx.melberio.activation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.strings.StringVault;

import com.google.android.material.textfield.TextInputLayout;

import mx.garrobex.core.commons.R;
import mx.talrolor.client.features.messaging.util.UrlHasher;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation.PasswordChangeActivity;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.widget.AlertDialogs;

public class ForgotAccountFragment extends Fragment  {

    private EditText accountEt;
    private DialogFragment dialog;
    private TextInputLayout activateErrors;
    private View rootView;
    public ForgotAccountFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.core4__fragment_forgot_account, null);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activateErrors = view.findViewById(R.id.activate__errors);
        accountEt = view.findViewById(R.id.activate__account);
        LinearLayout nextBt = view.findViewById(R.id.activate__next);

        nextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; a field holding only spaces still passes and
                // is encrypted as is.
                if (accountEt.getText().toString().length() > 0) {
                    // The entered account number is passed on only in encrypted form
                    String customerId = UrlHasher.encrypt( new String(ServiceConfig.AES_KEY),
                                                             accountEt.getText().toString(),
                                                             StringVault.decryptSafe("95102")
                    );

                    AppLogger.e(StringVault.decryptSafe("95103"), customerId);
                    PasswordChangeActivity.start(getActivity(), customerId);
                    // Finishing the host activity means going back from the password screen does
                    // not return to this form.
                    getActivity().finish();
                } else {
                    // The error stays on the layout until the watcher below disables it on the
                    // next edit.
                    activateErrors.setError(getString(R.string.ingrese_numero_cuenta));
                }
            }
        });

        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including deleting characters, hides the error, and it is shown again
                // only on the next tap with an empty field.
                activateErrors.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    //region Dialog
    private void showNewAccountDialog(final String account, final String email, final String name) {
        //region Dialogo
        View dialogo = LayoutInflater.from(getActivity()).inflate(R.layout.dialogo_recuperacion, null);
        // Builds a dialog from its own layout, shows the new-account text, and hands account,
        // email and name on to ActivateEmailFragment if the user accepts.
        final TextView responseText = dialogo.findViewById(R.id.txtRespuesta);
        Button accept = dialogo.findViewById(R.id.btnAceptar);
        Button cancel = dialogo.findViewById(R.id.btnCancelar);

        responseText.setText(getString(R.string.new_account));

        // The ContextThemeWrapper applies the light alert theme to this dialog without changing
        // the activity's theme.
        final AlertDialogs.Builder dialogBuilder = new AlertDialogs.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema_Light)).setView(dialogo);
        final AlertDialogs settingsDialog = dialogBuilder.create();

        // Touching outside closes the dialog just like the cancel button, without adding any
        // fragment.
        settingsDialog.setCanceledOnTouchOutside(true);
        //endregion

        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
                // The fragment is added, not replaced, and no back-stack entry is recorded, so
                // back does not pop it; the final argument is always false here.
                getFragmentManager().beginTransaction().add(R.id.fragment, ActivateEmailFragment.newInstance(account, email, name, false)).commit();
            }
        });
        settingsDialog.show();
    }
    //endregion
}
