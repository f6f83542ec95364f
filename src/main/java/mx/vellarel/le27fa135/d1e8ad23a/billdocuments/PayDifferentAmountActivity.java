/*
 * Lets the user edit the amount to pay with a given card before confirming. launch passes the
 * card, the balance and an isAmex flag. onCreate fills the amount field from the balance and
 * labels the pay button with the card's bank and number. Pressing pay cleans and parses the field,
 * rounds it down to a whole amount of at least 1 and opens ConfirmPayActivity with that amount.
 * Successful results for request codes 1235 and 1234 close this screen and pass the result up.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;

import app.billing.model2.PaymentCard;
import app.billing.model2.AccountBalance;
import app.billing.model2.CardProvider;
import payments.ui.ConfirmPayActivity;

import mx.vellarel.le27fa135.util.AnalyticsTracker;

import org.apache.commons.lang3.StringUtils;

public class PayDifferentAmountActivity extends AppCompatActivity {

    public AccountBalance mBalanceDataVo;
    public PaymentCard mCard;

    public EditText frBalanceToPayAmountEditText;
    public Button frBalanceToPayDoPayBtn;
    public View mOtherPaymentMethods;
    /**
     * Set from the intent flag; the pay click works out the provider flag it sends from
     * mCard.aliasprovider instead.
     */
    public boolean isAMEX = false;
    public ImageView exitButton;

    /**
     * Started for result with request code 1235, which this activity's own onActivityResult also
     * handles.
     */
    public static void launch(Activity activity,boolean isAmex, @NonNull PaymentCard card, AccountBalance balanceDataVo) {
        Intent caller = new Intent(activity, PayDifferentAmountActivity.class);
        caller.putExtra(StringDecoder.getString("95598"), isAmex);
        caller.putExtra(StringDecoder.getString("95599"), card);
        caller.putExtra(StringDecoder.getString("95600"), balanceDataVo);
        activity.startActivityForResult(caller, 1235);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payments__activity_pay_diferent_amount);
        mBalanceDataVo = getIntent().getParcelableExtra(StringDecoder.getString("95601"));
        mCard = getIntent().getParcelableExtra(StringDecoder.getString("95602"));
        isAMEX = getIntent().getBooleanExtra(StringDecoder.getString("95603"),false);

        frBalanceToPayAmountEditText = findViewById(R.id.fr_balance_to_pay_amount_textview);
        // The field starts with the balance string after a regex replaceAll; mBalanceDataVo must
        // be non-null here.
        final String AMOUNT_TO_PAY = mBalanceDataVo.balance.replaceAll(StringDecoder.getString("95604"), StringDecoder.getString("95605"));
        frBalanceToPayAmountEditText.setText(AMOUNT_TO_PAY);
        frBalanceToPayDoPayBtn = findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        // Button label: a fixed prefix, then the bank name lowercased with its first letter
        // capitalized ("ACME BANK" becomes "Acme bank"), then a separator and the card number from
        // its third character on. Each part is skipped when its value is null.
        String txt = StringDecoder.getString("95606");
        if(mCard.getBank() != null)
            txt += StringUtils.capitalize(mCard.getBank().toLowerCase());
        if(mCard.getCardnumber() != null)
            txt += StringDecoder.getString("95607")+mCard.getCardnumber().substring(2);
        frBalanceToPayDoPayBtn.setText(txt);
        frBalanceToPayDoPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                try {
                    final String clearAmount = frBalanceToPayAmountEditText.getText().toString().replaceAll(
                            StringDecoder.getString("95596"),
                            StringDecoder.getString("95597")
                    );
                    // Text that does not parse, such as an empty field, throws
                    // NumberFormatException; the catch logs it and nothing is launched.
                    final double doubleValue = Double.parseDouble(clearAmount);

                    // The cast truncates toward zero: "350.75" gives 350, "0.4" gives 0 and "-20"
                    // gives -20. The last two are then raised to 1.
                    long longValue = (long) doubleValue;

                    // The amount to pay is at least 1
                    if(longValue < 1)
                        longValue = 1;

                    // When the cleaned text differs from the balance string, or the amount sent
                    // differs from the parsed one, the field is rewritten with the whole amount.
                    // The user then sees the value actually sent.
                    if(!mBalanceDataVo.balance.equals(clearAmount) || doubleValue != longValue)
                        frBalanceToPayAmountEditText.setText(String.valueOf(longValue));

                    // The flag is true when the card provider is any of the three CardProvider
                    // constants compared. The amount is sent as whole-number text such as "350".
                    if(mCard != null)
                        ConfirmPayActivity.launch(PayDifferentAmountActivity.this,
                                mCard.aliasprovider == CardProvider.AMEX || mCard.aliasprovider == CardProvider.AMEX2 ||mCard.aliasprovider == CardProvider.AMEX3,
                                mCard,
                                String.valueOf(longValue));

                } catch (NumberFormatException exception) {
                    AnalyticsTracker.logException(exception);
                }
            }
        });
        exitButton = findViewById(R.id.act_confirm_pay_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });

        mOtherPaymentMethods = findViewById(R.id.payments__other_payment_methods);
        mOtherPaymentMethods.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Passes the balance and false to LoginActivity.
                LoginActivity.startActivity(PayDifferentAmountActivity.this, mBalanceDataVo, false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 1235 result passes on the returned data as well, while a 1234 result passes on only
        // the code. Anything else goes to the superclass.
        if (requestCode == 1235 && resultCode == RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 1234 && resultCode == RESULT_OK) {
            setResult(resultCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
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
