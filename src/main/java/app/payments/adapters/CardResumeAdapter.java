/*
 * Renders a RecyclerView list of card summaries, one ZalviFenCardResume per row, and reports taps
 * back through CardActionListener. onCreateViewHolder inflates the row layout, and CardViewHolder
 * looks up its views once. onBindViewHolder then writes the debt, deadline and balance texts,
 * picks a look from the card's type and physical color, and attaches four click handlers. The
 * style methods rewrite text appearances, backgrounds and tints on whatever holder they receive,
 * because holders are reused across rows. The cards list is held by reference and indexed again
 * when a click arrives, so it must still match the positions that were bound.
 */
package app.payments.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.text.DecimalFormat;
import java.util.List;

import app.cash.ViewUtils;

import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume;
import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;

public class CardResumeAdapter extends RecyclerView.Adapter<CardResumeAdapter.CardViewHolder> {

    /**
     * Receives the card of the tapped row from the four private click handlers; it is never
     * checked for null, so it must be supplied.
     */
    public final CardActionListener listener;
    /**
     * Read by position both when binding and when a tap arrives; after replacing or changing it,
     * the adapter must be notified so the bound positions stay in step with the list.
     */
    public List<ZalviFenCardResume> cards;

    public CardResumeAdapter(CardActionListener listener, List<ZalviFenCardResume> cards) {
        this.listener = listener;
        this.cards = cards;
    }

    /**
     * There is one callback for each tappable area of a row: the card body, the pay button, the
     * virtual chip and the physical chip. Each callback receives the card at the row's bound
     * position.
     */
    public interface CardActionListener {
        void onDetailsClicked(ZalviFenCardResume card);
        void onPayClicked(ZalviFenCardResume card);
        void onPhysicalClicked(ZalviFenCardResume card);
        void onVirtualClicked(ZalviFenCardResume card);
    }


    /**
     * Each of these handlers looks the card up again at tap time, using the position captured in
     * onBindViewHolder; the view argument plays no part in the result.
     */
    private void onDetailsClick(int position, View it) {
        listener.onDetailsClicked(cards.get(position));
    }

    private void onPayClick(int position, View it) {
        listener.onPayClicked(cards.get(position));
    }

    private void onVirtualClick(int position, View it) {
        listener.onVirtualClicked(cards.get(position));
    }

    private void onPhysicalClick(int position, View it) {
        listener.onPhysicalClicked(cards.get(position));
    }


    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's own layout parameters are resolved against it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tp_pay_item_resume_card, parent, false);
        return new CardViewHolder(rootView);
    }

    /**
     * Gives a row the light credit look, with dark text styles, gray chips and dark icons.
     * fullText true picks the _14 style and the long label "Ver mi Tarjeta Virtual"; false picks
     * the _13 style and the short label. applyLightCard passes false, while the virtual-only and
     * TP_CREDIT branches of onBindViewHolder pass true.
     */
    public void styleLightCreditCard(CardViewHolder holder, Boolean fullText) {
        Context context = holder.itemView.getContext();
        int styleId = fullText ? R.style.tp_pay_subtitle_14 : R.style.tp_pay_subtitle_13;
        String text = fullText ? "Ver mi Tarjeta Virtual" : "Tarjeta Virtual";
        holder.virtualText.setText(text);
        // setTextAppearance(int) exists only from API 23 (M); older devices need the (Context,
        // int) overload, so both branches apply the same set of styles.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.titleLabel.setTextAppearance(R.style.tp_pay_subtitle_semi_18);
            holder.freeBalanceLabel.setTextAppearance(R.style.tp_pay_subtitle_15);
            holder.freeBalanceText.setTextAppearance(R.style.tp_pay_subtitle_bold_28);
            holder.payBalanceText.setTextAppearance(R.style.tp_pay_subtitle_15);
            holder.deadlineLabel.setTextAppearance(R.style.tp_pay_subtitle_15);
            holder.deadlineText.setTextAppearance(R.style.tp_pay_subtitle_15);
            holder.virtualText.setTextAppearance(styleId);
            holder.physicalText.setTextAppearance(R.style.tp_pay_subtitle_13);
        } else {
            holder.titleLabel.setTextAppearance(context,R.style.tp_pay_subtitle_semi_18);
            holder.freeBalanceLabel.setTextAppearance(context,R.style.tp_pay_subtitle_15);
            holder.freeBalanceText.setTextAppearance(context,R.style.tp_pay_subtitle_bold_28);
            holder.payBalanceText.setTextAppearance(context,R.style.tp_pay_subtitle_15);
            holder.deadlineLabel.setTextAppearance(context,R.style.tp_pay_subtitle_15);
            holder.deadlineText.setTextAppearance(context,R.style.tp_pay_subtitle_15);
            holder.virtualText.setTextAppearance(context,styleId);
            holder.physicalText.setTextAppearance(context,R.style.tp_pay_subtitle_13);
        }
        // Backgrounds are set on every call because a reused holder may still carry the dark or
        // debit look from the row it showed before.
        holder.detailsButton.setBackgroundResource(R.drawable.circle__semi_solid_gray);
        holder.cardContainer.setBackgroundResource(R.drawable.tp_pay_back_credit_light);
        holder.virtualButton.setBackgroundResource(R.drawable.pay_chip_semi_solid_gray);
        holder.virtualIcon.setBackgroundResource(R.drawable.tp_pay_tc_virtual_ic_dark);
        holder.physicalButton.setBackgroundResource(R.drawable.pay_chip_semi_solid_gray);
        holder.physicalIcon.setBackgroundResource(R.drawable.tp_pay_tc_physical_dark);

        // The color is read from resources at call time; the light look tints both the details
        // arrow and the virtual icon black.
        holder.detailsNextIcon.setColorFilter(holder.virtualButton.getContext().getResources().getColor(R.color.black));
        holder.virtualIcon.setColorFilter(holder.virtualButton.getContext().getResources().getColor(R.color.black));
    }

    /**
     * Mirrors styleLightCreditCard, using the _white text styles, lighter chips and white icons.
     * fullText picks the style and label the same way, and applyDarkCard passes false.
     */
    public void styleDarkCreditCard(CardViewHolder holder, Boolean fullText) {
        Context context = holder.itemView.getContext();
        int styleId = fullText ? R.style.tp_pay_subtitle_14_white : R.style.tp_pay_subtitle_13_white;
        String text = fullText ? "Ver mi Tarjeta Virtual" : "Tarjeta Virtual";
        holder.virtualText.setText(text);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.titleLabel.setTextAppearance(R.style.tp_pay_subtitle_semi_18_white);
            holder.freeBalanceLabel.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            holder.freeBalanceText.setTextAppearance(R.style.tp_pay_subtitle_bold_28_white);
            holder.payBalanceText.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            holder.deadlineLabel.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            holder.deadlineText.setTextAppearance(R.style.tp_pay_subtitle_15_white);
            holder.virtualText.setTextAppearance(styleId);
            holder.physicalText.setTextAppearance(R.style.tp_pay_subtitle_13_white);
        } else {
            holder.titleLabel.setTextAppearance(context,R.style.tp_pay_subtitle_semi_18_white);
            holder.freeBalanceLabel.setTextAppearance(context,R.style.tp_pay_subtitle_15_white);
            holder.freeBalanceText.setTextAppearance(context,R.style.tp_pay_subtitle_bold_28_white);
            holder.payBalanceText.setTextAppearance(context,R.style.tp_pay_subtitle_15_white);
            holder.deadlineLabel.setTextAppearance(context,R.style.tp_pay_subtitle_15_white);
            holder.deadlineText.setTextAppearance(context,R.style.tp_pay_subtitle_15_white);
            holder.virtualText.setTextAppearance(context,styleId);
            holder.physicalText.setTextAppearance(context,R.style.tp_pay_subtitle_13_white);
        }
        holder.detailsButton.setBackgroundResource(R.drawable.circle__solid_gray);
        holder.cardContainer.setBackgroundResource(R.drawable.tp_pay_back_credit_dark);
        holder.virtualButton.setBackgroundResource(R.drawable.pay_chip_semi_solid_light);
        holder.virtualIcon.setBackgroundResource(R.drawable.tp_pay_tc_virtual_ic_white);
        holder.physicalButton.setBackgroundResource(R.drawable.pay_chip_semi_solid_light);
        holder.physicalIcon.setBackgroundResource(R.drawable.tp_pay_tc_physical_white);

        // Only the details arrow receives a tint in the dark look.
        holder.detailsNextIcon.setColorFilter(holder.virtualButton.getContext().getResources().getColor(R.color.white));
    }

    /**
     * Builds the debit look. Only the title and free-balance texts are restyled, the container
     * background is loaded from a file, and the virtual chip is shown on a solid blue_card color
     * with white tints.
     */
    public void styleDebitCard(CardViewHolder holder) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            holder.titleLabel.setTextAppearance(R.style.PayCreditTp);
            holder.freeBalanceText.setTextAppearance(R.style.PayCreditTp);
        } else {
            holder.titleLabel.setTextAppearance(holder.virtualButton.getContext(), R.style.PayCreditTp);
            holder.freeBalanceText.setTextAppearance(holder.virtualButton.getContext(), R.style.PayCreditTp);
        }
        // The debit background is loaded from a file path given by ZalviFenResources, not from a
        // packaged drawable. Drawable.createFromPath returns null if the file cannot be decoded.
        Drawable zalviFenCardBlue = Drawable.createFromPath(ZalviFenResources.getResource(ZalviFenImageName.CARD_DEBIT_BLUE).getPath());
        // If the drawable is null, setBackground leaves the container with no background at all.
        holder.cardContainer.setBackground(zalviFenCardBlue);
        holder.virtualButton.setBackgroundColor(holder.virtualButton.getContext().getResources().getColor(R.color.blue_card));
        // Debit rows show the virtual chip without consulting hasVirtual.
        holder.virtualButton.setVisibility(View.VISIBLE);
        holder.detailsNextIcon.setColorFilter(holder.virtualButton.getContext().getResources().getColor(R.color.white));
        holder.virtualIcon.setColorFilter(holder.virtualButton.getContext().getResources().getColor(R.color.white));
    }

    /**
     * These shortcuts are used for credit cards that have a physical card; both pass false, so the
     * row shows the short "Tarjeta Virtual" label.
     */
    public void applyDarkCard(CardViewHolder holder) {
        styleDarkCreditCard(holder, false);
    }

    public void applyLightCard(CardViewHolder holder) {
        styleLightCreditCard(holder, false);
    }

    /**
     * Formats a float with grouping and exactly two decimals behind a dollar sign. The pattern
     * "#,###.00" prints no integer digit below one, so the under-one branches add the leading 0
     * themselves. For example, 1234.5 gives "$ 1,234.50", 0.5 gives "$ 0.50", 0 gives "$ 0.00",
     * -0.5 gives "-$ 0.50" and -3.25 gives "-$ 3.25". The separators follow the device's default
     * locale.
     */
    public String formatAmount(float balance) {
        String balanceS = Float.toString(balance);
        // The sign is read from the value and dropped before formatting, so
        // DecimalFormat only sees the absolute value.
        boolean isNegative = balance < 0;
        String pattern = "#,###.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);

        // Every value under 1, including all negatives, takes this branch. A negative between -1
        // and 0 needs the extra 0, just as a positive fraction does, while -3.25 gets no extra
        // digit.
        if (balance < 1) {
            if (isNegative) {
                return "-$ " + (balance > -1 ? "0" : "") + decimalFormat.format(Math.abs(balance));
            }
            return "$ 0" + decimalFormat.format(balance);
        } else {
            if (isNegative) {
                return "-$ " + decimalFormat.format(Math.abs(balance));
            }
            return "$ " + decimalFormat.format(balance);
        }
    }

    /**
     * The lint check is suppressed because the click lambdas capture the position argument; a row
     * that moves without being rebound would report the card at its old index.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // doubt is shown after the "Saldo a pagar" label, and balance goes into the large
        // free-balance text; both values go through formatAmount.
        holder.payBalanceText.setText("Saldo a pagar:  " + formatAmount(cards.get(position).doubt));

        // ViewUtils.setPaymentDate fills both deadline views from leftDays and deadLine.
        ViewUtils.setPaymentDate( cards.get(position).leftDays, cards.get(position).deadLine, null, holder.deadlineLabel, holder.deadlineText);

        // The chip is reset to visible first, so a holder reused from a virtual-only row, where
        // the chip was hidden, shows it again.
        holder.physicalButton.setVisibility(View.VISIBLE);
        // Chooses the row's look. A CREDIT card with a physical card goes by its color: WHITE gets
        // the light look, BLACK the dark look, and any other color gets no style call. A CREDIT
        // card with only a virtual card gets the light full-text look without the physical chip.
        // TP_CREDIT gets the light full-text look, DEBIT gets the debit look, and any other type
        // gets no style call.
        if (cards.get(position).type == ZalviFenCardResume.CardType.CREDIT) {
            if (cards.get(position).hasPhysical) {
                if(cards.get(position).getPhysicalColorCard() == ZalviFenCardResume.CardColor.WHITE) {
                    applyLightCard(holder);
                }else if(cards.get(position).getPhysicalColorCard() == ZalviFenCardResume.CardColor.BLACK) {
                    applyDarkCard(holder);
                }
                holder.physicalButton.setVisibility(View.VISIBLE);
            } else if (cards.get(position).hasVirtual) {
                holder.physicalButton.setVisibility(View.GONE);
                holder.virtualText.setText("Ver mi tarjeta virtual");
                styleLightCreditCard(holder, true);
            }
        } else if(cards.get(position).type == ZalviFenCardResume.CardType.TP_CREDIT) {
            styleLightCreditCard(holder, true);
        }
        else if(cards.get(position).type == ZalviFenCardResume.CardType.DEBIT) {
            styleDebitCard(holder);
        }
        // The balance text is set after styling; the style calls change this view's appearance but
        // never its text.
        holder.freeBalanceText.setText(formatAmount(cards.get(position).balance));



        // The listeners are replaced on every bind, so each one points at the position this holder
        // currently shows.
        holder.cardContainer.setOnClickListener(it -> onDetailsClick(position, it));
        holder.payBillButton.setOnClickListener(it -> onPayClick(position, it));
        holder.virtualButton.setOnClickListener(it -> onVirtualClick(position, it));
        holder.physicalButton.setOnClickListener(it -> onPhysicalClick(position, it));
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Keeps references to the row's views, found once per inflation so that binds avoid repeated
     * lookups; findViewById yields null for any id the layout lacks.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout cardContainer;
        public LinearLayout detailsButton;
        public ImageView detailsNextIcon;
        public TextView titleLabel;
        public TextView freeBalanceLabel;
        public TextView freeBalanceText;
        public TextView payBalanceText;
        public TextView deadlineLabel;
        public TextView deadlineText;
        public LinearLayout payBillButton;
        public LinearLayout virtualButton;
        public TextView virtualText;
        public ImageView virtualIcon;
        public LinearLayout physicalButton;
        public TextView physicalText;
        public ImageView physicalIcon;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            cardContainer = itemView.findViewById(R.id.card_container);
            detailsButton = itemView.findViewById(R.id.btn_details);
            detailsNextIcon = itemView.findViewById(R.id.btn_details_next);
            titleLabel = itemView.findViewById(R.id.label_title);
            freeBalanceLabel = itemView.findViewById(R.id.label_free_balance);
            freeBalanceText = itemView.findViewById(R.id.txt_free_balance);
            payBalanceText = itemView.findViewById(R.id.txt_balance_for_pay);
            deadlineLabel = itemView.findViewById(R.id.label_deadline_pay);
            deadlineText = itemView.findViewById(R.id.txt_deadline_pay);
            payBillButton = itemView.findViewById(R.id.btn_pay_my_bill);
            virtualButton = itemView.findViewById(R.id.btn_virtual);
            virtualIcon = itemView.findViewById(R.id.btn_virtual_ic);
            virtualText = itemView.findViewById(R.id.btn_virtual_txt);
            physicalButton = itemView.findViewById(R.id.btn_physical);
            physicalIcon = itemView.findViewById(R.id.btn_physical_ic);
            physicalText = itemView.findViewById(R.id.btn_physical_txt);
        }
    }
}
