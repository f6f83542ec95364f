/*
 * Shows the payment-method choices for the account currently in focus and lists the user's saved
 * cards. On view creation it reads the focused account, shows a loading dialog and asks
 * ZalviFenBillingMV for that account's payment methods; success fills the card list, and error
 * opens the error screen. Both view models are scoped to the activity, so the chosen card and the
 * focused account are shared with the screens opened from here. Each option row opens its own
 * fragment, and tapping a card stores it as the selected card before opening the next payment
 * screen.
 */
package mx.com.lanlevo.core41.cash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.billing.model2.AccountBalance;
import app.billing.model2.CardProvider;
import app.billing.model2.PaymentCard;

import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter;
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCreditTransactionsAdapter;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetailsCard;
import mx.com.lanlevo.core41.cash.ui.ZalviFenErrorViewFragment;
import mx.com.lanlevo.core41.cash.vm.ZalviFenBillingMV;
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel;

public class ZalviFenFragmentPaymentMethods extends Fragment {
    /**
     * Same activity-scoped instance as the local model in onViewCreated; observed for the amount
     * to pay.
     */
    public ZalviFenViewModel zalviFenViewModel;

    public View payAztekaBank;
    public View payDebitCard;
    public View payBanks;
    public View payCommerce;
    public View addcard;
    public View paySpei;

    public TextView txtTotalToPay;
    public ZalviFenBillingMV billingMV;
    /**
     * Shown in onViewCreated and dismissed either by setCardAdapter on success or by the error
     * branch.
     */
    public DialogFragment dialog;
    public RecyclerView actPayMethodsCardRecycler;
    /**
     * Filled only on a successful payment-methods response.
     */
    public AccountBalance balanceDataVo;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalvifen_fragment_payment_methods, container, false);
    }

    /**
     * Adds rather than replaces inside R.id.fragment, and uses the tag as the back-stack name too,
     * so back removes this screen and reveals the one below.
     */
    public static void showFragment(FragmentManager fragmentManager, String invoiceId) {
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.decryptSafe("100280"), invoiceId);

        Fragment addToCart = new ZalviFenFragmentPaymentMethods();
        addToCart.setArguments(bundle);
        String tag = StringVault.decryptSafe("100281");
        fragmentManager.beginTransaction()
                .add(R.id.fragment, addToCart, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to the activity, so this is the same ZalviFenViewModel instance later stored in
        // zalviFenViewModel.
        ZalviFenViewModel model = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);
        // Read once from the current value to pick which account's payment methods are requested
        // below.
        String entidad = model.getAccountOnFocus().getValue().entidad;


        View closeButton = view.findViewById(R.id.action_bar_close);

        // Shown before the request starts so the list area is covered until a response arrives.
        dialog = LoadingDialog.showIn(getActivity());
        paySpei = view.findViewById(R.id.act_pay_methods_pay_spei_content);
        payAztekaBank = view.findViewById(R.id.act_pay_methods_pay_azteka_bank);
        payDebitCard = view.findViewById(R.id.act_pay_methods_pay_debit_card);
        payBanks = view.findViewById(R.id.act_pay_methods_pay_bank_content);
        payCommerce = view.findViewById(R.id.act_pay_methods_pay_cash_content);
        addcard = view.findViewById(R.id.act_pay_methods_add_card_content);
        txtTotalToPay = view.findViewById(R.id.txt_total_to_pay);
        actPayMethodsCardRecycler = view.findViewById(R.id.act_pay_methods_card_recycler);
        billingMV =  new ViewModelProvider(requireActivity()).get(ZalviFenBillingMV.class);
        zalviFenViewModel = new ViewModelProvider(requireActivity()).get(ZalviFenViewModel.class);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        // Must run after the findViewById calls above, because it sets listeners on those fields.
        onClick();

        // On success the card list is passed on, which also closes the loading dialog; on error
        // the dialog is closed here before the error screen opens.
        billingMV.getPaymentMethods(entidad).observe(getViewLifecycleOwner(), response -> {
            if (response.status == ResourceStatus.SUCCESS) {
                balanceDataVo = response.data.responseVO.balanceDataVo;
                setCardAdapter(response.data.responseVO.balanceDataVo.arrayCards);
            } else if (response.status == ResourceStatus.ERROR) {
                dialog.dismissAllowingStateLoss();
                ZalviFenErrorViewFragment.showFragment(requireActivity().getSupportFragmentManager(), StringVault.decryptSafe("100277"));
            }
        });

        zalviFenViewModel.getAccountOnFocus().observe(getViewLifecycleOwner(),account->{
            if(account==null){
                return;
            }
            // The amount shown is credit used so far: a limit of 5000 with 3200 available gives
            // 1800, shown formatted; if nothing is used the result is 0 and a fixed StringVault
            // text is shown instead.
            float limitCredit = account.limiteCredito-account.creditoDisponible;
            if(limitCredit>0)
                txtTotalToPay.setText(ZalviFenCardsAdapter.formatNumber(limitCredit));
            else
                txtTotalToPay.setText(StringVault.decryptSafe("100278"));
        });


    }

    public void setCardAdapter(List<PaymentCard> cardList) {
        dialog.dismissAllowingStateLoss();
        // The selected card goes into the shared billing view model before the next screen reads
        // it.
        PaymentCardsListAdapter adapter = new PaymentCardsListAdapter(cardList, item -> {
            // The card goes into the activity-scoped ZalviFenBillingMV before the next screen opens,
            // with the invoice id taken from this fragment's arguments.
            billingMV.setSelectedCard(item);
            ZalviFenFragmentSelectPay.showFragment(getParentFragmentManager(), getArguments().getString(StringVault.decryptSafe("100279")));
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        actPayMethodsCardRecycler.setLayoutManager(mLayoutManager);
        actPayMethodsCardRecycler.setAdapter(adapter);
    }

    /**
     * Wires each payment option to the fragment that handles it.
     */
    public final void onClick() {
        paySpei.setOnClickListener(item -> ZalviFenFragmentPaySPEI.showFragment(getParentFragmentManager()));
        // Unlike the other options, this one goes through the activity's support fragment manager,
        // with a fixed StringVault argument instead of a value from this fragment.
        payDebitCard.setOnClickListener(v -> ZalviFenFragmentPaymentDebitCardsMethods.showFragment(getActivity().getSupportFragmentManager(), StringVault.decryptSafe("100275")));
        payAztekaBank.setOnClickListener(view -> openBaz());
        payBanks.setOnClickListener(view -> ZalviFenFragmentPayBankReferences.showFragment(getParentFragmentManager()));
        payCommerce.setOnClickListener(view -> ZalviFenFragmentCommerces.showFragment(getParentFragmentManager()));
        addcard.setOnClickListener(item -> {
            String uidd = getArguments().getString(StringVault.decryptSafe("100276"));
            ZalviFenFragmentCardAddUpdate.showFragment(getParentFragmentManager(), uidd);
        });
    }

    /**
     * Starts an external activity for the fixed action and data URI.
     */
    public final void openBaz(){
        String action = StringVault.decryptSafe("100282");
        try {
            Intent mibanco = new Intent(action);
            mibanco.setData(Uri.parse(StringVault.decryptSafe("100283")));
            startActivity(mibanco);
        } catch (Exception e) {
            // Retry the same action with the fallback URI
            Intent goToMarket = new Intent(action, Uri.parse(StringVault.decryptSafe("100284")));
            // Any exception from the first attempt, such as no activity handling the intent, leads
            // here; a failure of this second start is not caught.
            startActivity(goToMarket);
        }
    }

    /**
     * Inner, not static, so rows can reach billingMV and the fragment's resources.
     */
    public class PaymentCardsListAdapter extends RecyclerView.Adapter<ViewHolder> {
        public List<PaymentCard> items;
        public ZalviFenCreditTransactionsAdapter.OnClickItem<PaymentCard> onClickItem;

        public PaymentCardsListAdapter(List<PaymentCard> listData, ZalviFenCreditTransactionsAdapter.OnClickItem<PaymentCard> onClickItem) {
            // A null list becomes empty, so getItemCount returns 0 and nothing is drawn.
            this.items = listData != null ? listData : new ArrayList<>();
            this.onClickItem = onClickItem;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.zalvifen__new_item_pay_card_list, viewGroup, false);
            // onBindViewHolder sets a new click listener on every bound row, so this one stays in
            // place only until the row is first bound.
            itemView.setOnClickListener(v -> {
              PaymentCard item = (PaymentCard) v.getTag();
              billingMV.setSelectedCard(item);
            });
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // The label is built from a StringVault prefix, then the bank name, then a
            // provider-specific prefix plus the card number with its leading characters removed.
            String numCard = StringVault.decryptSafe("100260");
            // Cleared first because holders are reused; rows whose provider is null or not one of
            // the matched ones keep no image.
            viewHolder.cardImage.setImageDrawable(null);
            if (items.get(i).aliasprovider != null) {
                if (items.get(i).getBank() != null) {
                    numCard += items.get(i).getBank();
                }
                if (items.get(i).aliasprovider == CardProvider.VISA) {
                    viewHolder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_visa));
                    // substring(1) drops the first character, so a card number "51234" shows as
                    // "1234" after the prefix.
                    numCard += StringVault.decryptSafe("100261") +items.get(i).getCardnumber().substring(1);
                } else if (items.get(i).aliasprovider == CardProvider.AMEX || items.get(i).aliasprovider == CardProvider.AMEX2 || items.get(i).aliasprovider == CardProvider.AMEX3) {
                    viewHolder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_amex));
                    // The three AMEX values share one icon and drop two leading characters:
                    // "XX1234" shows as "1234".
                    numCard += StringVault.decryptSafe("100262") +items.get(i).getCardnumber().substring(2);
                } else if (items.get(i).aliasprovider == CardProvider.MASTERCARD) {
                    viewHolder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_mastercard));
                    numCard += StringVault.decryptSafe("100261") +items.get(i).getCardnumber().substring(1);
                }
            }
            // The tag is what the listener from onCreateViewHolder reads to find the card.
            viewHolder.itemView.setTag(items.get(i));
            viewHolder.bankAndNumberCard.setText(numCard);
            viewHolder.itemView.setOnClickListener(v -> {
                // Uses the position captured at bind time to get the card passed to the fragment's
                // callback.
                onClickItem.onCLick(items.get(i));
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Holds the label and image views found once per inflated row, so binding does not search the
     * layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bankAndNumberCard;
        public ImageView cardImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bankAndNumberCard = itemView.findViewById(R.id.item_card_list_bank_and_number);
            cardImage = itemView.findViewById(R.id.item_card_list_image_card);
        }
    }
}
