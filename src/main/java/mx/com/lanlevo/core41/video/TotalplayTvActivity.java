/*
 * Activity that shows TV pages in a horizontal RecyclerViewPager fed by TvPagerAdapter, with a
 * TabLayout kept in step with the pager. onCreate builds the pager first. It then builds the tabs,
 * using the adapter as title provider, wires the close and search buttons, and jumps to the page
 * given in the intent. Search opens SearchActivity with request code 1236 and logs an analytics
 * event chosen by auth type and prepaid status. A picked channel comes back through
 * onActivityResult, which hands it to the adapter and returns the pager to page 0.
 */
package mx.com.lanlevo.core41.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.google.android.material.tabs.TabLayout;

import app.util.AnalyticsTracker;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;
import mx.com.lanlevo.recyclerviewpager.TabPagerSync;
import mx.com.lanlevo.video.totalplay.model.ChanVO;

import tvplus.ui.TvPagerAdapter;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class TotalplayTvActivity extends AppCompatActivity {

    /**
     * Both fields are assigned in onCreate, and onActivityResult uses both, so a result must not
     * arrive before onCreate has run.
     */
    public TvPagerAdapter pagerAdapter;
    public RecyclerViewPager viewPager;

    /**
     * Clears the tabs and adds one custom tab per provider item, then links tabs and pager in both
     * directions. Call it after the adapter is set, so that getItemCount gives the real page
     * count.
     */
    public static void setupTabLayout(@NonNull TabLayout tabLayout, @NonNull RecyclerViewPager viewPager, @NonNull TabPagerSync.TitleProvider titleProvider) {
        tabLayout.removeAllTabs();
        LayoutInflater inflater = LayoutInflater.from(viewPager.getContext());
        int count = titleProvider.getItemCount();
        for (int i = 0; i < count; i++) {
            // Inflated with a null parent, so any layout params on the tab layout's root element
            // are not applied.
            View customTab = inflater.inflate(R.layout.core41__tv_custom_tab, null);
            ((TextView) customTab.findViewById(R.Ids.tab_title)).setText(titleProvider.getTitle(i));
            // The first tab gets the left background and every later tab the right one; for three
            // tabs that is left, right, right.
            if (i == 0)
                customTab.setBackgroundResource(R.drawable.tab_tv_left_bg);
            else
                customTab.setBackgroundResource(R.drawable.tab_tv_right_bg);

            tabLayout.addTab(tabLayout.newTab().setCustomView(customTab));

        }

        // One listener is registered for both scroll and page-change events and is also handed to
        // TabSelectionListener.
        TabPagerSync.RecyclerTabScrollListener scrollListener = new TabPagerSync.RecyclerTabScrollListener(tabLayout, viewPager);
        viewPager.addOnScrollListener(scrollListener);
        viewPager.addOnPageChangedListener(scrollListener);

        tabLayout.setOnTabSelectedListener(new TabPagerSync.TabSelectionListener(viewPager, scrollListener));
        // Runs after every tab is added, so all tabs are included.
        TabPagerSync.equalizeTabWidths(tabLayout, 120, 120);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful search result is handled here; every other result, including a
        // cancelled search, goes to the superclass.
        if (requestCode == 1236 && resultCode == RESULT_OK){
            pagerAdapter.showChannel((ChanVO) data.getParcelableExtra("ON_INTERACTION"));
            // After the channel is shown, the pager goes back to the first page.
            viewPager.scrollToPosition(0);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core41__activity_tv_plus);
        viewPager = findViewById(R.Ids.viewpager);
        // Horizontal and not reversed, so the pages sit side by side from left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        viewPager.setLayoutManager(linearLayoutManager);
        pagerAdapter = new TvPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The adapter doubles as the title provider, so the tab count matches its item count at
        // this moment.
        setupTabLayout(((TabLayout) findViewById(R.Ids.tabs)), viewPager, pagerAdapter);

        findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        findViewById(R.Ids.action_bar_search).setOnClickListener( view -> {
            // Passing this activity selects the Activity overload, so the 1236 result returns to
            // onActivityResult here.
            SearchActivity.startActivity(this);
            // Analytics event for the search section
            if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_doble_play", params);
            }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle params = new Bundle();
                params.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("doble_play", params);
            }

            // authType holds a single value, so across both chains at most one of the four events
            // fires per tap, and only for DOUBLE_PLAY or ACCOUNT.
            if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()){
                Bundle params = new Bundle();
                params.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("prepago_triple_play", params);
            }else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle params = new Bundle();
                params.putString("section", "busqueda");
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("triple_play", params);
            }
        });

        // Opens on the page from the page extra, defaulting to 0; this runs after the pager and
        // tabs are set up.
        viewPager.scrollToPosition(getIntent().getIntExtra("page", 0));
    }
}
