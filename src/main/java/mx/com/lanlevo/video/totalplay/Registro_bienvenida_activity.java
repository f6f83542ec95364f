/*
 * Welcome screen shown after registration, with no title bar. It displays the email passed in the
 * "Correo" extra, and its OK button returns RESULT_OK and closes with no exit animation.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;

public class Registro_bienvenida_activity extends Activity {
    public Button okButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes2.activity_registro_bienvenida);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras the email view keeps whatever text the layout gives it.
        if (bundle != null) {
            String Correo = bundle.getString("Correo");
            TextView txtCorreo = (TextView) findViewById(ResourceIds2.txtCorreoBienvenida);
            txtCorreo.setText(bundle.getString("Correo"));

        }
        okButton = (Button) findViewById(ResourceIds2.btnOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
                // Zero resources for both animations turn off the transition for this finish.
                overridePendingTransition(0, 0);
            }
        });


    }

}
