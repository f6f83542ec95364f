/*
 * Setup screen that walks through instruction pages in a swipeable carousel and, on Next, checks a
 * runtime permission before moving on to WifiScanFragment. onViewCreated stores the views in
 * fields, wires the buttons and then calls audiaDevicesNotFound, which builds the carousel
 * adapter. That adapter reads isNotOnline and nextView, so both must be ready before the call.
 * Without the permission, the main content and carousel are swapped for a permission panel: its
 * grant button proceeds to the Wi-Fi scan and its cancel button restores the main content.
 * onClikAudiaListener repeats the Next check for a tapped device.
 */
package mx.vellarel.le27fa135.d1e8ad23a.soundbox;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import mx.indicator.decoration.ItemSpacingDecoration;
import mx.talrolor.core.onboarding.soundbox.adapter.SoundBoxAdapter2;
import mx.talrolor.core.onboarding.soundbox.model.SoundBox;
import app.soundbox2.HelpSetTopBoxFragment;
import mx.vellarel.le27fa135.util.AppLogger;

public class SoundBoxWelcomeFragment extends Fragment
        implements SoundBoxAdapter2.SoundBoxClickListener {

    public final Gson gson = new Gson();
    public RecyclerView carousel;
    public RecyclerView mRecyclerViewBoxesOff;
    public RecyclerView recyclerViewAccount;
    public LinearLayout audiaOffline, audiaInAccount;
    /**
     * Read only when CarouselAdapter is built, so it must be set before onViewCreated runs. True
     * gives a single welcome page and relabels Next; false gives all four pages.
     */
    public boolean isNotOnline = false;
    public SoundBoxAdapter2.SoundBoxClickListener listener = this;
    public View scrollContent;
    /**
     * Permission panel. It is shown in place of scrollContent while the permission is missing, and
     * hidden again by grant, by cancel or by a granted check.
     */
    public View scrollContentPermition;
    public Button nextView;

    /**
     * Pops the top back-stack entry before adding this screen, so the welcome screen takes that
     * entry's place: a stack of A then B becomes A then this fragment. The pop is queued and runs
     * before the commit that follows it.
     */
    public static void showFragment(FragmentManager fm) {
        fm.popBackStack();
        FragmentTransaction transaction = fm.beginTransaction();

        final String tag = StringVault.decryptSafe("98957");
        transaction.setCustomAnimations(
                        R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left
                )
                .add(R.id.fragment, new SoundBoxWelcomeFragment(), tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
                  return inflater.inflate(R.layout.core4__fragment_sound_box_welcome,
                    container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        mRecyclerViewBoxesOff = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view_not_connected);
        recyclerViewAccount = (RecyclerView) view.findViewById(R.id.soundbox__recycler_view_in_account);
        audiaOffline = (LinearLayout) view.findViewById(R.id.soundbox__audia_offline);
        audiaInAccount = (LinearLayout) view.findViewById(R.id.soundbox__audia_in_account);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        View helpView = view.findViewById(R.id.soundbox__welcome_help);
        // On tablets the help link is hidden. Its listener is still set, but a GONE view receives
        // no clicks.
        if (getResources().getBoolean(R.bool.isTablet)) {
            helpView.setVisibility(View.GONE);
        }
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpFindSoundBoxFragment.showFragment(getFragmentManager());
            }
        });

        nextView = (Button) view.findViewById(R.id.soundbox__next);
        carousel = (RecyclerView) view.findViewById(R.id.soundbox__welcome_carousel);

        scrollContent = view.findViewById(R.id.mScrollContent);
        scrollContentPermition = view.findViewById(R.id.mScrollPermition);

        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runtime permission checks start at API 23 (M); below that level this click has
                // no effect.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // When the permission is not granted, the content is swapped for the
                    // permission panel. When it is granted, the main views stay and the screen
                    // moves on to the Wi-Fi scan.
                    if (getActivity().checkSelfPermission(StringVault.decryptSafe("98859"))
                            != PackageManager.PERMISSION_GRANTED) {

                        final String tag = StringVault.decryptSafe("98860");
                        AppLogger.error(tag, tag);
                        nextView.setVisibility(View.GONE);
                        carousel.setVisibility(View.GONE);

                        scrollContent.setVisibility(View.GONE);
                        scrollContentPermition.setVisibility(View.VISIBLE);
                    } else {
                        final String tag = StringVault.decryptSafe("98861");
                        AppLogger.error(tag, tag);
                        nextView.setVisibility(View.VISIBLE);
                        carousel.setVisibility(View.VISIBLE);

                        scrollContentPermition.setVisibility(View.GONE);
                        WifiScanFragment.showFragment(getFragmentManager());
                    }
                }
            }
        });

        Button btnGrant = view.findViewById(R.id.soundbox__grant) ;
        // Grant restores every view the missing-permission branch hid and continues to
        // WifiScanFragment, just as the granted branch does.
        btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextView.setVisibility(View.VISIBLE);
                carousel.setVisibility(View.VISIBLE);

                scrollContent.setVisibility(View.VISIBLE);
                scrollContentPermition.setVisibility(View.GONE);
                WifiScanFragment.showFragment(getFragmentManager());
            }
        });

        Button btnCancelar = view.findViewById(R.id.soundbox__cancel) ;
        // Cancel restores the same views but stays on this screen.
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextView.setVisibility(View.VISIBLE);
                carousel.setVisibility(View.VISIBLE);

                scrollContent.setVisibility(View.VISIBLE);
                scrollContentPermition.setVisibility(View.GONE);
            }
        });

        // Must come after the lookups above: the adapter and the visibility changes use carousel
        // and nextView, and a null field here would throw.
        audiaDevicesNotFound();


    }

    /**
     * Builds a fresh CarouselAdapter, makes the carousel snap one page per fling, adds a spacing
     * decoration and shows the carousel in place of the offline and in-account lists. Call it only
     * once per view: a second PagerSnapHelper on the same RecyclerView throws
     * IllegalStateException because a fling listener is already set, and each call adds another
     * decoration.
     */
    public void audiaDevicesNotFound() {
        CarouselAdapter pagerAdapter = new CarouselAdapter(getActivity());
        carousel.setAdapter(pagerAdapter);
        new PagerSnapHelper().attachToRecyclerView(carousel);

        carousel.addItemDecoration(new ItemSpacingDecoration(
                0xFFE0E0E0,
                0xFF1A76D2
        ));

        audiaOffline.setVisibility(View.GONE);
        audiaInAccount.setVisibility(View.GONE);
        carousel.setVisibility(View.VISIBLE);
        nextView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the carousel pages as ready-made Views and moves each one into a blank frame on bind,
     * rather than inflating per position. As an inner class it reads isNotOnline and nextView from
     * the enclosing fragment.
     */
    public class CarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<View> carouselImages = new ArrayList<>();

        public CarouselAdapter(final Context context) {
            LayoutInflater inflater = LayoutInflater.from(context);

            // Inflated with a null parent, so any layout_ attributes on each page root are
            // ignored. When added, each page takes the FrameLayout's default full-size parameters.
            View welcomeView = inflater.inflate(R.layout.soundbox__layout_welcome, null);
            View placementView = inflater.inflate(R.layout.soundbox__layout_placement, null);
            View powerView = inflater.inflate(R.layout.soundbox__layout_power, null);
            View opticCableView = inflater.inflate(R.layout.soundbox__layout_optic_cable, null);
            opticCableView.findViewById(R.id.soundbox__help_optic_cable).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This getFragmentManager belongs to the enclosing fragment and is called when
                    // the link is tapped, not when the adapter is built.
                    HelpSetTopBoxFragment.showFragment(getFragmentManager());
                }
            });

            String lwwa = isNotOnline+StringVault.decryptSafe("98952");
            AppLogger.error(StringVault.decryptSafe("98953"), lwwa);
            // Offline mode shows only the welcome page
            if (isNotOnline){
                // Offline mode gives one page and a relabelled Next button. Otherwise there are
                // four pages in list order, so position 3 is the optic cable page with its help
                // link.
                this.carouselImages.add(welcomeView);
                nextView.setText(StringVault.decryptSafe("98954"));
            }else {
                this.carouselImages.add(welcomeView);
                this.carouselImages.add(placementView);
                this.carouselImages.add(powerView);
                this.carouselImages.add(opticCableView);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every holder is an empty FrameLayout that fills the RecyclerView. The page is added
            // on bind, so viewType is ignored and any holder can show any position.
            View view = new FrameLayout(parent.getContext());
            view.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            return new CarouselViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Adds the view to the layout
            ((FrameLayout)holder.itemView).removeAllViews();
            // The same View instances are reused on every bind, so position n always shows
            // carouselImages entry n, with whatever state that view kept.
            View page = this.carouselImages.get(position);
            // A page still held by another recycled frame is taken out of it first.
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            ((FrameLayout)holder.itemView).addView(page);
        }

        @Override
        public int getItemCount() {
            return this.carouselImages.size();
        }
    }

    @Override
    public void onClikAudiaListener(SoundBox audiaDevice) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(StringVault.decryptSafe("98958"))
                    != PackageManager.PERMISSION_GRANTED) {

                final String tag = StringVault.decryptSafe("98959");
                AppLogger.error(tag, tag);
                nextView.setVisibility(View.GONE);
                carousel.setVisibility(View.GONE);

                scrollContent.setVisibility(View.GONE);
                scrollContentPermition.setVisibility(View.VISIBLE);
            } else {
                final String tag = StringVault.decryptSafe("98960");
                AppLogger.error(tag, tag);
                nextView.setVisibility(View.VISIBLE);
                carousel.setVisibility(View.VISIBLE);

                scrollContentPermition.setVisibility(View.GONE);
                WifiScanFragment.showFragment(getFragmentManager());
            }

        }
    }

}
