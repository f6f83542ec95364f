/*
 * Shows the customer's balance to pay on a billing screen and routes the pay, card and reference
 * controls to the matching payment activities. onCreateView inflates the layout, binds views,
 * creates the RouteCheckPresenter, sets fonts and click handlers and builds the place grid.
 * onResume starts a fetch through the presenter, and onPause cancels it. onBillingLoaded fills the
 * amount, date, bank references and place list, then calls setCards, which calls updatePayState.
 * updatePayState sets spanCount and selectedCard, and the pay button's click handler reads both to
 * decide which activity to open.
 */
package app.payment.page;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.billing.RouteCheckPresenter;
import app.config.AppBuildInfo;
import app.payment.adapter.CommerceListAdapter;
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;
import app.util.RecyclerHelper;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;
import selsarex.sistemastpe.com.paymentandservices.view.activities.AlternativePaymentFormsActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ManageCardsActivity;
import selsarex.sistemastpe.com.paymentandservices.view.activities.PayMethodsActivity;

public class BalanceToPayFragment extends Fragment implements View.OnClickListener, RouteCheckPresenter.RouteView {

    // Pay-button modes: pay with a saved card, or add a new card
    public static int spanWithCards = 18;
    public static int spanEmpty = 16;

    public View rootView;
    public ImageView cardTypeImage;
    public TextView domiciledMessage;
    public TextView titleText;
    public TextView subtitleText;
    public TextView dateText;
    public TextView amountText;
    public TextView chargeText;
    public TextView cardNumberText;
    public Button payButton;
    public TextView manageCardsText;
    public TextView title2Text;
    public TextView bancomerReferenceText;
    public TextView aztecaReferenceText;
    public TextView showAllText;
    public ViewGroup showAllReferencesContent;
    public ViewGroup cardContent;
    public CardView card1;
    public TextView placePayTitleText;
    public TextView payReferenceTitleText;
    public TextView usePayTitleText;
    public TextView payReferenceText;
    public TextView viewAllButton;
    public RecyclerView placeRecyclerView;
    public RouteCheckPresenter presenter;
    public CommerceListAdapter adapter;
    /**
     * spanCount holds one of the two mode values and is compared by value in the pay button
     * handler; updatePayState is the only place here that changes it.
     */
    public int spanCount = spanWithCards;
    public LinearLayout showMoreLayout;

    public Card selectedCard;
    public String balance;
    /**
     * Both formatters are used only by onBillingLoaded, which turns payDate from day-month-year
     * digits into the day, the literal "de" and the full Spanish month name.
     */
    public final SimpleDateFormat payDateParser = new SimpleDateFormat("dd-MM-yyyy");
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd 'de' MMMM", new Locale("es", "MX"));
    public List<Reference> references = new ArrayList<>();
    public List<Commerce> commerces = new ArrayList<>();
    public List<Card> cards = new ArrayList<>();

    @Override
    public void onClick(View view) {
        // Only showMoreLayout is registered with this listener (in bindViews); it passes true,
        // while the references area in setupClickListeners passes false.
        if (view.getId() == R.id.mShowMoreLinearLayout) {
            AlternativePaymentFormsActivity.start(getActivity(), true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The restored card can be replaced later: updatePayState assigns selectedCard whenever
        // cards is non-empty and none of them is recurrent.
        if (savedInstanceState != null) {
            selectedCard = savedInstanceState.getParcelable("cardSelected");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run first because setFont, setupClickListeners and setupPlaceList all use
        // the fields it assigns. setupPlaceList creates the adapter that onBillingLoaded fills.
        rootView = inflater.inflate(R.layout.payments__fragment_balance_to_pay, container, false);
        bindViews();
        setFont();
        setupClickListeners();
        setupPlaceList();
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // presenter is created in bindViews during onCreateView, so it already exists when
        // onResume and onPause run.
        presenter.cancelRequests();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchRouted();
    }

    @Override
    public void onBillingLoaded(ResponseBilling billingResponse) {
        // Implements RouteCheckPresenter.RouteView. balance must be assigned before setCards
        // below, because updatePayState parses it to decide the pay button, card area and message
        // states.
        balance = billingResponse.responseVO.balanceDataVo.balance;
        amountText.setText(String.format("$ %s", balance));
        subtitleText.setText(billingResponse.responseVO.balanceDataVo.text1);
        dateText.setText("");
        // In demo flavors this text stays only when the try block below exits early through an
        // exception; otherwise either branch overwrites it.
        if (AppBuildInfo.flavor.startsWith("demo")) {
            dateText.setText("Pagando antes del 31 de octubre");
        }
        try {
            // updatePayState, called later through setCards, sets the pay button and message
            // visibility again from the same balance. For a balance of zero or less both places
            // hide the button and show the message.
            if (Float.parseFloat(balance) <= 0) {
                payButton.setVisibility(View.GONE);
                dateText.setText("Gracias por tu pago.");
                domiciledMessage.setVisibility(View.VISIBLE);
                domiciledMessage.setText("En Nubecast agradecemos tu preferencia. ¡Disfruta la mejor experiencia!");
            } else {
                // text2 is prefixed directly with no separator. A missing or malformed payDate
                // ends in the caught exception, which leaves dateText as set above.
                dateText.setText(billingResponse.responseVO.balanceDataVo.text2 + displayDateFormat.format(payDateParser.parse(billingResponse.responseVO.balanceDataVo.payDate)));
            }
        } catch (ParseException | NullPointerException ignored) {
        }

        setCards(billingResponse.responseVO.balanceDataVo.arrayCards);
        references = billingResponse.responseVO.balanceDataVo.arrayReferences;
        for (
                Reference reference : references) {
            // If several references share a bank, the last one wins. For Banco Azteca the second
            // field keeps only digits and dots, so "ABC-123.45" becomes "123.45".
            if (reference.aliasbank == BankAlias.BANCO_AZTECA) {
                aztecaReferenceText.setText(reference.reference);
                payReferenceText.setText(reference.reference.replaceAll("[^\\d.]", ""));
            } else if (reference.aliasbank == BankAlias.BANCOMER) {
                bancomerReferenceText.setText(reference.reference);
            }
        }

        commerces = billingResponse.responseVO.balanceDataVo.arrayCommerces;
        // Only the first commerces are shown in the place list
        ArrayList<Commerce> commercesToPay = new ArrayList<>();
        int i = 0;
        for (Commerce commerce : commerces) {
            commercesToPay.add(commerce);
            i++;
            // The check runs after each add, so the loop breaks once six commerces have been
            // added. With ten commerces, six go to the adapter and all ten stay in commerces for
            // PayMethodsActivity.
            if (i > 5) {
                break;
            }
        }
        adapter.setCommerces(commercesToPay);
    }

    public final void bindViews() {
        cardTypeImage = rootView.findViewById(R.id.fr_balance_to_pay_card_type);
        domiciledMessage = rootView.findViewById(R.id.fr_balance_ti_pay_msg_domicilied);
        titleText = rootView.findViewById(R.id.fr_balance_to_pay_title_textview);
        subtitleText = rootView.findViewById(R.id.fr_balance_to_pay_subtitle_textview);
        dateText = rootView.findViewById(R.id.fr_balance_to_pay_date_textview);
        amountText = rootView.findViewById(R.id.fr_balance_to_pay_amount_textview);
        chargeText = rootView.findViewById(R.id.fr_balance_to_pay_charge_textview);
        cardNumberText = rootView.findViewById(R.id.fr_balance_to_pay_bank_number_card_textview);
        payButton = rootView.findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        manageCardsText = rootView.findViewById(R.id.fr_balance_to_pay_manage_cards_textview);
        title2Text = rootView.findViewById(R.id.fr_balance_to_pay_title2_textview);
        aztecaReferenceText = rootView.findViewById(R.id.fr_balance_to_pay_bank_azteca_ref_textview);
        bancomerReferenceText = rootView.findViewById(R.id.fr_balance_to_pay_bank_bancomer_ref_textview);
        showAllText = rootView.findViewById(R.id.fr_balance_to_pay_show_all_textview);
        showAllReferencesContent = rootView.findViewById(R.id.fr_balance_to_pay_show_all_references_content);
        cardContent = rootView.findViewById(R.id.fr_balance_to_pay_card_content);
        card1 = rootView.findViewById(R.id.fr_balance_to_pay_card1);
        placePayTitleText = rootView.findViewById(R.id.fr_balance_to_pay_place_pay_title_textview);
        payReferenceTitleText = rootView.findViewById(R.id.fr_balace_to_pay_pay_reference_title_textview);
        payReferenceText = rootView.findViewById(R.id.fr_balance_to_pay_pay_reference_textview);
        usePayTitleText = rootView.findViewById(R.id.fr_balance_to_pay_use_pay_title_textview);
        viewAllButton = rootView.findViewById(R.id.fr_balance_to_pay_view_all_button);
        placeRecyclerView = rootView.findViewById(R.id.fr_balance_to_pay_list_place_recyclerview);
        showMoreLayout = rootView.findViewById(R.id.mShowMoreLinearLayout);
        showMoreLayout.setOnClickListener(this);
        // The presenter receives this fragment as its RouteView. Building it here means each new
        // view creates a new presenter.
        presenter = new RouteCheckPresenter((AppCompatActivity) getActivity(), this);
        presenter.onStart();
    }

    public final void showCard(Card card) {
        // A null provider or any other CardType leaves the previous icon in place.
        if (card.aliasprovider != null) {
            switch (card.aliasprovider) {
                case VISA:
                    cardTypeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_visa));
                    break;
                case MASTERCARD:
                    cardTypeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_mastercard));
                    break;
                case AMEX:
                case AMEX2:
                case AMEX3:
                    cardTypeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_amex));
                    break;
                default:
                    break;
            }
        }
        // The text is the bank name, then " **** " and the card number from its second character
        // on. For bank "Banorte" and number "41234" it reads "Banorte **** 1234". Either part is
        // left out when null.
        String cardNumber = card.getBank() != null ? card.getBank() : "";
        cardNumber += card.getCardnumber() != null ? " **** " + card.getCardnumber().substring(1) : "";
        cardNumberText.setText(cardNumber);
    }


    public void setupPlaceList() {
        // Three vertical columns. The spacing decoration is told the same column count of 3 and a
        // spacing from RecyclerHelper.dpToPx for 5 dp.
        placeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CommerceListAdapter();

        placeRecyclerView.addItemDecoration(new GridSpacingDecoration(RecyclerHelper.dpToPx(getActivity(), 5), 3));
        placeRecyclerView.setAdapter(adapter);
    }

    /**
     * A null balance counts as zero; otherwise it must be numeric. A recurrent card takes priority: it is shown, paying
     * is hidden and the card area is disabled. It returns before selectedCard is assigned, so
     * selectedCard keeps its earlier value.
     */
    public final void updatePayState() {
        // A non-numeric balance throws NumberFormatException here, before any view is changed.
        float balanceFloat = balance == null ? 0f : Float.parseFloat(balance);

        cardContent.setEnabled(balanceFloat > 0);
        payButton.setVisibility(balanceFloat > 0 ? View.VISIBLE : View.GONE);
        // The button is enabled on every call, even while it is hidden.
        payButton.setEnabled(true);
        domiciledMessage.setVisibility(balanceFloat > 0 ? View.GONE : View.VISIBLE);

        // spanCount is set to spanWithCards before the recurrent scan, so even the early return
        // leaves the pay handler in saved-card mode. With no selectedCard, a tap then does
        // nothing, although the button is hidden in that case anyway.
        if (cards.size() > 0) {
            spanCount = spanWithCards;
            for (Card card : cards) {
                if (card.isrecurrent) {
                    showCard(card);
                    payButton.setVisibility(View.GONE);
                    domiciledMessage.setVisibility(View.VISIBLE);
                    cardContent.setEnabled(false);
                    return;
                }
            }
            // When no card is recurrent, the first card in the list is displayed and becomes the
            // card passed to ConfirmPayActivity.
            payButton.setText(R.string.fr_balance_to_pay_do_pay);
            showCard(cards.get(0));
            selectedCard = cards.get(0).clone();
        } else {
            chargeText.setText("MÉTODO DE PAGO");
            cardTypeImage.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_new_card));
            cardNumberText.setText("Nueva tarjeta");
            spanCount = spanEmpty;
            payButton.setText("Agregar tarjeta");
        }
    }

    public final void setupClickListeners() {
        showAllReferencesContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlternativePaymentFormsActivity.start(getActivity(), false);
            }
        });

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spanCount == spanWithCards && selectedCard != null) {
                    // The boolean argument is true for any of the three AMEX types. balance is
                    // passed as the raw string from the billing response.
                    ConfirmPayActivity.startWithoutPlan(getActivity(), selectedCard.aliasprovider == CardType.AMEX || selectedCard.aliasprovider == CardType.AMEX2 || selectedCard.aliasprovider == CardType.AMEX3, selectedCard, balance);
                } else if (spanCount == spanEmpty) {
                    // With spanWithCards but a null selectedCard, neither branch runs, and the tap
                    // has no effect.
                    CardAddUpdateActivity.startCardActivityWithoutPlan(getActivity(), 0, null, balance);
                }
            }
        });

        manageCardsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wrapping cards in a new ArrayList gives the activity a separate list from the
                // fragment's cards field. The references and commerces lists below are wrapped the
                // same way.
                ManageCardsActivity.start(getActivity(), new ArrayList<>(cards), balance);
            }
        });

        cardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PayMethodsActivity.start(getActivity(), balance, new ArrayList<>(references), new ArrayList<>(cards), new ArrayList<>(commerces));
            }
        });


    }

    public final void setCards(List<Card> cards) {
        // A null list from the response becomes an empty list, so updatePayState takes the "no
        // cards" branch instead of failing on cards.size().
        this.cards = cards == null ? new ArrayList<Card>() : cards;
        updatePayState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onActivityCreated under the same key "cardSelected".
        outState.putParcelable("cardSelected", selectedCard);
    }


    public final void setFont() {
        // The three typefaces are loaded from assets each time the view is created and are shared
        // by all the text views below.
        Typeface boldFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface mediumFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Medium.ttf");
        Typeface regularFont = Typeface.createFromAsset(getContext().getAssets(), "fonts/Montserrat-Regular.ttf");

        domiciledMessage.setTypeface(regularFont);
        titleText.setTypeface(boldFont);
        subtitleText.setTypeface(boldFont);
        dateText.setTypeface(regularFont);
        amountText.setTypeface(regularFont);
        chargeText.setTypeface(regularFont);
        cardNumberText.setTypeface(regularFont);
        payButton.setTypeface(regularFont);
        manageCardsText.setTypeface(mediumFont);
        title2Text.setTypeface(boldFont);
        bancomerReferenceText.setTypeface(regularFont);
        aztecaReferenceText.setTypeface(regularFont);
        showAllText.setTypeface(mediumFont);
        placePayTitleText.setTypeface(boldFont);
        payReferenceTitleText.setTypeface(regularFont);
        usePayTitleText.setTypeface(regularFont);
        payReferenceText.setTypeface(regularFont);
        viewAllButton.setTypeface(mediumFont);
    }

    @Override
    public void errorRouted() {
        // Only hides the button. A later updatePayState with a positive balance and no recurrent
        // card makes it visible again.
        payButton.setVisibility(View.GONE);
    }
}
