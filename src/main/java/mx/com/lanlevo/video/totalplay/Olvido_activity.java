/*
 * Password recovery screen: the user enters an email address and the send button starts a
 * PasswordRecoveryTask built from ApiUrls.encodedUrl(email) and this activity. Through its
 * listener the task's onStart shows a loading dialog kept in progressDialog, and onSuccess or
 * onFailure dismisses it. onSuccess turns the response map's IsValid, Result and Correo keys into
 * one of three messages. showMessageDialog hides the keyboard and shows that message in a custom
 * dialog.
 */
package mx.com.lanlevo.video.totalplay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.HashMap;

import app.api2.ApiUrls;
import listeners.TaskListener;
import app.ui2.LoadingDialog;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import app.resources4.StyleRes;
import tasks.PasswordRecoveryTask;

import mx.com.lanlevo.widget.AlertDialog2;

public class Olvido_activity extends AppCompatActivity {

    public EditText emailField;
    public Button sendButton;
    public PasswordRecoveryTask sendTask;
    /**
     * Created in onStart and dismissed in onSuccess or onFailure, so both depend on onStart having
     * run first.
     */
    public LoadingDialog progressDialog;

    /**
     * Any exception while hiding the keyboard is swallowed, so the dialog still appears; the
     * dialog closes on its accept button or on a touch outside it.
     */
    public void showMessageDialog(String message) {

        final LayoutInflater factory = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(emailField.getWindowToken(), 0);

        } catch (Exception ex) {
        }

        final View textEntryView = factory.inflate(LayoutRes2.dialogo_recuperacion, null);
        final TextView txtRespuesta = (TextView) textEntryView.findViewById(ResourceIds2.txtRespuesta);
        final Button btnAceptar = (Button) textEntryView.findViewById(ResourceIds2.btnAceptar);

        txtRespuesta.setText(message);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        final AlertDialog2 alertDialog = new AlertDialog2.Builder(this).setView(textEntryView).create();
        // The animation is set on the window attributes before show so it applies when the dialog
        // opens.
        alertDialog.getWindow().getAttributes().windowAnimations = StyleRes.dialog_animation;

        alertDialog.setCanceledOnTouchOutside(true);

        btnAceptar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden when the screen opens, until the user taps the email field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(LayoutRes2.activity_olvido_contrasena);

        Toolbar toolbar = (Toolbar) findViewById(ResourceIds2.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar becomes the action bar, but its title text is suppressed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(ResourceIds2.action_bar_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        emailField = (EditText) findViewById(ResourceIds2.txtCorreo);
        sendButton = (Button) findViewById(ResourceIds2.btnEnviar);
        sendButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                ApiUrls urls = new ApiUrls();
                // Each click builds a new task and replaces the earlier reference, so repeated
                // taps can send several requests.
                sendTask = new PasswordRecoveryTask(urls.encodedUrl(emailField.getText().toString()), Olvido_activity.this);

                // The listener has to be attached before execute so that the onStart callback,
                // which creates progressDialog, is received.
                sendTask.setListener(new TaskListener() {

                    @Override
                    public void onStart() {
                        progressDialog = new LoadingDialog(Olvido_activity.this);
                        progressDialog.setMessage("Enviando Contrasña");
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(HashMap<String, Object> object) {
                        // Any exception, such as a missing "IsValid" key, is logged and the user
                        // sees a generic failure message.
                        try {
                            progressDialog.dismiss();
                            // A null map is treated as an unexpected failure.
                            if (object == null) {
                                showMessageDialog("Fallo inesperado intentar nuevamente");
                            } else if (Boolean.parseBoolean(object.get("IsValid").toString()) == true
                                    && object.get("Result") != null) {
                                // Show only the last three characters of the mailbox name
                                String name = object.get("Correo").toString();
                                String[] separated = name.split("@");
                                // For a local part abcdef and domain d the message ends in
                                // ******def@d; a local part shorter than three characters or a
                                // missing '@' throws, and the catch below shows the generic
                                // message.
                                showMessageDialog("Se a enviado su contraseña a ******" + separated[0].substring(separated[0].length() - 3) + "@" + separated[1]);
                            } else if (Boolean.parseBoolean(object.get("IsValid").toString()) == true
                                    && object.get("Result") == null) {
                                // A valid call with no Result means the user or email was not
                                // recognised.
                                showMessageDialog("Usuario o correo incorrecto");
                            } else {
                                // Reached when IsValid is anything other than the text true,
                                // ignoring case.
                                showMessageDialog("Fallo inesperado intentar nuevamente");
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            showMessageDialog("Fallo inesperado intentar nuevamente");
                        }
                    }

                    @Override
                    public void onFailure(HashMap<String, Object> result) {
                        // On failure the loading dialog only closes, and no message is shown.
                        progressDialog.dismiss();
                    }
                });
                // The URL is already in the constructor, so no arguments are passed.
                sendTask.execute(new String[0]);
            }
        });

    }
}
