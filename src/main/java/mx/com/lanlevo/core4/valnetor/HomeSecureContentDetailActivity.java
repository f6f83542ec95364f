/*
 * Shows a detail page with a collapsing toolbar, filled from the "content_hs" asset, which Gson
 * parses into ContentDetail. Its action button returns detail.action to the caller as the extra
 * "ON_INTERACTION" with result code 1 and then finishes. An app-bar offset listener tints the up
 * icon dark gray when the bar is fully collapsed and gray100 once it expands again.
 */
package mx.com.lanlevo.core4.valnetor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.TotalPlay.totalplay.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import app.util.AppUtils;

import mx.com.lanlevo.core4.home.model.ContentDetail;

public class HomeSecureContentDetailActivity extends AppCompatActivity {

    public static void startActivity(Activity activity) {
        // Started for a result with request code 1234, which the caller's onActivityResult must
        // match to receive the action.
        activity.startActivityForResult(new Intent(activity, HomeSecureContentDetailActivity.class), 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core41__activity_hs_content_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.content_detail__collapsing_toolbar);
        collapsingToolbarLayout.setTitle("Nueva Mini Cámara Inteligente.");
        // A transparent expanded title means the title text is only visible once the toolbar
        // collapses.
        collapsingToolbarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));

        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Tracks the last tint applied, so the expanded color is set only once per
            // collapse-to-expand transition and not on every scroll event.
            public boolean collapsed;
            public int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout barLayout, int verticalOffset) {
                // The total scroll range is cached on the first callback and reused afterwards.
                if (scrollRange == -1) {
                    scrollRange = barLayout.getTotalScrollRange();
                }
                // The sum is zero only when fully collapsed. For example, with a range of 300, an
                // offset of -300 gives 0 and applies the dark tint, while -120 applies the lighter
                // tint only if the bar was collapsed.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.getNavigationIcon().setColorFilter(HomeSecureContentDetailActivity.this.getResources().getColor(R.color.dark_gray), PorterDuff.Mode.SRC_ATOP);
                    collapsed = true;
                } else if (collapsed) {
                    toolbar.getNavigationIcon().setColorFilter(HomeSecureContentDetailActivity.this.getResources().getColor(R.color.gray100), PorterDuff.Mode.SRC_ATOP);
                    collapsed = false;
                }
            }
        });
        TextView actionButton = findViewById(R.id.content_detail__action);


        // Parsed once in onCreate. The click lambda captures this instance and sends its action
        // field back.
        ContentDetail detail = new Gson().fromJson(AppUtils.readAsset(this, "content_hs"), ContentDetail.class);

        actionButton.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("ON_INTERACTION", detail.action);
            // The caller reads the result code 1 together with the "ON_INTERACTION" extra.
            setResult(1, intent);
            finish();
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
