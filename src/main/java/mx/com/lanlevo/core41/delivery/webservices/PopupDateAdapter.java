/*
 * Shows a list of strings in a RecyclerView and returns the tapped one to the calling screen. The
 * same items list feeds both row text and click handling. Tapping a row puts that string into a
 * result Intent under a key from StringVault, sets RESULT_OK on the hosting activity and finishes
 * it.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.util.List;

import mx.com.lanlevo.core41.delivery.R;

public class PopupDateAdapter extends RecyclerView.Adapter{

    /* Private */
    private List<String> items;
    private Typeface monserratRegular;
    private Activity mActivity;




    public PopupDateAdapter(Activity activity, List<String> items){
        this.items = items;
        mActivity = activity;


        // The typeface is loaded once here from the activity's assets and reused for every bound
        // row instead of being created on each bind.
        monserratRegular = Typeface.createFromAsset(activity.getAssets(), StringVault.getString("108760"));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        final View view = inflater.inflate(R.layout.delivery__item_popup_date, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.number.setTypeface(monserratRegular);
        viewHolder.number.setText(items.get(position));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intentReturned = new Intent(mActivity,PopupDateActivity.class);
                final String itemNumber = items.get(position);
                intentReturned.putExtra(StringVault.getString("108738"),itemNumber);
                // The result is set before finish so the caller receives RESULT_OK together with
                // the chosen string.
                mActivity.setResult(Activity.RESULT_OK,intentReturned);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return items.size();
    }


    /* ViewHolder */

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /* Public */

        public TextView number;
        public View line;

        // Constructor
        public ViewHolder(View v) {

            super(v);

            number = v.findViewById(R.id.item_popup_date_number);
            line = v.findViewById(R.id.item_popup_date_line);

        }

    }


}
