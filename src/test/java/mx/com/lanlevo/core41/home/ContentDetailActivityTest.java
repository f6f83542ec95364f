package mx.com.lanlevo.core41.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core5.home.model.ContainersItem;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** A promotion's card opened from the home: its detail shows the card's texts, and its action goes back to the home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentDetailActivityTest {

    @Test
    public void thePromotionShowsItsTextsAndItsActionReturnsToTheHome() {
        // The image pipeline as MainApplication starts it.
        Fresco.initialize(RuntimeEnvironment.getApplication());
        TotalBaseDrawee.setBuilderSupplier(Fresco.getDraweeControllerBuilderSupplier());
        ContainersItem promo = new Gson().fromJson("{\"action\":{\"name\":\"Lo quiero\",\"section\":\"upsell\"},\"elements\":["
                + "{\"alias\":\"header\",\"title\":{\"text\":\"Verano\"}},{\"alias\":\"title1\",\"title\":{\"text\":\"2 meses gratis\"}},"
                + "{\"alias\":\"body1\",\"title\":{\"text\":\"Al contratar 200 megas\"}}]}", ContainersItem.class);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ContentDetailActivity.startActivity(home, promo);
        IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1234, started.requestCode);
        ContentDetailActivity detail = Robolectric.buildActivity(ContentDetailActivity.class, started.intent).setup().get();

        assertEquals("Verano", ((CollapsingToolbarLayout) detail.findViewById(R.id.content_detail__collapsing_toolbar)).getTitle().toString());
        assertEquals("2 meses gratis", ((TextView) detail.findViewById(R.id.content_detail__title1)).getText().toString());
        assertEquals("Al contratar 200 megas", ((TextView) detail.findViewById(R.id.content_detail__text1)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.content_detail__title2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.content_detail__text2).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.aspectRatioFrameLayout).getVisibility());

        TextView action = detail.findViewById(R.id.content_detail__action);
        assertEquals("Lo quiero", action.getText().toString());
        action.performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1, shadowOf(detail).getResultCode());
        MainMenuItem chosen = shadowOf(detail).getResultIntent().getParcelableExtra("ON_INTERACTION");
        assertEquals("upsell", chosen.section);
    }
}
