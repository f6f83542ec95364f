/*
 * Ties the NIP input to its two buttons and starts submission. After each edit it shows one of two
 * buttons depending on the code length. Tapping the confirm button encrypts the typed code with
 * AppUtils and applies a string substitution to the result. It stores that result in the
 * activity's nipCrypt and then calls setPassword, which must come after nipCrypt is written.
 */
package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.wificonfirmation;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.strings.StringVault;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import mx.quanenix.mobile.features.mobile.utils.AppUtils;

class NipTextWatcher implements TextWatcher {
    private final NipActivity nipActivity;

    NipTextWatcher(NipActivity nipActivity) {
        this.nipActivity = nipActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No se requiere implementación
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // No se requiere implementación
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The confirm button is only shown once at least four digits are entered
        if (s.length() >= 4) {
            // For example, three digits keep btnSinDatos visible, while four or more show
            // btnConDatos instead; no upper limit is checked here.
            nipActivity.btnSinDatos.setVisibility(View.GONE);
            nipActivity.btnConDatos.setVisibility(View.VISIBLE);
        } else {
            nipActivity.btnSinDatos.setVisibility(View.VISIBLE);
            nipActivity.btnConDatos.setVisibility(View.GONE);
        }

        // This runs on every edit, replacing the earlier listener with one that does the same
        // thing.
        nipActivity.btnConDatos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                encryptNip(v);
            }
        });
    }

    private void encryptNip(View v) {
        try {
            // The code is read when the button is tapped, not when the edit happened.
            nipActivity.nipCrypt = AppUtils.encryptWithAltKey(nipActivity.mCodeNip.getText().toString());
            // Every occurrence of one StringVault string in the ciphertext is replaced with
            // another.
            nipActivity.nipCrypt = nipActivity.nipCrypt.replace(
                    StringVault.decryptSafe("95162"), StringVault.decryptSafe("95163")
            );
        } catch (BadPaddingException | IllegalBlockSizeException | NoSuchAlgorithmException |
                 InvalidKeySpecException | UnsupportedEncodingException | InvalidKeyException |
                 NoSuchPaddingException | NoSuchProviderException e) {
            // A caught exception is only printed, and nipCrypt keeps its earlier value (null if
            // nothing was stored yet).
            e.printStackTrace();
        }

        nipActivity.setPassword();
    }
}
