/*
 * Loads the add-on offers for the current session and shows them in three lists: physical, logical
 * and internet. onCreate binds the views and creates a Volley queue, then calls loadUpsellAddons.
 * That method posts the session cookie as JSON, shows a full-screen loading dialog, and gives each
 * non-empty group in the response an adapter. Taps come back through the three listener interfaces
 * this class implements. Physical and logical taps log an analytics event and open
 * UpsellTvActivity with the rest of that group. An internet tap builds a one-unit purchase and
 * opens UpsellDetailsActivity. Megas mode, chosen by an intent extra, hides the plan fragment, the
 * divider and the physical and logical lists.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import app.ui2.FullscreenDialogFragment;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.com.lanlevo.core41.upsell.UpsellDetailsActivity;
import mx.com.lanlevo.core41.upsell.UpsellTvActivity;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import app.config.RetryPolicies;

import app.session.CookieStore;

import app.upsell.AddonsAdapter;
import upsell.LogicalAddonsAdapter;
import app.upsell.UpsellItemsAdapter;

import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class MyPlanActivity extends AppCompatActivity implements LogicalAddonsAdapter.LogicalAddonListener, AddonsAdapter.OnAddonSelectedListener, UpsellItemsAdapter.ItemSelectListener {
    /**
     * This boolean extra is true for megas mode. Both start helpers set it, and onCreate treats a
     * missing extra as false.
     */
    public static String MEGAS_VIEW_CALL_EXTRA = "MegasViewCall";
    public final Gson gson = new Gson();
    /**
     * These fields point back at this activity, so the anonymous response listener can pass the
     * activity and its listener roles to the adapters.
     */
    public Activity activity = this;
    public AddonsAdapter.OnAddonSelectedListener upsellListener = this;
    public LogicalAddonsAdapter.LogicalAddonListener logicalListener = this;
    public UpsellItemsAdapter.ItemSelectListener internetListener = this;
    public RecyclerView physicalRecycler;
    public RecyclerView logicalRecycler;
    public RecyclerView internetRecycler;
    public DialogFragment loadingDialog;
    public TextView headerText;
    public List<UpsellAddons> physicalAddons;
    public List<UpsellAddons> logicalAddons;
    public List<UpsellAddons> internetAddons;
    public RequestQueue requestQueue;
    /**
     * The full response is stored only when the physical group is non-empty, and
     * onPhysicalAddonSelected reads its installation from here.
     */
    public UpsellGetAddons addonsResponse;
    public Context context;
    public static MyPlanActivity instance = null;

    public static void startWithMegasView(final Activity activity) {
        Intent i = new Intent(activity, MyPlanActivity.class);
        i.putExtra(MEGAS_VIEW_CALL_EXTRA, true);
        // onActivityResult in this class and in InvoiceActivity checks for request code 1234, so
        // the launch code here must match it.
        activity.startActivityForResult(i, 1234);
    }

    public static void startActivity(Activity activity) {
        Intent i = new Intent(activity, MyPlanActivity.class);
        i.putExtra(MEGAS_VIEW_CALL_EXTRA, false);
        activity.startActivityForResult(i, 1234);
    }
    /**
     * This needs the recyclers, headerText and requestQueue, so onCreate calls it only after
     * binding them.
     */
    public void loadUpsellAddons(boolean isMegaView) {
        if (isMegaView) {
            physicalRecycler.setVisibility(View.GONE);
            logicalRecycler.setVisibility(View.GONE);
            headerText.setText("Crece tus Megas");
        }
        // The dialog is dismissed in both the success listener and the error listener.
        loadingDialog = FullscreenDialogFragment.showIn(this);
        UpsellGetAddons upsellAddonsRequest = new UpsellGetAddons();
        // The request body is an UpsellGetAddons with only the session set, serialized by Gson,
        // and the response is parsed into the same class.
        upsellAddonsRequest.session = CookieStore.getSessionCookie();
        GsonRequest<UpsellGetAddons> gsonRequest = new GsonRequest<UpsellGetAddons>(
                StringResources.getString(R.string.upsellgetAddons),
                gson.toJson(upsellAddonsRequest),
                UpsellGetAddons.class,
                null,
                new Response.Listener<UpsellGetAddons>() {
                    @Override
                    public void onResponse(UpsellGetAddons response) {
                        // Each group is checked on its own. A group that is null or has an empty
                        // list leaves its recycler without an adapter.
                        if (response.physicalAddons != null) {
                            if (response.physicalAddons.upsellAddons.size() != 0) {
                                physicalAddons = response.physicalAddons.upsellAddons;
                                // The physical adapter is created only after this assignment, so a
                                // physical tap always finds addonsResponse already set.
                                addonsResponse = response;
                                AddonsAdapter addonsAdapter = new AddonsAdapter(activity, upsellListener, response.physicalAddons.upsellAddons);
                                physicalRecycler.setAdapter(addonsAdapter);
                            }
                        }
                        if (response.logicalAddons != null) {
                            if (response.logicalAddons.upsellAddons.size() != 0) {
                                logicalAddons = response.logicalAddons.upsellAddons;
                                LogicalAddonsAdapter addonsAdapter = new LogicalAddonsAdapter(activity, logicalListener, logicalAddons);
                                logicalRecycler.setAdapter(addonsAdapter);
                            }
                        }
                        if (response.internerAddons != null) {
                            if (response.internerAddons.upsellAddons.size() != 0) {
                                internetAddons = response.internerAddons.upsellAddons;
                                UpsellItemsAdapter itemsAdapter = new UpsellItemsAdapter(internetListener, internetAddons);
                                internetRecycler.setAdapter(itemsAdapter);
                            }
                        }
                        // The dialog is dismissed only after all the adapters are in place.
                        loadingDialog.dismissAllowingStateLoss();
                    }
                }
                ,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loadingDialog.dismissAllowingStateLoss();
                        // On an error only the physical list is hidden; the logical and internet
                        // lists are left as they are, without adapters.
                        physicalRecycler.setVisibility(View.GONE);
                    }
                });
        // The tag lets the queue cancel this request by name through Volley's cancelAll.
        gsonRequest.setTag("HomeSecure");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(gsonRequest);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_activity_my_plan);
        context = this;
        instance = this;
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        View v = this.findViewById(R.id.action_bar_close);
        headerText = findViewById(R.id.upsell__txt_header);
        // Each instance of the activity creates its own request queue, and loadUpsellAddons posts
        // to it.
        requestQueue = VolleyUtils.createRequestQueue(this);
        View fragmentView = this.findViewById(R.id.fragment_my_plan);
        physicalRecycler = (RecyclerView) findViewById(R.id.upsell__RecycleView_physical);
        logicalRecycler = (RecyclerView) findViewById(R.id.upsell__RecycleView_logical);
        internetRecycler = (RecyclerView) findViewById(R.id.upsell__RecycleView_internet);
        View dividerView = findViewById(R.id.upsell__view_divider);

        // In megas mode the fragment and divider are hidden here, and loadUpsellAddons(true) hides
        // the physical and logical lists and changes the header.
        if (getIntent().getBooleanExtra(MEGAS_VIEW_CALL_EXTRA, false)) { //isMegaView
            fragmentView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            loadUpsellAddons(true);
        } else {
            loadUpsellAddons(false);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                MyPlanActivity.this.onBackPressed();
            }
        });

        findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProfileActivity.startActivity(MyPlanActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    @Override
    public void onLogicalAddonSelected(UpsellAddons addon, List<UpsellAddons> addons) {
        // The analytics event name depends on the auth type: DOUBLE_PLAY logs "doble_play",
        // ACCOUNT logs "triple_play", and any other type logs nothing. getProfileVO must not
        // return null here.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "Upsell_logicos");
            AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "Upsell_logicos");
            AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
        }
        // This builds the logical add-ons other than the one tapped, matched by id. For example,
        // with ids [a, b, c] and b tapped, the list is [a, c]. It reads the logicalAddons field,
        // not the addons argument, and each id must be non-null.
        List<UpsellAddons> _addons = new ArrayList<>();
        for (UpsellAddons a : logicalAddons) {
            if (!a.id.equals(addon.id)) _addons.add(a);
        }
        // Logical add-ons are passed no installation.
        UpsellTvActivity.start(this, addon, _addons, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same forwarding as in InvoiceActivity: a RESULT_OK from request code 1234 becomes this
        // activity's result, and the activity finishes.
        if(requestCode == 1234 && resultCode == Activity.RESULT_OK){
            setResult(resultCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The physical add-ons' adapter (AddonsAdapter) reports a tap here. */
    @Override
    public void onAddonSelected(UpsellAddons addon, List<UpsellAddons> list) {
        onPhysicalAddonSelected(addon, list);
    }

    /**
     * This follows the logical handler, but with the "Upsell_fisicos" section and the
     * physicalAddons list.
     */
    public void onPhysicalAddonSelected(UpsellAddons addon, List<UpsellAddons> addons) {
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "Upsell_fisicos");
            AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle bundle = new Bundle();
            bundle.putString("section", "Upsell_fisicos");
            AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
        }
        List<UpsellAddons> _addons = new ArrayList<>();
        for (UpsellAddons a : physicalAddons) {
            if (!a.id.equals(addon.id)) _addons.add(a);
        }
        // The installation comes from the stored response, which is set together with the physical
        // adapter.
        UpsellTvActivity.start(this, addon, _addons, addonsResponse.physicalAddons.installation);
    }

    @Override
    public void onItemSelected(final UpsellAddons addon) {//Listener de Megas view
        UpsellBuyAddons buyAddons = new UpsellBuyAddons();
        buyAddons.logicalPurchases = new ArrayList<>();
        // This sets total to 1 on the shared add-on object, so the item in the internet list keeps
        // that value afterwards.
        addon.total = 1;
        buyAddons.logicalPurchases.add(addon);
        // The purchase carries only this one add-on and the current session cookie.
        buyAddons.session = CookieStore.getSessionCookie();
        UpsellDetailsActivity.start(this, buyAddons, null, true);
        // The purchase is logged as JSON before or while the details screen opens.
        AppLog.logDebug("adon", new Gson().toJson(buyAddons));
    }
}
