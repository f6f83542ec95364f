/*
 * Shows saved payment cards in a RecyclerView. Each PaymentCard binds either to a filled card view
 * or, when its card number is null, to an add-card placeholder. Tapping edit opens
 * CardAddUpdateActivity with mode 1 and the card, and tapping add opens it with mode 0 and null;
 * both pass the balance given at construction. The backing list is held by reference. setModels
 * only drops entries missing from the new list and notifies each removal separately; it adds
 * nothing.
 */
package payment.cards.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.List;

import payments.client.com.services.ui.util.CardTypeUtils;
import app.billing.model2.PaymentCard;
import payments.ui.CardAddUpdateActivity;

import app.util.AppUtils;

public class ManageCardsAdapter extends RecyclerView.Adapter<ManageCardsAdapter.ManageCardViewHolder> {


    /**
     * This list is mutated in place by removeItem, and its size is the item count.
     */
    public List<PaymentCard> items;
    /**
     * The balance string is forwarded unchanged to CardAddUpdateActivity from both the edit tap
     * and the add tap.
     */
    public final String mBalance;

    public Context mContext;


    public ManageCardsAdapter(List<PaymentCard> items, Context context, String balance) {
        this.items = items;
        mContext = context;
        mBalance = balance;
    }

    @Override
    public ManageCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payments__item_card_payment_dark, parent, false);
        return new ManageCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ManageCardViewHolder holder, int position) {

        // Both typefaces are created from StringVault asset paths on every bind. Number fields get
        // the first typeface and labels get the second.
        Typeface numberTypeface = Typeface.createFromAsset(mContext.getAssets(), StringVault.decryptSafe("139774"));
        Typeface labelTypeface = Typeface.createFromAsset(mContext.getAssets(), StringVault.decryptSafe("139775"));
        PaymentCard card = items.get(position);
        holder.act_manage_cards_add_card.setTypeface(labelTypeface);

        // A null card number marks a placeholder row. Both card views get their visibility set in
        // each branch because a recycled holder keeps the previous row's state.
        if (card.getCardnumber() != null) {

            holder.mCardWithContent.setVisibility(View.VISIBLE);
            holder.mCardWithOutContent.setVisibility(View.GONE);

            holder.bankName.setTypeface(labelTypeface);
            holder.editCardTextView.setTypeface(labelTypeface);
            holder.hiddenNumbers.setTypeface(numberTypeface);
            holder.cardNumber.setTypeface(numberTypeface);
            holder.cardOwner.setTypeface(labelTypeface);
            holder.expiredDate.setTypeface(labelTypeface);

            holder.editCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures the bound card object itself, not its position,
                    // together with mode 1.
                    CardAddUpdateActivity.launch(AppUtils.getActivity(v),
                            1, card, mBalance);
                }
            });

            holder.bankName.setText(card.getBank());
            holder.cardType.setImageResource(CardTypeUtils.getCardTypeResource(card));
            holder.hiddenNumbers.setText(CardTypeUtils.maskedCard(card));

            // The expiry text comes from a StringVault format pattern filled with the month and
            // then the year.
            String expDate = String.format(StringVault.decryptSafe("139776"),
                    card.getExpmonth(), card.getExpyear());

            holder.expiredDate.setText(expDate);

            // The star shows only for recurrent cards. The else branch hides it again on recycled
            // holders.
            if(card.isrecurrent){
                holder.startImage.setVisibility(View.VISIBLE);
            }else {
                holder.startImage.setVisibility(View.GONE);
            }


        } else {

            holder.mCardWithContent.setVisibility(View.GONE);
            holder.mCardWithOutContent.setVisibility(View.VISIBLE);
            holder.act_pay_methods_list_card_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The add tap passes mode 0 and no card, unlike the edit tap above.
                    CardAddUpdateActivity.launch(AppUtils.getActivity(v),
                            0, null, mBalance);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up each child view once per inflated row so binds can reuse the references. cardNumber
     * and cardOwner receive typefaces in onBindViewHolder but no text.
     */
    public static class ManageCardViewHolder extends RecyclerView.ViewHolder {

        public TextView editCardTextView;
        public ViewGroup cardBlueGray;
        public ViewGroup editCard;
        public ImageView cardType;
        public ImageView startImage;
        public TextView cardNumber;
        public TextView hiddenNumbers;
        public TextView cardOwner;
        public TextView expiredDate;
        public TextView bankName;

        public CardView mCardWithOutContent;
        public LinearLayout act_pay_methods_list_card_add;
        public CardView mCardWithContent;
        public TextView act_manage_cards_add_card;


        public ManageCardViewHolder(View itemView) {
            super(itemView);

            cardType = (ImageView) itemView.findViewById(R.id.item_card_type);
            startImage = (ImageView) itemView.findViewById(R.id.item_card_star);
            cardNumber = (TextView) itemView.findViewById(R.id.item_card_number);
            expiredDate = (TextView) itemView.findViewById(R.id.item_card_expired_date);
            cardOwner = (TextView) itemView.findViewById(R.id.item_card_name_owner);
            cardBlueGray = (ViewGroup) itemView.findViewById(R.id.item_card_blue_gray);
            editCard = (ViewGroup) itemView.findViewById(R.id.item_card_payment_edit_card);
            hiddenNumbers = (TextView) itemView.findViewById(R.id.item_card_payment_hidden_numbers);
            bankName = (TextView) itemView.findViewById(R.id.item_card_name_bank);
            editCardTextView = (TextView) itemView.findViewById(R.id.item_card_payment_textview);

            mCardWithContent = (CardView) itemView.findViewById(R.id.mCardWithContent);

            mCardWithOutContent = (CardView) itemView.findViewById(R.id.mCardWithOutContent);
            act_pay_methods_list_card_add = (LinearLayout) itemView.findViewById(R.id.act_pay_methods_list_card_add);

            act_manage_cards_add_card = (TextView) itemView.findViewById(R.id.act_manage_cards_add_card);
        }


    }


    public void setModels(@NonNull List<PaymentCard> models) {
        applyAndAnimateRemovals(models);

    }

    /**
     * Removes the entry from the backing list before notifying, so the adapter's count already
     * matches when RecyclerView animates that one slot away.
     */
    public final PaymentCard removeItem(int position) {
        final PaymentCard model = items.remove(position);
        notifyItemRemoved(position);
        return model;
    }


    // Removes, from the end backwards, every item missing from the new list
    public final void applyAndAnimateRemovals(@NonNull List<PaymentCard> newModels) {
        // Walking backwards keeps the indexes of unvisited items valid after each removal. For
        // example, with items [A, B, C] and new list [B], C is removed at index 2, then A at index
        // 0, leaving [B].
        for (int i = items.size() - 1; i >= 0; i--) {
            final PaymentCard model = items.get(i);
            // Membership uses List.contains, so whether a card counts as still present depends on
            // PaymentCard equality.
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }


}
