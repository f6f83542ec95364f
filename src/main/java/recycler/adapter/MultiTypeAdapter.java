package recycler.adapter;

import section.CalendarBaseAdapter;
import section.SingleSelectSection;

import java.util.List;

/**
 * {@link SingleSelectSection} under the names its callers use: binders, list, selected item and
 * selection listener.
 */
public class MultiTypeAdapter<M> extends SingleSelectSection<M> {

    public void registerItemBinders(CalendarBaseAdapter<?, ?>... binders) {
        setBinders(binders);
    }

    public void setList(List<M> list) {
        setItems(list);
    }

    public M getSelectedItem() {
        return getSelected();
    }

    public void setOnItemSelectedListener(final ItemSelectedListener listener) {
        setListener(listener == null ? null : new SelectionListener() {
            @Override
            public void onSelected(SingleSelectSection<?> section, int position) {
                listener.onItemSelected(MultiTypeAdapter.this, position);
            }
        });
    }

    public interface ItemSelectedListener {
        void onItemSelected(MultiTypeAdapter<?> adapter, int position);
    }
}
