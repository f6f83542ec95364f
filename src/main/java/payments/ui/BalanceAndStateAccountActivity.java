/*
 * Hosts a ViewPager linked to a TabLayout, two custom tab labels whose typeface switches between
 * bold and regular to mark the selected page, and a toolbar title. onCreate loads both typefaces
 * and creates the state-account fragment. configurePager then binds the labels, wires the pager,
 * sizes the tabs and jumps to the page index taken from the launching intent. setTextStyle
 * afterwards styles the labels for that page. Results from child activities either close this
 * screen with a propagated result or are passed on to the fragment.
 */
package payments.ui;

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

import payment.cards.ui.AccountsPagerAdapter;
import app.balance.topay.StateAccountFragment;

import app.strings.StringVault;
import app.provider.ActivityTracker;

import com.TotalPlay.totalplay.R;
import com.google.android.material.tabs.TabLayout;

import mx.melberio.activation.ProfileActivity;

public class BalanceAndStateAccountActivity extends BaseActivity {

    public int mSection;

    public TextView toolbarTitleTextView;
    public TextView fr1TextView;
    public TextView fr2TextView;

    public Typeface monserratRegular;
    public Typeface monserratBold;

    public StateAccountFragment mStateAccountFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTracker.notifyCreate(this, savedInstanceState);super.onCreate(savedInstanceState);
        setToolbarEnabled(true);
        this.setTitle (StringVault.getString("139106"));
        setContentView(R.layout.payments__activity_balance_and_state_account);

        // Both typefaces must be loaded before configurePager and setTextStyle, since the page
        // listener and the initial styling apply them; createFromAsset throws if the asset path
        // cannot be loaded.
        this.monserratRegular = Typeface.createFromAsset(getAssets(), StringVault.getString("139107"));
        this.monserratBold = Typeface.createFromAsset(getAssets(), StringVault.getString("139108"));

        // Created before configurePager because the pager adapter receives this instance, and
        // onActivityResult later forwards unhandled results to the same object.
        mStateAccountFragment = new StateAccountFragment();

        // configurePager has to run first: it binds the three label views and sets mSection, both
        // of which setTextStyle uses.
        configurePager();
        setTextStyle();

        setStatusBarBlue();
        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(BalanceAndStateAccountActivity.this);
            }
        });
    }


    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect;
     * Color.parseColor throws IllegalArgumentException if the stored string is not a recognised
     * color.
     */
    public void setStatusBarBlue() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor(StringVault.getString("139109")));
    }

    public final void configurePager() {
        fr1TextView = this.findViewById(R.id.act_main_pager_fr1);
        fr2TextView = this.findViewById(R.id.act_main_pager_fr2);
        toolbarTitleTextView = findViewById(R.id.toolbar_custom_title_textview);

        /* costruisco il ViewPager*/
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.viewpager);
        viewPager.setAdapter(new AccountsPagerAdapter(this, this.getSupportFragmentManager(), mStateAccountFragment));

        /* creao il TabLayout che estende HorizontalScrollView quindi ha le tabs! */
        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Al cambio di pagina cambio lo stile del testo
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}

            @Override
            public void onPageSelected(int position) {
                // Only two labels exist, so page 0 bolds the first and every other position bolds
                // the second; selecting page 1, for example, makes fr2 bold and fr1 regular.
                if (position == 0) {
                    fr1TextView.setTypeface(monserratBold);
                    fr2TextView.setTypeface(monserratRegular);
                } else {
                    fr2TextView.setTypeface(monserratBold);
                    fr1TextView.setTypeface(monserratRegular);
                }
            }
        });

        // configuro anche la larghezza delle tabs..
        int w = this.getResources().getConfiguration().smallestScreenWidthDp;
        // Margins depend on the smallest screen width in dp: 720 and up and below 600 both get 175
        // px per side, while 600 to 719 gets 100 px, so a 650 dp screen gets 100.
        if(w >= 720) {
            applyTabMargins(tabLayout, 175, 175);
        } else if(w >= 600){
            applyTabMargins(tabLayout, 100, 100);
        } else {
            applyTabMargins(tabLayout, 175, 175);
        }

        // Defaults to page 0 when the intent lacks the extra; the same value later decides which
        // label setTextStyle makes bold.
        mSection = getIntent().getIntExtra(StringVault.getString("139105"), 0);
        viewPager.setCurrentItem(mSection);
    }

    /**
     * Takes the TabLayout's first child as the strip holding the tab views and gives every tab
     * zero minimum width and zero horizontal padding, so only these margins space them. The first
     * tab gets (startOffset, endOffset), the last (endOffset, startOffset) and middle ones
     * endOffset on both sides; if that child is not a ViewGroup nothing changes.
     */
    public void applyTabMargins(TabLayout tabLayout, int startOffset, int endOffset) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            int childCount = tabStripGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View tabView = tabStripGroup.getChildAt(i);
                tabView.setMinimumWidth(0);
                tabView.setPadding(0, tabView.getPaddingTop(), 0, tabView.getPaddingBottom());
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();
                    if (i == 0) {
                        settingMargin(layoutParams, startOffset, endOffset);
                    } else if (i == (childCount - 1)) {
                        settingMargin(layoutParams, endOffset, startOffset);
                    } else {
                        settingMargin(layoutParams, endOffset, endOffset);
                    }
                }
            }

            // Margin changes only show after a new layout pass.
            tabLayout.requestLayout();
        }
    }

    public final void settingMargin(ViewGroup.MarginLayoutParams layoutParams, int start, int end){
        layoutParams.setMarginStart(start);
        layoutParams.setMarginEnd(end);
    }

    /**
     * Initial state matching the page chosen from the intent: section 0 bolds fr1, any other value
     * bolds fr2, and the toolbar title stays regular.
     */
    public final void setTextStyle(){
        // Stile per title appBar
        this.fr1TextView.setTypeface(mSection == 0 ? this.monserratBold : this.monserratRegular);
        this.fr2TextView.setTypeface(mSection == 0 ? this.monserratRegular : this.monserratBold);
        this.toolbarTitleTextView.setTypeface(this.monserratRegular);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Request 1234 with RESULT_OK passes success up and closes this screen; 1235 with RESULT_OK
       // only records the result and stays open; 1234 with result code 1 also forwards the
       // returned data and closes.
       if(requestCode==1234 && resultCode==RESULT_OK) {
            this.setResult(resultCode);
            this.finish();
        } else if(requestCode==1235 && resultCode==RESULT_OK) {
            this.setResult(resultCode);
        }
        else if(requestCode==1234 && resultCode==1) {
            this.setResult(resultCode, data);
            this.finish();
        }
        else {
            // Any other combination goes to the superclass and is also forwarded by hand to the
            // fragment held in mStateAccountFragment.
            super.onActivityResult(requestCode, resultCode, data);
            mStateAccountFragment.onActivityResult(requestCode, resultCode, data);
       }
    }


    @Override public void onPause() {ActivityTracker.notifyPause(this);super.onPause();}
    @Override public void onResume() {ActivityTracker.notifyResume(this);super.onResume();}
}
