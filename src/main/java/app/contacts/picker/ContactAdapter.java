package app.contacts.picker;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.phone.ContactItem;
import app.phone.PhoneNumber;

/**
 * The contact picker's list: one row per contact (name and first number or email); a tap toggles
 * the contact's selection (ContactAdapter$1) and the search box filters by name, number or email
 * (ContactAdapter$2). The static access$N methods are the accessors those two classes call.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> implements Filterable {

    public interface ContactSelectListener {
        void onContactSelected(ContactItem contact, int selectedCount);
    }

    private final List<ContactItem> contactItemList;
    private List<ContactItem> contactItemListFiltered;
    private final ContactSelectListener listener;
    private final Set<Long> selectedIds = new LinkedHashSet<>();
    private final boolean singleChoice;
    private String currentFilterQuery;

    public ContactAdapter(List<ContactItem> contacts, boolean singleChoice, ContactSelectListener listener) {
        this.contactItemList = contacts;
        this.contactItemListFiltered = contacts;
        this.singleChoice = singleChoice;
        this.listener = listener;
    }

    public static ContactSelectListener access$400(ContactAdapter adapter) {
        return adapter.listener;
    }

    public static ContactItem access$500(ContactAdapter adapter, int position) {
        return adapter.getItem(position);
    }

    public static List<ContactItem> access$702(ContactAdapter adapter, List<ContactItem> list) {
        adapter.contactItemListFiltered = list;
        return list;
    }

    public static List<ContactItem> access$800(ContactAdapter adapter) {
        return adapter.contactItemList;
    }

    public static String access$902(ContactAdapter adapter, String query) {
        adapter.currentFilterQuery = query;
        return query;
    }

    public static List<ContactItem> access$1000(ContactAdapter adapter, String query) {
        adapter.currentFilterQuery = query;
        List<ContactItem> result = new ArrayList<>();
        for (ContactItem item : adapter.contactItemList) {
            if (matches(item, query)) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean matches(ContactItem item, String query) {
        if (item.getDisplayName() != null && item.getDisplayName().toLowerCase().contains(query)) {
            return true;
        }
        for (PhoneNumber number : item.getPhoneNumbers()) {
            if (number.getNumber() != null && number.getNumber().contains(query)) {
                return true;
            }
        }
        for (String email : item.getEmails()) {
            if (email.toLowerCase().contains(query)) {
                return true;
            }
        }
        return false;
    }

    public ContactItem getItem(int position) {
        return contactItemListFiltered.get(position);
    }

    /**
     * Toggles the contact; in single-choice mode any other selection is dropped first.
     */
    public void setContactSelected(long id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            if (singleChoice) {
                selectedIds.clear();
            }
            selectedIds.add(id);
        }
    }

    public int getSelectedContactsCount() {
        return selectedIds.size();
    }

    public List<ContactItem> getSelectedContacts() {
        List<ContactItem> selected = new ArrayList<>();
        for (ContactItem item : contactItemList) {
            if (selectedIds.contains(item.getId())) {
                selected.add(item);
            }
        }
        return selected;
    }

    public String getCurrentFilterQuery() {
        return currentFilterQuery;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ContactViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactItem item = getItem(position);
        StringBuilder text = new StringBuilder();
        text.append(item.getDisplayName() != null ? item.getDisplayName() : "");
        if (!item.getPhoneNumbers().isEmpty()) {
            text.append('\n').append(item.getPhoneNumbers().get(0).getNumber());
        } else if (!item.getEmails().isEmpty()) {
            text.append('\n').append(item.getEmails().get(0));
        }
        holder.text.setText(text);
        boolean selected = selectedIds.contains(item.getId());
        holder.text.setBackgroundColor(selected ? Color.parseColor("#BBDEFB") : Color.TRANSPARENT);
        holder.text.setOnClickListener(new ContactAdapter$1(this, item, position));
    }

    @Override
    public int getItemCount() {
        return contactItemListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new ContactAdapter$2(this);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ContactViewHolder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
