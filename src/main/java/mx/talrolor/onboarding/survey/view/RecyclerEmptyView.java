/*
 * Wraps a RecyclerView with a text view that takes the list's place whenever the adapter has no
 * items. setAdapter moves a single observer from the previous adapter to the new one and then runs
 * it once. After that, change, insert and remove notifications keep the two views' visibility in
 * step with the item count.
 */
package mx.talrolor.onboarding.survey.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

public class RecyclerEmptyView extends FrameLayout {
    public final RecyclerView mRecyclerView;
    public final TextView emptyView;
    /**
     * Remembers which adapter the observer is registered on, so that adapter can be unregistered
     * when it is replaced.
     */
    private RecyclerView.Adapter<?> mObservedAdapter;
    public RecyclerView.AdapterDataObserver emptyObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // The adapter is read from the RecyclerView, so with no adapter set, visibility is
            // left as it was. Zero items shows the empty text and hides the list. Otherwise the
            // list shows and the text hides.
            RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    mRecyclerView.setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    mRecyclerView.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // Insertions and removals rerun the full count check rather than using the range
            // arguments.
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public RecyclerEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerEmptyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.seguimiento__view_inbox_list, this);
        mRecyclerView = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // The old adapter is detached first so its later notifications cannot toggle this view.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(emptyObserver);
            mObservedAdapter = null;
        }
        mRecyclerView.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
            mObservedAdapter = adapter;
        }

        // call the observer to update the views
        emptyObserver.onChanged();
    }
}
