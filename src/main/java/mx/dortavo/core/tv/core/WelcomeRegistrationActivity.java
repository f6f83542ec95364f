/*
 * Shows a title-less welcome screen that fills a text view with an address taken from the
 * launching Intent's extras, and closes with RESULT_OK when the OK button is pressed. Create,
 * pause and resume are reported to ActivityTracker before the superclass handles them.
 */
package mx.dortavo.core.tv.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

public class WelcomeRegistrationActivity extends Activity {

    public Button btnAceptar;

    @Override
    public void onCreate(Bundle saved) {
        ActivityTracker.notifyCreate(this, saved);
        if (1 == 0)
            ;
        super.onCreate(saved);
        // requestWindowFeature has to run before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_registro_bienvenida);
        Bundle extras = getIntent().getExtras(); //Obtenemos el correo desde el Intent
        // Without extras the text view keeps whatever text the layout gives it.
        if (extras != null) {
            String emailKey = StringVault.getString("129767");
            extras.getString(emailKey);
            TextView correo = (TextView) findViewById(R.id.txtCorreoBienvenida);
            correo.setText(extras.getString(emailKey));

        }

        btnAceptar = (Button) findViewById(R.id.btnOk);
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (1 == 0)
                    ;
                // The result is set before finish so the caller receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                // Passing 0 for both animations turns off the closing transition.
                overridePendingTransition(0, 0);
            }
        });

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


}
