/*
 * Hosts a ViewPager filled by PaymentPagerAdapter, under a tab bar with two text labels. onCreate
 * loads the regular and bold fonts and creates a StatementFragment before setupViewPager, because
 * the adapter and the label styling use them. The first page shown comes from the "section" extra,
 * and the selected page's label is bold while the other is regular. Results that onActivityResult
 * does not handle itself are passed to that StatementFragment.
 */
package selsarex.sistemastpe.com.paymentandservices.view.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.TotalPlay.totalplay.R;
import com.google.android.material.tabs.TabLayout;

import app.payment.adapter.PaymentPagerAdapter;
import app.payment.page.StatementFragment;

import mx.com.lanlevo.core4.auth.ProfileActivity;

public class BalanceAndStateAccountActivity extends BaseSelsaRexActivity {

    public TextView toolbarTitleTextView;
    public TextView fr1TabTextView;
    public TextView fr2TabTextView;
    public Typeface regularTypeface;
    public Typeface boldTypeface;
    /**
     * Created in onCreate before the pager adapter, which receives it. It also gets every activity
     * result that the checks in onActivityResult do not claim.
     */
    public StatementFragment fragmentResultHandler;
    /**
     * Index of the page shown first, read from the "section" extra with 0 as the default.
     */
    public int currentSection;

    public final void setupViewPager() {
        fr1TabTextView = (TextView) findViewById(R.id.act_main_pager_fr1);
        fr2TabTextView = (TextView) findViewById(R.id.act_main_pager_fr2);
        toolbarTitleTextView = (TextView) findViewById(R.id.toolbar_custom_title_textview);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        PaymentPagerAdapter paymentPagerAdapter = new PaymentPagerAdapter(this, getSupportFragmentManager(), fragmentResultHandler);
        viewPager.setAdapter(paymentPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 bolds the first label, and any other position bolds the second.
                if (position == 0) {
                    fr1TabTextView.setTypeface(boldTypeface);
                    fr2TabTextView.setTypeface(regularTypeface);
                } else {
                    fr2TabTextView.setTypeface(boldTypeface);
                    fr1TabTextView.setTypeface(regularTypeface);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Widths of 720 dp and up, and widths below 600 dp, get margins of 175, while 600 to 719
        // dp gets 100. The values go straight to setMarginStart and setMarginEnd, so they are
        // pixels.
        int smallestScreenWidthDp = getResources().getConfiguration().smallestScreenWidthDp;
        if (smallestScreenWidthDp >= 720) {
            styleTabs(tabLayout, 175, 175);
        } else if (smallestScreenWidthDp >= 600) {
            styleTabs(tabLayout, 100, 100);
        } else {
            styleTabs(tabLayout, 175, 175);
        }
        currentSection = getIntent().getIntExtra("section", 0);
        viewPager.setCurrentItem(currentSection);
    }

    public void applyStatusBarStyle() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#1e1e28"));
    }

    public final void applyTypefaces() {
        // Sets the label fonts for the starting page directly from currentSection, so they are
        // correct even when no page change is reported.
        fr1TabTextView.setTypeface(currentSection == 0 ? boldTypeface : regularTypeface);
        fr2TabTextView.setTypeface(currentSection == 0 ? regularTypeface : boldTypeface);
        toolbarTitleTextView.setTypeface(regularTypeface);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1234 with RESULT_OK or code 1 forwards the result and closes the screen,
        // and code 1 also passes the data. Request code 1235 with RESULT_OK sets the result but
        // keeps the screen open. Other results go to the default handler and then to
        // fragmentResultHandler.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1235 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
        }else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
            fragmentResultHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarEnabled(true);
        setTitle("");
        setContentView(R.layout.payments__activity_balance_and_state_account);
        // Fonts are loaded and the fragment is created before setupViewPager, because the adapter
        // and applyTypefaces use them.
        regularTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Regular.ttf");
        boldTypeface = Typeface.createFromAsset(getAssets(), "fonts/Montserrat-Bold.ttf");
        fragmentResultHandler = new StatementFragment();
        setupViewPager();
        applyTypefaces();
        applyStatusBarStyle();
        View view = findViewById(R.id.action_bar_login);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(BalanceAndStateAccountActivity.this);
            }
        });
    }

    /**
     * The tab strip is the TabLayout's first child, and each tab loses its minimum width and side
     * padding so that only margins set the spacing. The first tab gets start and end, the last
     * gets them swapped, and middle tabs get end on both sides. With a single tab the first-tab
     * rule applies, and styleTabs(tabs, 175, 175) puts 175 px on every side.
     */
    public void styleTabs(TabLayout tabs, int startPadding, int endPadding) {
        View tabStrip = tabs.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabsLayout = (ViewGroup) tabStrip;
            int childCount = tabsLayout.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabsLayout.getChildAt(i);
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        setMargins(marginLayoutParams, startPadding, endPadding);
                    } else if (i == (childCount - 1)) {
                        setMargins(marginLayoutParams, endPadding, startPadding);
                    } else {
                        setMargins(marginLayoutParams, endPadding, endPadding);
                    }
                }
            }
            // Margins set on layout params only take effect after a new layout pass.
            tabs.requestLayout();
        }
    }

    public final void setMargins(ViewGroup.MarginLayoutParams params, int start, int end) {
        params.setMarginStart(start);
        params.setMarginEnd(end);
    }

}
