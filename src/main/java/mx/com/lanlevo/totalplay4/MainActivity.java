/*
 * Hosts the main screen: a toolbar with a drawer-arrow home indicator, a search box that opens
 * SearchFragment, an infinitely scrolling top image carousel, a horizontal RecyclerViewPager of
 * TvPagerAdapter pages, and a login button whose action depends on whether the session is public.
 * onCreate wires all views after setContentView, then requests the menu through MenuLoader with
 * this activity as its MenuResponseListener. Back presses close the start drawer before leaving
 * the activity.
 */
package mx.com.lanlevo.totalplay4;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.menu.MenuLoader;
import app.menu.MenuResponseListener;

import app.util.AppLog;
import app.util.AppUtils;

import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;

import ui.menu.TopImageAdapter;
import ui.menu.TvPagerAdapter;

import com.TotalPlay.totalplay.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.LoginFragment;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.home.SearchFragment;
import mx.com.lanlevo.core4.home.model.MenuResponse;
import mx.com.lanlevo.recyclerviewpager.RecyclerViewPager;
import mx.com.lanlevo.widget.SquareImageView;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class MainActivity extends AppCompatActivity implements MenuResponseListener {
    /**
     * topList is given an InfiniteScrollAdapter that wraps this adapter, so topList.getAdapter()
     * returns the wrapper, not homeTopSource.
     */
    public TopImageAdapter homeTopSource;
    public DiscreteScrollView topList;
    public RecyclerViewPager viewPager;
    public TvPagerAdapter pagerAdapter;

    /**
     * This activity serves as both the context and the listener. The splash screen passes true to
     * deliverMenu; this screen passes false.
     */
    public final void loadMenuData() {
        new MenuLoader(this, this).deliverMenu(false);
    }

    @Override
    public void getMenuSuccess(MenuResponse menuResponse) {

    }

    /**
     * Must run after setContentView because it looks up the pager view.
     */
    public void setupViewPager() {
        viewPager = findViewById(R.id.viewpager);
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layout);
        pagerAdapter = new TvPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setHasFixedSize(true);
        viewPager.setLongClickable(true);
        // The item count is read once here, so the decoration keeps that count even if the
        // adapter's size changes later.
        viewPager.addItemDecoration(new GridSpacingDecoration(50
                , viewPager.getAdapter().getItemCount()));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // When the start drawer is open, back only closes it; otherwise the default back handling
        // runs.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.tv__activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // createHomeIndicator needs the support action bar, so it only works after
        // setSupportActionBar above.
        getSupportActionBar().setHomeAsUpIndicator(createHomeIndicator());
        // A tap on the navigation icon only logs; it does not open the drawer.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLog.logVerbose("cek","home selected");
            }
        });

        final View searchBox = findViewById(R.id.main__search);

        final NestedScrollView scrollView = findViewById(R.id.scrollview);
        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchFragment.showFragment(getSupportFragmentManager());
            }
        });
        // getBottom() stays 0 until the box is laid out, so the scroll goes through
        // AppUtils.runOnPreDraw instead of running inline. Scrolling to the box's bottom edge
        // opens the page with the search box just out of view.
        AppUtils.runOnPreDraw(searchBox, new Runnable() {
            @Override
            public void run() {
                int height = Math.abs(searchBox.getBottom());
                scrollView.scrollTo(0, height);
            }
        });
        topList = findViewById(R.id.tv__home_top_list);
        homeTopSource = new TopImageAdapter(null);
        topList.setHasFixedSize(true);
        // With slide-on-fling, a fling can move the carousel past more than one item.
        topList.setSlideOnFling(true);
        // InfiniteScrollAdapter.wrap makes the carousel loop over homeTopSource's items.
        topList.setAdapter(InfiniteScrollAdapter.wrap(homeTopSource));

        setupViewPager();

        // search
        final EditText editText = findViewById(com.zenrolix.widgets.R.id.search_src_text);
        if (editText != null) {
            editText.setGravity(Gravity.CENTER);
        }

        SquareImageView img = findViewById(R.id.action_bar_login);
        // The choice is made at each click, so logging in or out later changes the action without
        // rebinding.
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AuthManager.getInstance().isPublicSession()) {
                    LoginFragment.showFragment(getSupportFragmentManager());
                } else {
                    ProfileActivity.startActivity(MainActivity.this);
                }
            }
        });

        // Public sessions keep the layout's default image. Any failure here, such as a null
        // profile or a null avatar URL passed to Uri.parse, falls back to icn_login.
        if (!AuthManager.getInstance().isPublicSession()) {
            try {
                img.setImageURI(Uri.parse(SessionManager.getInstance().getProfileVO().getUrlAvatar()));
            } catch (Exception e) {
                img.setImageResource(R.drawable.icn_login);
            }
        }

        loadMenuData();
    }

    /**
     * The themed context makes the arrow follow the action bar theme. getSupportActionBar() is
     * null before setSupportActionBar, so this must run after it.
     */
    public Drawable createHomeIndicator() {
        return (Drawable) (new DrawerArrowDrawable(this.getSupportActionBar().getThemedContext()));
    }

}
