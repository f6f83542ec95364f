/*
 * Shows a content detail screen with a collapsing toolbar and returns a result to whoever started
 * it. startActivity launches it for a result with request code 1234. onCreate reads a JSON asset
 * into a PromoBanner, and tapping the action view finishes with result code 1 and that banner's
 * action as an extra. An app-bar offset listener tints the up arrow dark gray when the bar is
 * fully collapsed and light gray again once it expands. Each lifecycle callback reports to
 * ActivityTracker before calling super.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import mx.talbetia.model.PromoBanner;
import app.util.AppUtils;

public class ContentDetailActivity2 extends AppCompatActivity {

    public ContentDetailActivity2() {
    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ContentDetailActivity2.class);
        // The caller's onActivityResult sees request code 1234 paired with the result code set on
        // the action tap.
        activity.startActivityForResult(intent, 1234);
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow gets the same handling as the system back button. Any other
            // item goes to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core41__activity_hs_content_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.content_detail__collapsing_toolbar);

        collapsingToolbar.setTitle(StringVault.getString("95827"));
        // A transparent expanded title keeps the text hidden while the bar is open, so it shows
        // only once the bar collapses.
        collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.transparent));

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // scrollRange stays -1 until the first callback caches the total range. isShow records
            // whether the dark tint is applied, so the light tint is set again only on the change
            // from collapsed to open.
            int scrollRange = -1;
            boolean isShow;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // For example, with a range of 300 an offset of -300 sums to 0, the fully
                // collapsed state, and the icon turns dark gray. A later offset of -150 takes the
                // else branch and restores gray100 because isShow is true.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
                    isShow = true;
                } else if (isShow) {
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.gray100), PorterDuff.Mode.SRC_ATOP);
                    isShow = false;
                }
            }
        });

        TextView actionView = findViewById(R.id.content_detail__action);
        Gson builder = new Gson();

        // The asset is read and parsed once per creation. The click lambda reads the action field
        // from this object.
        String jsonFile = AppUtils.readAssetFile(this, StringVault.getString("95828"));
        PromoBanner PromoBanner = builder.fromJson(jsonFile, PromoBanner.class);

        actionView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra(StringVault.getString("95826"), PromoBanner.action);
            // Result code 1 equals Activity.RESULT_FIRST_USER, not RESULT_OK, so the caller must
            // compare against 1.
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public void onPause() {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }
}
