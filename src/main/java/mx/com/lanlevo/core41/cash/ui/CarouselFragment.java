/*
 * Shows a swipeable carousel of four fixed pages inside a RecyclerView, with an account button and
 * a close button. CarouselAdapter inflates the page views once and moves each one into an empty
 * FrameLayout holder when it is bound. The account button replaces this fragment with
 * RegistroCodeConfirmationFragment, and the close button finishes the host activity. The view
 * model is fetched in the activity's scope, so it is shared with other fragments of the same
 * activity.
 */
package mx.com.lanlevo.core41.cash.ui;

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

import app.strings.StringVault;

import com.facetec.sdk.R;

import java.util.ArrayList;
import java.util.List;

import mx.indicator.decoration.ItemSpacingDecoration;

public class CarouselFragment extends Fragment {

    public RegistroViewModel mViewModel;

    public static void showFragment(FragmentManager fragmentManager) {
        // replace drops whatever fragment holds R.id.container, and without addToBackStack the
        // back button does not bring that fragment back.
        fragmentManager
                .beginTransaction()
                .replace(R.id.container, CarouselFragment.newInstance(), StringVault.getString("101025"))
                .commit();
    }

    public static CarouselFragment newInstance() {
        return new CarouselFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView carouselInfo = view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_info);
        // The adapter's constructor calls getContext, so it must be built while the fragment is
        // attached, as it is here.
        CarouselAdapter carouselAdapter = new CarouselAdapter();

        carouselInfo.setAdapter(carouselAdapter);
        carouselInfo.addItemDecoration(
                new ItemSpacingDecoration(
                        0xffe0e0e0,
                        0xff1a76d2
                )
        );

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_btn_account).
                setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RegistroCodeConfirmationFragment.showFragment(getActivity().getSupportFragmentManager());
            }
        });

        view.findViewById(com.TotalPlay.totalplay.R.id.cash__carousel_img_close).
                setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity makes every fragment of this activity get the same
        // RegistroViewModel instance.
        mViewModel = new ViewModelProvider(requireActivity()).get(RegistroViewModel.class);
    }

    /**
     * This is an inner class so its constructor can reach the fragment's getContext.
     */
    public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * There is exactly one View instance per page, built once and reused on every bind.
         */
        public final List<View> carouselImages = new ArrayList<>();

        public CarouselAdapter() {

            LayoutInflater inflater = LayoutInflater.from(getContext());

            // With a null root, the XML root's layout attributes are dropped, and the holder's
            // FrameLayout supplies default params when the page is added.
            View firstScreenView = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_first_screen_view, null);
            View secondScreenView = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_second_screen_view, null);
            View thirdScreenView = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_third_screen_view, null);
            View fourthScreenView = inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__carousel_fourth_screen_view, null);

            carouselImages.add(firstScreenView);
            carouselImages.add(secondScreenView);
            carouselImages.add(thirdScreenView);
            carouselImages.add(fourthScreenView);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = new FrameLayout(parent.getContext());
            // -1 is MATCH_PARENT for both width and height, so each page fills the carousel.
            itemView.setLayoutParams(new FrameLayout.LayoutParams(-1,-1));
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(itemView){};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((FrameLayout)holder.itemView).removeAllViews();
            View page = carouselImages.get(position);
            // A page view can still sit inside another holder, for example after scrolling from
            // page 0 to 1 and back. It must be detached first, because adding a view that already
            // has a parent throws IllegalStateException.
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            ((FrameLayout)holder.itemView).addView(page);
        }

        @Override
        public int getItemCount() {
            // The list never changes after construction, so this is always 4.
            return carouselImages.size();
        }
    }
}
