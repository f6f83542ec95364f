/*
 * Lists date strings in a popup and returns the tapped one to the activity that started the popup.
 * The adapter holds the popup activity itself. A tap puts the chosen string into a result intent
 * under "extraDateSelected", sets RESULT_OK and finishes that activity.
 */
package app.payment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.List;

import selsarex.sistemastpe.com.paymentandservices.view.activities.PopupDateActivity;

public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.DateViewHolder> {

    private List<String> dates;
    private Activity activity;
    private Typeface typeface;

    public DateListAdapter(Activity context, List<String> dates) {
        this.dates = dates;
        this.activity = context;
        // Loaded once per adapter and reused for every row.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_popup_date, parent, false);
        return new DateViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final DateViewHolder holder, final int position) {

        holder.numberText.setTypeface(typeface);
        holder.numberText.setText(dates.get(position));
        // The listener keeps the position given at bind time and reads the date at that index when
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The intent only carries the result handed to setResult; its target class does
                // not decide where the result goes.
                Intent i = new Intent(activity, PopupDateActivity.class);
                i.putExtra("extraDateSelected", dates.get(position));
                activity.setResult(Activity.RESULT_OK, i);
                activity.finish();

            }
        });
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public View dividerView;

        public DateViewHolder(View itemView){
            super(itemView);

            numberText = (TextView) itemView.findViewById(R.id.item_popup_date_number);
            dividerView = itemView.findViewById(R.id.item_popup_date_line);
        }

    }

}
