/*
 * Shows a swipeable carousel of four screens in a RecyclerView with a circle indicator decoration,
 * plus a button that moves on to code confirmation and a close button that finishes the activity.
 * The adapter inflates all four screens once, in its constructor. On each bind it moves the screen
 * for that position into a bare FrameLayout holder, detaching the screen first from any earlier
 * parent. The RegistroViewModel is taken from the activity scope, so other fragments in the same
 * activity share this instance.
 */
package app.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolix.widgets.R;

import java.util.ArrayList;
import java.util.List;

import app.pager.CircleIndicatorDecoration;

public class CarouselFragment extends Fragment
{
    public RegistroViewModel viewModel;

    /**
     * Replaces whatever is in the container and adds no back stack entry, so Back cannot undo this
     * transaction.
     */
    public static void showFragment(FragmentManager fragmentManager)
    {
        fragmentManager.beginTransaction()
                .replace(R.id.container, CarouselFragment.newInstance(), "CarouselFragment")
                .commit();
    }

    public CarouselFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Because the provider is scoped to requireActivity(), this returns the same ViewModel
        // instance that other fragments of this activity get.
        this.viewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView carouselView = view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_info);
        // The adapter constructor inflates through the fragment's getContext(), so the adapter
        // must be created while the fragment is attached, as it is here.
        CarouselAdapter adapter = new CarouselAdapter();
        carouselView.setAdapter(adapter);
        carouselView.addItemDecoration(new CircleIndicatorDecoration(0xFFE0E0E0, 0xFF1A76D2));

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_btn_account).setOnClickListener(
            new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The activity's manager is used, so code confirmation replaces this fragment
                    // in the same container.
                    CodeConfirmationFragment.showFragment(getActivity().getSupportFragmentManager());
                }
            }
        );

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_img_close).setOnClickListener(
            new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                   // Finishes the whole hosting activity, not just this fragment.
                   getActivity().finish();
                }
            }
        );
    }

    public static CarouselFragment newInstance()
    {
        return new CarouselFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_fragment, container, false);
    }

    /**
     * Inner, non-static class so that its constructor can call the enclosing fragment's
     * getContext().
     */
    public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        /**
         * Exactly four views are added. A position indexes straight into this list, so
         * getItemCount and onBindViewHolder stay in step.
         */
        public final List<View> screens = new ArrayList<>();

        public CarouselAdapter()
        {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // With a null root, the root's XML layout_ attributes are not applied here; the view
            // gets the FrameLayout's default params when it is added to a holder.
            View firstScreen = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_first_screen_view, null);
            View secondScreen = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_second_screen_view, null);
            View thirdScreen = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_third_screen_view, null);
            View fourthScreen = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_fourth_screen_view, null);

            screens.add(firstScreen);
            screens.add(secondScreen);
            screens.add(thirdScreen);
            screens.add(fourthScreen);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
        {
            ((FrameLayout)holder.itemView).removeAllViews();
            // Holders are recycled, so the removeAllViews just above clears the screen left from
            // the previous position before this position's screen goes in.
            View screen = screens.get(position);
            // A view can have only one parent. A screen may still sit in another holder, and
            // addView would throw IllegalStateException if it were not detached first.
            if (screen.getParent() != null)
            {
                ((ViewGroup)screen.getParent()).removeView(screen);
            }
            ((FrameLayout)holder.itemView).addView(screen);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // Each holder is an empty full-size container; content is supplied at bind time, not
            // inflated here.
            FrameLayout layout = new FrameLayout(parent.getContext());
            layout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));

            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(layout){};
        }

        @Override
        public int getItemCount()
        {
            // Always 4, the number of screens added in the constructor.
            return screens.size();
        }
    }
}
