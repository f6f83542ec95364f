package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import list.state.ItemSource;

/**
 * A list of sections, each a header row followed by its items. A section starts open when its
 * source says hasItems(); tapping a header opens or shuts it.
 *
 * @param <SH> the header holder
 * @param <IH> the item holder
 */
public abstract class SectionAdapter<SH extends RecyclerView.ViewHolder, IH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_SECTION = 0;
    private static final int TYPE_ITEM = 1;

    private final List<ItemSource> sections = new ArrayList<>();
    private final List<Boolean> open = new ArrayList<>();
    /** Each visible row as {section, item}; item is -1 for a header. */
    private final List<int[]> rows = new ArrayList<>();

    public SectionAdapter(List<? extends ItemSource> sections) {
        for (ItemSource source : sections) {
            this.sections.add(source);
            open.add(source.hasItems());
        }
        buildRows();
    }

    public abstract SH createSectionHolder(ViewGroup parent);

    public abstract IH createItemHolder(ViewGroup parent);

    public abstract void bindSection(SH holder, int section, ItemSource source);

    public abstract void bindItem(IH holder, int section, Object item);

    /** Drops every section; the list shows nothing until a new adapter is set. */
    public void clear() {
        sections.clear();
        open.clear();
        buildRows();
        notifyDataSetChanged();
    }

    public void toggleSection(int section) {
        open.set(section, !open.get(section));
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        for (int s = 0; s < sections.size(); s++) {
            rows.add(new int[]{s, -1});
            List<?> items = sections.get(s).getItems();
            if (open.get(s) && items != null) {
                for (int i = 0; i < items.size(); i++) {
                    rows.add(new int[]{s, i});
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_SECTION : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_SECTION ? createSectionHolder(parent) : createItemHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int[] row = rows.get(position);
        ItemSource source = sections.get(row[0]);
        if (row[1] < 0) {
            bindSection((SH) holder, row[0], source);
            holder.itemView.setOnClickListener(v -> toggleSection(row[0]));
        } else {
            bindItem((IH) holder, row[0], source.getItems().get(row[1]));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
