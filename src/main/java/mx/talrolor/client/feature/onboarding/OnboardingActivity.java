/*
 * Shows an onboarding screen whose title, subtitle, banner image and list rows all come from a
 * bundled JSON file parsed into a BannerSection. onCreate binds the views, parses the file, maps
 * each banner item to a row and hands the rows to a RecyclerView adapter. Tapping the action view
 * is the only place a result is set: it returns RESULT_OK and closes the screen. Leaving any other
 * way gives the caller Android's default RESULT_CANCELED.
 */
package mx.talrolor.client.feature.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;


import java.util.ArrayList;
import java.util.List;

import mx.talrolor.client.util.JsonLoader;
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.talrolor.client.cardpay.data.model.BannerSection;
import mx.com.lanlevo.core41.cash.adapters.OnboardingGenericAdapter;
import mx.com.lanlevo.core41.cash.model.ZalviFenDetail;
import mx.com.lanlevo.core41.delivery.view.customviews.DeliveryCurvedBottomImage;

public class OnboardingActivity extends AppCompatActivity {

    public OnboardingGenericAdapter onboardingGenericAdapter;

    public TextView txtContentDetailAction, txtTitle, txtSubtitle, txtCredit;
    public DeliveryCurvedBottomImage imgPreview;
    public RecyclerView recycleviewData;

    /**
     * Starts the screen for a result with request code 1244. The calling activity must match that
     * code in onActivityResult to see the RESULT_OK.
     */
    public static void startActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, OnboardingActivity.class), 1244);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tracker is told before super.onCreate, as in onPause and onResume, so it sees each
        // lifecycle step before the framework handles it.
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core5_liveshopping_fragment_onboarding);

        txtContentDetailAction = findViewById(R.id.content_detail__action);
        txtTitle = findViewById(R.id.txt_title);
        txtSubtitle = findViewById(R.id.txt_subtitle);
        txtCredit = findViewById(R.id.txt_credit);
        imgPreview = findViewById(R.id.img_preview);
        recycleviewData = findViewById(R.id.info_list);

        txtContentDetailAction.setOnClickListener(view -> {
            setResult(RESULT_OK);
            finish();
        });

        // No null checks follow. If parsing yields null, or the banner image or any item icon is
        // missing, onCreate throws NullPointerException.
        BannerSection bannerSection = new Gson().fromJson(JsonLoader.loadJson(this, StringVault.decryptSafe("115196")), BannerSection.class);
        txtTitle.setText(bannerSection.getTitle());
        txtSubtitle.setText(bannerSection.getSubtitle());
        imgPreview.setImageURI(bannerSection.getImgBanner().getBanner());
        // The credit line is hidden each time; nothing in this screen shows it again.
        txtCredit.setVisibility(View.GONE);

        List<ZalviFenDetail> data = new ArrayList<>();
        // Each banner item maps to one ZalviFenDetail: its title becomes the subtitle and its content
        // the description.
        bannerSection.getData().forEach(item -> {
            ZalviFenDetail content = new ZalviFenDetail();
            content.setSubtitle(item.getTitle());
            content.setDescription(item.getContent());
            content.setIcon(item.getImgIcon().getIcon());
            data.add(content);
        });

        // Logs the row count at error level.
        Log.e(StringVault.decryptSafe("115198"), data.size() + StringVault.decryptSafe("115197"));
        onboardingGenericAdapter = new OnboardingGenericAdapter(data);

        onboardingGenericAdapter.setItems(data);
        recycleviewData.setAdapter(onboardingGenericAdapter);
        onboardingGenericAdapter.notifyDataSetChanged();

        new LifecycleReceiverRegistrar<>(this);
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
