/*
 * Shows the video-on-demand catalog: a flipper of banners fetched once in onCreate and a list of
 * categories fetched again on every onResume. Both requests go through one Volley queue and use
 * the retry policy built in onCreate, which therefore has to run before loadCatalog. A catalog
 * failure with no network response or status 407 asks AuthManager for a session and reloads on
 * success; any other failure shows a dialog that closes the activity. onPause cancels only the
 * tagged catalog request, and a result for request code 1234 is passed up before finishing.
 */
package mx.com.lanlevo.core4.vod;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import vod.ui.CategoryAdapter;
import vod.ui.BannerAdapter;

import request.CatalogRequest;
import request.BannerRequest;

import java.util.List;

import app.util.AnalyticsTracker;

import app.ui2.LoadingDialog;

import app.session.CookieStore;

import mx.com.lanlevo.core4.BaseTotalActivity;
import mx.com.lanlevo.core4.auth.AuthListener;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.auth.model.TPProfile;
import mx.com.lanlevo.core4.vod.model.ResponseVod;
import mx.com.lanlevo.core4.vod.model.ResponseVodBanner;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.AlertDialog2;

/**
 * Activity que contiene el catalogo de VOD.
 */

public class VodCatalogActivity extends BaseTotalActivity {
    /**
     * Created in onCreate and used by both requests and by the cancellation in onPause.
     */
    private RequestQueue requestQueue;
    private CategoryAdapter catalogAdapter;
    /**
     * Non-null only while shown; hiding drops the reference so the next show builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Built in onCreate; loadCatalog runs from onResume, which comes after onCreate, so it is set
     * by then.
     */
    private DefaultRetryPolicy retryPolicy;

    private void loadCatalog() {
        setLoadingDialog(true);
        Request<ResponseVod> catalogRequest = new CatalogRequest(CookieStore.getSessionCookie(), new Response.Listener<ResponseVod>() {
            @Override
            public void onResponse(ResponseVod response) {
                // The categories reach the adapter and the spinner closes only when the parsed
                // response is non-null.
                if (response != null) {
                    catalogAdapter.setCategories(response.arrayCategories);
                    setLoadingDialog(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                setLoadingDialog(false);
                error.printStackTrace();
                // No network response at all, as with a timeout or no connection, or a 407 status
                // is treated as a session problem: a new session is requested and onAuthSuccess
                // calls loadCatalog again, which reopens the spinner.
                if (error.networkResponse == null || error.networkResponse.statusCode == 407) {
                    AuthListener listener = new AuthListener() {
                        @Override
                        public void onReceiveToken() {
                        }

                        @Override
                        public void onProfilesReceived(List<TPProfile> profiles) {
                        }

                        @Override
                        public void onAuthSuccess() {
                            loadCatalog();
                        }

                        @Override
                        public void onError(int code, VolleyError e) {
                            showErrorDialog(e);
                        }
                    };
                    AuthManager.getInstance().getSession(listener);
                } else {
                    showErrorDialog(error);
                }
            }
        });
        catalogRequest.setRetryPolicy(retryPolicy);
        // The tag lets onPause cancel this request; the banner request has no tag and is not
        // cancelled there.
        catalogRequest.setTag("vodCatalogRequest");
        requestQueue.add(catalogRequest);
    }

    /**
     * The body is the fixed error string and the title is VolleyUtils' text for the error; the
     * only button finishes the activity.
     */
    private void showErrorDialog(VolleyError volleyError) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(this, R.style.alerta_tema);
        AlertDialog2.Builder alertBuilder = new AlertDialog2.Builder(ctw);
        alertBuilder.setMessage(R.string.error);
        alertBuilder.setTitle2(VolleyUtils.getErrorMessage(volleyError));
        alertBuilder.setNegativeButton(R.string.salir, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alertBuilder.create().show();
    }

    /**
     * True creates the dialog once and shows it, false dismisses it and clears the field; the
     * boxed argument throws on unboxing if null.
     */
    private void setLoadingDialog(Boolean boolean1) {
        if (boolean1) {
            // Reusing the existing dialog keeps repeated show calls from stacking several dialogs.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.showBasic(this,
                        getString(R.string.obtener_informacion),
                        getString(R.string.por_favor_espere),
                        true);
            }
            loadingDialog.show();
        } else {
            if (loadingDialog != null) loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 1234, RESULT_OK is passed up without data and result code 1 with its
        // data, and both close this activity; anything else goes to the base class.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 1234 && resultCode == 1) {
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_vod_catalog);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The suppression covers the possible null from getSupportActionBar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final BannerAdapter bannerAdapter = new BannerAdapter(this);
        AdapterViewFlipper bannerFlipper = (AdapterViewFlipper) findViewById(R.id.flipper_banners_vod);
        bannerFlipper.setAdapter(bannerAdapter);

        // The queue must exist before the banner request below and before loadCatalog in onResume.
        requestQueue = VolleyUtils.createRequestQueue(this);
        Request<ResponseVodBanner> bannerRequest = new BannerRequest(CookieStore.getSessionCookie(), new Response.Listener<ResponseVodBanner>() {
            @Override
            public void onResponse(ResponseVodBanner response) {
                if (response != null) {
                    bannerAdapter.addAll(response.arrayBanners);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A banner failure leaves the flipper empty and is only logged to analytics as
                // "service_error" with the error text and the "VOD LIST" label.
                error.printStackTrace();
                Bundle bundle = new Bundle();
                String errorMsg = VolleyUtils.getErrorMessage(error);
                bundle.putString("achievement_id", errorMsg);
                bundle.putString("item_name", "VOD LIST");
                AnalyticsTracker.getInstance(VodCatalogActivity.this).logEvent("service_error", bundle);
            }
        });
        // 30000 ms timeout with one retry gives at most two attempts; Volley grows the timeout by
        // itself times the 1.0 multiplier, so the retry waits up to 60000 ms.
        retryPolicy = new DefaultRetryPolicy(30000, 1, 1.0F);
        bannerRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(bannerRequest);


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.catalog_vod);
        // Created here so the catalog callback, reached only after onResume, always finds an
        // adapter.
        catalogAdapter = new CategoryAdapter(this);
        recyclerView.setAdapter(catalogAdapter);

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(VodCatalogActivity.this);
            }
        });
    }

    @Override
    public void onPause() {
        // Only catalog requests are cancelled; Volley delivers no callbacks for them, and onResume
        // starts a new load.
        requestQueue.cancelAll("vodCatalogRequest");
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first start and on every return, such as coming back from ProfileActivity.
        loadCatalog();
    }

}
