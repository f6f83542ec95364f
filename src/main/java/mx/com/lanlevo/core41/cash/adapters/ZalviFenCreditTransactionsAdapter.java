/*
 * Shows transaction rows with a description, a date-and-hour line, a direction icon and a colored
 * amount, and forwards row taps to the OnClickItem given at construction. When hasHeader is true,
 * each bind checks whether its row is the first of the "today" group or the first of the "past"
 * group. It does this by comparing the first two characters of the reformatted fecha with today's
 * date formatted by a decoded pattern, and isFirstOfGroup rescans all earlier rows to decide.
 * dateParse supplies the reformatting for both the header test and the hour line.
 */
package mx.com.lanlevo.core41.cash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mx.com.lanlevo.core41.cash.model.ZalviFenImageName;
import mx.com.lanlevo.core41.cash.model.ZalviFenResources;
import mx.com.lanlevo.core41.cash.model.ZalviFenTransactionsBundle;
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils;

/**
 * Lists transactions. A "today" or "past" header can appear above the first row of each
 * group.
 */
public class ZalviFenCreditTransactionsAdapter extends RecyclerView.Adapter<ZalviFenCreditTransactionsAdapter.ViewHolder> {

    /**
     * Rows are read from this list by position; it is the same reference passed to the
     * constructor, so outside changes appear after a notify call.
     */
    public List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> zalviFenTransactionsList;
    /**
     * Unboxed on every bind; when false, no header is shown on any row.
     */
    public Boolean hasHeader;
    /**
     * Set when a header is first shown and never cleared in this class.
     */
    public Boolean alreadyTodayHeader = false;
    /**
     * Set together with a visible "past" header, the same way alreadyTodayHeader is set for
     * "today".
     */
    public Boolean alreadyPastTimeHeader = false;
    public OnClickItem<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> listener;

    public ZalviFenCreditTransactionsAdapter(List<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> bundleResponseSorted,
                                          Boolean hasCardsHeader,
                                          OnClickItem<ZalviFenTransactionsBundle.Response.ZalviFenTransaction> listener) {
        zalviFenTransactionsList = bundleResponseSorted;
        hasHeader = hasCardsHeader;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ZalviFenCreditTransactionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tp_pay_item_card_last_orders, parent, false);
        return new ZalviFenCreditTransactionsAdapter.ViewHolder(view);
    }

    private void onItemClick(int position, View view) {
        listener.onCLick(zalviFenTransactionsList.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ZalviFenCreditTransactionsAdapter.ViewHolder holder, int position) {
        // The formatter and today's date are rebuilt on each bind with the default locale, so rows
        // are grouped by the date at the moment they are bound.
        SimpleDateFormat dateFormater = new SimpleDateFormat(StringDecoder.decryptSafe("100490"), Locale.getDefault());
        Date today = Calendar.getInstance().getTime();
        String date_parse = dateFormater.format(today);

        // Show the "today" and "past" headers only once each
        holder.headerCard.setVisibility(View.GONE);
        if(hasHeader) {
            // The same test isTodayAt makes: the first two characters of the reformatted fecha
            // against today's formatted date.
            if(
                    dateParse(zalviFenTransactionsList.get(position).fecha).substring(0,2).equals(date_parse)
            ) {
                if(isFirstOfGroup(position, date_parse)) {
                    holder.headerCard.setVisibility(View.VISIBLE);
                    holder.headerCard.setText(StringDecoder.decryptSafe("100491"));
                    alreadyTodayHeader = true;
                }
            }
            else {
                if(isFirstOfGroup(position, date_parse)) {
                    holder.headerCard.setVisibility(View.VISIBLE);
                    holder.headerCard.setText(StringDecoder.decryptSafe("100492"));
                    alreadyPastTimeHeader = true;
                }
            }
        }

        holder.txtTransactionType.setText(zalviFenTransactionsList.get(position).descripcionMovimiento);

        // Joins the reformatted date, a decoded separator and the pretty hour, then lowercases the
        // whole text.
        holder.txtHourMove.setText((dateParse(zalviFenTransactionsList.get(position).fecha).toLowerCase() +
                StringDecoder.decryptSafe("100493") + ZalviFenUtils.getPrettyHour(zalviFenTransactionsList.get(position).hora)).toLowerCase());

        String money;
        // Rows whose tipoMovimiento matches the decoded string, ignoring case, get the send icon,
        // the primary color and a null type for toSignedMoney. Every other row gets the receive
        // icon, green, and its own type.
        if (StringDecoder.decryptSafe("100494").equalsIgnoreCase(zalviFenTransactionsList.get(position).tipoMovimiento)) {
            holder.iconTransaction.setImageURI(ZalviFenResources.getResource(ZalviFenImageName.TP_PAY_IC_SEND));
            holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(R.color.tp_pay_light_primary));
            money = ZalviFenUtils.toSignedMoney(null, zalviFenTransactionsList.get(position).importe);
        } else {
            // Fresco builds a resource URI for the local drawable, so the SimpleDraweeView loads
            // it the same way as a remote image.
            ImageRequest request = ImageRequestBuilder.newBuilderWithResourceId(R.drawable.icon_receive).build();
            holder.iconTransaction.setImageURI(request.getSourceUri());
            holder.txtAmount.setTextColor(holder.itemView.getResources().getColor(R.color.tp_pay_green_card));
            money = ZalviFenUtils.toSignedMoney(zalviFenTransactionsList.get(position).tipoMovimiento, zalviFenTransactionsList.get(position).importe);
        }
        // String.replace swaps every occurrence of the decoded prefix, not only the leading one.
        if (money.startsWith(StringDecoder.decryptSafe("100495"))) {
            holder.txtAmount.setText(money.replace(StringDecoder.decryptSafe("100495"),StringDecoder.decryptSafe("100496")));
        }else{
            holder.txtAmount.setText(money);
        }
        holder.txtNumberOfPay.setText(StringDecoder.decryptSafe("100497"));

        // The position is captured at bind time, and the tap reports the entry at that index in
        // the list as it stands when tapped.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

    }

    @Override
    public int getItemCount() {
        return zalviFenTransactionsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTransactionType;
        public TextView txtHourMove;
        public TextView txtAmount;
        public TextView headerCard;
        public SimpleDraweeView iconTransaction;
        public TextView txtNumberOfPay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtTransactionType = itemView.findViewById(R.id.txt_transaction_type);
            txtHourMove = itemView.findViewById(R.id.txt_hour_move);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            headerCard = itemView.findViewById(R.id.header_cards);
            iconTransaction = itemView.findViewById(R.id.iv_transaction_icon);
            txtNumberOfPay = itemView.findViewById(R.id.txt_number_of_pay);
        }

    }

    /**
     * Receives the tapped transaction from onItemClick.
     */
    public interface OnClickItem<T> {
        void onCLick(T items);
    }

    /**
     * Reformats a date string from one decoded pattern to another through
     * ZalviFenUtils.getPrettyDate.
     */
    public String dateParse(String date){
        // Both patterns are decoded again on every call, including the repeated calls made by
        // isFirstOfGroup.
        return ZalviFenUtils.getPrettyDate(StringDecoder.decryptSafe("100488"),StringDecoder.decryptSafe("100489"),date);
    }

    private boolean isTodayAt(int position, String date_parse) {
        return dateParse(zalviFenTransactionsList.get(position).fecha).substring(0,2).equals(date_parse);
    }

    /**
     * Returns true only when no earlier row has the same today-or-not status. Example: rows dated
     * today, today, past give true, false, true. Each call reformats every earlier date, so
     * binding row n does n extra parses.
     */
    private boolean isFirstOfGroup(int position, String date_parse) {
        boolean today = isTodayAt(position, date_parse);
        for (int i = 0; i < position; i++) {
            if (isTodayAt(i, date_parse) == today) {
                return false;
            }
        }
        return true;
    }
}
