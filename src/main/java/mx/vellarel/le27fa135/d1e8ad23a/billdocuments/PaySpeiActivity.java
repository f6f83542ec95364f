/*
 * Shows how to pay by SPEI transfer from the AccountBalance passed in the starting intent: the
 * balance and the SPEI reference found among its bank references. A copy button puts the shown
 * reference on the clipboard and confirms with a toast. A close button and system back both go
 * through onBackPressed, which plays the closing transition on newer API levels. Lifecycle calls
 * are reported to ActivityTracker before the superclass runs.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.model2.AccountBalance;
import app.billing.model2.BankPayment;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

public class PaySpeiActivity extends AppCompatActivity
{

    public TextView paymentsBalance;
    public TextView paymentsClabe;
    public AccountBalance mBalanceDataVo;
    public View copyClabe;
    public ClipboardManager clipboard;


    /**
     * The balance travels as a Parcelable extra, and the screen is started for result with request
     * code 1234 so the caller can match whatever comes back.
     */
    public static void startActivity(Activity activity, AccountBalance balanceDataVo)
    {
        Intent intent = new Intent(activity, PaySpeiActivity.class);
        intent.putExtra(StringVault.decryptSafe("95476"), balanceDataVo);
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityTracker.notifyCreate(this,savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment__activity_pay_spei);

        // Custom transitions run only above Android 9 (API 28), so API 29 and later; older devices
        // keep the default animation. onBackPressed mirrors this check for the closing animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }

        ((TextView)findViewById(R.id.name)).setText(StringVault.decryptSafe("95477"));
        copyClabe = findViewById(R.id.copy_clave);
        // The clipboard service is looked up by a name kept in StringVault rather than by a
        // Context constant, so the cast depends on that name resolving to the clipboard service.
        clipboard = (ClipboardManager)getSystemService(StringVault.decryptSafe("95478"));
        // Everything below reads this balance and its arrayReferences, so the activity must be
        // started with the extra present.
        mBalanceDataVo = getIntent().getParcelableExtra(StringVault.decryptSafe("95479"));

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        // The text is read when the button is clicked, not when the listener is set, so it copies
        // whatever the reference view shows at that moment.
        copyClabe.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                String textToCopy = paymentsClabe.getText().toString();
                ClipData clip = ClipData.newPlainText(StringVault.decryptSafe("95474"), textToCopy);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(PaySpeiActivity.this, StringVault.decryptSafe("95475"), Toast.LENGTH_SHORT).show();
            }
        });

        paymentsBalance = (TextView) findViewById(R.id.txt_name_user);
        paymentsClabe = (TextView) findViewById(R.id.txt_clave_user);
        copyClabe = (View)findViewById(R.id.copy_clave);

        // The first reference whose bank alias is SPEI wins and the loop stops there. With no SPEI
        // entry the reference view keeps its layout text.
        for(BankPayment bankPayment:mBalanceDataVo.arrayReferences)
        {
            if(bankPayment.aliasbank == BankAlias.SPEI)
            {
                paymentsClabe.setText(bankPayment.reference);
                break;
            }
        }
        // The balance is appended to a fixed prefix through string concatenation, so it appears
        // exactly as the field's own string form.
        paymentsBalance.setText(StringVault.decryptSafe("95480") +mBalanceDataVo.balance);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        {
            overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onPause()
    {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
