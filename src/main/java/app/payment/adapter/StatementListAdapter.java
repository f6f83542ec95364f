/*
 * Lists statement labels in a popup and returns the tapped row's index to the activity that
 * started it. A tap puts the bound position under "extraStatementSelect" in a result intent, sets
 * RESULT_OK and finishes the popup activity. The caller has to map that index back to its own
 * statement list.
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

import selsarex.sistemastpe.com.paymentandservices.view.activities.PopupSatementActivity;

public class StatementListAdapter extends RecyclerView.Adapter<StatementListAdapter.StatementViewHolder> {

    private List<String> statements;
    private Activity activity;
    private Typeface typeface;

    public StatementListAdapter(Activity context, List<String> statements) {
        this.statements = statements;
        this.activity = context;
        // Loaded once in the constructor and reused for every row.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf");
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_popup_statement, parent, false);
        return new StatementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StatementViewHolder holder, final int position) {

        holder.numberText.setTypeface(typeface);
        holder.numberText.setText(statements.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(activity, PopupSatementActivity.class);
                // Sends the index rather than the text, unlike the date list; e.g. tapping the
                // third row returns 2.
                i.putExtra("extraStatementSelect", position);
                activity.setResult(Activity.RESULT_OK, i);
                activity.finish();

            }
        });
    }

    public static class StatementViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public View dividerView;

        public StatementViewHolder(View itemView){
            super(itemView);

            // The statement row is looked up with the same view ids as the date row.
            numberText = (TextView) itemView.findViewById(R.id.item_popup_date_number);
            dividerView = itemView.findViewById(R.id.item_popup_date_line);
        }

    }

}
