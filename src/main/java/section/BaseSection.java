/*
 * Base for a section of adapter items that reports its own changes to one UpdateListener by
 * implementing RecyclerView's ListUpdateCallback. Each callback first clears cached state through
 * invalidateCache and then forwards the range to the observer. Changes, inserts and moves are
 * forwarded only while the section is visible; removals are forwarded whenever an observer is set.
 * Hiding and showing flip the hidden flag and can report the whole item range as removed or
 * inserted.
 */
package section;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import adapterdiff.SelectionMode;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import recycler.support.UpdateListener;
import ui.decoration.RecyclerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Superclass for all sections.
 */
public abstract class BaseSection implements ListUpdateCallback {

    /**
     * The single listener told about range changes. Null turns off all notifications, and
     * setObserver replaces any earlier listener.
     */
    public UpdateListener observer;

    public List<RecyclerDecoration> decorations = new ArrayList<>();

    public boolean hidden = false;

    @NonNull
    public SelectionMode expandMode = SelectionMode.INHERIT;

    @NonNull
    public SelectionMode checkMode = SelectionMode.INHERIT;

    @NonNull
    public SelectionMode defaultMode = SelectionMode.INHERIT;

    /**
     * Left at Integer.MAX_VALUE it has no effect; any other value becomes the type that
     * getItemType returns.
     */
    public int maxCount = Integer.MAX_VALUE;

    public BaseSection() {
    }

    /**
     * Does nothing if the section is already visible. The flag is cleared before invalidateCache
     * and getItemCount so the recount sees a visible section, and before onInserted, which drops
     * notifications from hidden sections.
     */
    public void showWithNotify(boolean notify) {
        if (hidden) {
            hidden = false;
            invalidateCache();
            if (notify) {
                // Reports every item as inserted from position 0; for example, a section of 4
                // items reports onInserted(0, 4).
                onInserted(0, getItemCount());
            }
        }
    }

    /**
     * Calls onDrawOver on each decoration in list order; the section position is not handed to
     * them.
     */
    public void drawOver(int sectionAdapterPosition, @NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state, View child, int index) {
        if (decorations.size() > 0) {
            for (RecyclerDecoration decoration : decorations) {
                decoration.onDrawOver(canvas, recyclerView, state, child, index);
            }
        }
    }

    public void drawUnder(int sectionAdapterPosition, @NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state, View child, int index) {
        if (decorations.size() > 0) {
            for (RecyclerDecoration decoration : decorations) {
                decoration.onDraw(canvas, recyclerView, state, child, index);
            }
        }
    }

    /**
     * All decorations receive the same outRect, one after another in list order.
     */
    public void getItemOffsets(int sectionAdapterPosition, @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state, int index) {
        if (decorations.size() > 0) {
            for (RecyclerDecoration decoration : decorations) {
                decoration.getItemOffsets(outRect, view, parent, state, index);
            }
        }
    }

    /**
     * Decode a user input position and resolve it against this section.
     *
     * @param userInputPosition The incoming user input position we want to translate.
     * @param selectionMode     The incoming selection mode.
     * @return The translated position.
     */
    public abstract int adjustIndex(int userInputPosition, @NonNull SelectionMode selectionMode);

    /**
     * The cache is cleared even when the change is not forwarded, so counts stay current while the
     * section is hidden or has no observer.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void onChanged(int position, int count, Object payload) {
        invalidateCache();
        if (observer != null && isVisible()) {
            observer.onRangeChanged(this, position, count, payload);
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void onInserted(int position, int count) {
        invalidateCache();
        if (observer != null && isVisible()) {
            observer.onRangeInserted(this, position, count);
        }
    }

    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void onMoved(int position, int count) {
        invalidateCache();
        if (observer != null && isVisible()) {
            observer.onRangeMoved(this, position, count);
        }
    }

    /**
     * Unlike the other callbacks, this one ignores visibility. hideWithNotify sets hidden before
     * calling it, so a visibility check here would drop the removal.
     */
    @Override
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void onRemoved(int position, int count) {
        invalidateCache();
        UpdateListener observer = this.observer;
        if (observer != null) {
            observer.onRangeRemoved(this, position, count);
        }
    }

    public void hideWithNotify(boolean notify) {
        if (!hidden) {
            // The count is read before hidden is set because a subclass may report zero items once
            // hidden, which would make the removal empty.
            int count = getItemCount();
            hidden = true;
            if (notify) {
                onRemoved(0, count);
            }
        }
    }

    public void setCheckMode(@NonNull SelectionMode mode) {
        this.checkMode = mode;
    }

    public void setObserver(UpdateListener listener) {
        this.observer = listener;
    }

    /**
     * Sets the mode this section uses in place of an incoming mode; with
     * {@link SelectionMode#INHERIT} the incoming mode is kept.
     *
     * @param mode the default mode for the section
     * @see SelectionMode#INHERIT
     */
    public void setDefaultMode(@NonNull SelectionMode mode) {
        this.defaultMode = mode;
    }

    public void setExpandMode(@NonNull SelectionMode expandMode) {
        this.expandMode = expandMode;
    }

    /**
     * Shows this {@link BaseSection} and notifies the observer of its items.
     */
    public void show() {
        showWithNotify(true);
    }

    public abstract void release();

    public abstract void invalidate();

    public void onAttached() {
    }

    abstract public int getItemCount();

    public abstract Object getItem(int position);

    /**
     * With maxCount 3, any incoming type becomes 3. With the default Integer.MAX_VALUE, the
     * incoming type is returned unchanged.
     */
    public int getItemType(int position, int before) {
        return maxCount != Integer.MAX_VALUE ? maxCount : before;
    }

    /**
     * The section's own mode wins unless it is INHERIT: resolveMode(SINGLE, MULTIPLE) gives
     * MULTIPLE, and resolveMode(SINGLE, INHERIT) gives SINGLE.
     */
    @NonNull
    public SelectionMode resolveMode(@NonNull SelectionMode parentMode, @NonNull SelectionMode sectionMode) {
        return sectionMode != SelectionMode.INHERIT ? sectionMode : parentMode;
    }

    public UpdateListener getObserver() {
        return observer;
    }

    public void hide() {
        hideWithNotify(true);
    }

    public abstract boolean isEnabled(int position);

    public abstract boolean isSelectable(int position);

    public boolean isSticky(int position) {
        return false;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isVisible() {
        return !hidden;
    }

    /**
     * Hook run by each ListUpdateCallback method before forwarding; subclasses that keep derived
     * counts clear them here.
     */
    public void invalidateCache() {
    }

    public void onBindItem(int position) {
    }

    public abstract void applyCheckMode(int position, @NonNull SelectionMode mode);

    public abstract void applyExpandMode(int position, @NonNull SelectionMode mode);

}
