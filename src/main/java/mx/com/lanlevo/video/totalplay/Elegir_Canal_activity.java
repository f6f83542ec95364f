/*
 * Lets the user pick a channel by typing its number, with the soft keyboard forced open as the
 * screen starts. The activity watches its own text field, and afterTextChanged acts only once
 * exactly three characters are present. hasChannel then looks for that text among the profile
 * channels read from ProfilePrefs. On a match the text goes back to the caller under "result" with
 * RESULT_OK; otherwise a dialog names the unknown channel and the field is cleared for another
 * try.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.content.Context;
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

import app.listeners.MessageDialog;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;

public class Elegir_Canal_activity extends Activity implements TextWatcher {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call
        // must stay above it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes2.activity_elegir_canal);
        Button btnCancelar = (Button) findViewById(ResourceIds2.btncancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                hideKeyboardAndFinish();

            }
        });
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forcing the keyboard open lets the user type at once without tapping the field;
        // hideKeyboardAndFinish closes it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        TextView titulo = (TextView) findViewById(ResourceIds2.lblTituloSection);
        titulo.setText("guía por canal");

        EditText txtCanal = (EditText) findViewById(ResourceIds2.textCanalCambiado);
        // Every edit, including the clearing done after a failed lookup, calls back into
        // afterTextChanged.
        txtCanal.addTextChangedListener(this);
    }

    /**
     * Returns on the first number equal to channel, ignoring case, and returns false for an empty
     * list; the list is fetched from ProfilePrefs again on each pass.
     */
    public final boolean hasChannel(String channel) {
        boolean flag = false;
        int numberChannels = ProfilePrefs.getCanalesPorPerfil().getArrayChannels().size();
        for (int i = 0; i < numberChannels; i++) {
            if ((ProfilePrefs.getCanalesPorPerfil().getArrayChannels().get(i)).getNumber().compareToIgnoreCase(channel) == 0) {
                return true;
            }
        }
        return flag;

    }

    @Override
    public void onBackPressed() {
        // Unlike the cancel button, back finishes without hiding the keyboard, and no result is
        // set, so the caller gets RESULT_CANCELED.
        finish();
    }

    public void hideKeyboardAndFinish() {

        EditText txtCanal = (EditText) findViewById(ResourceIds2.textCanalCambiado);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The field's window token picks which window's keyboard to hide.
        imm.hideSoftInputFromWindow(txtCanal.getWindowToken(), 0);
        this.finish();
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        EditText txtCanal = (EditText) findViewById(ResourceIds2.textCanalCambiado);

        // Channel numbers are three digits long; validate once the full number is typed
        if (txtCanal.getText().toString().length() == 3) {

            // Typing 1, 12 and then 123 runs the lookup only on the third keystroke.
            boolean channelExists = hasChannel(txtCanal.getText().toString());
            if (channelExists) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", txtCanal.getText());
                setResult(RESULT_OK, returnIntent);
                hideKeyboardAndFinish();
            } else {
                MessageDialog dialog = new MessageDialog(this, "El canal " + txtCanal.getText().toString() + " no existe");
                dialog.show();
                // The cleared text has length 0, so the nested callback skips the lookup.
                txtCanal.setText("");
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {


    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {


    }

}
