/*
 * Search filter for the contact adapter. Android's Filter runs performFiltering on a worker thread
 * and then publishResults on the UI thread. That second step writes the chosen list into the
 * adapter through access$702 and refreshes the view.
 */
package app.contacts.picker;

import android.widget.Filter;

import java.util.List;

public class ContactAdapter$2
extends Filter {
    public final ContactAdapter this$0;

    public ContactAdapter$2(ContactAdapter contactAdapter) {
        this.this$0 = contactAdapter;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        ContactAdapter.access$702(this.this$0, (List)filterResults.values);
        this.this$0.notifyDataSetChanged();
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        List list;
        // An empty query takes the access$800 list and also clears a field through access$902.
        if (charSequence.length() == 0) {
            list = ContactAdapter.access$800(this.this$0);
            ContactAdapter.access$902(this.this$0, null);
        } else {
            // Lowercasing makes the query case-normalized before it is passed on, so "Ann" and
            // "ANN" both arrive as "ann".
            list = ContactAdapter.access$1000(this.this$0, charSequence.toString().toLowerCase());
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        filterResults.values = list;
        return filterResults;
    }
}
