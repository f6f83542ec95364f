/*
 * Builds a vertical list of VOD categories in which each row has a title and a nested horizontal
 * RecyclerView of that category's images. setCategories replaces the whole list. Each bind gives
 * the row's nested VodItemAdapter the category id and its VOD items. A category whose first id is
 * 0 shows no "next" control, and tapping its title does nothing. Other categories open a category
 * screen with their id and name. Each nested list also gets a touch listener that stops the outer
 * list from taking horizontal drags while the nested list can still scroll in the drag's
 * direction.
 */
package vod.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import decoration.SpaceItemDecoration;
import mx.vellarel.le27fa135.util.DimenUtils;
import app.util.AppUtils;

import mx.com.lanlevo.core4.vod.model.ArrayCategoriesItem;
import mx.com.lanlevo.video.totalplay.VODCategoriaActivity;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * Owned by the adapter and replaced only through setCategories, so positions always match what
     * was last notified.
     */
    public final List<ArrayCategoriesItem> categories = new ArrayList<>();
    public final LayoutInflater inflater;

    public CategoryAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Decoration, the nested adapter and the touch listener are set up once per holder in its
        // constructor, not on each bind.
        return new CategoryViewHolder(inflater.inflate(R.layout.item_catalog_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // Only the first entries of the category's id and name lists are used, so both lists must
        // be non-empty.
        final ArrayCategoriesItem item = categories.get(position);
        if (holder.titleView != null) {
            holder.titleView.setText(AppUtils.toTitleCase(item.catVO.name.get(0)));
            holder.titleView.setTag(item.catVO);
            // Id 0 is the same case that openCategory ignores, so the arrow is hidden exactly when
            // tapping would do nothing.
            if (item.catVO.id.get(0) == 0) {
                holder.nextButton.setVisibility(View.GONE);
            } else {
                holder.nextButton.setVisibility(View.VISIBLE);
            }
        }
        ((VodItemAdapter) holder.itemsList.getAdapter())
                .swapList(String.valueOf(item.catVO.id.get(0)), item.catVO.arrayVods);
        // The listener is replaced on every bind so a recycled row opens the category it currently
        // shows, not an earlier one.
        holder.titleLayout.setOnClickListener(view -> CategoryAdapter.openCategory(item, view));
    }

    public static void openCategory(ArrayCategoriesItem item, View view) {
        if (item.catVO.id.get(0) != 0) {
            Bundle b = new Bundle();
            // The target screen receives the id as a string under "categoria" and the display name
            // under "titulo".
            b.putString("categoria", String.valueOf(item.catVO.id.get(0)));
            b.putString("titulo", item.catVO.name.get(0));
            VODCategoriaActivity.start(AppUtils.getActivity(view), b);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public void setCategories(Collection<ArrayCategoriesItem> collection) {
        this.categories.clear();
        // Clears and refills the list, then redraws every row instead of applying targeted item
        // changes.
        this.categories.addAll(collection);
        notifyDataSetChanged();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the row's clickable header area, and each bind gives it a new click listener.
         */
        public LinearLayout titleLayout;
        public final View nextButton;
        public final TextView titleView;
        public final RecyclerView itemsList;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.title_layout);
            nextButton = itemView.findViewById(R.id.next);
            titleView = itemView.findViewById(R.id.vod_section_title);
            itemsList = itemView.findViewById(R.id.vod_section_scroll);
            // Adds 8dp of spacing between images in the nested list.
            itemsList.addItemDecoration(new SpaceItemDecoration(DimenUtils.dpToPx(itemView.getContext(), 8), 0));
            itemsList.setAdapter(new VodItemAdapter());
            // Keeps horizontal drags inside the nested list while it can still scroll that way
            itemsList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                        // Raw x position of the last ACTION_DOWN, used as the reference point for
                        // the drag direction.
                        public float startX;

                        @Override
                        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                            switch (e.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    startX = e.getRawX();
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // Example: a press at x=300 that moves to 250 gives
                                    // 300-250=50>0, a drag toward the end. If the list can still
                                    // scroll forward, the parent is told not to intercept. The
                                    // check below handles the mirrored case, a drag toward the
                                    // start while the list can scroll back.
                                    if (rv.canScrollHorizontally(1)) {
                                        if (startX - e.getRawX() > 0) {
                                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                    }
                                    if (rv.canScrollHorizontally(-1)) {
                                        if (startX - e.getRawX() < 0) {
                                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                                        }
                                    }
                                    break;
                            }
                            // Always returning false lets the nested RecyclerView keep handling
                            // the gesture itself. The listener only changes what the parent may
                            // intercept.
                            return false;
                        }

                        @Override
                        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                            startX = e.getRawX();
                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                            return;
                        }
                    }
            );
        }
    }
}
