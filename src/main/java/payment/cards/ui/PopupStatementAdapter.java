/*
 * Lists statement labels in a popup and returns the index of the tapped row to the calling
 * activity. The constructor loads a typeface once, and each bind applies it and sets the row text.
 * Each bind also attaches a click listener that puts the position, not the label, into the result
 * Intent, sets RESULT_OK and finishes the host activity.
 */
package payment.cards.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.util.List;

import payments.ui.PopupStatementActivity;

public class PopupStatementAdapter extends RecyclerView.Adapter<PopupStatementAdapter.StatementViewHolder>
{

    public List<String> items;
    public Typeface monserratRegular;
    public Activity mActivity;

    public PopupStatementAdapter(Activity activity, List<String> items)
    {
        this.items = items;
        this.mActivity = activity;
        // The typeface is created once per adapter instead of per row; its asset path is a decoded
        // string.
        monserratRegular = Typeface.createFromAsset(mActivity.getAssets(), StringDecoder.decryptSafe("139623"));
    }
    @Override
    public StatementViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_popup_statement, parent, false);
        return new StatementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StatementViewHolder holder, final int position)
    {
        holder.number.setTypeface(monserratRegular);
        holder.number.setText(this.items.get(position));
        // position is final so the anonymous listener can capture it; the index sent back is the
        // one from when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The extra is an int position, unlike the date picker, which sends the chosen
                // string itself.
                Intent result = new Intent(mActivity, PopupStatementActivity.class);
                result.putExtra(StringDecoder.decryptSafe("139622"), position);
                mActivity.setResult(Activity.RESULT_OK, result);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    public static class StatementViewHolder extends RecyclerView.ViewHolder
    {
        public TextView number;
        public View line;
        public StatementViewHolder(View itemView)
        {
            super(itemView);
            // Uses the popup-date row ids, so payments__item_popup_statement must define views
            // with these ids or findViewById returns null and setText fails during binding.
            number = (TextView)itemView.findViewById(R.id.item_popup_date_number);
            line = itemView.findViewById(R.id.item_popup_date_line);
        }
    }

}
