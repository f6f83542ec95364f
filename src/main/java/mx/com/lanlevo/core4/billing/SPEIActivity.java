/*
 * Shows the balance to pay and a Banco Azteca reference taken from a BalanceDataVo passed in the
 * launching intent, and lets the user copy that reference to the clipboard. open() puts the data
 * under the "extraBalanceData" key, and onCreate reads it back under the same key, so the two must
 * stay in step.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;

public class SPEIActivity extends AppCompatActivity {

    public TextView nameView;
    public TextView claveView;
    public View copyButton;
    public BalanceDataVo balanceData;
    public ClipboardManager clipboard;

    /**
     * Starts the screen for a result with request code 1234, which is what the caller's
     * onActivityResult will receive.
     */
    public static void open(Activity act, BalanceDataVo balanceDataVo) {
        Intent intent = new Intent(act, SPEIActivity.class);
        intent.putExtra("extraBalanceData", balanceDataVo);
        act.startActivityForResult(intent, 1234);
    }

    public SPEIActivity() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so this exit animation replaces the default one; it
        // mirrors the pair used on entry in onCreate.
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment__activity_pay_spei);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        ((TextView) findViewById(R.id.name)).setText("Saldo a pagar");
        copyButton = findViewById(R.id.copy_clave);
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The screen must be launched through open(); without this extra balanceData is null and
        // the reference loop below fails.
        balanceData = getIntent().getParcelableExtra("extraBalanceData");
        findViewById(R.id.action_bar_close).setOnClickListener(view -> onBackPressed());
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads claveView at click time, not when the listener is created; claveView is
                // assigned later in onCreate, but no click can arrive before onCreate returns.
                ClipData clip = ClipData.newPlainText("barcode", claveView.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(SPEIActivity.this, "Clabe copiada", Toast.LENGTH_SHORT).show();
            }
        });

        nameView = (TextView) findViewById(R.id.txt_name_user);
        claveView = (TextView) findViewById(R.id.txt_clave_user);
        copyButton = findViewById(R.id.copy_clave);

        // Show the first Banco Azteca reference, keeping only digits and dots
        for(Reference reference: balanceData.arrayReferences) {
            // Only the first matching reference is used; if none matches, claveView keeps whatever
            // text the layout gives it. For example, "0123 4567-8.9" is shown as "01234567.9"...
            // more exactly, every character other than a digit or dot is dropped, so it becomes
            // "012345678.9".
            if (reference.aliasbank == BankAlias.BANCO_AZTECA){
                claveView.setText(reference.reference.replaceAll("[^\\d.]", ""));
                break;
            }
        }

        // The balance string is shown as received, so a balance of "350.00" is displayed as "$
        // 350.00".
        nameView.setText("$ " + balanceData.balance);
    }

}
