/*
 * Lets the user edit the amount to pay before confirming a card payment. It is opened through
 * start with the card, the balance data and a flag, prefills the amount field with the balance
 * reduced to digits and dots, and labels the pay button with the bank name and part of the card
 * number. Pressing pay parses the field, truncates it to a whole amount of at least 1 and opens
 * the confirmation screen. A successful result for either of two request codes is passed back to
 * the caller and this screen closes.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;

import app.util.AnalyticsTracker;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

import bank.BankNames;

public class PayDifferentAmountActivity extends AppCompatActivity {
    public EditText amountEdit;
    public Button payButton;
    public ImageView exitView;
    public View otherMethodsView;
    public boolean isAmex;
    public BalanceDataVo balance;
    public Card selectedCard;

    /**
     * Metodo estatico para llamar a la activity sin necesidad de tener un intent
     */
    public static void start(Activity activity, boolean mIsAmex, @NonNull Card cardSelected, BalanceDataVo balanceData) {
        Intent intent = new Intent(activity, PayDifferentAmountActivity.class);
        intent.putExtra("extraIsAmex", mIsAmex);
        intent.putExtra("extraCardSelected", cardSelected);
        intent.putExtra("extraBalanceData", balanceData);
        activity.startActivityForResult(intent, 1235);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1235 with OK forwards both result code and data; code 1234 with OK forwards only
        // the code; any other result, including a cancel, goes to the default handling and this
        // screen stays open.
        if (requestCode == 1235 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
        } else if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payments__activity_pay_diferent_amount);

        balance = getIntent().getParcelableExtra("extraBalanceData");
        selectedCard = getIntent().getParcelableExtra("extraCardSelected");
        isAmex = getIntent().getBooleanExtra("extraIsAmex", false);

        amountEdit = findViewById(R.id.fr_balance_to_pay_amount_textview);
        // Keeps only digits and dots, so a balance of "$1,250.50" shows as "1250.50".
        amountEdit.setText(balance.balance.replaceAll("[^\\d.]", ""));

        payButton = findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        // With neither a bank nor a card number the label stays "Pagar con ".
        String payWithCard = "Pagar con ";

        if(selectedCard.getBank() != null){
            payWithCard += BankNames.formatName(selectedCard.getBank().toLowerCase());
        }
        if(selectedCard.getCardnumber() != null){
            // Drops the first two characters of the stored number, so a six-character value shows
            // its last four after the asterisk.
            payWithCard += " *"+ selectedCard.getCardnumber().substring(2);
        }
        payButton.setText(payWithCard);

        //btn to pay
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The field is cleaned like the prefill, then truncated rather than rounded:
                    // "12.99" gives 12, and "0.5" gives 0, which is raised to 1.
                    String amountToPay = amountEdit.getText().toString().replaceAll("[^\\d.]", "");
                    long amountToPayDouble = (long) Double.parseDouble(amountToPay);
                    if (amountToPayDouble < 1) {
                        amountToPayDouble = 1;
                    }
                    // When the typed amount differs from the balance string or from the whole
                    // amount that is actually sent, the field is rewritten with that amount.
                    if (!balance.balance.equals(amountToPay) || Double.parseDouble(amountToPay) != amountToPayDouble)
                        amountEdit.setText(String.valueOf(amountToPayDouble));
                    // The confirmation screen receives the whole amount as a string, e.g. "12",
                    // and an AMEX flag that is true for any of the three AMEX provider types.
                    if(selectedCard != null)
                        ConfirmPayActivity.startWithoutPlan(PayDifferentAmountActivity.this, (selectedCard.aliasprovider == CardType.AMEX || selectedCard.aliasprovider == CardType.AMEX2 || selectedCard.aliasprovider == CardType.AMEX3), selectedCard, String.valueOf(amountToPayDouble));
                } catch (NumberFormatException ex) {
                    AnalyticsTracker.recordException(ex);
                }
            }
        });
        exitView = findViewById(R.id.act_confirm_pay_exit);
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exit acts like the back button, so no result is set on this path.
                onBackPressed();
            }
        });
        otherMethodsView = findViewById(R.id.payments__other_payment_methods);
        otherMethodsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the other payment methods, passing the same balance data.
                PaymentMethodsActivity.startFromBilling(PayDifferentAmountActivity.this, balance, false);
            }
        });
    }
}
