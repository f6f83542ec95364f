/*
 * Lists payment cards so the user can choose which one pays, and opens the payment confirmation
 * screen for the tapped card. Each row shows the bank name followed by a masked number, a brand
 * icon chosen from the card's provider type, and a marker for recurrent cards. The label given at
 * construction is passed unchanged to the confirmation screen. The activity supplies the font, the
 * drawables and the context for that launch.
 */
package app.payment.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import app.util.AppLog;

import selsarex.sistemastpe.com.paymentandservices.model.statements.Card;
import selsarex.sistemastpe.com.paymentandservices.model.statements.CardType;
import selsarex.sistemastpe.com.paymentandservices.view.activities.ConfirmPayActivity;

/**
 * Card adapter that opens the payment confirmation for the chosen card
 */
public class PayCardListAdapter extends RecyclerView.Adapter<PayCardListAdapter.PayCardViewHolder> {

    private List<Card> cards;
    private Activity activity;
    private Typeface typeface;
    private final String label;

    public PayCardListAdapter(Activity context, String label, List<Card> cards) {
        this.cards = cards;
        this.activity = context;
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
        this.label = label;
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_pay_card_list, parent, false);
        return new PayCardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PayCardViewHolder holder, final int position) {

        // Typefaces are applied again on every bind; the font itself is loaded once in the
        // constructor.
        PayCardViewHolder.getNameText(holder).setTypeface(typeface);
        PayCardViewHolder.getBankAndNumberText(holder).setTypeface(typeface);

        // Both branches set the visibility, so a recycled row never keeps the marker of its
        // previous card.
        if (cards.get(position).isrecurrent){

            PayCardViewHolder.getDomiciledView(holder).setVisibility(View.VISIBLE);

        } else {

            PayCardViewHolder.getDomiciledView(holder).setVisibility(View.GONE);

        }

        // Starts with the bank name if present. A masked number is then appended for a recognised
        // brand. With no brand or an unmatched one, only the bank name shows and the image is
        // cleared.
        String cartText = "";
        PayCardViewHolder.getCardImage(holder).setImageDrawable(null);

        if (cards.get(position).getBank() != null)
            cartText += cards.get(position).getBank();

        if (cards.get(position).aliasprovider != null) {

            // VISA and MASTERCARD drop only the first character of the stored number; e.g. bank
            // "Banco" with number "51234" gives "Banco **** 1234".
            if (cards.get(position).aliasprovider == CardType.VISA) {

                PayCardViewHolder.getCardImage(holder).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_visa));
                cartText += " **** " + cards.get(position).getCardnumber().substring(1);

            } else if (
                    cards.get(position).aliasprovider == CardType.AMEX
                            || cards.get(position).aliasprovider == CardType.AMEX2
                            || cards.get(position).aliasprovider == CardType.AMEX3
            ) {

                PayCardViewHolder.getCardImage(holder).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_amex));
                // The three AMEX types drop the first two characters instead: bank "Banco" with
                // number "001234" gives "Banco ****** **1234".
                cartText += " ****** **" + cards.get(position).getCardnumber().substring(2);

            } else if (cards.get(position).aliasprovider == CardType.MASTERCARD) {

                PayCardViewHolder.getCardImage(holder).setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_type_mastercard));
                cartText += " **** " + cards.get(position).getCardnumber().substring(1);

            }
        }

        AppLog.logWarning("Card", "Id: " + cards.get(position).getId() + " " + cartText);
        PayCardViewHolder.getBankAndNumberText(holder).setText(cartText);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reads the card at the position kept from bind time and hands a clone
                // of it to the confirmation screen.
                Card card = cards.get(position).clone();
                // The boolean argument is true exactly when the provider is AMEX, AMEX2 or AMEX3,
                // the same set that gets the AMEX mask above.
                ConfirmPayActivity.startWithoutPlan(activity, card.aliasprovider == CardType.AMEX
                        || card.aliasprovider == CardType.AMEX2
                        || card.aliasprovider == CardType.AMEX3
                        ,  card, label);
            }
        });

    }

    /**
     * Its views are private and are reached through static getters that take the holder as their
     * argument.
     */
    public static class PayCardViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText, bankAndNumberText;
        private ImageView cardImage;
        private View domiciledView;

        public PayCardViewHolder(View itemView){
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.item_card_list_name);
            bankAndNumberText = (TextView) itemView.findViewById(R.id.item_card_list_bank_and_number);
            cardImage = (ImageView) itemView.findViewById(R.id.item_card_list_image_card);

            domiciledView = itemView.findViewById(R.id.item_pay_card_domicilied);
        }

        public static TextView getNameText(PayCardViewHolder e) {
            return e.nameText;
        }

        public static TextView getBankAndNumberText(PayCardViewHolder e) {
            return e.bankAndNumberText;
        }

        public static View getDomiciledView(PayCardViewHolder e) {
            return e.domiciledView;
        }

        public static ImageView getCardImage(PayCardViewHolder e) {
            return e.cardImage;
        }
    }
}
