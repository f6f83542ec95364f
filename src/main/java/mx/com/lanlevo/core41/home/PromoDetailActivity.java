/*
 * Shows the details of a promotional gift. On creation it posts the session cookie and a fixed
 * gift alias to the gift-info service, then fills the folio and date fields from the reply. A
 * reply without an alias, or any request error, shows a toast and closes the screen, and the OK
 * button also closes it.
 */
package mx.com.lanlevo.core41.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.StringResources;

import mx.com.lanlevo.core41.upsell.model.GetGiftInfoResponse;
import mx.com.lanlevo.core41.upsell.model.UpSellRequest;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

public class PromoDetailActivity extends AppCompatActivity {

    /**
     * Uses Spanish (Mexico) month names: day, abbreviated month, year, a dash, then 24-hour time
     * followed by "hrs".
     */
    private static final SimpleDateFormat HUMAN_DATE =
            new SimpleDateFormat("d MMM yyyy '-' HH:mm 'hrs'", new Locale("es", "MX"));

    public static final String EXTRA_CONTENT = "content";

    /**
     * Started for a result with request code 1234 from the given activity.
     */
    public static void startActivity(Activity context, String content) {
        Intent intent = new Intent(context, PromoDetailActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        context.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core41__activity_promo_detail);
        findViewById(R.id.promo__ok_btn).setOnClickListener(view -> finish());
        final TextView dateTv = findViewById(R.id.promo__date);
        final TextView folioTV = findViewById(R.id.promo__folio);
        UpSellRequest upSellRequest = new UpSellRequest();
        upSellRequest.session = CookieStore.getSessionCookie();
        upSellRequest.cgiAlias = "PROMO500MB";
        Request<GetGiftInfoResponse> request = new GsonRequest<>(
                StringResources.getString(R.string.home__upsell_get_gift_info_url), new Gson().toJson(upSellRequest),
                GetGiftInfoResponse.class, null, new Response.Listener<GetGiftInfoResponse>() {
            @Override
            public void onResponse(GetGiftInfoResponse response) {
                // A null alias in the reply means no gift record was found, so the user is told
                // and the screen closes without filling the fields.
                if (response.cgiAlias != null) {
                    folioTV.setText(String.valueOf(response.sgiId));
                    // registryDate is passed to the Date constructor and shown through HUMAN_DATE.
                    dateTv.setText(HUMAN_DATE.format(new Date(response.registryDate)));
                } else {
                    Toast.makeText(PromoDetailActivity.this, "No existe información.", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The message text comes from VolleyUtils for the failed request, and the screen
                // closes after showing it.
                Toast.makeText(PromoDetailActivity.this, VolleyUtils.getErrorMessage(error), Toast.LENGTH_LONG).show();
                finish();
            }
        });
        request.setRetryPolicy(RetryPolicies.DEFAULT);
        VolleyUtils.createRequestQueue(this).add(request);

    }
}
