/*
 * Shows a vertical list of VOD categories, each row with a title, an arrow icon and a nested
 * horizontal list of that category's titles. Each SectionViewHolder creates its own VodItemAdapter
 * once, and every bind hands it the category id as a string plus the category's VOD list through
 * swapList. A category whose first id is 0 shows no arrow and ignores title taps; other categories
 * open VodCategoryActivity with their id and name. A touch listener on the nested list stops the
 * outer container from taking horizontal drags while the nested list can still scroll that way.
 */
package mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod;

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

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import mx.tv.mobile.ui.vod.model.CategoryWrapper;
import mx.dortavo.core.tv.core.VodCategoryActivity;
import mx.vellarel.le27fa135.util.DimenUtils;
import app.util.AppUtils;
import payments.client.com.services.ui.util.SpacingItemDecoration;

public class VodSectionsAdapter extends RecyclerView.Adapter<VodSectionsAdapter.SectionViewHolder> {
    public final List<CategoryWrapper> secciones = new ArrayList<>();
    public final LayoutInflater inflater;

    public VodSectionsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(inflater.inflate(R.layout.item_catalog_vod, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        final CategoryWrapper section = secciones.get(position);
        // Only the first element of the name and id lists is used; the arrow is updated only when
        // a title view exists in the layout.
        if (holder.title != null) {
            holder.title.setText(AppUtils.toTitleCase(section.catVO.name.get(0)));
            holder.title.setTag(section.catVO);

            // An id of 0 means the category has no screen of its own, matching the check in the
            // click listener below.
            if (section.catVO.id.get(0) == 0) {
                holder.nextIcon.setVisibility(View.GONE);
            } else {
                holder.nextIcon.setVisibility(View.VISIBLE);
            }
        }

        ((VodItemAdapter) holder.scroll.getAdapter()).swapList(String.valueOf(section.catVO.id.get(0)),
                section.catVO.arrayVods);

        // The listener is replaced on every bind so the captured section always matches the row's
        // current position.
        holder.titleLayout.setOnClickListener(v -> {
            if (section.catVO.id.get(0) != 0) {
                Bundle bundle = new Bundle();
                // The id goes in as a string, the same form handed to the nested adapter as its
                // category.
                bundle.putString(StringVault.decryptSafe("99061"), String.valueOf(section.catVO.id.get(0)));
                bundle.putString(StringVault.decryptSafe("99062"), section.catVO.name.get(0));
                VodCategoryActivity.startActivity(AppUtils.getActivity(v), bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return secciones.size();
    }

    /**
     * Replaces every section and rebinds all rows, which also refreshes each nested list through
     * swapList.
     */
    public void swap(Collection<CategoryWrapper> data) {
        secciones.clear();
        secciones.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Each holder owns one nested VodItemAdapter for its whole life, which the cast in
     * onBindViewHolder relies on.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout titleLayout;
        public final RecyclerView scroll;
        public final TextView title;
        public final View nextIcon;

        public SectionViewHolder(View view) {
            super(view);
            titleLayout = view.findViewById(R.id.title_layout);
            nextIcon = view.findViewById(R.id.next);
            title = view.findViewById(R.id.vod_section_title);
            scroll = view.findViewById(R.id.vod_section_scroll);
            // Adds 8 dp of spacing, converted to pixels for this device, between tiles of the
            // nested row.
            scroll.addItemDecoration(new SpacingItemDecoration(DimenUtils.dpToPx(view.getContext(), 8), 0));
            scroll.setAdapter(new VodItemAdapter());
            // Keeps horizontal drags inside the nested list while it can still scroll that way
            scroll.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
                // Raw X position of the last touch, used as the origin for deciding which way a
                // drag is going.
                public float dx;

                @Override
                public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            dx = e.getRawX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // A positive difference means the finger moved left, toward the end of
                            // the list; with a down at x=300 and a move to x=250, 50 > 0, so if
                            // the list can still scroll forward the parent is told not to
                            // intercept.
                            if (rv.canScrollHorizontally(1) && dx - e.getRawX() > 0)
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            // The mirrored case: a rightward drag is kept in the nested list while
                            // it can still scroll back toward its start.
                            if (rv.canScrollHorizontally(-1) && dx - e.getRawX() < 0)
                                rv.getParent().requestDisallowInterceptTouchEvent(true);
                            break;
                    }
                    // Returning false leaves the RecyclerView to handle the event itself; this
                    // listener only adjusts the parent's interception.
                    return false;
                }

                @Override
                public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                    dx = e.getRawX();
                }

                @Override
                public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

                }
            });
        }
    }
}
