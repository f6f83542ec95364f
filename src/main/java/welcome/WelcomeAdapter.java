/*
 * Shows three pre-inflated welcome pages in a RecyclerView, in the order screen four, two, three.
 * Each row is an empty full-size FrameLayout. Binding moves the page view for that position into
 * it.
 */
package welcome;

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

public class WelcomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<View> pages = new ArrayList<>();

    public WelcomeAdapter(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        // The pages are inflated with no parent, so they get layout params only when they are
        // added to a container.
        View page2 = inflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_two, null);
        View page3 = inflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_three, null);
        View page4 = inflater.inflate(R.layout.wifi_totalplay__item_welcome_screen_four, null);

        pages.add(page4);
        pages.add(page2);
        pages.add(page3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout container = (FrameLayout) holder.itemView;
        container.removeAllViews();
        View page = pages.get(position);
        // A view can have only one parent, so a page still attached elsewhere is detached first.
        // Otherwise addView would throw.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        return new RecyclerView.ViewHolder(container) {};
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
