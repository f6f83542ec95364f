/*
 * Joins an ordered list of child sections into one run of positions and acts as the UpdateListener
 * of every child. Position lookups walk the children, subtracting each child's count until the
 * position falls inside one, then delegate with that local position. A child's change callbacks
 * are shifted into the composite's range by toGlobalPosition and re-emitted through this section's
 * own ListUpdateCallback methods, so they reach the composite's observer and clear the cached
 * total. Hiding or showing the composite changes its children silently and reports the whole range
 * once.
 */
package section;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import adapterdiff.SelectionMode;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.recyclerview.widget.RecyclerView;
import recycler.support.UpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Special extension for allowing multiple sections to be contained within a single parent section.
 */
public class CompositeSection extends BaseSection implements UpdateListener {

    @NonNull
    public final List<BaseSection> sections = new ArrayList<>();

    /**
     * Cached total of the children's items. -1 means it must be recomputed, and a hidden composite
     * caches 0.
     */
    public int cachedCount = -1;

    @Override
    public int adjustIndex(int index, @NonNull SelectionMode mode) {
        // defaultMode replaces the incoming mode unless it is INHERIT; the resolved mode is then
        // used for every child.
        resolveAll(index, resolveMode(mode, defaultMode));
        // Returns the position relative to whatever follows this section. For example, index 5
        // with 3 items gives 2, and a negative result means the position fell inside this section.
        return index - getItemCount();
    }

    @Override
    public void show() {
        // Children are only touched when the composite itself is hidden. They must be made visible
        // before super.show, whose recount sums their item counts.
        if (isHidden()) {
            // children are shown silently; the parent notifies for the whole range
            for (BaseSection section : sections) {
                // Silent so that only the composite's single insertion of its full range is
                // reported.
                section.showWithNotify(false);
            }
        }
        super.show();
    }

    /**
     * Add new {@link BaseSection}.
     *
     * @param section the {@link BaseSection}.
     */
    public void addSection(BaseSection section) {
        // The observer is set before the insert is reported, so the child's onInserted reaches
        // this composite. The composite shifts it by the counts of the children before it and
        // passes it upward.
        section.setObserver(this);
        sections.add(section);
        // Nothing is reported if the child is hidden, since the child's onInserted forwards only
        // while visible.
        section.onInserted(0, section.getItemCount());
    }

    /**
     * Forward to all children sections.
     */
    public void attachAll() {
        for (BaseSection section : sections) {
            section.onAttached();
        }
    }

    /**
     * draws over section for selected position.
     *
     * @param position    the adapter position.
     * @param canvas      the canvas to draw on
     * @param parent      the RecyclerView for recycler
     * @param state       the State of RecyclerView
     * @param view        the child view
     * @param childCount  the child view count
     */
    public void drawOverSection(int position, @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View view, int childCount) {
        // Walks the children to find the one that holds the position. For example, with counts 2
        // and 3, position 3 skips the first child and reaches the second as 1. A position past the
        // total draws nothing.
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                section.drawOver(position, canvas, parent, state, view, childCount);
                break;
            } else {
                position -= section.getItemCount();
            }
        }
    }

    /**
     * draws under section for selected position.
     *
     * @param position    the adapter position.
     * @param canvas      the canvas to draw on
     * @param parent      the RecyclerView for recycler
     * @param state       the State of RecyclerView
     * @param view        the child view
     * @param childCount  the child view count
     */
    public void drawUnderSection(int position, @NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, View view, final int childCount) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                section.drawUnder(position, canvas, parent, state, view, childCount);
                break;
            } else {
                position -= section.getItemCount();
            }
        }
    }

    /**
     * uses for converting subsection's adapter position to composite container.
     *
     * @param section    the {@link BaseSection}.
     * @param position   the local position
     */
    public final int toGlobalPosition(BaseSection section, int position) {
        // Throws unless the section is a child of this composite.
        int index = sections.indexOf(section);
        if(index < 0) {
            throw new IllegalStateException("Section does not exist in parent!");
        }

        int offset = 0;
        // The offset uses the current counts of the children before this one. For example, with
        // counts 2 and 4, local position 1 in the third child becomes 7.
        for(int i = 0; i < index; i++) {
            offset += sections.get(i).getItemCount();
        }
        position += offset;

        return position;
    }

    /**
     * return the item offset for selected position.
     *
     * @param position    the position
     * @param outRect     the rect
     * @param view        the child view
     * @param parent      RecyclerView
     * @param state       RecyclerView state
     * @param childCount  the child view count
     */
    public void getOffsetsForSection(int position, @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int childCount) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                section.getItemOffsets(position, outRect, view, parent, state, childCount);
                break;
            } else {
                position -= section.getItemCount();
            }
        }
    }

    /**
     * Decode a user input position and resolve it to an local ({@link BaseSection}) position.
     *
     * @param translatedPosition the incoming  position we want to translate.
     * @param selection          The incoming selection mode.
     */
    public void resolveAll(int translatedPosition, @NonNull SelectionMode selection) {
        // Each child's adjustIndex receives the position left over after the earlier children and
        // returns it minus its own count. In MULTIPLE mode the walk stops once that leftover turns
        // negative, meaning the position landed in a child. In other modes every child is still
        // called, the later ones with negative positions.
        for (BaseSection section : sections) {
            translatedPosition = section.adjustIndex(translatedPosition, selection);

            if (translatedPosition < 0 && selection == SelectionMode.MULTIPLE) {
                break;
            }
        }
    }

    /**
     * Clear all {@link BaseSection}.
     */
    public void clearSections() {
        // Detaching the children first keeps their later callbacks from reaching this composite.
        // No removal is reported, so the cached count is reset by hand.
        for (BaseSection section : sections) {
            section.setObserver(null);
        }
        sections.clear();
        cachedCount = -1;
    }

    @Override
    public void release() {
        for (BaseSection section : sections) {
            section.release();
        }
    }

    @Override
    public void invalidate() {
        for (BaseSection section : sections) {
            section.invalidate();
        }
    }

    @Override
    public void onAttached() {
        for (BaseSection section : sections) {
            section.onAttached();
        }
    }

    /**
     * This composite's own decorations draw first, then those of the child that holds the
     * position.
     */
    @Override
    public void drawOver(int sectionAdapterPosition, @NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state, View child, int index) {
        super.drawOver(sectionAdapterPosition, canvas, recyclerView, state, child, index);
        drawOverSection(sectionAdapterPosition, canvas, recyclerView, state, child, index);
    }

    @Override
    public void drawUnder(int sectionAdapterPosition, @NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state, View child, int index) {
        super.drawUnder(sectionAdapterPosition, canvas, recyclerView, state, child, index);
        drawUnderSection(sectionAdapterPosition, canvas, recyclerView, state, child, index);
    }

    @Override
    public int getItemCount() {

        // The sum is taken only when the cache is stale. A hidden composite counts 0 whatever its
        // children hold.
        if (cachedCount == -1) {
            if (isVisible()) {
                int count = 0;

                for (BaseSection section : sections) {
                    count += section.getItemCount();
                }
                cachedCount = count;
            } else {
                cachedCount = 0;
            }
        }
        return cachedCount;
    }

    @Override
    public void getItemOffsets(int sectionAdapterPosition, @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int index) {
        super.getItemOffsets(sectionAdapterPosition, outRect, view, parent, state, index);
        getOffsetsForSection(sectionAdapterPosition, outRect, view, parent, state, index);
    }

    @Override
    public Object getItem(int position) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                return section.getItem(position);
            } else {
                position -= section.getItemCount();
            }
        }
        // Reached when the position is beyond every child's range, including when there are no
        // children.
        throw new IllegalStateException();
    }

    @Override
    public boolean isEnabled(int position) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                return section.isEnabled(position);
            } else {
                position -= section.getItemCount();
            }
        }
        // Positions past all children are treated as neither enabled nor selectable.
        return false;
    }

    @Override
    public boolean isSelectable(int position) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                return section.isSelectable(position);
            } else {
                position -= section.getItemCount();
            }
        }
        return false;
    }

    @Override
    public boolean isSticky(int position) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                return section.isSticky(position);
            } else {
                position -= section.getItemCount();
            }
        }
        return false;
    }

    @Override
    public int getItemType(int position, int type) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                // This composite's maxCount rule is applied to the incoming type first, then the
                // child applies its own, so a child's maxCount takes precedence. If no child holds
                // the position, the incoming type comes back unchanged.
                type = section.getItemType(position, super.getItemType(position, type));
                break;
            } else {
                position -= section.getItemCount();
            }
        }
        return type;
    }

    @Override
    public void invalidateCache() {
        super.invalidateCache();
        // Marks the cached total stale; it is called by each of this section's callbacks,
        // including those re-emitted from children.
        cachedCount = -1;
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void onBindItem(int position) {
        for (BaseSection section : sections) {
            if (position < section.getItemCount()) {
                section.onBindItem(position);
                break;
            } else {
                position -= section.getItemCount();
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final  void onRangeChanged(BaseSection section, int sectionPositionStart, int itemCount, Object payload) {
        // Routed through onChanged so the cache is cleared and the change reaches this composite's
        // observer only while it is visible.
        onChanged(toGlobalPosition(section, sectionPositionStart), itemCount, payload);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void onRangeInserted(BaseSection section, int sectionPositionStart, int itemCount) {
        onInserted(toGlobalPosition(section, sectionPositionStart), itemCount);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void onRangeRemoved(BaseSection section, int sectionPositionStart, int itemCount) {
        onRemoved(toGlobalPosition(section, sectionPositionStart), itemCount);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public final void onRangeMoved(BaseSection section, int fromPosition, int toPosition) {
        // Both arguments are treated as positions in the child and are shifted by the same offset.
        onMoved(toGlobalPosition(section, fromPosition), toGlobalPosition(section, toPosition));
    }

    @Override
    public void hide() {
        // Children are hidden silently so that only super.hide reports a removal, covering the
        // composite's whole range at once.
        if (isVisible()) {
            for (BaseSection section : sections) {
                section.hideWithNotify(false);
            }
        }
        super.hide();
    }

    @Override
    public void applyCheckMode(int position, @NonNull SelectionMode mode) {
        // The section's checkMode overrides the incoming mode only for positions inside this
        // composite; positions outside it pass the incoming mode on unchanged.
        if (position < getItemCount() && position >= 0) {
            mode = resolveMode(mode, checkMode);
        }
        // Every child gets the position shifted past the earlier children. For example, with
        // counts 2 and 3 and position 3 in MULTIPLE mode, the first child gets 3, the second gets
        // 1, and the walk then stops at -2.
        for (BaseSection section : sections) {
            section.applyCheckMode(position, mode);
            position -= section.getItemCount();

            if (position < 0 && mode == SelectionMode.MULTIPLE) {
                break;
            }
        }
    }

    @Override
    public void applyExpandMode(int position, @NonNull SelectionMode mode) {
        // Works like applyCheckMode but resolves against expandMode.
        if (position < getItemCount() && position >= 0) {
            mode = resolveMode(mode, expandMode);
        }
        for (BaseSection section : sections) {
            section.applyExpandMode(position, mode);
            position -= section.getItemCount();

            if (position < 0 && mode == SelectionMode.MULTIPLE) {
                break;
            }
        }
    }
}
