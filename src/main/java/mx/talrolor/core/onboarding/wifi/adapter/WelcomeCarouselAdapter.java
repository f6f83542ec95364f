/*
 * Serves a fixed carousel of three welcome pages to a RecyclerView. The pages are inflated once in
 * the constructor and kept in carouselImages. Each view holder is an empty full-size FrameLayout,
 * and binding moves the page for that position into it, so page views are reused rather than
 * inflated again.
 */
package mx.talrolor.core.onboarding.wifi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<View> carouselImages = new ArrayList<>();


    public WelcomeCarouselAdapter(Context activity) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so each page's root layout attributes are not applied.
        View screenTwo = layoutInflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_two, null);
        View screenThree = layoutInflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_three, null);
        // The order of the list sets the page order: screen four is position 0, then screen two,
        // then screen three.
        carouselImages.add(layoutInflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_four, null));
        carouselImages.add(screenTwo);
        carouselImages.add(screenThree);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((FrameLayout)holder.itemView).removeAllViews();
        // The frame is emptied first because a recycled holder may still hold the page from its
        // previous position.
        View page = carouselImages.get(position);
        // A View can have only one parent, so a page still attached to another holder's frame is
        // detached first; adding it while attached would throw IllegalStateException.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        ((FrameLayout)holder.itemView).addView(page);
    }

    @Override
    public int getItemCount() {
        return carouselImages.size();
    }
}
