/*
 * Adds a new payment card or edits or deletes an existing one. launch starts the screen with a
 * mode number, an optional card and plan, and an amount. onCreate reads these back and either
 * closes at once, when an edit mode arrives without a card, or binds views, fonts, mode-specific
 * content, the year list and click handlers, in that order. Date pickers, the card scanner and a
 * follow-up screen return through onActivityResult, and the shared isMonth flag routes picker
 * results. CardEditPresenter does the add, edit and remove work and reports back through
 * mSuccessEditCardCallback, whose dialogs call clickBtnOk to leave.
 */
package payments.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.provider.ActivityTracker;
import runtime.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import payments.client.com.services.ui.util.DialogUtils;
import payments.client.com.services.ui.util.CardTypeUtils;
import app.card.edit.CardEditPresenter;
import app.billing.model2.PaymentCard;
import app.billing.model2.CardProvider;
import app.payment.cvv.CvvInputView;

import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

public class CardAddUpdateActivity extends AppCompatActivity implements View.OnClickListener, AppUtils.OkCallback {

    /**
     * Built in onCreate with mSuccessEditCardCallback, so every presenter success result arrives
     * in that callback object.
     */
    public CardEditPresenter mEditCardPresenter;
    public ScrollView scroll;
    public TextView titleTextView, subtitleTextView, scanCardTextView, domiciliedPayTextView, acceptDomiciliedTextView, termsTextView, deleteText;
    public Button addCardOrUpdateButton, deleteCardButton;

    public EditText numberCardEditext, ownerNameEditext, ownerLastNameEditext, ownerSecondLastNameEditext, monthEditext, yearEditext;
    public CvvInputView cvvView;
    public ViewGroup imageCardsContent, scanCardContent;
    public View recurrentView;
    public RadioGroup creditDebitRg;
    public ImageView closeScreen, mIconStartCardImageView;
    public CheckBox mIsRecurrentCb;
    /**
     * Screen mode read from the launch extras: 0 prepares an empty add form and 1 prepares an edit
     * form. Any other value skips validateFromCard's changes but still requires a card.
     */
    public int extraCard;
    /**
     * Null in add mode; onClick uses this, not extraCard, to choose between addCard and editCard.
     */
    public PaymentCard mCurrentCard;
    /**
     * Holds the last list handed to the date picker: the fixed month list or listYear.
     */
    public List<String> items;
    /**
     * Set just before each date picker starts. Both pickers share POPUP_DATE_REQUEST, so
     * onActivityResult uses this flag to send the chosen value to the month or the year field.
     */
    public boolean isMonth;
    public EncryptedBundle mSelectedPrepaidPlan;
    public String mAmount;
    /**
     * Filled once from onCreate through getCurrentYear. Each further call would append another
     * eleven years rather than replace them.
     */
    public ArrayList<String> listYear = new ArrayList<>();
    /**
     * Request code for the card scanner, which onActivityResult matches. It is not final, so
     * anything can reassign it.
     */
    public static int SCAN_REQUEST_CODE = 0x88;

    /**
     * Same as the full overload with no prepaid plan.
     */
    public static void launch(Activity activity, int extraCard, PaymentCard card, String amount) {
        launch(activity, extraCard, card, null, amount);
    }

    /**
     * Packs the mode, the plan and card as their encChain strings, and the amount into extras. The
     * plan and card are added only when non-null, and onCreate uses the presence of those keys to
     * decide whether to rebuild them. The activity starts for a result under request code 1237.
     */
    public static void launch(Activity activity, int extraCard, PaymentCard card, EncryptedBundle selectedPlan, String amount) {
        Intent intent = new Intent(activity, CardAddUpdateActivity.class);
        intent.putExtra(StringDecoder.decryptSafe("139397"), extraCard);
        if (selectedPlan != null)
            intent.putExtra(StringDecoder.decryptSafe("139398"), selectedPlan.encChain());
        if (card != null)
            intent.putExtra(StringDecoder.decryptSafe("139399"), card.encChain());
        intent.putExtra(StringDecoder.decryptSafe("139400"), amount);
        activity.startActivityForResult(intent, 1237);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracker is notified before the superclass runs, matching onPause and onResume.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payments__activity_card_add_update);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }
        // getExtras is used without a null check, so launch must be used to start this screen so
        // that extras exist.
        Bundle extras = getIntent().getExtras();
        mEditCardPresenter = new CardEditPresenter(this, mSuccessEditCardCallback);
        extraCard = extras.getInt(StringDecoder.decryptSafe("139409"), 0);
        if (extras.containsKey(StringDecoder.decryptSafe("139410"))) {
            String currentCardString = extras.getString(StringDecoder.decryptSafe("139410"));
            mCurrentCard = new PaymentCard(currentCardString);
        }
        if (extras.containsKey(StringDecoder.decryptSafe("139411")))
            mSelectedPrepaidPlan = new EncryptedBundle(extras.getString(StringDecoder.decryptSafe("139411")));
        mAmount = extras.getString(StringDecoder.decryptSafe("139412"));
        // An edit mode with no card cannot fill the form, so the screen closes. The else branch
        // skips all view binding in that case.
        if (extraCard != 0 && mCurrentCard == null) {
            onBackPressed();
        } else {
            // Order matters: bindResources assigns every view field the later steps touch. Its
            // checkbox listener is registered before validateFromCard may call setChecked, so a
            // recurrent card in edit mode gets its CVV view shown.
            bindResources();
            setFont();
            validateFromCard();
            getCurrentYear();
            setOnClick();
            numberCardEditext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    cvvView.setAMEX(CardTypeUtils.isAmex(numberCardEditext.getText().toString()));
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both date pickers reuse this request code, so isMonth, set when the picker was opened,
        // decides which field receives the returned value.
        if (requestCode == PopupDateActivity2.POPUP_DATE_REQUEST) {
            // A null intent, as when the picker is dismissed, leaves both fields unchanged.
            if (data != null) {
                if (isMonth)
                    monthEditext.setText(data.getStringExtra(StringDecoder.decryptSafe("139401")));
                else
                    // only the last two digits of the year are shown
                    yearEditext.setText(data.getStringExtra(StringDecoder.decryptSafe("139401")).substring(2));

            }
        } else if (requestCode == SCAN_REQUEST_CODE) {
            // The extra is checked before the CreditCard parcel is read, so a cancelled scan
            // changes nothing.
            if (data != null && data.hasExtra(StringDecoder.decryptSafe("139402"))) {
                CreditCard scanResult = data.getParcelableExtra(StringDecoder.decryptSafe("139402"));
                numberCardEditext.setText(scanResult.cardNumber);
            }
        } else if (requestCode == 1235){
            setResult(resultCode);
            finish();
        }
    }

    public final void bindResources() {
        closeScreen = findViewById(R.id.act_card_add_update_exit);
        mIsRecurrentCb = findViewById(R.id.act_card_add_update_recurrent_cb);
        titleTextView = findViewById(R.id.act_card_add_update_title);
        subtitleTextView = findViewById(R.id.act_card_add_update_subtitle);
        scanCardTextView = findViewById(R.id.act_card_add_update_scan_card_textview);
        // SECTION CARD ADD
        numberCardEditext = findViewById(R.id.act_card_add_update_number_card);
        mIconStartCardImageView = findViewById(R.id.mIconStartCardImageView);
        ownerNameEditext = findViewById(R.id.act_card_add_update_owner_card);
        ownerLastNameEditext = findViewById(R.id.act_card_add_update_owner_lastname);
        ownerSecondLastNameEditext = findViewById(R.id.act_card_add_update_owner_second_lastname);
        monthEditext = findViewById(R.id.act_card_add_update_month);
        yearEditext = findViewById(R.id.act_card_add_update_year);
        // SECTION RECURRENT
        recurrentView = findViewById(R.id.act_card_add_update_content_current);
        domiciliedPayTextView = findViewById(R.id.act_card_add_update_domicilied_pay_text);
        acceptDomiciliedTextView = findViewById(R.id.act_card_add_update_accept_terms_text);
        addCardOrUpdateButton = findViewById(R.id.act_card_add_update_btn);
        termsTextView = findViewById(R.id.act_card_add_update_terms);
        deleteText = findViewById(R.id.act_card_delete_text);
        deleteCardButton = findViewById(R.id.act_card_add_update_delete_btn);
        imageCardsContent = findViewById(R.id.act_card_add_update_accepted_cards);
        scanCardContent = findViewById(R.id.act_card_add_update_scan_card);
        // The recurrent section is hidden for prepaid sessions, so the recurrent checkbox and its
        // CVV path are not reachable there.
        recurrentView.setVisibility(SessionManager.getInstance().isPrepaid() ? View.GONE : View.VISIBLE);
        scroll = findViewById(R.id.scroll);
        cvvView = findViewById(R.id.payments__ccv);
        // The CVV view starts hidden and appears only while the recurrent box is checked.
        cvvView.setVisibility(View.GONE);
        cvvView.setOnFillListener(new CvvInputView.OnFillListener() {
            @Override
            public void isFull(boolean isValid) {
                // The keyboard is hidden only when the filled CVV is reported valid, so an invalid
                // full entry keeps it open for correction.
                if (isValid) {
                    AppUtils.hideActivityKeyboard(CardAddUpdateActivity.this);
                }
            }
        });
        mIsRecurrentCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // In add mode AMEX is judged from the typed number; in edit mode it is judged from
                // the stored provider, where any of the three AMEX values counts.
                if (extraCard == 0) {
                    cvvView.setAMEX(CardTypeUtils.isAmex(numberCardEditext.getText().toString()));
                } else {
                    cvvView.setAMEX(mCurrentCard.aliasprovider == CardProvider.AMEX || mCurrentCard.aliasprovider == CardProvider.AMEX2 || mCurrentCard.aliasprovider == CardProvider.AMEX3);
                }
                cvvView.setVisibility(b ? View.VISIBLE : View.GONE);
                // scroll to the bottom of the content
                int delta = (scroll.getChildAt(scroll.getChildCount() - 1).getBottom() + scroll.getPaddingBottom()) - (scroll.getScrollY() + scroll.getHeight());
                scroll.smoothScrollBy(0, delta);
            }
        });
        // SECTION SWITCH CREDIT/DEBIT
        creditDebitRg = findViewById(R.id.act_card_add_update_credit_debit_rg);

        // Both buttons go to this activity's onClick, which tells them apart by view id.
        addCardOrUpdateButton.setOnClickListener(this);
        deleteCardButton.setOnClickListener(this);
    }

    public final void setFont() {
        // Both typefaces are loaded from asset paths decoded at run time; a bad path makes
        // createFromAsset throw before any view is styled.
        Typeface pfa = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139413"));
        Typeface lfa = Typeface.createFromAsset(getAssets(), StringDecoder.decryptSafe("139414"));
        // SETTING TYPEFACE
        titleTextView.setTypeface(pfa);
        scanCardTextView.setTypeface(lfa);
        numberCardEditext.setTypeface(lfa);
        ownerNameEditext.setTypeface(lfa);
        ownerLastNameEditext.setTypeface(lfa);
        ownerSecondLastNameEditext.setTypeface(lfa);
        monthEditext.setTypeface(lfa);
        yearEditext.setTypeface(lfa);
        domiciliedPayTextView.setTypeface(lfa);
        acceptDomiciliedTextView.setTypeface(lfa);
        addCardOrUpdateButton.setTypeface(lfa);
        termsTextView.setTypeface(lfa);
        deleteCardButton.setTypeface(lfa);
    }

    public final void setOnClick() {
        closeScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        scanCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three boolean extras are passed to the scanner as false. The result comes
                // back under SCAN_REQUEST_CODE.
                Intent scanIntent = new Intent(CardAddUpdateActivity.this, CardIOActivity.class);
                scanIntent.putExtra(StringDecoder.decryptSafe("139226"), false);
                scanIntent.putExtra(StringDecoder.decryptSafe("139227"), false);
                scanIntent.putExtra(StringDecoder.decryptSafe("139228"), false);
                startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
            }
        });
        monthEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Twelve month labels, rebuilt on every tap. isMonth is set before the picker
                // starts so the result goes to the month field.
                items = Arrays.asList(
                        StringDecoder.decryptSafe("139324"), StringDecoder.decryptSafe("139325"), StringDecoder.decryptSafe("139326"),
                        StringDecoder.decryptSafe("139327"), StringDecoder.decryptSafe("139328"), StringDecoder.decryptSafe("139329"),
                        StringDecoder.decryptSafe("139330"), StringDecoder.decryptSafe("139331"), StringDecoder.decryptSafe("139332"),
                        StringDecoder.decryptSafe("139333"), StringDecoder.decryptSafe("139334"), StringDecoder.decryptSafe("139335"));
                isMonth = true;
                startActivityForResult(PopupDateActivity2.launch(getApplication(), items, StringDecoder.decryptSafe("139336")), PopupDateActivity2.POPUP_DATE_REQUEST);
            }
        });
        yearEditext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the eleven-entry year list built in onCreate.
                items = listYear;
                isMonth = false;
                startActivityForResult(PopupDateActivity2.launch(getApplication(), items, StringDecoder.decryptSafe("139357")), PopupDateActivity2.POPUP_DATE_REQUEST);
            }
        });
    }

    /**
     * Configures the form for the mode. Mode 0 clears every field to the same decoded text,
     * enables number entry and hides the delete button and card icon. Mode 1 fills in the stored
     * card, locks the number and hides add-only views. Other values leave the layout as inflated.
     */
    public final void validateFromCard() {
        if (extraCard == 0) {
            deleteCardButton.setVisibility(View.GONE);
            addCardOrUpdateButton.setText(StringDecoder.decryptSafe("139415"));
            numberCardEditext.setText(StringDecoder.decryptSafe("139416"));
            ownerNameEditext.setText(StringDecoder.decryptSafe("139416"));
            ownerLastNameEditext.setText(StringDecoder.decryptSafe("139416"));
            ownerSecondLastNameEditext.setText(StringDecoder.decryptSafe("139416"));
            monthEditext.setText(StringDecoder.decryptSafe("139416"));
            yearEditext.setText(StringDecoder.decryptSafe("139416"));
            numberCardEditext.setEnabled(true);
            mIconStartCardImageView.setVisibility(View.GONE);
        } else if (extraCard == 1) {
            termsTextView.setVisibility(View.GONE);
            creditDebitRg.setVisibility(View.GONE);
            numberCardEditext.setEnabled(false);
            // The number field shows only a masked form of the stored card and is disabled, so
            // edits can change only expiry and recurrence.
            numberCardEditext.setText(CardTypeUtils.maskedCard(mCurrentCard));
            monthEditext.setText(mCurrentCard.getExpmonth());
            yearEditext.setText(mCurrentCard.getExpyear());
            // A NullPointerException from the icon, recurrence or provider steps is caught and
            // printed. If it happens, the steps after the failing one in this block are skipped,
            // but the labels and visibility below still run.
            try {
                mIconStartCardImageView.setImageResource(CardTypeUtils.getCardTypeResource(mCurrentCard));
                // If this changes the box's state, the checkbox listener runs and shows the CVV
                // view.
                mIsRecurrentCb.setChecked(mCurrentCard.isrecurrent);
                cvvView.setAMEX(mCurrentCard.aliasprovider == CardProvider.AMEX || mCurrentCard.aliasprovider == CardProvider.AMEX2 || mCurrentCard.aliasprovider == CardProvider.AMEX3);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            addCardOrUpdateButton.setText(StringDecoder.decryptSafe("139417"));
            titleTextView.setText(StringDecoder.decryptSafe("139418"));
            subtitleTextView.setText(StringDecoder.decryptSafe("139419"));
            subtitleTextView.setVisibility(View.VISIBLE);
            imageCardsContent.setVisibility(View.GONE);
            scanCardContent.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the year list starting at the device calendar's current year.
     */
    public void getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        generatDateAfter(currentYear);
    }

    /**
     * Appends eleven consecutive years: a start year Y gives Y, Y+1, …, Y+10.
     */
    public final void generatDateAfter(int currentYear) {
        for (int i = 0; i < 11; i++) {
            this.listYear.add(String.valueOf(currentYear));
            currentYear++;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.act_card_add_update_btn) {
            // Add versus edit is chosen by whether a card was passed in. The checks are the same
            // in both branches: a valid CVV is required only while recurrent is checked, and then
            // month, year and number must all be non-empty.
            if (mCurrentCard == null) {
                if (cvvView.isValidCVV() || !mIsRecurrentCb.isChecked()) {
                    if (monthEditext.getText().toString().length() > 0 && yearEditext.getText().toString().length() > 0 && numberCardEditext.getText().toString().length() > 0) {
                        // The card type is the first decoded value when the credit button is
                        // checked. Otherwise, including when no radio button is checked (id -1),
                        // it is the second value.
                        mEditCardPresenter.addCard(numberCardEditext.getText().toString(), monthEditext.getText().toString(), yearEditext.getText().toString(), creditDebitRg.getCheckedRadioButtonId() == R.id.act_card_add_update_credit ? StringDecoder.decryptSafe("139406") : StringDecoder.decryptSafe("139407"), mIsRecurrentCb.isChecked(), cvvView.getCVV());
                    } else {
                        // When a date is missing, a non-empty number picks one message and an
                        // empty number picks the other.
                        if (numberCardEditext.getText().toString().length() > 0) {
                            DialogUtils.toast(this, StringDecoder.decryptSafe("139403"));
                        } else {
                            DialogUtils.toast(this, StringDecoder.decryptSafe("139404"));
                        }
                    }
                } else {
                    // Reached only when recurrent is checked and the CVV is not valid.
                    DialogUtils.toast(this, StringDecoder.decryptSafe("139405"));
                }
            } else {
                if (cvvView.isValidCVV() || !mIsRecurrentCb.isChecked()) {
                    if (monthEditext.getText().toString().length() > 0 && yearEditext.getText().toString().length() > 0 && numberCardEditext.getText().toString().length() > 0) {
                        // The number field is not sent here; the presenter gets the stored card,
                        // so the masked text never stands in for a real number.
                        mEditCardPresenter.editCard(monthEditext.getText().toString(), yearEditext.getText().toString(), mCurrentCard, mIsRecurrentCb.isChecked(), cvvView.getCVV());
                    } else {
                        if (numberCardEditext.getText().toString().length() > 0) {
                            DialogUtils.toast(this, StringDecoder.decryptSafe("139403"));
                        } else {
                            DialogUtils.toast(this, StringDecoder.decryptSafe("139404"));
                        }
                    }
                } else {
                    DialogUtils.toast(this, StringDecoder.decryptSafe("139405"));
                }
            }

        } else if (v.getId() == R.id.act_card_add_update_delete_btn) {
            LayoutInflater inflater = LayoutInflater.from(this);
            final View view = inflater.inflate(R.layout.payments__remove_card, null);
            TextView cardNumber = view.findViewById(R.id.card_number);
            TextView question = view.findViewById(R.id.card_question);
            final Button btnAceptar = view.findViewById(R.id.btnAceptar);
            final Button btnCancelar = view.findViewById(R.id.btnCancelar);
            ImageView cardType = view.findViewById(R.id.card_provider);
            cardType.setImageResource(CardTypeUtils.getCardTypeResource(mCurrentCard));
            cardNumber.setText(CardTypeUtils.maskedCard(mCurrentCard));
            // The provider name fills the question; a null provider falls back to a decoded
            // default. The resource is parsed as HTML.
            question.setText(Html.fromHtml(getString(R.string.remove_card_question, mCurrentCard.aliasprovider != null ? mCurrentCard.aliasprovider.toString() : StringDecoder.decryptSafe("139408"))));
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.alerta_tema));
            final AlertDialog settingsDialog = builder.setView(view).create();
            settingsDialog.setCanceledOnTouchOutside(true);
            btnAceptar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingsDialog.dismiss();
                    // The dialog is dismissed first, and the removal result comes back through
                    // successRemoveCard.
                    mEditCardPresenter.removeCard(mCurrentCard);
                }
            });
            btnCancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    settingsDialog.dismiss();
                }
            });
            // This is the last cancel setting before show. With the dialog not cancelable, neither
            // the back key nor an outside touch closes it, so only the two buttons do.
            settingsDialog.setCancelable(false);
            settingsDialog.show();
        }
    }

    public CardEditPresenter.EditCardCallback mSuccessEditCardCallback = new CardEditPresenter.EditCardCallback() {
        @Override
        public void successAddCard(PaymentCard newCard) {
            if (mAmount != null) {
                if (Float.parseFloat(mAmount) > 0) {
                    ConfirmPayActivity.launch(CardAddUpdateActivity.this,
                            (newCard.aliasprovider == CardProvider.AMEX || newCard.aliasprovider == CardProvider.AMEX2 || newCard.aliasprovider == CardProvider.AMEX3),
                            newCard,
                            mSelectedPrepaidPlan,
                            mAmount);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decryptSafe("139191"), StringDecoder.decryptSafe("139192"));
                    AnalyticsTracker.getInstance(CardAddUpdateActivity.this).logEvent(StringDecoder.decryptSafe("139193"), bundle);
                    // This activity is passed as the OK callback, so confirming the dialog runs
                    // clickBtnOk and leaves the screen.
                    AppUtils.showErrorDialog(CardAddUpdateActivity.this, StringDecoder.decryptSafe("139194"), getResources().getString(R.string.success_add_card), StringDecoder.decryptSafe("139195"), CardAddUpdateActivity.this);
                }
            }

        }

        @Override
        public void successEditCard() {
            // This activity is passed as the OK callback, so confirming the dialog leaves the
            // screen through clickBtnOk.
            AppUtils.showErrorDialog(CardAddUpdateActivity.this, StringDecoder.decryptSafe("139196"), getResources().getString(R.string.success_edit_card), StringDecoder.decryptSafe("139197"), CardAddUpdateActivity.this);
        }

        @Override
        public void successRemoveCard() {
            // The dialog is shown before the analytics event is logged, and its OK button closes
            // the screen through clickBtnOk.
            AppUtils.showErrorDialog(CardAddUpdateActivity.this, StringDecoder.decryptSafe("139198"), getResources().getString(R.string.success_remove_card), StringDecoder.decryptSafe("139199"), CardAddUpdateActivity.this);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decryptSafe("139200"), StringDecoder.decryptSafe("139201"));
            AnalyticsTracker.getInstance(CardAddUpdateActivity.this).logEvent(StringDecoder.decryptSafe("139202"), bundle);
            final LayoutInflater inflater = LayoutInflater.from(CardAddUpdateActivity.this);
        }
    };

    @Override
    public void clickBtnOk() {
        onBackPressed();
    }

    @Override
    public void onPause() {
        // Notifies the tracker before the superclass, in the same order as onCreate and onResume.
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
