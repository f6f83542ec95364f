/*
 * Lists the ways to pay: bank references, cash at commerces, adding a card, and the saved cards
 * held in the activity-scoped billing view model. A full-screen loader opens when the view is
 * created and closes when the billing result arrives, inside setCardAdapter on SUCCESS or before a
 * soft error screen on ERROR. Tapping a saved card selects it in the view model and opens the
 * payment screen. The "OnBackStack" argument written by showPaymentMethods is forwarded to the
 * screens opened from here, so the fragment has to be created through that method.
 */
package app.zalvifen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.cash.ZalviFenErrorFragment;

import app.payments.adapters.TransactionAdapter2;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core41.cash.ZalviFenFragmentCommerces;
import mx.com.lanlevo.core41.cash.ZalviFenFragmentPayBankReferences;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;

import app.beldevel.ZalviFenBillingViewModel;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.model.statements.ResponseBilling;

public class PaymentMethodsFragment extends Fragment {

    private static final String TAG = "ZalviFenFragmentPaymentMethods";

    // Views
    private View cashOptionView;
    private View bankOptionView;
    private View addCardOptionView;
    private RecyclerView cardsList;

    // Loader
    private DialogFragment loadingDialog;

    // ViewModels
    private ZalviFenBillingViewModel paymentViewModel;

    // Data
    private BalanceDataVo balanceData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_payment_methods, container, false);
    }

    /**
     * Selects the card in the shared billing model before opening the payment screen, and forwards
     * the back-stack name stored in the arguments by showPaymentMethods.
     */
    private void onCardSelected(Card card) {
        paymentViewModel.selectCard(card);
        SelectPayFragment.show(getActivity().getSupportFragmentManager(),
                getArguments().getString("OnBackStack"));
    }

    /**
     * Saves the caller's back-stack name as an argument, then adds the fragment over R.id.fragment
     * and records the transaction under this class's TAG so a back press removes it.
     */
    public static void showPaymentMethods(FragmentManager fm, String onBackStack) {
        final Bundle args = new Bundle();
        args.putString("OnBackStack", onBackStack);

        final Fragment f = new PaymentMethodsFragment();
        f.setArguments(args);
        fm.beginTransaction()
                .add(R.id.fragment, f, TAG)
                .addToBackStack(TAG)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final View backButton = view.findViewById(R.id.icn_back);
        // The loader is shown before the observer is registered; if the model already holds a
        // result, it is delivered once the view lifecycle starts and dismisses the loader.
        loadingDialog = FullscreenDialogFragment.showIn(getActivity());
        bankOptionView = view.findViewById(R.id.act_pay_methods_pay_bank_content);
        cashOptionView = view.findViewById(R.id.act_pay_methods_pay_cash_content);
        addCardOptionView = view.findViewById(R.id.act_pay_methods_add_card_content);
        cardsList = view.findViewById(R.id.act_pay_methods_card_recycler);

        // Scoped to the activity, so the card chosen through selectCard is kept in a model that
        // outlives this fragment.
        paymentViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenBillingViewModel.class);

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                getActivity().onBackPressed();

            }
        });

        // Wires the three option rows; it has to run after the lookups above, because the
        // listeners are set on those fields.
        this.onClick();

        paymentViewModel.getBillingResult().observe(getViewLifecycleOwner(), resource -> {

            if (resource.status == Status.SUCCESS) {

                // The result data is cast to ResponseBilling; its balanceDataVo is kept and its
                // arrayCards feed the list.
                this.balanceData = ((ResponseBilling) resource.data).responseVO.balanceDataVo;
                setCardAdapter(((ResponseBilling) resource.data).responseVO.balanceDataVo.arrayCards);

            } else if (resource.status == Status.ERROR) {

                loadingDialog.dismissAllowingStateLoss();
                ZalviFenErrorFragment.showSoftError(requireActivity().getSupportFragmentManager(),
                        TAG);

            }
        });

    }

    /**
     * Attaches the three payment-option listeners; the add-card option forwards the OnBackStack
     * argument like a card selection does.
     */
    public final void onClick(){

        bankOptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ZalviFenFragmentPayBankReferences.showFragment(getActivity().getSupportFragmentManager());

            }

        });

        cashOptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                ZalviFenFragmentCommerces.showFragment(getActivity().getSupportFragmentManager());

            }

        });

        addCardOptionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                CardAddUpdateFragment.show(getActivity().getSupportFragmentManager(), getArguments().getString("OnBackStack"));

            }

        });

    }


    /**
     * Dismisses the loader, then builds a new adapter and layout manager for each result; a null
     * card list ends up as an empty list because the adapter replaces it.
     */
    public void setCardAdapter(List<Card> cards){

        this.loadingDialog.dismissAllowingStateLoss();
        CardListAdapter cardsListAdapter = new CardListAdapter(cards, this::onCardSelected);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        cardsList.setLayoutManager(layoutManager);
        cardsList.setAdapter(cardsListAdapter);

    }

    /**
     * Inner, non-static class so it can call getResources() and reach the enclosing fragment. Each
     * bound row shows the bank name and a masked number with a provider logo, and a tap goes
     * through onItemClick to the listener given to the constructor, which here is onCardSelected.
     */
    public class CardListAdapter extends RecyclerView.Adapter<PaymentMethodsFragment.CardViewHolder>{

        private List<Card> cards;
        private TransactionAdapter2.TransactionClickListener<Card> cardClickListener;

        public CardListAdapter(List<Card> cards, TransactionAdapter2.TransactionClickListener<Card> cardClickListener) {

            // A null list becomes an empty one, so getItemCount and binding never see null.
            this.cards = cards == null ? new ArrayList<>() : cards;
            this.cardClickListener = cardClickListener;

        }

        @Override
        public PaymentMethodsFragment.CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen__item_pay_card_list, parent, false);
            itemView.setOnClickListener(v -> {

                final Card card = (Card) v.getTag();
                getPaymentViewModel(PaymentMethodsFragment.this).selectCard(card);

            });

            return new CardViewHolder(itemView);

        }

        private void onItemClick(int index, View v) {

            // Looks the card up by the position captured when the row was bound.
            this.cardClickListener.onTransactionClick(this.cards.get(index));

        }

        @Override
        public void onBindViewHolder(@NonNull PaymentMethodsFragment.CardViewHolder holder, int position) {

            // Holders are recycled, so the domiciled marker, the logo and the text are reset on
            // each bind; a provider with no matching branch leaves the logo empty instead of
            // keeping another row's logo.
            CardViewHolder.getDomiciledView(holder).setVisibility(View.GONE);
            String cardName = cards.get(position).aliasprovider != null ? "" : "";
            CardViewHolder.getCardImage(holder).setImageDrawable(null);
            if(cards.get(position).aliasprovider != null ){

                if(cards.get(position).getBank() != null){
                    cardName += cards.get(position).getBank();
                }

                // VISA and MASTERCARD drop the first character of getCardnumber() and the AMEX
                // types drop two: with bank "B" and number "51234", a MASTERCARD row reads "B ****
                // 1234".
                if(cards.get(position).aliasprovider == CardType.VISA){

                    CardViewHolder.getCardImage(holder).setImageDrawable(getResources().getDrawable(R.drawable.ic_type_visa));
                    cardName += " **** " + cards.get(position).getCardnumber().substring((1));

                } else if(cards.get(position).aliasprovider == CardType.AMEX || cards.get(position).aliasprovider == CardType.AMEX2 || cards.get(position).aliasprovider == CardType.AMEX3){

                    CardViewHolder.getCardImage(holder).setImageDrawable(getResources().getDrawable(R.drawable.ic_type_amex));
                    cardName += " ****** **" + cards.get(position).getCardnumber().substring(2);

                }else if(cards.get(position).aliasprovider == CardType.MASTERCARD){

                    CardViewHolder.getCardImage(holder).setImageDrawable(getResources().getDrawable(R.drawable.ic_type_mastercard));
                    cardName += " **** " + cards.get(position).getCardnumber().substring((1));

                }

            }

            // The card is kept as the row's tag, so a listener that only has the view can still
            // read it.
            holder.itemView.setTag(cards.get(position));
            CardViewHolder.getBankAndNumberText(holder).setText(cardName);
            // Taps on a bound row call onItemClick with this position, which hands the card to the
            // constructor's listener.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));

        }

        @Override
        public int getItemCount() {

            return cards.size();

        }

    }

    /**
     * Static holder that looks up the row's views once per inflation; the adapter reaches its
     * private fields through the static getters below.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder{

        private TextView bankAndNumberText;
        private TextView nameText;
        private TextView creditText;
        private ImageView cardImage;
        private LinearLayout tpCreditLayout;
        private LinearLayout creditCardLayout;
        private View domiciledView;
        private View editView;

        public CardViewHolder(View itemView) {

            super(itemView);
            this.nameText = itemView.findViewById(R.id.item_card_list_name);
            this.bankAndNumberText = itemView.findViewById(R.id.item_card_list_bank_and_number);
            this.cardImage = itemView.findViewById(R.id.item_card_list_image_card);
            this.domiciledView = itemView.findViewById(R.id.item_pay_card_domicilied);
            this.editView = itemView.findViewById(R.id.item_pay_card_edit);
            this.tpCreditLayout = itemView.findViewById(R.id.rly__delivery_tp_credit);
            this.creditCardLayout = itemView.findViewById(R.id.rly__delivery_credit_card);
            this.creditText = itemView.findViewById(R.id.item_card_list_credit);

        }

        public static View getDomiciledView(CardViewHolder holder) {

            return holder.domiciledView;

        }

        public static ImageView getCardImage(CardViewHolder holder) {

            return holder.cardImage;

        }

        public static TextView getBankAndNumberText(CardViewHolder holder) {

            return holder.bankAndNumberText;

        }

    }

    /**
     * Static accessor to the fragment's billing model, used from inside the inner adapter's row
     * listener.
     */
    public static ZalviFenBillingViewModel getPaymentViewModel(PaymentMethodsFragment fragment) {
        return fragment.paymentViewModel;
    }

}
