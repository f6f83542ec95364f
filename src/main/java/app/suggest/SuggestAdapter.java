/*
 * Adapter for a drop-down suggestion list: it filters a fixed array of suggestions by
 * case-insensitive prefix and shows the matches as rows. The Filter from getFilter builds a new
 * match list, and publishResults swaps it into data. getCount, getItem and getView then read data,
 * so the list only changes after a filter pass has run. Rows reuse their views through ViewHolder,
 * which sets the optional icon once, when a row is first inflated.
 */
package app.suggest;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SuggestAdapter extends BaseAdapter implements Filterable {

    public LayoutInflater inflater;
    /**
     * The list currently shown. It starts empty and is replaced as a whole by publishResults.
     */
    public ArrayList<String> data;
    public String[] suggestions;
    public Drawable suggestionIcon;
    public boolean ellipsize;

    public SuggestAdapter(Context context, String[] suggestions, Drawable suggestionIcon, boolean ellipsize) {
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
        this.suggestions = suggestions;
        this.suggestionIcon = suggestionIcon;
        this.ellipsize = ellipsize;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty or null constraint leaves values null, so publishResults keeps the
                // previous list on screen.
                if (!TextUtils.isEmpty(constraint)) {
                    List<String> tempList=new ArrayList<>();
                    for (String suggestion : suggestions) {
                        // Case-insensitive prefix match: with "Apple", "apricot" and "Banana", the
                        // constraint "AP" keeps "Apple" and "apricot".
                        if (suggestion.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            tempList.add(suggestion);
                        }
                    }

                    results.values = tempList;
                    results.count = tempList.size();
                }
                return results;
            }

            @Override
            public void publishResults(CharSequence contraint, FilterResults result) {
                // Runs on the UI thread, so replacing data here and notifying keeps getCount and
                // getView consistent.
                if (result.values != null) {
                    data = (ArrayList<String>) result.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int postion) {
        return data.get(postion);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position stands in for one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.suggest_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.textView.setText((String) getItem(position));

        // When false, nothing is set here, so a recycled row keeps whatever the layout defines.
        if(ellipsize) {
            holder.textView.setSingleLine();
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
        }

        return convertView;
    }

    /**
     * Inner class so that it can read the adapter's suggestionIcon. The icon is applied only when
     * a holder is created, so changing suggestionIcon later affects only newly inflated rows.
     * imageView stays null when there is no icon.
     */
    public class ViewHolder {
        public TextView textView;
        public ImageView imageView;
        public ViewHolder(View view) {
            textView = view.findViewById(R.id.suggestion_text);
            if(suggestionIcon != null) {
                imageView = view.findViewById(R.id.suggestion_icon);
                imageView.setImageDrawable(suggestionIcon);
            }
        }
    }

}
