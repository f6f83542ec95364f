/*
 * Lets the user type a three-character channel number, checks it against the current profile's
 * channel list and, on a match, returns it to the caller as an OK result. onCreate forces the soft
 * keyboard open and registers the activity as the text watcher of its input field.
 * afterTextChanged validates on every edit, and cerrar hides the keyboard before finishing. Cancel
 * and back both finish without setting a result.
 */
package mx.dortavo.core.tv.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.NotificationDialog;

public class ChannelPickerActivity extends Activity implements TextWatcher {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifecycle events are reported to ActivityTracker before the framework's own handling;
        // onPause and onResume keep the same order.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features can't be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_elegir_canal);

        Button boton_cerrar = (Button) findViewById(R.id.btncancelar);
        // Cancel leaves the result unset, so the caller receives the default RESULT_CANCELED.
        boton_cerrar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                cerrar();
            }

        });

        //Abre el input method
        ((InputMethodManager) getSystemService(StringVault.decryptSafe("128945"))).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        TextView title = (TextView) findViewById(R.id.lblTituloSection);
        title.setText(StringVault.decryptSafe("128946"));

        EditText textCanal = (EditText) findViewById(R.id.textCanalCambiado);

        // The activity itself is the watcher, so every edit of this field reaches afterTextChanged
        // below.
        textCanal.addTextChangedListener(this);
    }

    public void cerrar() {
        // The field is looked up again because no view references are kept in fields; its window
        // token is what hideSoftInputFromWindow needs to close the keyboard opened in onCreate.
        EditText textCanal = (EditText) findViewById(R.id.textCanalCambiado);
        //Cierra el input method
        ((InputMethodManager) getSystemService(StringVault.decryptSafe("128944"))).hideSoftInputFromWindow(textCanal.getWindowToken(), 0);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back finishes directly, without hiding the keyboard or setting a result.
        finish();
    }

    /**
     * Linear, case-insensitive scan of the profile's channel list that stops at the first item
     * whose number compares equal; an empty list gives false. For example, input "a12" matches an
     * item numbered "A12".
     */
    public final boolean ExisteCanal(String channelNumber) {
        boolean existeCanal = false;
        for (int index = 0; index < ProfilePrefs.getCanalesPorPerfil().getArrayChannels().size(); index++) {
            if (((ChannelItem) ProfilePrefs.getCanalesPorPerfil().getArrayChannels().get(index)).getNumber().compareToIgnoreCase(channelNumber) == 0) {
                existeCanal = true;
                break;
            }
        }
        return existeCanal;
    }


    @Override
    public void afterTextChanged(Editable paramEditable) {
        EditText textCanal = (EditText) findViewById(R.id.textCanalCambiado);

        // Validation only starts when the text is exactly three characters long; shorter or longer
        // text is left alone.
        if (textCanal.getText().toString().length() == 3) {
            if (ExisteCanal(textCanal.getText().toString())) {
                Intent resultIntent = new Intent();

                Editable valor = textCanal.getText();
                // The extra holds the field's Editable, stored through the CharSequence overload
                // of putExtra.
                resultIntent.putExtra(StringVault.decryptSafe("128940"), valor);
                // The result is set before cerrar calls finish, so it is delivered with RESULT_OK.
                this.setResult(Activity.RESULT_OK, resultIntent);
                cerrar();
            } else {
                // The message puts the rejected number between two text pieces.
                NotificationDialog dialog = new NotificationDialog(ChannelPickerActivity.this, StringVault.decryptSafe("128941") + textCanal.getText().toString() + StringVault.decryptSafe("128942"));
                dialog.show();
                // setText fires afterTextChanged again; the length check above decides whether
                // that nested call validates anything.
                textCanal.setText(StringVault.decryptSafe("128943"));
            }

        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Nothing to do
    }
}
