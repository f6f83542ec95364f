package section;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import adapterdiff.SelectionMode;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import recycler.support.ItemDecorationDelegate;
import recycler.support.UpdateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * RecyclerView adapter over a tree of sections. The item binders ({@link CalendarBaseAdapter})
 * create and bind the rows; the view type of a row is the index of the first binder that can bind
 * its item. Section notifications reach the RecyclerView through this adapter.
 */
public class SelectionBase extends RecyclerView.Adapter<CalendarBaseViewHolder<?>> implements UpdateListener {

    /** The top section: its positions are the adapter positions. */
    public final CompositeSection root = new CompositeSection();

    public final List<CalendarBaseAdapter<?, ?>> binders = new ArrayList<>();

    @NonNull
    public SelectionMode selectionMode = SelectionMode.NONE;

    public SelectionBase() {
        root.setObserver(this);
    }

    public void setSelectionMode(@NonNull SelectionMode mode) {
        this.selectionMode = mode;
    }

    /** Registers the one binder of a list with a single row type. */
    public void setAdapter(CalendarBaseAdapter<?, ?> binder) {
        binders.clear();
        binders.add(binder);
    }

    public void setBinders(CalendarBaseAdapter<?, ?>... binders) {
        this.binders.clear();
        this.binders.addAll(Arrays.asList(binders));
    }

    public void addSection(BaseSection section) {
        root.addSection(section);
    }

    public void attachItems(ItemList<?> items) {
        addSection(items);
    }

    /** Removes every section and tells the view. */
    public void clear() {
        root.clearSections();
        notifyDataSetChanged();
    }

    /** Drops the selection state of the old sections along with them. */
    public void reset() {
        clear();
    }

    /** Recounts the sections after changes made without notifications. */
    public void sync() {
        root.invalidateCache();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public RecyclerView.ItemDecoration itemDecoration() {
        return new ItemDecorationDelegate(this);
    }

    /** Selects or unselects the item at an adapter position, as the selection mode says. */
    public void onSelected(int position) {
        root.applyCheckMode(position, selectionMode);
    }

    public boolean isSelected(int position) {
        int[] local = {position};
        BaseSection section = sectionAt(root, local, new SectionItem<?>[1]);
        return section instanceof ItemList && ((ItemList<?>) section).isItemSelected(local[0]);
    }

    public boolean isSectionExpanded(int position) {
        SectionItem<?>[] owner = new SectionItem<?>[1];
        sectionAt(root, new int[]{position}, owner);
        return owner[0] != null && owner[0].expanded;
    }

    public void toggleSectionExpansion(int position) {
        SectionItem<?>[] owner = new SectionItem<?>[1];
        sectionAt(root, new int[]{position}, owner);
        if (owner[0] != null) {
            owner[0].toggleExpansion();
        }
    }

    /**
     * The innermost section that holds a position; pos[0] becomes the position within it and
     * owner[0] the innermost {@link SectionItem} on the way, if any.
     */
    public static BaseSection sectionAt(BaseSection section, int[] pos, SectionItem<?>[] owner) {
        if (section instanceof SectionItem) {
            owner[0] = (SectionItem<?>) section;
        }
        if (!(section instanceof CompositeSection)) {
            return section;
        }
        for (BaseSection child : ((CompositeSection) section).sections) {
            int count = child.getItemCount();
            if (pos[0] < count) {
                return sectionAt(child, pos, owner);
            }
            pos[0] -= count;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return root.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = root.getItem(position);
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).canBindData(item)) {
                return i;
            }
        }
        throw new IllegalStateException("No binder for " + item);
    }

    @NonNull
    @Override
    public CalendarBaseViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CalendarBaseViewHolder<?> holder = binders.get(viewType).createViewHolder(parent);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarBaseViewHolder<?> holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull CalendarBaseViewHolder<?> holder, int position, @NonNull List<Object> payloads) {
        holder.adapter = this;
        CalendarBaseAdapter binder = binders.get(holder.getItemViewType());
        binder.bindViewHolder(holder, root.getItem(position), payloads);
        root.onBindItem(position);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, int position) {
        root.getItemOffsets(position, outRect, view, parent, state, position);
    }

    public void drawUnder(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position) {
        root.drawUnder(position, canvas, parent, state, child, position);
    }

    public void drawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state, View child, int position) {
        root.drawOver(position, canvas, parent, state, child, position);
    }

    @Override
    public void onRangeChanged(BaseSection section, int positionStart, int itemCount, Object payload) {
        notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    @Override
    public void onRangeInserted(BaseSection section, int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onRangeRemoved(BaseSection section, int positionStart, int itemCount) {
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onRangeMoved(BaseSection section, int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }
}
