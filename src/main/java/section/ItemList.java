package section;

import adapterdiff.SelectionMode;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Section of plain items, each of which can be selected.
 */
public class ItemList<T> extends BaseSection {

    public final List<T> items = new ArrayList<>();

    public final List<Boolean> selected = new ArrayList<>();

    public void setItems(List<T> items) {
        int oldCount = getItemCount();
        this.items.clear();
        this.selected.clear();
        if (oldCount > 0) {
            onRemoved(0, oldCount);
        }
        addAll(items);
    }

    public void addAll(Collection<? extends T> newItems) {
        int start = this.items.size();
        for (T item : newItems) {
            this.items.add(item);
            this.selected.add(false);
        }
        if (!newItems.isEmpty()) {
            onInserted(start, newItems.size());
        }
    }

    public List<T> getSelectedItems() {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selected.get(i)) {
                result.add(items.get(i));
            }
        }
        return result;
    }

    public boolean isItemSelected(int position) {
        return position >= 0 && position < selected.size() && selected.get(position);
    }

    public void setItemSelected(int position, boolean value) {
        if (selected.get(position) != value) {
            selected.set(position, value);
            onChanged(position, 1, null);
        }
    }

    @Override
    public int adjustIndex(int userInputPosition, @NonNull SelectionMode selectionMode) {
        return userInputPosition - getItemCount();
    }

    /**
     * SINGLE toggles the item at the position and unselects every other item, also when the
     * position lies outside this section; MULTIPLE toggles the item alone; NONE does nothing.
     */
    @Override
    public void applyCheckMode(int position, @NonNull SelectionMode mode) {
        mode = resolveMode(mode, checkMode);
        boolean inside = position >= 0 && position < getItemCount();
        if (mode == SelectionMode.SINGLE) {
            for (int i = 0; i < items.size(); i++) {
                setItemSelected(i, inside && i == position && !selected.get(i));
            }
        } else if (mode == SelectionMode.MULTIPLE && inside) {
            setItemSelected(position, !selected.get(position));
        }
    }

    @Override
    public void applyExpandMode(int position, @NonNull SelectionMode mode) {
    }

    @Override
    public void release() {
    }

    @Override
    public void invalidate() {
        onChanged(0, getItemCount(), null);
    }

    @Override
    public int getItemCount() {
        return isVisible() ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean isSelectable(int position) {
        return checkMode != SelectionMode.NONE;
    }
}
