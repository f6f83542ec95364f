/*
 * Section over a list of items that is always put into SINGLE selection mode and builds on
 * SelectionBase. setItems resets the base, copies the given list into data, wraps it in an
 * ItemList and attaches it. Selections go through onSelected, which runs the base handling and
 * then tells the optional listener.
 */
package section;

import adapterdiff.SelectionMode;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link SelectionBase} extension that tracks a single selected item.
 */
public class SingleSelectSection<T> extends SelectionBase {

    public SelectionListener listener;

    public ItemList<T> items = new ItemList<>();

    public List<T> data = new ArrayList<>();

    @Override
    public void onSelected(int position) {
        // The base handling runs before the listener, so the listener sees the updated selection.
        super.onSelected(position);
        SelectionListener listener = this.listener;
        if (listener != null) {
            listener.onSelected(this, position);
        }
    }

    public T getSelected() {
        List<T> temp = items.getSelectedItems();
        // Null when nothing is selected; otherwise the first selected item.
        return temp.size() == 0 ? null : temp.get(0);
    }

    public void setItems(List<T> items) {
        // Reset runs before the new items are attached; the caller's list is copied, so later
        // changes to it are not seen.
        reset();
        this.data.clear();
        this.data.addAll(items);
        this.items.setItems(this.data);
        attachItems(this.items);
        setSelectionMode(SelectionMode.SINGLE);
    }

    public void setSelected(int position) {
        // Selecting an already selected position does nothing, so the listener is not called
        // again.
        if (!isSelected(position)) {
            onSelected(position);
        }
    }

    public void setListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelected(SingleSelectSection<?> section, int position);
    }
}
