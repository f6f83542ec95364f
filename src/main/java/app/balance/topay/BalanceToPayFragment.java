/*
 * Shows the balance due and its payment options, and sends the user on to the payment, card and
 * alternative-payment screens. onCreateView inflates the layout and binds the views, and it
 * creates a RoutedRequest with this fragment as its callback. onResume asks that request for data
 * and onPause stops it. The success callback fills in the balance, the due date, the bank
 * references and up to six commerces, then passes the cards to setDefaultPayMethod, which picks
 * the card on show and the pay button's mode. The balance string, the three lists and the selected
 * card are held in fields so the click handlers can pass them to the screens they launch.
 */
package app.balance.topay;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.card.edit.RoutedRequest;
import app.billing.model2.BankPayment;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.CardProvider;
import app.billing.model2.CommerceInfo;
import app.billing.model2.PaymentCard;
import app.billing.model2.ServiceResponse2;
import payment.cards.ui.PlaceListAdapter;
import payments.ui.AlternativePaymentFormsActivity;
import payments.ui.CardAddUpdateActivity;
import payments.ui.ConfirmPayActivity;
import payments.ui.ManageCardsActivity;
import payments.ui.PayMethodsActivity;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.talrolor.onboarding.AppConstants;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;

public class BalanceToPayFragment extends Fragment implements View.OnClickListener, RoutedRequest.RoutedCallback {

    /**
     * Button modes, compared only against stateButtonPay, so the two values need only differ.
     * CASE_ADD_CARD makes the pay button open the add-card screen instead of the confirm screen.
     */
    public static int CASE_ADD_CARD = 16;
    public static int CASE_SELECTED_CARD = 18;

    /**
     * serviceDate parses the payDate string from the response and humanDate formats the result for
     * display with AppConstants.LOCALE_MX; the two are used together in successRouted.
     */
    public final SimpleDateFormat serviceDate = new SimpleDateFormat(StringVault.decryptSafe("140016"));
    public final SimpleDateFormat humanDate = new SimpleDateFormat(StringVault.decryptSafe("140017"), AppConstants.LOCALE_MX);

    /**
     * The card the pay button charges, holding a copy() of a list entry. It is set by
     * setDefaultPayMethod or restored in onActivityCreated, and it stays null until one of them
     * sets it.
     */
    public PaymentCard cardSelected;
    /**
     * Each success response replaces these lists outright. The click handlers wrap them in new
     * ArrayLists before launching other screens.
     */
    public List<BankPayment> mBankReferences = new ArrayList<>();
    public List<CommerceInfo> mCommerces = new ArrayList<>();
    public List<PaymentCard> mCards = new ArrayList<>();
    /**
     * Starts in selected-card mode. setDefaultPayMethod switches it to CASE_ADD_CARD when the
     * response has no cards.
     */
    public int stateButtonPay = CASE_SELECTED_CARD;

    public TextView titleTextView;
    public TextView subtitleTextView;
    public TextView dateTextView;
    public TextView amountTextView;
    public TextView chargeTextView;
    public ImageView typeCard;
    public CardView contentCard1;
    public TextView bankAndCardNumberTextView;
    public Button doPaymentButton;
    public TextView manageCardsTextView;

    public TextView title2TextView;
    public TextView bankAztecaRefTextView;
    public TextView bankBancomerRefTextView;
    public TextView showAllTextView;
    public TextView msgDomiciliedCardTextView;

    public ViewGroup showAllReferencesContent;
    public ViewGroup goToCardContent;

    public View rootView;

    public TextView fr_balance_to_pay_place_pay_title_textview;
    public TextView fr_balace_to_pay_pay_reference_title_textview;
    public TextView fr_balance_to_pay_use_pay_title_textview;
    public TextView fr_balance_to_pay_pay_reference_textview;
    public TextView fr_balance_to_pay_view_all_button;
    public RecyclerView fr_balance_to_pay_list_place_recyclerview;
    public PlaceListAdapter mPlacesToPayAdapter;
    public LinearLayout mShowMoreLinearLayout;

    /**
     * Created in bindResources, so it exists after the first onCreateView; onResume and onPause
     * depend on that.
     */
    public RoutedRequest mRoutedPresenter;
    /**
     * The raw balance string from the response. It is null until the first successful response,
     * and setDefaultPayMethod treats null as zero.
     */
    public String mBalance;

    public BalanceToPayFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.payments__fragment_balance_to_pay, container, false);
        // bindResources must run first, because setFont, setOnClicks and setAdapter all use the
        // views it looks up.
        bindResources();
        setFont();
        setOnClicks();
        setAdapter();
        return rootView;
    }

    public final void setOnClicks() {
        showAllReferencesContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlternativePaymentFormsActivity.launch(getActivity(), false);
            }
        });

        doPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A card is charged only in selected-card mode with a card chosen; otherwise,
                // outside add-card mode, a tap does nothing.
                if (stateButtonPay == CASE_SELECTED_CARD && cardSelected != null) {
                    // True only for the AMEX, AMEX2 and AMEX3 provider constants; any other
                    // provider, or a null alias, gives false. The flag is handed to the confirm
                    // screen.
                    boolean commissionApplicable =
                            (cardSelected.aliasprovider == CardProvider.AMEX ||
                                    cardSelected.aliasprovider == CardProvider.AMEX2 ||
                                    cardSelected.aliasprovider == CardProvider.AMEX3);
                    ConfirmPayActivity.launch(getActivity(), commissionApplicable, cardSelected, mBalance);
                } else if (stateButtonPay == CASE_ADD_CARD) {
                    CardAddUpdateActivity.launch(getActivity(), 0, null, mBalance);
                }
            }
        });
        manageCardsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new ArrayList is passed, so the launched screen gets a list separate from the
                // mCards field.
                ManageCardsActivity.launch(getActivity(), new ArrayList<>(mCards), mBalance);
            }
        });
        goToCardContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the balance and copies of all three lists. setDefaultPayMethod disables
                // this view when the balance is not positive or a recurrent card exists.
                PayMethodsActivity.launch(getActivity(), mBalance, new ArrayList<>(mBankReferences), new ArrayList<>(mCards), new ArrayList<>(mCommerces));
            }
        });
    }

    public final void bindResources() {
        typeCard = rootView.findViewById(R.id.fr_balance_to_pay_card_type);
        msgDomiciliedCardTextView = rootView.findViewById(R.id.fr_balance_ti_pay_msg_domicilied);
        titleTextView = rootView.findViewById(R.id.fr_balance_to_pay_title_textview);
        subtitleTextView = rootView.findViewById(R.id.fr_balance_to_pay_subtitle_textview);
        dateTextView = rootView.findViewById(R.id.fr_balance_to_pay_date_textview);
        amountTextView = rootView.findViewById(R.id.fr_balance_to_pay_amount_textview);
        chargeTextView = rootView.findViewById(R.id.fr_balance_to_pay_charge_textview);
        bankAndCardNumberTextView = rootView.findViewById(R.id.fr_balance_to_pay_bank_number_card_textview);
        doPaymentButton = rootView.findViewById(R.id.fr_balance_to_pay_do_pay_btn);
        manageCardsTextView = rootView.findViewById(R.id.fr_balance_to_pay_manage_cards_textview);
        title2TextView = rootView.findViewById(R.id.fr_balance_to_pay_title2_textview);
        bankAztecaRefTextView = rootView.findViewById(R.id.fr_balance_to_pay_bank_azteca_ref_textview);
        bankBancomerRefTextView = rootView.findViewById(R.id.fr_balance_to_pay_bank_bancomer_ref_textview);
        showAllTextView = rootView.findViewById(R.id.fr_balance_to_pay_show_all_textview);
        showAllReferencesContent = rootView.findViewById(R.id.fr_balance_to_pay_show_all_references_content);
        goToCardContent = rootView.findViewById(R.id.fr_balance_to_pay_card_content);
        contentCard1 = rootView.findViewById(R.id.fr_balance_to_pay_card1);
        fr_balance_to_pay_place_pay_title_textview = rootView.findViewById(R.id.fr_balance_to_pay_place_pay_title_textview);
        fr_balace_to_pay_pay_reference_title_textview = rootView.findViewById(R.id.fr_balace_to_pay_pay_reference_title_textview);
        fr_balance_to_pay_pay_reference_textview = rootView.findViewById(R.id.fr_balance_to_pay_pay_reference_textview);
        fr_balance_to_pay_use_pay_title_textview = rootView.findViewById(R.id.fr_balance_to_pay_use_pay_title_textview);
        fr_balance_to_pay_view_all_button = rootView.findViewById(R.id.fr_balance_to_pay_view_all_button);
        fr_balance_to_pay_list_place_recyclerview = rootView.findViewById(R.id.fr_balance_to_pay_list_place_recyclerview);
        mShowMoreLinearLayout = rootView.findViewById(R.id.mShowMoreLinearLayout);
        // Registers this fragment's own onClick, which launches the alternative-payment screen
        // with true, whereas showAllReferencesContent passes false.
        mShowMoreLinearLayout.setOnClickListener(this);

        // The cast requires the host activity to be an AppCompatActivity. The request reports back
        // through successRouted and errorRouted on this fragment.
        mRoutedPresenter = new RoutedRequest(((AppCompatActivity) getActivity()), this);
        mRoutedPresenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on every resume, so coming back from a card or payment screen reloads
        // the balance and the cards.
        mRoutedPresenter.getRouted();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the request when the fragment leaves the foreground, pairing with getRouted in
        // onResume.
        mRoutedPresenter.onStop();
    }

    public void setAdapter() {
        // A three-column vertical grid. The decoration below uses the same span count of 3 and 5
        // dp, converted to pixels, as the spacing.
        fr_balance_to_pay_list_place_recyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mPlacesToPayAdapter = new PlaceListAdapter();
        fr_balance_to_pay_list_place_recyclerview.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(getActivity(), 5), 3));
        fr_balance_to_pay_list_place_recyclerview.setAdapter(mPlacesToPayAdapter);
    }

    public final void setFont() {
        Typeface titleTypeface;
        Typeface linkTypeface;
        Typeface textTypeface;

        // Three typefaces are loaded from the app assets, one each for titles, links and body
        // text, and each view below gets one of them.
        titleTypeface = Typeface.createFromAsset(getContext().getAssets(),
                StringVault.decryptSafe("140025"));
        linkTypeface = Typeface.createFromAsset(getContext().getAssets(),
                StringVault.decryptSafe("140026"));
        textTypeface = Typeface.createFromAsset(getContext().getAssets(),
                StringVault.decryptSafe("140027"));

        msgDomiciliedCardTextView.setTypeface(textTypeface);
        titleTextView.setTypeface(titleTypeface);
        subtitleTextView.setTypeface(titleTypeface);
        dateTextView.setTypeface(textTypeface);
        amountTextView.setTypeface(textTypeface);
        chargeTextView.setTypeface(textTypeface);
        bankAndCardNumberTextView.setTypeface(textTypeface);
        doPaymentButton.setTypeface(textTypeface);
        manageCardsTextView.setTypeface(linkTypeface);
        title2TextView.setTypeface(titleTypeface);
        bankBancomerRefTextView.setTypeface(textTypeface);
        bankAztecaRefTextView.setTypeface(textTypeface);
        showAllTextView.setTypeface(linkTypeface);
        fr_balance_to_pay_place_pay_title_textview.setTypeface(titleTypeface);
        fr_balace_to_pay_pay_reference_title_textview.setTypeface(textTypeface);
        fr_balance_to_pay_use_pay_title_textview.setTypeface(textTypeface);
        fr_balance_to_pay_pay_reference_textview.setTypeface(textTypeface);
        fr_balance_to_pay_view_all_button.setTypeface(linkTypeface);

    }

    @Override
    public void onClick(View view) {
        // Only mShowMoreLinearLayout is registered with this listener, so any other id falls
        // through to the default case.
        switch (view.getId()) {
            case R.id.mShowMoreLinearLayout:
                AlternativePaymentFormsActivity.launch(getActivity(), true);
                break;
            default:
                break;
        }
    }

    @Override
    public void successRouted(ServiceResponse2 response) {
        // mBalance must be set before successGetCard runs, since setDefaultPayMethod parses it to
        // decide what is visible.
        mBalance = response.responseVO.balanceDataVo.balance;
        amountTextView.setText(StringVault.decryptSafe("140028") + mBalance);

        subtitleTextView.setText(response.responseVO.balanceDataVo.text1);
        // A default date text, which the flavor check and the balance branch below may replace.
        dateTextView.setText(StringVault.decryptSafe("140029"));

        if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("140030"))) dateTextView.setText(StringVault.decryptSafe("140031"));

        try {

            // Float.parseFloat throws NullPointerException on a null balance, and a bad payDate
            // throws ParseException; both are caught and leave the date text already set. A
            // balance such as "0" or "-5" hides the pay button and shows the domiciled message,
            // while "150.50" shows text2 followed by the reformatted payDate.
            if (Float.parseFloat(mBalance) <= 0)  {
                doPaymentButton.setVisibility(View.GONE);
                dateTextView.setText(StringVault.decryptSafe("140032"));
                msgDomiciliedCardTextView.setVisibility(View.VISIBLE);
                msgDomiciliedCardTextView.setText(StringVault.decryptSafe("140033"));
            }else{
                dateTextView.setText(response.responseVO.balanceDataVo.text2+humanDate.format(serviceDate.parse(response.responseVO.balanceDataVo.payDate)));
            }

        } catch (ParseException | NullPointerException e) {
            // the date text set above is kept
        }

        // Runs after the balance branch and can reset the button and message visibility set above,
        // based on both the balance and the cards.
        successGetCard(response.responseVO.balanceDataVo.arrayCards);

        mBankReferences = response.responseVO.balanceDataVo.arrayReferences;
        // For each of the two bank aliases the last matching reference wins, and references with
        // other aliases are skipped. The first alias's reference is also shown in a second view
        // with a pattern replaced.
        for (BankPayment reference : mBankReferences) {
            if (reference.aliasbank == BankAlias.BANCO_AZTECA) {
                bankAztecaRefTextView.setText(reference.reference);
                fr_balance_to_pay_pay_reference_textview.setText(reference.reference.replaceAll(StringVault.decryptSafe("140034"), StringVault.decryptSafe("140029")));
            } else if (reference.aliasbank == BankAlias.BANCOMER) {
                bankBancomerRefTextView.setText(reference.reference);
            }
        }
        // Commerces are copied in order until i passes 5. After the sixth add i is 6, so at most
        // six reach the adapter, while mCommerces keeps the full list.
        int i = 0;
        mCommerces = response.responseVO.balanceDataVo.arrayCommerces;
        ArrayList<CommerceInfo> commercesTmp = new ArrayList<>();
        for (CommerceInfo commerce : mCommerces) {
            commercesTmp.add(commerce);
            i++;
            if (i > 5) {
                break;
            }
        }
        mPlacesToPayAdapter.update(commercesTmp);
    }

    @Override
    public void errorRouted() {
        // On failure only the pay button is hidden; every other view keeps its previous text.
        doPaymentButton.setVisibility(View.GONE);
    }

    public final void successGetCard(List<PaymentCard> cards) {
        // A null list becomes an empty one, so the size() check in setDefaultPayMethod always has
        // a list to work on.
        if (cards == null) {
            mCards = new ArrayList<>();
        } else {
            this.mCards = cards;
        }
        setDefaultPayMethod();
    }

    /**
     * A null mBalance counts as zero; otherwise it must be a parseable number.
     */
    public final void setDefaultPayMethod() {
        // For example, "0" or "-10" gives a value of at most zero, which disables the card area,
        // hides the pay button and shows the domiciled message. "100" does the opposite.
        float balanceNumber = mBalance == null ? 0f : Float.parseFloat(mBalance);

        goToCardContent.setEnabled(balanceNumber > 0);
        doPaymentButton.setVisibility(balanceNumber > 0 ? View.VISIBLE : View.GONE);
        doPaymentButton.setEnabled(true);
        msgDomiciliedCardTextView.setVisibility(balanceNumber > 0 ? View.GONE : View.VISIBLE);

        if (mCards.size() > 0) {
            stateButtonPay = CASE_SELECTED_CARD;
            // The first recurrent card in list order is shown with the pay button hidden and the
            // card area disabled. The early return leaves cardSelected and the button text as they
            // were.
            for (PaymentCard card : mCards) {
                if (card.isrecurrent) {
                    putDataCard(card);
                    doPaymentButton.setVisibility(View.GONE);
                    msgDomiciliedCardTextView.setVisibility(View.VISIBLE);
                    goToCardContent.setEnabled(false);
                    return;
                }
            }
            // With no recurrent card, the first card is shown and its copy becomes cardSelected
            // for the confirm screen.
            doPaymentButton.setText(R.string.fr_balance_to_pay_do_pay);
            putDataCard(mCards.get(0));
            cardSelected = mCards.get(0).copy();
        } else {
            // With no cards, the card area shows a new-card icon and placeholder texts, and the
            // button switches to add-card mode.
            chargeTextView.setText(StringVault.decryptSafe("140022"));
            typeCard.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_new_card));
            bankAndCardNumberTextView.setText(StringVault.decryptSafe("140023"));
            stateButtonPay = CASE_ADD_CARD;
            doPaymentButton.setText(StringVault.decryptSafe("140024"));
        }
    }

    public final void putDataCard(PaymentCard card) {
        // A null or unmatched provider leaves the current icon unchanged.
        if (card.aliasprovider != null)
            switch (card.aliasprovider) {
                case VISA:
                    typeCard.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_visa));
                    break;
                case MASTERCARD:
                    typeCard.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_mastercard));
                    break;
                case AMEX:
                case AMEX2:
                case AMEX3:
                    typeCard.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_type_amex));
                    break;
                default:
                    break;
            }
        // When the bank is null a placeholder name is used. For example, the card number "x1234"
        // gives the name, a separator, then "1234", because substring(1) drops the first
        // character; with no number only the name is shown.
        String showName = card.getBank() != null ? card.getBank() : StringVault.decryptSafe("140020");
        String showCard = card.getCardnumber() != null ? card.getCardnumber().substring(1) : "";
        if (card.getCardnumber() != null) {
            showName += StringVault.decryptSafe("140021") + showCard;
        }
        bankAndCardNumberTextView.setText(showName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the selected card as a parcelable so it can outlive recreation of the fragment.
        outState.putParcelable(StringVault.decryptSafe("140019"), cardSelected);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bundle is null on first creation, so cardSelected is restored only when the fragment
        // is recreated.
        if (savedInstanceState != null) {
            cardSelected = savedInstanceState.getParcelable(StringVault.decryptSafe("140018"));
        }
    }
}
