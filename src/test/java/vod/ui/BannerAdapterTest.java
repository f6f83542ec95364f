package vod.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import mx.com.lanlevo.core4.vod.model.ResponseVodBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The VOD banner flipper (VodCatalogActivity, VodFragment), fed the banner service's JSON the way both screens
 * do (addAll of arrayBanners). No test opens those screens: their banners only arrive from the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdapterTest {

    private static final String MOVIE_42 = "{\"BannerVO\":{\"section\":[\"voddetail\"],\"parameters\":[{\"idVod\":[\"42\"]}],"
            + "\"images\":[{\"url1X1\":\"file:///banner42.png\"}]}}";

    /** A banner sent with an empty images list shows without an image instead of crashing the VOD screen. */
    @Test
    public void bannerWithNoImagesShows() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BannerAdapter adapter = new BannerAdapter(activity);
        adapter.addAll(new Gson().fromJson("{\"arrayBanners\":[{\"BannerVO\":{\"section\":[\"voddetail\"],"
                + "\"parameters\":[{\"idVod\":[\"42\"]}],\"images\":[]}}]}", ResponseVodBanner.class).arrayBanners);

        assertNotNull(adapter.getView(0, null, new FrameLayout(activity)));
    }

    /** A broken banner shown in a recycled row no longer carries the previous banner's movie, which a tap would open. */
    @Test
    public void brokenBannerInRecycledRowDropsPreviousMovie() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        BannerAdapter adapter = new BannerAdapter(activity);
        adapter.addAll(new Gson().fromJson("{\"arrayBanners\":[" + MOVIE_42 + ",{}]}", ResponseVodBanner.class).arrayBanners);
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(1, adapter.getView(0, null, parent), parent);

        // The image's tag is what a tap reads to pick the movie to open.
        assertEquals("", row.findViewById(com.TotalPlay.totalplay.R.id.imagen).getTag());
    }
}
