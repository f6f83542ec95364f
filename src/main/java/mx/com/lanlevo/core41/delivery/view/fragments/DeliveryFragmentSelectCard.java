/*
 * Lists the user's saved payment cards from the activity-scoped CardsMV and lets one be picked. A
 * full-screen loading dialog covers the screen until getCards emits SUCCESS, which builds the
 * RecyclerView adapter, or ERROR, which shows an alert whose button pops back. Tapping a row
 * stores that Card as the selected card in the shared view model and pops this screen, so the
 * choice outlives this fragment. A separate view navigates to another destination through a
 * navigation action, and the close button pops back.
 */
package mx.com.lanlevo.core41.delivery.view.fragments;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui2.FullscreenDialogFragment;

import mx.com.lanlevo.core41.delivery.R;
import mx.com.lanlevo.core41.delivery.R.DeliveryResourceIds;
import mx.com.lanlevo.core41.delivery.models.CardsMV;
import mx.com.lanlevo.core41.delivery.webservices.pojo.CCCardType;
import mx.com.lanlevo.core41.delivery.webservices.pojo.Card;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.widget.AlertDialog2;

public class DeliveryFragmentSelectCard extends Fragment {

    private View actPayMethodsAddCardContent;
    private RecyclerView actPayMethodsCardRecycler;

    private CardsMV addNewCardMV;
    private DialogFragment dialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.delivery__fragment_payment, container, false);
    }

    /**
     * Builds a themed alert whose accept button pops this screen off the navigation stack;
     * cancelling it does nothing more. It is only shown while the activity is not finishing.
     */
    private void errorRouted() {
        AlertDialog2.Builder dialogBuilder = new AlertDialog2.Builder(new ContextThemeWrapper(getActivity(), R.style.alerta_tema));
        dialogBuilder.setMessage(R.string.sorry);
        dialogBuilder.setTitle3(R.string.balance_error);

        dialogBuilder.setNegativeButton(R.string.aceptar, (dialog, which) ->  NavHostFragment.findNavController(this).popBackStack());

        dialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        // show it
        if(!getActivity().isFinishing()) {
            dialogBuilder.create().show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The full-screen loading dialog is shown immediately and dismissed in setCardAdapter,
        // which runs on SUCCESS, or before the error dialog on ERROR.
        dialog = FullscreenDialogFragment.showIn(getActivity());

        actPayMethodsAddCardContent = view.findViewById(DeliveryResourceIds.act_pay_methods_add_card_content);
        actPayMethodsCardRecycler = view.findViewById(DeliveryResourceIds.act_pay_methods_card_recycler);

        addNewCardMV = new ViewModelProvider(requireActivity()).get(CardsMV.class);

        ImageView closeButton = view.findViewById(DeliveryResourceIds.close);

        // Leaves through a navigation action instead of popping, so this screen stays on the back
        // stack.
        actPayMethodsAddCardContent.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(DeliveryResourceIds.action_add_card_back_to_checkout));

        closeButton.setOnClickListener(v -> NavHostFragment.findNavController(this).popBackStack());

        addNewCardMV.getCards().observe(getViewLifecycleOwner(), resource -> {
            // Only SUCCESS and ERROR are handled; any other status leaves the loading dialog
            // showing.
            Status stts = resource.status;
            if (stts == Status.SUCCESS) {
                // resource.data is cast unchecked to a list of Card.
                setCardAdapter((List<Card>) resource.data);
            } else if (stts == Status.ERROR) {
                dialog.dismissAllowingStateLoss();
                errorRouted();
            }
        });
    }

    /**
     * Builds a new adapter and layout manager on every SUCCESS emission, then dismisses the
     * loading dialog.
     */
    public void setCardAdapter(List<Card> cards) {
        PaymentCardsListAdapter adapter = new PaymentCardsListAdapter(getActivity(), cards);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
        };

        actPayMethodsCardRecycler.setLayoutManager(layoutManager);
        actPayMethodsCardRecycler.setAdapter(adapter);
        dialog.dismissAllowingStateLoss();
    }

    public class PaymentCardsListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<Card> items;

        public PaymentCardsListAdapter(Activity activity, List<Card> items) {
            // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
            this.items = items == null ? new ArrayList<>() : items;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Recurrent cards show the domiciled marker; the else branch hides it again on a
            // recycled row.
            if(items.get(position).isrecurrent){
                holder.contentDomicilied.setVisibility(View.VISIBLE);
            }else {
                holder.contentDomicilied.setVisibility(View.GONE);
            }
            String completeName = "";
            // Image, credit panel and card panel are reset first because rows are recycled and may
            // still show a previous card's state.
            holder.cardImage.setImageDrawable(null);
            holder.tpCredit.setVisibility(View.GONE);
            holder.creditCard.setVisibility(View.VISIBLE);
            //TP credit flow
            CCCardType cCCardType = items.get(position).aliasprovider;
            if (cCCardType != null) {
                // This type shows the card's description in the credit panel in place of a masked
                // number.
                if (items.get(position).aliasprovider == CCCardType.AMARELLO_CREDITTP) {
                    holder.tpCredit.setVisibility(View.VISIBLE);
                    holder.creditCard.setVisibility(View.GONE);
                    holder.totalCredit.setText(items.get(position).description);
                    holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_tp));

                } else if (items.get(position).aliasprovider == CCCardType.CREDITTP){
                    holder.tpCredit.setVisibility(View.VISIBLE);
                    holder.creditCard.setVisibility(View.GONE);
                    // The available amount is read through nested creditTotalPlay fields and
                    // prefixed with a dollar sign.
                    holder.totalCredit.setText("Disponible $"+items.get(position).creditTotalPlay.checkCreditLoansData.cupodisponible.value);
                    holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_logo_tp));
                }else{
                        // The label starts with the bank name when present; with no aliasprovider
                        // it stays empty.
                        if (items.get(position).getBank() != null) {
                            completeName += items.get(position).getBank();
                        }

                        if (items.get(position).aliasprovider == CCCardType.VISA) {
                            holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_visa));
                        // substring(1) drops only the first character of the card number, e.g.
                        // "01234" becomes "Bank **** 1234".
                        completeName += " **** " + items.get(position).getCardnumber().substring(1);
                        } else if (items.get(position).aliasprovider == CCCardType.AMEX || items.get(position).aliasprovider == CCCardType.AMEX2 || items.get(position).aliasprovider == CCCardType.AMEX3) {
                            holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_amex));
                        // Amex types drop two characters instead, e.g. "001234" becomes "Bank
                        // ****** **1234".
                        completeName += " ****** **" + items.get(position).getCardnumber().substring(2);
                        } else if (items.get(position).aliasprovider == CCCardType.MASTERCARD) {
                            holder.cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_type_mastercard));
                        completeName += " **** " + items.get(position).getCardnumber().substring(1);
                    }
                }
            }


            // The bound Card is stored as the row's tag, so the click listener created once per
            // row reads whichever card the row shows now.
            holder.itemView.setTag(items.get(position));
            holder.bankAndNumberCard.setText(completeName);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View itemView = inflater.inflate(R.layout.delivery__item_pay_card_list, parent, false);

            itemView.setOnClickListener(v -> {
                Card card = (Card) v.getTag();
                // Selection goes into the activity-scoped view model before popping, so it is
                // still there after this fragment leaves.
                addNewCardMV.setSelectedCard(card);
                NavHostFragment.findNavController(DeliveryFragmentSelectCard.this).popBackStack();
                });

            return new ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView nameCard;
        private TextView bankAndNumberCard;
        private ImageView cardImage;
        private View contentDomicilied;
        private View editCard;
        private LinearLayout tpCredit;
        private LinearLayout creditCard;
        private TextView totalCredit;

        public ViewHolder(View itemView) {
            super(itemView);
            nameCard = itemView.findViewById(DeliveryResourceIds.item_card_list_name);
            bankAndNumberCard = itemView.findViewById(DeliveryResourceIds.item_card_list_bank_and_number);
            cardImage = itemView.findViewById(DeliveryResourceIds.item_card_list_image_card);
            contentDomicilied = itemView.findViewById(DeliveryResourceIds.item_pay_card_domicilied);
            editCard = itemView.findViewById(DeliveryResourceIds.item_pay_card_edit);
            tpCredit = itemView.findViewById(DeliveryResourceIds.rly__delivery_tp_credit);
            creditCard = itemView.findViewById(DeliveryResourceIds.rly__delivery_credit_card);
            totalCredit = itemView.findViewById(DeliveryResourceIds.item_card_list_credit);
        }
    }
}
