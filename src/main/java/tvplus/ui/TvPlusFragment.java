/*
 * Hosts the TV screen: a horizontal pager with a live guide page and an on-demand page, tab
 * headers kept in step with it, a close button and a search button. showFragment passes the
 * starting page in the arguments, and onViewCreated builds the pager, wires the tabs through
 * setupTabs and then scrolls to that page. A channel returned in an activity result goes to the
 * pager adapter, which delivers it to the live page now or when that page is built, and the pager
 * moves to the first page. The host must implement OnListFragmentInteractionListener, or attaching
 * fails.
 */
package tvplus.ui;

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

import com.TotalPlay.totalplay.R;
import com.google.android.material.tabs.TabLayout;

import app.menu.OnListFragmentInteractionListener;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core41.video.SearchActivity;
import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;
import mx.com.lanlevo.video.totalplay.model.ChanVO;

public class TvPlusFragment extends Fragment {

    public RecyclerViewPager viewPager;
    /**
     * Created in onViewCreated; onActivityResult uses it to forward the chosen channel.
     */
    public TvPagerAdapter pagerAdapter;
    public OnListFragmentInteractionListener listener;

    /**
     * Adds the fragment into R.id.fragment_with_nav_bar with a back-stack entry; page is the pager
     * position scrolled to once the view exists.
     */
    public static void showFragment(FragmentManager fm, int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);

        Fragment fragment = new TvPlusFragment();
        fragment.setArguments(bundle);

        fm.beginTransaction()
                .add(R.id.fragment_with_nav_bar, fragment, "TvPlusFragment")
                .addToBackStack("TvPlusFragment")
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.core41__fragment_tv_plus, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result with request code 1236 is read for a channel under
        // ON_INTERACTION; the pager then jumps to the live page at position 0.
        if(requestCode == 1236 && resultCode == Activity.RESULT_OK){
            pagerAdapter.showChannel(data.<ChanVO>getParcelableExtra("ON_INTERACTION"));
            viewPager.scrollToPosition(0);
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Rebuilds the tab row from the title provider: one custom tab per item, the first with the
     * left background and every later one with the right background.
     */
    public static void setupTabs(@NonNull TabLayout tabLayout, @NonNull RecyclerViewPager viewPager, @NonNull TabPagerSync.TitleProvider titleProvider) {

        // Clearing first keeps repeated calls from duplicating tabs.
        tabLayout.removeAllTabs();

        LayoutInflater inflater = LayoutInflater.from(viewPager.getContext());
        int titleCount = titleProvider.getItemCount();

        for (int i = 0; i < titleCount; i++) {

            View view = inflater.inflate(R.layout.core41__tv_custom_tab, null);
            TextView tabTitleTextView = view.findViewById(R.id.tab_title);

            tabTitleTextView.setText(titleProvider.getTitle(i));

            if(i == 0){
                view.setBackgroundResource(R.drawable.tab_tv_left_bg);
            }else{
                view.setBackgroundResource(R.drawable.tab_tv_right_bg);
            }
            tabLayout.addTab(tabLayout.newTab().setCustomView(view));
        }


        // One listener handles both scroll and page-change events so the selected tab follows the
        // pager; the tab selection listener below moves the pager the other way and shares this
        // listener.
        TabPagerSync.RecyclerTabScrollListener scrollListener = new TabPagerSync.RecyclerTabScrollListener(tabLayout, viewPager);
        viewPager.addOnScrollListener(scrollListener);
        viewPager.addOnPageChangedListener(scrollListener);

        tabLayout.setOnTabSelectedListener(new TabPagerSync.TabSelectionListener(viewPager, scrollListener));

        TabPagerSync.equalizeTabWidths(tabLayout, 120,120);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewpager);

        // A horizontal, non-reversed layout makes the recycler page sideways like a pager.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(llm);
        // Pages are added to this fragment's child manager.
        pagerAdapter = new TvPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        // The adapter doubles as the title provider, so the tabs match its getItemCount and
        // getTitle.
        setupTabs((TabLayout) view.findViewById(R.id.tabs), viewPager, pagerAdapter);

        view.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        ((TextView) view.findViewById(R.id.txt_title_header)).setText("Totalplay TV+");

        ImageView btnSearch = view.findViewById(R.id.img_generic);
        btnSearch.setVisibility(View.VISIBLE);
        btnSearch.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));

        View nuevoBtn = view.findViewById(R.id.action_bar_exit);
        nuevoBtn.setVisibility(View.VISIBLE);
        // Search is started first; the analytics event then depends on auth type and prepaid
        // status. Double-play and account profiles each log a prepaid or regular event with
        // section busqueda, and other auth types log nothing.
        nuevoBtn.setOnClickListener(v -> {
            SearchActivity.startSearchFromFragment(TvPlusFragment.this);
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY &&
                    AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getActivity()).logEvent("prepago_doble_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle = new Bundle();
                bundle.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getActivity()).logEvent("doble_play", bundle);
            }
            // This chain is separate from the one above, but because authType holds one value, at
            // most one event is logged per tap.
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT &&
                    AuthManager.getInstance().isPrepaid()) {
                Bundle bundle = new Bundle();
                bundle.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getActivity()).logEvent("prepago_triple_play", bundle);
            } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle bundle = new Bundle();
                bundle.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getActivity()).logEvent("triple_play", bundle);
            }
        });
        // Scrolls to the page passed to showFragment, after the adapter and tabs are in place.
        viewPager.scrollToPosition(getArguments().getInt("page"));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // Fails at attach time with a ClassCastException when the host does not implement the
            // listener.
            listener = (OnListFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnHeadlineSelectedListener");
        }
    }

}
