/*
 * Binds card summaries to card rows showing free balance, balance to pay and deadline, and styles
 * each card white, black or blue from its type and whether it has a physical or a virtual card.
 * Taps on the pay button and on the card body go to the OnClickCardListener given to the
 * constructor; for CREDIT_R the pay button opens details instead of paying. The static
 * formatNumber and formatPayment turn amounts into display strings, and the whiteCard, blackCard
 * and blueCard methods swap text appearances and backgrounds on a holder.
 */
package mx.com.lanlevo.core41.cash.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;

/**
 * Shows one summary card per ZalviFenCardResume. Each card's colours and button actions depend on its
 * type.
 */
public class ZalviFenCardsAdapter extends RecyclerView.Adapter<ZalviFenCardsAdapter.ViewHolder> {
    /**
     * Receives every pay and details tap; fixed for the adapter's lifetime.
     */
    public final OnClickCardListener onClicksCard;
    /**
     * Held by reference, not copied, so changes the caller makes to this same list show up after a
     * notify call.
     */
    public List<ZalviFenCardResume> zalviFenCardResumesList;

    /**
     * OnClickPay comes from the pay button for every type except CREDIT_R; OnClickDetails comes
     * from the card body, and from the pay button on CREDIT_R cards.
     */
    public interface OnClickCardListener {
        void OnClickPay(ZalviFenCardResume card);

        void OnClickDetails(ZalviFenCardResume card);
    }

    public ZalviFenCardsAdapter(OnClickCardListener onClicksCard, List<ZalviFenCardResume> list) {
        this.onClicksCard = onClicksCard;
        zalviFenCardResumesList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tp_pay_item_resume_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Free balance is lineCredit minus balance; a line of 5000 with a balance of 1200 passes
        // 3800 to formatNumber.
        holder.txtFreeBalance.setText(formatNumber(zalviFenCardResumesList.get(position).lineCredit - zalviFenCardResumesList.get(position).balance));
        ZalviFenUtils.printDeadLine(zalviFenCardResumesList.get(position).leftDays, zalviFenCardResumesList.get(position).deadLine, null, holder.labelDeadLinePay, holder.txtDeadLinePay);
        // The lambdas capture the position given to this bind, which the SuppressLint annotation
        // allows, so a tap reports the item at that position in the list.
        holder.btnPayBill.setOnClickListener(view -> onClicksCard.OnClickPay(zalviFenCardResumesList.get(position)));
        // Restoring the defaults captured in ViewHolder undoes the CREDIT_R changes below when a
        // recycled holder is bound to another type. Without it, other cards would keep the details
        // button and the CREDIT_R pay label.
        holder.btnDetails.setVisibility(holder.defaultDetailsVisibility);
        holder.labelPayMyBill.setText(holder.defaultPayLabel);
        // CREDIT with a physical card is styled white or black by the physical colour, and CREDIT
        // with only a virtual card is styled white. TP_CREDIT is white, DEBIT is blue, and
        // CREDIT_R is black. Text styles and backgrounds are never reset, so a card that matches
        // no branch keeps whatever styling its holder last had.
        if (zalviFenCardResumesList.get(position).type == ZalviFenCardResume.CardType.CREDIT) {
            if (zalviFenCardResumesList.get(position).hasPhysical) {
                if (zalviFenCardResumesList.get(position).getPhysicalColorCard() == ZalviFenCardResume.CardColor.WHITE) {
                    whiteCard(holder);
                } else if (zalviFenCardResumesList.get(position).getPhysicalColorCard() == ZalviFenCardResume.CardColor.BLACK) {
                    blackCard(holder);
                }
            } else if (zalviFenCardResumesList.get(position).hasVirtual) {
                whiteCard(holder, true);
            }
        } else if (zalviFenCardResumesList.get(position).type == ZalviFenCardResume.CardType.TP_CREDIT) {
            whiteCard(holder, true);
        } else if (zalviFenCardResumesList.get(position).type == ZalviFenCardResume.CardType.DEBIT) {
            blueCard(holder);
        } else if (zalviFenCardResumesList.get(position).type == ZalviFenCardResume.CardType.CREDIT_R) {
            // Replaces the pay listener set above, so on this type the pay button reports
            // OnClickDetails.
            holder.btnPayBill.setOnClickListener(view -> onClicksCard.OnClickDetails(zalviFenCardResumesList.get(position)));
            holder.btnDetails.setVisibility(View.VISIBLE);
            holder.labelPayMyBill.setText(StringVault.decryptSafe("100461"));
            blackCard(holder, true);
        }
        holder.txtBalanceForPay.setText(formatNumber(zalviFenCardResumesList.get(position).balance));
        // The card body opens details for every type.
        holder.containerCard.setOnClickListener(view -> onClicksCard.OnClickDetails(zalviFenCardResumesList.get(position)));
    }

    @Override
    public int getItemCount() {
        return zalviFenCardResumesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout containerCard;
        public LinearLayout btnDetails;
        public ImageView btnDetailsNext;
        public TextView labelTitle;
        public TextView labelFreeBalance;
        public TextView txtFreeBalance;
        public TextView txtBalanceForPay;
        public TextView labelBalanceForPay;
        public TextView labelDeadLinePay;
        public TextView txtDeadLinePay;
        public LinearLayout btnPayBill;
        public TextView labelPayMyBill;
        /**
         * Read in the constructor, before any bind has changed the views, so they hold the
         * layout's own visibility and label text for onBindViewHolder to restore.
         */
        public final int defaultDetailsVisibility;
        public final CharSequence defaultPayLabel;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            containerCard = itemView.findViewById(R.id.card_container);
            btnDetails = itemView.findViewById(R.id.btn_details);
            btnDetailsNext = itemView.findViewById(R.id.btn_details_next);
            labelTitle = itemView.findViewById(R.id.label_title);
            labelFreeBalance = itemView.findViewById(R.id.label_free_balance);
            txtFreeBalance = itemView.findViewById(R.id.txt_free_balance);
            txtBalanceForPay = itemView.findViewById(R.id.txt_balance_for_pay);
            labelBalanceForPay = itemView.findViewById(R.id.label_balance_for_pay);
            labelDeadLinePay = itemView.findViewById(R.id.label_deadline_pay);
            txtDeadLinePay = itemView.findViewById(R.id.txt_deadline_pay);
            btnPayBill = itemView.findViewById(R.id.btn_pay_my_bill);
            labelPayMyBill = itemView.findViewById(R.id.lbl_pay_my_bill);
            defaultDetailsVisibility = btnDetails.getVisibility();
            defaultPayLabel = labelPayMyBill.getText();
        }
    }

    /**
     * Any non-negative amount, zero included, returns one fixed text whatever its value. A
     * negative amount shows its magnitude, so -250 gives formatNumber(250).
     */
    public static String formatPayment(float amount) {
        return amount >= 0f ? StringVault.decryptSafe("100460") : formatNumber(Math.abs(amount));
    }

    public void whiteCard(final ViewHolder viewHolder) {
        whiteCard(viewHolder, false);
    }

    /**
     * Gives the card light text styles, a semi-solid gray circle behind the details button and the
     * light credit background.
     */
    public void whiteCard(final ViewHolder viewHolder, Boolean isVirtual) {
        final Context context = viewHolder.itemView.getContext();

        // On API 23 and above setTextAppearance takes only the style; older versions need the
        // overload with a Context, which is passed the same styles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.labelTitle.setTextAppearance(R.style.tp_pay_subtitle_semi_18);
            viewHolder.labelFreeBalance.setTextAppearance(R.style.tp_pay_subtitle_15);
            viewHolder.txtFreeBalance.setTextAppearance(R.style.tp_pay_subtitle_bold_28);
            viewHolder.txtBalanceForPay.setTextAppearance(R.style.tp_pay_subtitle_20_bold);
            viewHolder.labelBalanceForPay.setTextAppearance(R.style.tp_pay_subtitle_15);
            viewHolder.labelDeadLinePay.setTextAppearance(R.style.tp_pay_subtitle_15);
            viewHolder.txtDeadLinePay.setTextAppearance(R.style.tp_pay_subtitle_15);
        } else {

            viewHolder.labelTitle.setTextAppearance(context, R.style.tp_pay_subtitle_semi_18);
            viewHolder.labelFreeBalance.setTextAppearance(context, R.style.tp_pay_subtitle_15);
            viewHolder.txtFreeBalance.setTextAppearance(context, R.style.tp_pay_subtitle_bold_28);
            viewHolder.txtBalanceForPay.setTextAppearance(context, R.style.tp_pay_subtitle_20_bold);
            viewHolder.labelBalanceForPay.setTextAppearance(context, R.style.tp_pay_subtitle_15);
            viewHolder.labelDeadLinePay.setTextAppearance(context, R.style.tp_pay_subtitle_15);
            viewHolder.txtDeadLinePay.setTextAppearance(context, R.style.tp_pay_subtitle_15);

        }
        viewHolder.btnDetails.setBackgroundResource(R.drawable.circle__semi_solid_gray);
        viewHolder.containerCard.setBackgroundResource(R.drawable.tp_pay_back_credit_light);
    }

    public void blackCard(final ViewHolder viewHolder) {
        blackCard(viewHolder, false);
    }

    /**
     * Mirrors whiteCard with the white-text styles, a solid gray circle and the dark credit
     * background.
     */
    public void blackCard(final ViewHolder viewHolder, Boolean isVirtual) {
        final Context context = viewHolder.itemView.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.labelTitle.setTextAppearance(R.style.tp_pay_subtitle_semi_18_white);
            viewHolder.labelFreeBalance.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            viewHolder.txtFreeBalance.setTextAppearance(R.style.tp_pay_subtitle_bold_28_white);
            viewHolder.txtBalanceForPay.setTextAppearance(R.style.tp_pay_subtitle_20_bold_white);
            viewHolder.labelBalanceForPay.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            viewHolder.labelDeadLinePay.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            viewHolder.txtDeadLinePay.setTextAppearance(R.style.tp_pay_subtitle_15_white);
        } else {
            viewHolder.labelTitle.setTextAppearance(context, R.style.tp_pay_subtitle_semi_18_white);
            viewHolder.labelFreeBalance.setTextAppearance(context, R.style.tp_pay_subtitle_15_white);
            viewHolder.txtFreeBalance.setTextAppearance(context, R.style.tp_pay_subtitle_bold_28_white);
            viewHolder.txtBalanceForPay.setTextAppearance(context, R.style.tp_pay_subtitle_20_bold_white);
            viewHolder.labelBalanceForPay.setTextAppearance(context, R.style.tp_pay_subtitle_15_white);
            viewHolder.labelDeadLinePay.setTextAppearance(context, R.style.tp_pay_subtitle_15_white);
            viewHolder.txtDeadLinePay.setTextAppearance(context, R.style.tp_pay_subtitle_15_white);
        }
        viewHolder.btnDetails.setBackgroundResource(R.drawable.circle__solid_gray);
        viewHolder.containerCard.setBackgroundResource(R.drawable.tp_pay_back_credit_dark);

    }

    /**
     * The background comes from the file path that ZalviFenResources returns for CARD_DEBIT_BLUE.
     * createFromPath returns null when the file can't be decoded, and setting that null clears the
     * background.
     */
    public void blueCard(final ViewHolder viewHolder) {

        // Text styles change only on API 23 and above; on older versions the holder keeps its
        // current styles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewHolder.labelTitle.setTextAppearance(R.style.PayCreditTp);
            viewHolder.txtFreeBalance.setTextAppearance(R.style.PayCreditTp);
        }

        viewHolder.containerCard.setBackground(Drawable.createFromPath(ZalviFenResources.getResource(ZalviFenImageName.CARD_DEBIT_BLUE).getPath()));

    }

    /**
     * Converts the amount with Float.toString. If that text contains the token, the token is
     * replaced and the result re-parsed before DecimalFormat formats it after the prefix.
     * Otherwise DecimalFormat formats the amount directly after a lead chosen by whether it is
     * below 1.
     */
    public static String formatNumber(float amount) {
        String amount_text = Float.toString(amount);
        String token = StringVault.decryptSafe("100454");
        boolean contains_token = amount_text.contains(token);
        DecimalFormat df = new DecimalFormat(StringVault.decryptSafe("100455"));
        String replacement = StringVault.decryptSafe("100456");
        String prefix = StringVault.decryptSafe("100457");

        // When the token is present, both branches return the same expression, so only amounts
        // without it get a lead that depends on whether they are below 1.
        if (amount < 1f) {
            if (contains_token) {
                return prefix + df.format(Float.parseFloat(Float.toString(amount).replace(token, replacement)));
            } else {
                return StringVault.decryptSafe("100458") + df.format(amount);
            }

        } else {
            if (contains_token) {
                return prefix + df.format(Float.parseFloat(Float.toString(amount).replace(token, replacement)));
            } else {
                return StringVault.decryptSafe("100459") + df.format(amount);
            }
        }
    }
}
