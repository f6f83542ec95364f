/*
 * Screen where a user enters an address and asks the service to recover their password. Pressing
 * send builds a request URL from the typed text, runs a ServiceRequestTask2 and shows a loading
 * dialog while it runs. On completion the dialog is closed, the response map is read, and one
 * message is chosen, which cargarArchivo shows in a popup. The progressDialog field is set in
 * onTaskStart and closed in onTaskComplete or onTaskCancelled, so those callbacks share it.
 * Lifecycle events are reported to ActivityTracker before the framework handlers run.
 */
package mx.dortavo.core.tv.core;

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

import app.provider.ActivityTracker;
import app.strings.StringVault;

import java.util.HashMap;

import mx.tv.app.mobile.app.db.ServiceRequestTask2;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.tv.app.client.app.common.UrlBuilder;
import mx.vellarel.le27fa135.widget.AlertDialogs;
import mx.vellarel.le27fa135.widget.LoadingDialog;

public class ForgotPasswordActivity extends AppCompatActivity {
    public ServiceRequestTask2 oOlvido;
    public EditText txtCorreo;
    public Button btnEnviar;

    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        // Keeps the on-screen keyboard hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_olvido_contrasena);

        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar shows no title text, and the close view in it just finishes the activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txtCorreo = findViewById(R.id.txtCorreo);
        btnEnviar = findViewById(R.id.btnEnviar);

        btnEnviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlBuilder urlBuilder = new UrlBuilder();
                // A new task is built on every press from the text as it is at that moment, and
                // the field keeps only the latest one.
                oOlvido = new ServiceRequestTask2(urlBuilder.UrlOlvidoContrasena(txtCorreo.getText().toString()), ForgotPasswordActivity.this);

                oOlvido.setOnCompleteListener(new TaskCallback() {
                    @Override
                    public void onTaskStart() {
                        // A new loading dialog is made for each request and stored in the shared
                        // field so the completion and cancel callbacks can close it.
                        progressDialog = new LoadingDialog(ForgotPasswordActivity.this);

                        progressDialog.setMessage(StringVault.decryptSafe("129243"));
                        progressDialog.show();
                    }

                    @Override
                    public void onTaskComplete(HashMap<String, Object> result) {
                        // mensaje is used below both as the split separator and as the text put
                        // back between the two parts, and llaveServicio is the key of the status
                        // value.
                        String mensaje = StringVault.decryptSafe("129236");
                        String llaveServicio = StringVault.decryptSafe("129237");
                        boolean estatusExito;

                        try {
                            // If closing the loading dialog throws, for example because no dialog
                            // was created and the field is null, the method stops here and no
                            // message is shown.
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }

                        String defaultResponse = StringVault.decryptSafe("129238");

                        try {
                            if (result == null) {
                                // With no response map at all, the default message is shown.
                                cargarArchivo(defaultResponse);
                                return;
                            }


                            // If the status key is missing, the answer counts as not successful,
                            // and the default answer is shown.
                            estatusExito = Boolean.parseBoolean(String.valueOf(result.get(llaveServicio)));

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        String llaveCorreoTelefonoServicio = StringVault.decryptSafe("129239");
                        try {
                            // There are three outcomes. A true status with a value under
                            // llaveCorreoTelefonoServicio builds a message from the value under
                            // data_recuperacion. A true status without that value shows a fixed
                            // message. Anything else shows the default.
                            if (estatusExito && result.get(llaveCorreoTelefonoServicio) != null) {
                                String data_recuperacion = StringVault.decryptSafe("129240");
                                // The split must give at least two parts, and the first part must
                                // be at least three characters long. Otherwise the exception is
                                // caught and the default answer is shown. For example, parts "abcdef" and
                                // "rest" yield "def", then the separator, then "rest".
                                String[] cadenas_correo = result.get(data_recuperacion).toString().split(mensaje);
                                // only the last three characters before the separator are shown
                                String final_mensaje = StringVault.decryptSafe("129241") + cadenas_correo[0].substring(cadenas_correo[0].length() - 3) + mensaje + cadenas_correo[1];

                                cargarArchivo(final_mensaje);
                            } else if (estatusExito && result.get(llaveCorreoTelefonoServicio) == null) {
                                String final_mensaje = StringVault.decryptSafe("129242");
                                cargarArchivo(final_mensaje);
                            } else {
                                cargarArchivo(defaultResponse);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            cargarArchivo(defaultResponse);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTaskCancelled(HashMap<String, Object> result) {
                        // Cancelling only closes the loading dialog, and no message popup follows.
                        progressDialog.dismiss();
                    }
                });

                oOlvido.execute();
            }
        });
    }

    public void cargarArchivo(String result){
        // Both services are looked up by decoded name and then cast, so each name must match the
        // type it is cast to.
        final LayoutInflater inflater = (LayoutInflater) getSystemService(StringVault.decryptSafe("129292"));
        try {
            // Hiding the keyboard is best effort: any failure is ignored and the popup is still
            // shown.
            InputMethodManager imm = (InputMethodManager) getSystemService(StringVault.decryptSafe("129293"));
            imm.hideSoftInputFromWindow(txtCorreo.getWindowToken(), 0);
        } catch (Exception e) { }

        // The layout is inflated with no parent, and the dialog hosts it once it is passed to
        // setView.
        View inflatedView = inflater.inflate(R.layout.dialogo_recuperacion,
                null);
        final TextView txtRespuesta = inflatedView.findViewById(R.id.txtRespuesta);
        Button btnAceptar = inflatedView.findViewById(R.id.btnAceptar);

        txtRespuesta.setText(result);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final AlertDialogs settingsDialog = new AlertDialogs.Builder(this)
                .setView(inflatedView)
                .create();
        settingsDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        // The popup closes either by a touch outside it or by the accept button, and neither path
        // changes the form, so the typed text stays.
        settingsDialog.setCanceledOnTouchOutside(true);

        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                settingsDialog.dismiss();
            }
        });
        settingsDialog.show();
    }

    @Override
    public void onPause() {
        // Both pause and resume report to ActivityTracker before calling the framework method.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
