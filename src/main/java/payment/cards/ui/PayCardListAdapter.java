/*
 * Lists payment cards for choosing one to pay with. Each row shows a brand logo, a label built
 * from the bank name and a shortened card number, and a marker for recurrent cards. Tapping a row
 * checks whether the provider is one of the three AMEX values, then opens ConfirmPayActivity with
 * that flag, the card's copy() result and the constructor balance. The regular typeface is created
 * once in the constructor and reused on every bind.
 */
package payment.cards.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.List;

import app.billing.model2.PaymentCard;
import app.billing.model2.CardProvider;
import payments.ui.ConfirmPayActivity;

import mx.vellarel.le27fa135.util.AppLogger;

public class PayCardListAdapter extends RecyclerView.Adapter<PayCardListAdapter.PayCardViewHolder> {

    public List<PaymentCard> items;
    public Activity mActivity;
    public final String mBalance;
    public Typeface monserratRegular;


    public PayCardListAdapter(Activity activity, String balance, List<PaymentCard> items) {
        this.items = items;
        mActivity = activity;
        // The typeface is created here once per adapter rather than on each bind.
        this.monserratRegular = Typeface.createFromAsset(activity.getAssets(), StringVault.decryptSafe("139526"));
        this.mBalance = balance;

    }

    @Override
    public PayCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payments__item_pay_card_list, parent, false);
        return new PayCardViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PayCardViewHolder holder, final int position) {

        holder.nameCard.setTypeface(monserratRegular);
        holder.bankAndNumberCard.setTypeface(monserratRegular);

        // Both visibility states are set so a recycled row does not keep the recurrent marker from
        // its previous card.
        if(items.get(position).isrecurrent){
            holder.contentDomicilied.setVisibility(View.VISIBLE);
        }else {
            holder.contentDomicilied.setVisibility(View.GONE);
        }

        // The label starts from a StringVault prefix and gets the bank name when one is present.
        // Each known provider then adds its own separator and a trimmed card number.
        String bankAndNumberCard = StringVault.decryptSafe("139527");

        if (items.get(position).getBank() != null)
            bankAndNumberCard += items.get(position).getBank();

        // The logo is cleared first, so a null provider or one outside the three branches leaves
        // no logo from a recycled row.
        holder.cardImage.setImageDrawable(null);
        if (items.get(position).aliasprovider != null) {

            if (items.get(position).aliasprovider == CardProvider.VISA) {
                holder.cardImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_type_visa));
                // VISA and MASTERCARD drop one leading character of the stored number. For a
                // 5-character value, the last 4 characters remain.
                bankAndNumberCard += StringVault.decryptSafe("139528") + items.get(position).getCardnumber().substring(1);

            } else if (items.get(position).aliasprovider == CardProvider.AMEX || items.get(position).aliasprovider == CardProvider.AMEX2 || items.get(position).aliasprovider == CardProvider.AMEX3) {
                holder.cardImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_type_amex));
                // Any of the three AMEX values drops two leading characters and uses its own
                // StringVault separator.
                bankAndNumberCard += StringVault.decryptSafe("139529") + items.get(position).getCardnumber().substring(2);

            } else if (items.get(position).aliasprovider == CardProvider.MASTERCARD) {
                holder.cardImage.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_type_mastercard));
                bankAndNumberCard += StringVault.decryptSafe("139528") + items.get(position).getCardnumber().substring(1);
            }

        }


        // Logs the card id and the final label, using a tag and text pieces from StringVault.
        AppLogger.v(StringVault.decryptSafe("139532"), StringVault.decryptSafe("139530") + items.get(position).getId() + StringVault.decryptSafe("139531") + bankAndNumberCard);
        holder.bankAndNumberCard.setText(bankAndNumberCard);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result of copy(), not the list entry itself, is what gets passed to
                // ConfirmPayActivity.
                PaymentCard tempCard = items.get(position).copy();
                // Uses the same three AMEX values as the logo choice in onBindViewHolder.
                boolean isAmex = ((tempCard.aliasprovider == CardProvider.AMEX) || (tempCard.aliasprovider == CardProvider.AMEX2) || (tempCard.aliasprovider == CardProvider.AMEX3));
                ConfirmPayActivity.launch(mActivity, isAmex, tempCard, mBalance);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated. contentDomicilied is kept as
     * a plain View because only its visibility is changed.
     */
    public static class PayCardViewHolder extends RecyclerView.ViewHolder {
        public TextView nameCard;
        public TextView bankAndNumberCard;
        public ImageView cardImage;
        public View contentDomicilied;

        public PayCardViewHolder(View itemView) {
            super(itemView);
            nameCard = (TextView) itemView.findViewById(R.id.item_card_list_name);
            bankAndNumberCard = (TextView) itemView.findViewById(R.id.item_card_list_bank_and_number);
            cardImage = (ImageView) itemView.findViewById(R.id.item_card_list_image_card);
            contentDomicilied = itemView.findViewById(R.id.item_pay_card_domicilied);

        }


    }
}
