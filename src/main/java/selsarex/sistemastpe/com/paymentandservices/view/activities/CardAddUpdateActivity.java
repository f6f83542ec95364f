/*
 * Runs one screen that adds a payment card or updates and deletes a saved one, chosen by an
 * integer mode extra where 0 means add and 1 means update. A caller starts it with
 * startCardActivity; onCreate reads the extras, rebuilds the Card and PrepaidPlan from their
 * encoded strings, binds views, sets them up for the mode, fills the year choices and attaches
 * listeners. Month and year are picked in PopupDateActivity and the number can come from a card.io
 * scan; both answers come back through onActivityResult, where the monthSelected flag says which
 * field a popup answer fills. Submit and delete are checked here and passed to CardPresenter,
 * whose callbacks show an alert whose OK button closes the screen.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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

import com.TotalPlay.totalplay.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import app.card.CardBrand;
import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.card.edit.BaseServiceRequest;
import app.billing.CardPresenter;

import app.util.AnalyticsTracker;
import app.util.AppUtils;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.prepaid.model.PrepaidPlan;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.view.customs.CVVView;

public class CardAddUpdateActivity extends BaseSelsaRexActivity implements View.OnClickListener, AppUtils.ButtonListener {

    /**
     * 0 clears the form for a new card and 1 pre-fills it from card. configureViewsForMode handles
     * only these two values, and onCreate backs out only when a nonzero mode has no card.
     */
    public int mode;
    /**
     * Null in add mode. onClick picks between addCard and editCard by testing this for null, not
     * by testing mode.
     */
    public Card card;
    public ImageView exitButton;
    public TextView titleText;
    public TextView subtitleText;
    public TextView scanCardText;
    public EditText cardNumberField;
    public EditText ownerNameField;
    public EditText ownerLastNameField;
    public EditText ownerSecondLastNameField;
    public EditText monthField;
    public EditText yearField;
    public TextView domiciliatedPayText;
    public TextView acceptTermsText;
    public Button submitButton;
    public TextView termsText;
    public TextView deleteText;
    public Button deleteButton;
    public View currentContentView;
    public ViewGroup acceptedCardsGroup;
    public ViewGroup scanCardGroup;
    public CheckBox recurrentCheckBox;
    public RadioGroup creditDebitGroup;
    public CVVView cvvView;
    public CardPresenter presenter;
    public ImageView cardIcon;
    public PrepaidPlan prepaidPlan;
    /**
     * Kept as text and parsed with Float.parseFloat in onCardSelected, so a non-numeric value
     * would throw there; null skips the follow-up step entirely.
     */
    public String amount;
    /**
     * Holds whatever list the last popup was opened with, which is the fixed month list or the
     * same object as yearOptions.
     */
    public List<String> monthOptions;
    /**
     * Filled once by fillCurrentYears during onCreate; populateYears only appends, so the list
     * grows if that runs again.
     */
    public ArrayList<String> yearOptions = new ArrayList<>();
    /**
     * Set by the date field tapped last and read in onActivityResult, because both popups share
     * PopupDateActivity.requestCode.
     */
    public boolean monthSelected;
    public ScrollView scrollView;
    /**
     * Request code for the card.io scan, matched in onActivityResult.
     */
    public static int scanRequestCode = 136;


    /**
     * Passes mode under the "extraCard" key, and card and plan as encChain strings only when
     * non-null, so onCreate can test for them with containsKey. The amount is always put, even
     * when null. The caller receives the result under request code 1237.
     */
    public static void startCardActivity(Activity activity, int mode, Card card, PrepaidPlan prepaidPlan, String amount) {
        Intent intent = new Intent(activity, CardAddUpdateActivity.class);
        intent.putExtra("extraCard", mode);
        if (prepaidPlan != null)
            intent.putExtra("extraPrepaidPlanSelected", prepaidPlan.encChain());
        if (card != null)
            intent.putExtra("extraCardSelected", card.encChain());
        intent.putExtra("extraAmount", amount);
        activity.startActivityForResult(intent, 1237);
    }

    public static void startCardActivityWithoutPlan(Activity activity, int mode, Card card, String amount) {
        startCardActivity(activity, mode, card, null, amount);
    }

    /**
     * Must run after setContentView, since every lookup here searches the inflated layout. The CVV
     * field starts hidden and appears only while the recurrent box is checked.
     */
    public final void bindResources() {

        exitButton = (ImageView) findViewById(R.id.act_card_add_update_exit);
        recurrentCheckBox = (CheckBox) findViewById(R.id.act_card_add_update_recurrent_cb);
        titleText = (TextView) findViewById(R.id.act_card_add_update_title);
        subtitleText = (TextView) findViewById(R.id.act_card_add_update_subtitle);
        scanCardText = (TextView) findViewById(R.id.act_card_add_update_scan_card_textview);
        cardNumberField = (EditText) findViewById(R.id.act_card_add_update_number_card);
        cardIcon = (ImageView) findViewById(R.id.mIconStartCardImageView);
        ownerNameField = (EditText) findViewById(R.id.act_card_add_update_owner_card);
        ownerLastNameField = (EditText) findViewById(R.id.act_card_add_update_owner_lastname);
        ownerSecondLastNameField = (EditText) findViewById(R.id.act_card_add_update_owner_second_lastname);
        monthField = (EditText) findViewById(R.id.act_card_add_update_month);
        yearField = (EditText) findViewById(R.id.act_card_add_update_year);
        domiciliatedPayText = (TextView) findViewById(R.id.act_card_add_update_domicilied_pay_text);
        acceptTermsText = (TextView) findViewById(R.id.act_card_add_update_accept_terms_text);
        submitButton = (Button) findViewById(R.id.act_card_add_update_btn);
        termsText = (TextView) findViewById(R.id.act_card_add_update_terms);
        deleteText = (TextView) findViewById(R.id.act_card_delete_text);
        deleteButton = (Button) findViewById(R.id.act_card_add_update_delete_btn);
        acceptedCardsGroup = (ViewGroup) findViewById(R.id.act_card_add_update_accepted_cards);
        scanCardGroup = (ViewGroup) findViewById(R.id.act_card_add_update_scan_card);
        currentContentView = findViewById(R.id.act_card_add_update_content_current);
        // Prepaid accounts never see the current-content section.
        boolean isPrepaidAccount = AuthManager.getInstance().isPrepaid();
        currentContentView.setVisibility(isPrepaidAccount ? View.GONE : View.VISIBLE);
        scrollView = (ScrollView) findViewById(R.id.scroll);
        cvvView = (CVVView) findViewById(R.id.payments__ccv);
        cvvView.setVisibility(View.GONE);
        cvvView.setOnFillListener(new CVVView.CvvFillListener() {
            @Override
            public void isFull(boolean cvvComplete) {
                if (cvvComplete) {
                    AppUtils.hideKeyboardFromActivity(CardAddUpdateActivity.this);
                }
            }
        });

        // In add mode the AMEX flag comes from the typed number; in other modes it comes from the
        // stored card's provider, which onCreate guarantees is non-null. Checking the box in
        // configureViewsForMode also triggers this listener.
        recurrentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mode == 0)
                    cvvView.setAMEX(CardBrand.isAmex(cardNumberField.getText().toString()));
                else
                    cvvView.setAMEX(card.aliasprovider == CardType.AMEX || card.aliasprovider == CardType.AMEX2 || card.aliasprovider == CardType.AMEX3);
                cvvView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // scroll to the bottom so the CVV field becomes visible
                int bottom = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
                int paddingBottom = scrollView.getPaddingBottom();
                int scrollDiff = (bottom + paddingBottom) - (scrollView.getScrollY() + scrollView.getHeight());
                scrollView.smoothScrollBy(0, scrollDiff);
            }
        });
        creditDebitGroup = (RadioGroup) findViewById(R.id.act_card_add_update_credit_debit_rg);
        submitButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    /**
     * Starts the year list at the device calendar's current year, so the options run from that
     * year through ten years later, eleven entries in all.
     */
    public void fillCurrentYears() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        populateYears(currentYear);
    }

    public final void bindClickListeners() {
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The scanner is asked only for the number, since expiry, CVV and postal code are all
        // turned off; the number comes back under scanRequestCode.
        scanCardGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent scanIntent = new Intent(CardAddUpdateActivity.this, CardIOActivity.class);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
                scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
                startActivityForResult(scanIntent, scanRequestCode);
            }
        });

        monthField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh fixed list of two-digit months is built on every tap; the flag set next
                // tells onActivityResult to put the answer in monthField.
                monthOptions = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10",
                        "11", "12");

                monthSelected = true;

                startActivityForResult(PopupDateActivity.createIntent(getApplication(), monthOptions, "month"),
                        PopupDateActivity.requestCode);
            }
        });

        yearField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Points monthOptions at the same year list rather than a copy, and clears the
                // flag so the answer goes to yearField.
                monthOptions = yearOptions;
                monthSelected = false;
                startActivityForResult(PopupDateActivity.createIntent(getApplication(), monthOptions, "year"),
                        PopupDateActivity.requestCode);
            }
        });
    }

    /**
     * Expects bindResources to have run, since every view field it touches is set there.
     */
    public final void configureViewsForMode() {
        // Add mode clears every input and hides the brand icon, because no card brand is known
        // until a number is entered.
        if (mode == 0) {
            deleteButton.setVisibility(View.GONE);
            submitButton.setText("Agregar tarjeta");
            cardNumberField.setText("");
            ownerNameField.setText("");
            ownerLastNameField.setText("");
            ownerSecondLastNameField.setText("");
            monthField.setText("");
            yearField.setText("");
            cardNumberField.setEnabled(true);
            cardIcon.setVisibility(View.GONE);
        } else if (mode == 1) {
            termsText.setVisibility(View.GONE);
            creditDebitGroup.setVisibility(View.GONE);
            cardNumberField.setEnabled(false);
            cardNumberField.setText(CardBrand.maskedNumber(card));
            monthField.setText(card.getExpmonth());
            yearField.setText(card.getExpyear());
            // A NullPointerException in the icon, checkbox or AMEX step is printed and skips the
            // steps still left in this block, but setup continues below it.
            try {
                cardIcon.setImageResource(CardBrand.brandIcon(card));
                // When isrecurrent is true, this fires the checkbox listener, which shows the CVV
                // field and scrolls to it.
                recurrentCheckBox.setChecked(card.isrecurrent);
                cvvView.setAMEX(card.aliasprovider == CardType.AMEX || card.aliasprovider == CardType.AMEX2 || card.aliasprovider == CardType.AMEX3);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            submitButton.setText("Actualizar tarjeta");
            titleText.setText("Actualiza tu tarjeta");
            subtitleText.setText("Modifica los datos de tu tarjeta y mantenla actualizada.");
            subtitleText.setVisibility(View.VISIBLE);
            acceptedCardsGroup.setVisibility(View.GONE);
            scanCardGroup.setVisibility(View.GONE);

            // A recurrent card becomes read-only: all inputs are disabled, both buttons are hidden
            // and only the delete notice remains, so onClick cannot be reached for it.
            if (card.isrecurrent) {
                monthField.setEnabled(false);
                yearField.setEnabled(false);
                cvvView.setEnabled(false);
                recurrentCheckBox.setEnabled(false);
                submitButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                deleteText.setVisibility(View.VISIBLE);
                titleText.setText("Tarjeta domiciliada");
                subtitleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked for popups; a null data intent is the only sign that
        // nothing was picked.
        if (requestCode == PopupDateActivity.requestCode) {
            if (data != null) {
                if (monthSelected)
                    monthField.setText(data.getStringExtra("extraDateSelected"));
                else {
                    // Keeps the text from index 2 on, so a four-digit year is shown by its last
                    // two digits; a reply shorter than two characters would throw here.
                    yearField.setText(data.getStringExtra("extraDateSelected").substring(2));
                }
            }
        } else if (requestCode == scanRequestCode) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                // Only the card number is used, matching the scan options that asked for nothing
                // else.
                CreditCard creditCardResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                String afterNumber = creditCardResult.cardNumber;
                cardNumberField.setText(afterNumber);
            }
        } else if (requestCode == 1235) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is set after super so that it applies to the finish started there;
        // onCreate also uses this path to back out when a nonzero mode has no card.
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.act_card_add_update_btn) {
            if (card == null) {
                if (!cvvView.isCvvComplete() && recurrentCheckBox.isChecked()) {
                    LoadingDialog.show(this, "Introduzca un CVV válido.");
                } else if (monthField.getText().toString().length() > 0 && yearField.getText().toString().length() > 0 && cardNumberField.getText().toString().length() > 0) {
                    // "C" is sent only when the credit radio is checked, so no selection at all is
                    // sent as debit. The CVV is sent even when the recurrent box is off.
                    presenter.addCard(cardNumberField.getText().toString(), monthField.getText().toString(), yearField.getText().toString(), creditDebitGroup.getCheckedRadioButtonId() == R.id.act_card_add_update_credit?
                            "C":"D", recurrentCheckBox.isChecked(), cvvView.getCVV());
                } else if (cardNumberField.getText().toString().length() > 0) {
                    LoadingDialog.show(this, "Introduzca una fecha válida.");
                } else {
                    LoadingDialog.show(this, "Introduzca el número de tarjeta.");
                }
            } else {
                if (!cvvView.isCvvComplete() && recurrentCheckBox.isChecked()) {
                    LoadingDialog.show(this, "Introduzca un CVV válido.");
                } else if (monthField.getText().toString().length() > 0 && yearField.getText().toString().length() > 0 && cardNumberField.getText().toString().length() > 0) {
                    // In this branch the number field holds the masked number set in update mode,
                    // so the non-empty number check passes unless that text was cleared.
                    presenter.editCard(monthField.getText().toString(), yearField.getText().toString(), card, recurrentCheckBox.isChecked(), cvvView.getCVV());
                } else if (cardNumberField.getText().toString().length() > 0) {
                    LoadingDialog.show(this, "Introduzca una fecha válida.");
                } else {
                    LoadingDialog.show(this, "Introduzca el número de tarjeta.");
                }
            }
        } else if (view.getId() == R.id.act_card_add_update_delete_btn) {

            // Builds a confirmation dialog from a custom layout showing the card's brand icon,
            // masked number and provider name.
            LayoutInflater factory = LayoutInflater.from(this);
            final View root = factory.inflate(R.layout.payments__remove_card, null);

            TextView cardNumber = (TextView) root.findViewById(R.id.card_number);
            TextView cardQuestion = (TextView) root.findViewById(R.id.card_question);
            Button accept = (Button) root.findViewById(R.id.btnAceptar);
            Button cancel = (Button) root.findViewById(R.id.btnCancelar);
            ImageView brand = (ImageView) root.findViewById(R.id.card_provider);

            brand.setImageResource(CardBrand.brandIcon(card));
            cardNumber.setText(CardBrand.maskedNumber(card));
            // A null provider puts an empty string into the question text; Html.fromHtml then
            // turns the formatted string into styled text.
            cardQuestion.setText(Html.fromHtml(getString(R.string.remove_card_question, card.aliasprovider != null ? card.aliasprovider.toString() : "")));
            final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.alerta_tema)).setView(root).create();
            dialog.setCanceledOnTouchOutside(true);

            // The dialog closes before the presenter call; success is reported later through
            // onCardRemoved.
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    presenter.removeCard(card);
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                }
            });
            // Applied after setCanceledOnTouchOutside, this turns off both back-key and
            // outside-touch cancelling, leaving the two buttons as the only way out.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(false);
        setContentView(R.layout.payments__activity_card_add_update);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        Bundle bundleExtras = getIntent().getExtras();
        mode = bundleExtras.getInt("extraCard", 0);
        if (bundleExtras.containsKey("extraCardSelected"))
            card = new Card(bundleExtras.getString("extraCardSelected"));
        if (bundleExtras.containsKey("extraPrepaidPlanSelected"))
            prepaidPlan = new PrepaidPlan(bundleExtras.getString("extraPrepaidPlanSelected"));
        amount = bundleExtras.getString("extraAmount");
        if (mode != 0 && card == null) {
            onBackPressed();
        } else {
            // bindResources must come first, since setFont and configureViewsForMode use the
            // fields it sets.
            bindResources();
            setFont();
            configureViewsForMode();
            fillCurrentYears();
            bindClickListeners();

            // The watcher is attached only after configureViewsForMode, so the masked number set
            // in update mode does not replace the AMEX flag taken from the stored provider.
            cardNumberField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit, including a scanned number set in onActivityResult,
                    // so the CVV length follows the brand detected from the current text.
                    cvvView.setAMEX(CardBrand.isAmex(cardNumberField.getText().toString()));
                }
            });
        }
    }

    /**
     * Loads two asset typefaces, bold for the title and regular for the other text, and applies
     * them to views that bindResources has already found.
     */
    public final void setFont() {
        Typeface tBold = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface tReg = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");

        titleText.setTypeface(tBold);
        scanCardText.setTypeface(tReg);
        cardNumberField.setTypeface(tReg);
        ownerNameField.setTypeface(tReg);
        ownerLastNameField.setTypeface(tReg);
        ownerSecondLastNameField.setTypeface(tReg);
        monthField.setTypeface(tReg);
        yearField.setTypeface(tReg);
        domiciliatedPayText.setTypeface(tReg);

        acceptTermsText.setTypeface(tReg);
        submitButton.setTypeface(tReg);
        termsText.setTypeface(tReg);
        deleteButton.setTypeface(tReg);
    }

    @Override
    public BaseServiceRequest createPresenter() {
        presenter = new CardPresenter(this, cardCallback);
        return presenter;
    }

    /**
     * onCardSelected acts only when amount was passed. For example, "150.5" opens
     * ConfirmPayActivity with an AMEX flag from the provider, while "0" logs an analytics event
     * and shows the add-success alert.
     */
    public CardPresenter.CardView2 cardCallback = new CardPresenter.CardView2() {
        @Override
        public void onCardSelected(Card cardSelected) {

            if (amount != null) {
                if (Float.parseFloat(amount) > 0)
                    ConfirmPayActivity.start(CardAddUpdateActivity.this,
                            cardSelected.aliasprovider == CardType.AMEX ||
                            cardSelected.aliasprovider == CardType.AMEX2 ||
                            cardSelected.aliasprovider == CardType.AMEX3,
                            cardSelected, prepaidPlan, amount);

                else {
                    Bundle params = new Bundle();
                    params.putString("item_name", "NEW CARD");
                    AnalyticsTracker.getInstance(CardAddUpdateActivity.this).logEvent("cc_admin", params);

                    AppUtils.showAlertDialog(CardAddUpdateActivity.this, "Aviso", getResources().getString(R.string.success_add_card), "success", CardAddUpdateActivity.this);

                }
            }

        }

        @Override
        public void onCardRemoved() {
            // The alert uses this activity as its button listener, so pressing OK reaches
            // clickBtnOk and closes the screen.
            AppUtils.showAlertDialog(CardAddUpdateActivity.this, "Aviso", getResources().getString(R.string.success_remove_card), "success", CardAddUpdateActivity.this);

            Bundle params = new Bundle();
            params.putString("item_name", "REMOVE CARD");
            AnalyticsTracker.getInstance(CardAddUpdateActivity.this).logEvent("cc_admin", params);

            LayoutInflater.from(CardAddUpdateActivity.this);
        }

        @Override
        public void onCardEdited() {
            // An edit reports only the alert; unlike add and remove, no analytics event is logged.
            AppUtils.showAlertDialog(CardAddUpdateActivity.this, "Aviso", getResources().getString(R.string.success_edit_card), "success", CardAddUpdateActivity.this);
        }
    };

    @Override
    public void clickBtnOk() {
        onBackPressed();
    }

    // offers the given year and the ten following ones
    public final void populateYears(int firstYear) {
        // Appends to the shared list without clearing it and uses the parameter itself as the
        // running year, eleven passes in all.
        for (int i = 0; i < 11; i++) {
            yearOptions.add(String.valueOf(firstYear));
            firstYear++;
        }
    }
}
