package app.pager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose pages are fragments. A page's fragment is created when its view is
 * attached and removed when it is detached; the state it had is kept by position and handed to
 * createFragment the next time that page is created.
 */
public abstract class FragmentRecyclerAdapter extends RecyclerView.Adapter<FragmentRecyclerAdapter.FragmentViewHolder> {

    public final FragmentManager fragmentManager;
    public final SparseArray<Fragment.SavedState> savedStates = new SparseArray<>();

    public FragmentRecyclerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        // Page fragments restored from an earlier instance have no containers any more; drop them.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            String tag = fragment.getTag();
            if (tag != null && tag.startsWith("page:")) {
                transaction.remove(fragment);
            }
        }
        if (!transaction.isEmpty()) {
            // Not commitNow: a fragment's onViewCreated may build this adapter while the manager runs.
            transaction.commitAllowingStateLoss();
        }
    }

    /** The fragment of a page, given the state it saved when it was last removed (or null). */
    public abstract Fragment createFragment(int position, Fragment.SavedState savedState);

    /** Called after a page's fragment was removed, its state already kept. */
    public void onFragmentDetached(int position, Fragment fragment) {
    }

    @NonNull
    @Override
    public FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        holder.position = position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.position;
        if (position == RecyclerView.NO_POSITION || holder.fragment != null) {
            return;
        }
        Fragment fragment = createFragment(position, savedStates.get(position));
        savedStates.remove(position);
        fragmentManager.beginTransaction()
                .replace(holder.itemView.getId(), fragment, "page:" + position)
                .commitNowAllowingStateLoss();
        holder.fragment = fragment;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull FragmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Fragment fragment = holder.fragment;
        if (fragment == null) {
            return;
        }
        holder.fragment = null;
        if (fragment.isAdded()) {
            savedStates.put(holder.position, fragmentManager.saveFragmentInstanceState(fragment));
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        onFragmentDetached(holder.position, fragment);
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        public int position = RecyclerView.NO_POSITION;
        public Fragment fragment;

        public FragmentViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
