/*
 * Shows one content card in a collapsing-toolbar screen and reports back whether its action was
 * tapped. The three startActivity overloads each reduce their input to a JSON string under
 * EXTRA_CONTENT; the asset overload parses a file into a ContainersItem and reuses that overload.
 * onCreate parses the string back into a ContentDetail, fills the titles, bodies, action button
 * and images, and hides the optional views whose value is null. Tapping the action returns result
 * code 1 with the action attached, while back or the up arrow returns the default cancelled
 * result.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.layout.HomeElements;

import app.util.AppUtils;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import bundle.BundleHelper;

import mx.com.lanlevo.core4.home.model.ContentDetail;
import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core5.home.model.ContainersItem;
import mx.com.lanlevo.widget.TotalBaseDrawee;
import mx.braretro.mobile.cardpay.CryptoUtilsKt;
import mx.lantafen.ui.model.content.ContentElement;

public class ContentDetailActivity extends AppCompatActivity {

    /**
     * Extras key shared by every launcher and by onCreate; its value must be JSON that Gson can
     * read as a ContentDetail.
     */
    public static final String EXTRA_CONTENT = "content";

    static public void startActivity(Activity activity, ContainersItem item) {
        if (item == null)  return;

        Intent intent = new Intent(activity, ContentDetailActivity.class);

        BundleHelper bundleWrapper = BundleHelper.create();
        // toString on the converted detail must produce JSON, because onCreate reads this string
        // back with Gson.
        bundleWrapper.put(EXTRA_CONTENT, HomeElements.INSTANCE.toContentDetail(item).toString());
        intent.putExtras(bundleWrapper.build());

        // Request code 1234 lets the caller match this screen's result in onActivityResult.
        activity.startActivityForResult(intent, 1234);
    }

    static public void startActivity(Activity activity, ContentElement element) {
        if (element == null)  return;

        Intent intent = new Intent(activity, ContentDetailActivity.class);

        BundleHelper bundleWrapper = BundleHelper.create();
        // The card content's toString must also yield JSON, for the same parse in onCreate.
        bundleWrapper.put(EXTRA_CONTENT, CryptoUtilsKt.toCardContent(element).toString());
        intent.putExtras(bundleWrapper.build());

        activity.startActivityForResult(intent, 1234);
    }

    static public void startActivity(Activity activity, String jsonAssetName) {
        if (jsonAssetName == null || jsonAssetName.isEmpty())  return;
        // An empty asset makes Gson return null, and the ContainersItem overload then ignores it.
        ContainersItem item = new Gson().fromJson(AppUtils.readAsset(activity, jsonAssetName),
                ContainersItem.class);
        startActivity(activity, item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core41__activity_content_detail);

        BundleHelper bundleWrapper = BundleHelper.wrap(getIntent().getExtras());
        // A field missing from the JSON comes back null, and the null checks below hide the view
        // it would fill.
        ContentDetail contentDetail = new Gson().fromJson(bundleWrapper.get(EXTRA_CONTENT), ContentDetail.class);


        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final CollapsingToolbarLayout appBarLayout = findViewById(R.id.content_detail__collapsing_toolbar);
        // A transparent expanded title hides the header text while the image is open; the title
        // only shows once the bar collapses.
        appBarLayout.setExpandedTitleColor(getResources().getColor(R.color.transparent));

        AppBarLayout appBar = findViewById(R.id.appbar);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 marks the range as not yet read; it is read on the first callback and reused
            // after that.
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The bar is fully collapsed when the offset equals minus the range: with a range
                // of 300, an offset of -300 sums to 0 and the arrow turns dark gray. Any other
                // offset restores the light tint only once, because isShow records which tint is
                // applied.
                if (scrollRange + verticalOffset == 0) {
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.dark_gray),
                            PorterDuff.Mode.SRC_ATOP);
                    isShow = true;
                } else if(isShow) {
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.gray100),
                            PorterDuff.Mode.SRC_ATOP);
                    isShow = false;
                }
            }
        });

        TotalBaseDrawee drawee = findViewById(R.id.backdrop);
        TextView title1 = findViewById(R.id.content_detail__title1);
        TextView body1 = findViewById(R.id.content_detail__text1);
        TextView title2 = findViewById(R.id.content_detail__title2);
        TextView body2 = findViewById(R.id.content_detail__text2);
        TextView action = findViewById(R.id.content_detail__action);
        AspectRatioFrameLayout imgContainer = findViewById(R.id.aspectRatioFrameLayout);

        // title1 has no null check, unlike the other text views, so it is never hidden.
        title1.setText(contentDetail.title1);
        if(contentDetail.body1 != null)
            body1.setText(contentDetail.body1);
        else body1.setVisibility(View.GONE);

        if(contentDetail.title2 != null)
            title2.setText(contentDetail.title2);
        else title2.setVisibility(View.GONE);
        if(contentDetail.body2 != null)
            body2.setText(contentDetail.body2);
        else body2.setVisibility(View.GONE);

        if(contentDetail.action != null) {
            action.setText(contentDetail.action.name);
            // Result code 1 with the action under ON_INTERACTION tells the launcher which action
            // to run, and the screen closes right after.
            action.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.putExtra("ON_INTERACTION", contentDetail.action);
                setResult(1, intent);
                finish();
            });
        } else action.setVisibility(View.GONE);

        if(contentDetail.getSuperUrl() != null) {
            // The fixed ratio applies only when a super image exists; otherwise the whole
            // container is hidden.
            imgContainer.setAspectRatio(1.77245509f);
            TotalBaseDrawee imgCard = findViewById(R.id.content_detail__img);
            imgCard.setImageURI(contentDetail.getSuperUrl());
        } else imgContainer.setVisibility(View.GONE);

        appBarLayout.setTitle(contentDetail.header);
        // The banner is set without a null check, unlike the super image.
        drawee.setImageURI(contentDetail.getBannerOneOneUrl());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like back, so the caller gets the default cancelled result
                // rather than code 1.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
