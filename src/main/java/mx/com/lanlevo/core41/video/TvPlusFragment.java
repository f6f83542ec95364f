/*
 * Hosts a two-tab screen of live and on-demand pages. showFragment adds it to the back stack with
 * a starting page, and onViewCreated wires a horizontal PagerCarousel, the TvPlusAdapter, custom
 * tabs, and the back and search buttons, then scrolls to that page. A channel returned through
 * onActivityResult is passed to the adapter and shows page 0. onResume leaves the screen whenever
 * no profile data is selected, and onAttach requires the host to implement
 * MenuInteractionListener.
 */
package mx.com.lanlevo.core41.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.material.tabs.TabLayout;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.core.onboarding.menu.MenuInteractionListener;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.indicator.decoration.PagerCarousel;
import mx.indicator.decoration.TabLayoutHelper;

public class TvPlusFragment extends Fragment {
    public TvPlusAdapter adapter;
    public MenuInteractionListener listener;
    public PagerCarousel viewPager;

    /**
     * Adds a new instance on top of the fragment_with_nav_bar container rather than replacing its
     * contents. The transaction is pushed on the back stack under the same tag, so back pops it,
     * and startingPage travels in the arguments Bundle.
     */
    public static void showFragment(FragmentManager fm, int startingPage) {
        Bundle b = new Bundle();
        b.putInt(StringVault.decryptSafe("114555"), startingPage);
        Fragment fragment = new TvPlusFragment();
        fragment.setArguments(b);
        String tag = StringVault.decryptSafe("114556");
        fm.beginTransaction().add(R.id.fragment_with_nav_bar,
                fragment, tag).addToBackStack(tag).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, not only the first. When the selected profile has no
        // profile data, the screen exits through the activity's back handling.
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO() == null) {
            requireActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_tv_plus, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        // Pages are laid out side by side horizontally in normal, unreversed order.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        viewPager.setLayoutManager(llm);
        // Pages are created through this fragment's child manager.
        adapter = new TvPlusAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The tabs are built from the adapter's count and titles, so the adapter must be created
        // before this call.
        setupWithViewPager(tabs, viewPager, adapter);
        View back = view.findViewById(R.id.action_bar_close);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        TextView mainHeaderTitle = view.findViewById(R.id.txt_title_header);
        mainHeaderTitle.setText(StringVault.decryptSafe("114559"));
        ImageView exitAppImg = view.findViewById(R.id.img_generic);
        exitAppImg.setVisibility(View.VISIBLE);
        // The generic header image is reused as the search icon, and the exit area next to it
        // becomes the search button.
        exitAppImg.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));
        View lupe = view.findViewById(R.id.action_bar_exit);
        lupe.setVisibility(View.VISIBLE);
        // Opens search with this fragment as the caller, then logs at most one analytics event.
        // The event is chosen by the profile's auth type and the prepaid flag: DOUBLE_PLAY and
        // ACCOUNT each have a prepaid and a non-prepaid event, and any other auth type logs
        // nothing.
        lupe.setOnClickListener(v -> {
            SearchActivity.startActivity(TvPlusFragment.this);
            String key_type_test = StringVault.decryptSafe("114549");
            String key_type = StringVault.decryptSafe("114550");
            // The prepaid case is tested first, so prepaid DOUBLE_PLAY users get their own event
            // instead of the general DOUBLE_PLAY one. The same ordering applies to ACCOUNT below.
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(key_type, key_type_test);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("114551"), params);

            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                Bundle params = new Bundle();
                params.putString(key_type, key_type_test);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("114552"), params);
            }
            if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT && SessionManager.getInstance().isPrepaid()) {
                Bundle params = new Bundle();
                params.putString(key_type, key_type_test);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("114553"), params);

            } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
                Bundle params = new Bundle();
                params.putString(key_type, key_type_test);
                AnalyticsTracker.getInstance(getActivity()).logEvent(StringVault.decryptSafe("114554"), params);
            }
        });

        // getArguments() must be non-null here, which holds when the fragment is created through
        // showFragment.
        int page = getArguments().getInt(StringVault.decryptSafe("114560"));
        viewPager.scrollToPosition(page);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host activity does not implement MenuInteractionListener, attaching fails
            // with a ClassCastException whose message starts with the context's toString().
            listener = (MenuInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + StringVault.decryptSafe("114558"));
        }
    }

    /**
     * Clears existing tabs and adds one custom tab per page, using the provider's count and
     * titles. One PageSyncListener is registered for both carousel scrolls and page changes so the
     * tabs follow the pager. Tab taps move the carousel through TabSelectionListener, which shares
     * that same listener.
     */
    public static void setupWithViewPager(@NonNull TabLayout tabs,
                                          @NonNull PagerCarousel viewPager,
                                          @NonNull TabLayoutHelper.PageProvider pager) {
        tabs.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(viewPager.getContext());
        int count = pager.getItemCount();
        for (int i = 0; i < count; ++i) {
            View view = inflater.inflate(R.layout.core41__tv_custom_tab, null);
            TextView text = view.findViewById(R.id.tab_title);
            text.setText(pager.getPageTitle(i));
            // Only the first tab gets the left background and every later tab the right one. With
            // two pages, tab 0 uses tab_tv_left_bg and tab 1 uses tab_tv_right_bg.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.tab_tv_left_bg);
            } else {
                view.setBackgroundResource(R.drawable.tab_tv_right_bg);
            }
            TabLayout.Tab tab = tabs.newTab().setCustomView(view);
            tabs.addTab(tab);
        }
        TabLayoutHelper.PageSyncListener sync = new TabLayoutHelper.PageSyncListener(tabs, viewPager);
        viewPager.addOnScrollListener(sync);
        viewPager.addOnPageChangedListener(sync);
        tabs.setOnTabSelectedListener(new TabLayoutHelper.TabSelectionListener(viewPager, sync));
        TabLayoutHelper.applyTabMargins(tabs, 120, 120);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result for request 1236 is handled here. The channel parcel goes to
        // the adapter, which delivers it to the cached live page or holds it until that page is
        // built, and the carousel then moves to page 0. A null data Intent would fail at the extra
        // lookup, and all other results go to the superclass.
        if (requestCode == 1236 && resultCode == Activity.RESULT_OK) {
            ChannelProgram2 channel = data.getParcelableExtra(StringVault.decryptSafe("114557"));
            adapter.setChannel(channel);
            viewPager.scrollToPosition(0);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
