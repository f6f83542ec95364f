/*
 * Binds a list of saved payment cards to card rows in a RecyclerView and opens the card add/edit
 * screen from them. Each row shows one of two card views: a filled card when the Card has a
 * number, or an add-card placeholder when it has none, so a number-less Card works as the add
 * entry. The list passed to the constructor is used directly, and removals go through removeCard,
 * which changes that same list and signals the single removed row. The source string is passed
 * unchanged to every screen a row opens.
 */
package app.payment.adapter;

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

import com.TotalPlay.totalplay.R;

import java.util.List;

import app.util.AppUtils;
import app.card.CardBrand;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.view.activities.CardAddUpdateActivity;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    /**
     * Held by reference and not copied, so removals made here also change the caller's list.
     */
    private List<Card> cards;
    private Context context;
    private final String source;

    public CardListAdapter(List<Card> cards, Context c, final String source) {
        this.cards = cards;
        this.context = c;
        this.source = source;
    }

    /**
     * Removes the card from the backing list and signals only that row's removal, so the view can
     * animate it. The index must be in 0..size-1 or List.remove throws.
     */
    public final Card removeCard(int index) {
        Card removed = cards.remove(index);
        notifyItemRemoved(index);
        return removed;
    }

    /**
     * Walks from the end toward the start so that removing index i never shifts the indexes still
     * to be checked. A card is kept only if newCards contains an equal card by Card.equals; e.g.
     * with cards [A, B, C] and newCards [A, C], only index 1 is removed.
     */
    public final void removeMissingCards(@NonNull List<Card> newCards) {
        for (int i = cards.size()-1; i >= 0; i--) {
            final Card old = cards.get(i);
            if (!newCards.contains(old))
                removeCard(i);
        }
    }

    /**
     * Only drops cards that are absent from the given list; that list is neither stored nor used
     * to insert rows.
     */
    public void updateCards(@NonNull List<Card> cards) {
        removeMissingCards(cards);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both the filled card and the add-card view, and binding picks which one
        // to show.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_card_payment_dark, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {

        Typeface typefaceBold = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Bold.ttf");
        Typeface typefaceNormal = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");

        final Card card = cards.get(position);

        holder.addCardText.setTypeface(typefaceNormal);

        // A null card number marks the add-card entry; every other card takes the filled branch.
        if (card.getCardnumber() != null) {

            // Both visibilities are set on each bind because holders are recycled between filled
            // rows and add rows.
            holder.cardWithContentView.setVisibility(View.VISIBLE);
            holder.cardWithoutContentView.setVisibility(View.GONE);

            holder.bankText.setTypeface(typefaceNormal);
            holder.paymentText.setTypeface(typefaceNormal);
            holder.hiddenNumbersText.setTypeface(typefaceBold);
            holder.numberText.setTypeface(typefaceBold);
            holder.ownerText.setTypeface(typefaceNormal);
            holder.expiryText.setTypeface(typefaceNormal);

            holder.editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the tapped view's host activity, 1, this row's card and the source;
                    // the add-card branch below passes 0 and null instead.
                    CardAddUpdateActivity.startCardActivityWithoutPlan(AppUtils.getHostActivity(v), 1, card, source);
                }
            });

            holder.bankText.setText(card.getBank());

            // The brand icon and the masked number both come from CardBrand, worked out from the
            // card itself.
            holder.typeIcon.setImageResource(CardBrand.getImageResource(card));
            holder.hiddenNumbersText.setText(CardBrand.getHiddenNumbers(card));

            // Month and year are inserted as strings exactly as the card returns them.
            holder.expiryText.setText(String.format("Vigencia %s / %s", card.getExpmonth(), card.getExpyear()));

            // Visibility is set in both branches so that a recycled row never keeps a star from
            // the card it showed before.
            if (card.isrecurrent) {
                holder.starIcon.setVisibility(View.VISIBLE);
            } else {
                holder.starIcon.setVisibility(View.GONE);
            }

        } else {

            holder.cardWithContentView.setVisibility(View.GONE);
            holder.cardWithoutContentView.setVisibility(View.VISIBLE);

            holder.addCardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CardAddUpdateActivity.startCardActivityWithoutPlan(AppUtils.getHostActivity(v), 0, null, source);
                }
            });
        }
    }

    /**
     * Holds the views of both card states, so binding can switch between them without further
     * lookups.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public ImageView typeIcon, starIcon;
        public TextView numberText, expiryText, ownerText, paymentText, bankText;
        public ViewGroup blueGrayLayout, editLayout;
        public TextView hiddenNumbersText;
        public CardView cardWithContentView, cardWithoutContentView;
        public LinearLayout addCardLayout;
        public TextView addCardText;

        public CardViewHolder(View itemView){
            super(itemView);

            typeIcon = (ImageView) itemView.findViewById(R.id.item_card_type);
            starIcon = (ImageView) itemView.findViewById(R.id.item_card_star);
            numberText = (TextView) itemView.findViewById(R.id.item_card_number);
            expiryText = (TextView) itemView.findViewById(R.id.item_card_expired_date);
            ownerText = (TextView) itemView.findViewById(R.id.item_card_name_owner);
            blueGrayLayout = (ViewGroup) itemView.findViewById(R.id.item_card_blue_gray);
            editLayout = (ViewGroup) itemView.findViewById(R.id.item_card_payment_edit_card);
            hiddenNumbersText = (TextView) itemView.findViewById(R.id.item_card_payment_hidden_numbers);
            bankText = (TextView) itemView.findViewById(R.id.item_card_name_bank);
            paymentText = (TextView) itemView.findViewById(R.id.item_card_payment_textview);

            cardWithContentView = (CardView) itemView.findViewById(R.id.mCardWithContent);
            cardWithoutContentView = (CardView) itemView.findViewById(R.id.mCardWithOutContent);
            addCardLayout = (LinearLayout) itemView.findViewById(R.id.act_pay_methods_list_card_add);
            addCardText = (TextView) itemView.findViewById(R.id.act_manage_cards_add_card);

        }

    }
}
