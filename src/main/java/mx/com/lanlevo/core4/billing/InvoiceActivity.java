/*
 * Shows the invoice screen under a toolbar with no title. The close button finishes the screen,
 * and the login button opens ProfileActivity. When a screen started with request code 1234 returns
 * RESULT_OK, this activity passes that result on to its own caller and finishes, so a success
 * further down the flow closes this screen too.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.BaseTotalActivity;
import mx.com.lanlevo.core4.auth.ProfileActivity;

public class InvoiceActivity extends BaseTotalActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_invoice);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // getSupportActionBar only returns the toolbar after setSupportActionBar, so these two
        // calls must stay in this order.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.startActivity(InvoiceActivity.this);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 1234 && resultCode == Activity.RESULT_OK){
            setResult(resultCode);
            finish();
        } else {
            // Any other request code, or a result other than RESULT_OK, goes to the superclass
            // unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
