/*
 * Lists the add-ons the current session can buy in three groups, physical, logical and internet,
 * fetched by one Volley request whose JSON body carries the session. On success each non-empty
 * group is converted from UpsellAddons to Product and bound to its adapter, and this activity
 * serves as the click listener for all three adapters. A physical or logical click opens
 * UpsellTvActivity with the picked item and the rest of its group. An internet click builds a
 * one-item purchase and opens UpsellDetailsActivity. A RESULT_OK returning under request code 1234
 * closes this screen with that result, and onDestroy cancels any request still pending by its tag.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.ArrayList;
import java.util.List;

import mx.melberio.activation.ProfileActivity;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.talrolor.client.widget.DialogHelper;
import mx.vellarel.le27fa135.o6925a122.auth.LifecycleReceiverRegistrar;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.SC;
import mx.com.lanlevo.core41.upsell.UpsellDetailsActivity;
import mx.com.lanlevo.core41.upsell.UpsellTvActivity;
import mx.com.lanlevo.core41.upsell.adapter.UpsellInternetAdapter;
import mx.com.lanlevo.core41.upsell.adapter.UpsellLogicalAdapter;
import mx.com.lanlevo.core41.upsell.adapter.UpsellPhysicalAdapter;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;
import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.talbetia.model.Product;

public class UpsellMyPlanActivity extends AppCompatActivity implements
        UpsellLogicalAdapter.ClickInterfaceLogical, UpsellPhysicalAdapter.ClickInterfacePhysical, UpsellInternetAdapter.ClickInterfaceInternet
{

    /**
     * Created in onCreate before getAddonsPlan adds its request, so getAddonsPlan must not run
     * before onCreate.
     */
    public RequestQueue mRequestQueue;
    public final Gson gson = new Gson();
    /**
     * The whole last response, kept only when it had physical add-ons. OnClickItemPhysical reads
     * its installation, and physical items can only be clicked once that branch has set it.
     */
    public UpsellGetAddons upsellGetAddonsTemporal;
    /**
     * Progress dialog shown by getAddonsPlan and dismissed by whichever of its two listeners runs.
     */
    public DialogFragment dialog;
    /**
     * Written by the success listener and read by the click handlers to build the list of items
     * the user did not pick.
     */
    public List<Product> upsellPhysicalList;
    public List<Product> upsellLogicalList;
    public List<Product> upsellinternetlList;
    public RecyclerView recyclerViewservicios;
    public RecyclerView recyclerViewinternet;
    public RecyclerView recyclerViewadicionales;

    /**
     * These fields let the anonymous Volley listener in getAddonsPlan pass this activity and its
     * listener roles, since this inside that listener means the listener itself.
     */
    public Activity activity = this;

    public UpsellPhysicalAdapter.ClickInterfacePhysical listenerPhysical = this;
    public UpsellLogicalAdapter.ClickInterfaceLogical listenerLogical = this;
    public UpsellInternetAdapter.ClickInterfaceInternet listenerInternet = this;
    public Context context;
    public TextView txtHeader;
    /**
     * Intent extra key for the internet-only flag, written by both start methods and read in
     * onCreate.
     */
    public static String SELECTED_VIEW_MEGAS = StringVault.decryptSafe("95519");

    /**
     * The service and the next screens (UpsellTvActivity, UpsellDetailsActivity) hold the add-ons as
     * UpsellAddons, the adapters as Product; both carry the same JSON fields, so a list or item is
     * handed across in its JSON form, as the next screens receive it.
     */
    private static final Type PRODUCTS = new TypeToken<List<Product>>() {}.getType();
    private static final Type ADDONS = new TypeToken<List<UpsellAddons>>() {}.getType();

    /**
     * Converts by a JSON round trip, serializing the value and parsing the text as the target
     * type. Fields with matching JSON names carry over and the rest are dropped. A Product
     * therefore becomes an UpsellAddons holding the same id and other shared fields.
     */
    private <T> T convert(Object value, Type type) {
        return gson.fromJson(gson.toJson(value), type);
    }


    /**
     * Static handle to the most recently created instance, cleared in onDestroy.
     */
    public static UpsellMyPlanActivity instance;

    /**
     * Opens the full screen with the flag false. Like startActivityReadOnly it asks for a result
     * under code 1234, which onActivityResult forwards when a later screen succeeds.
     */
    public static void startActivity(Activity activity)
    {
        Intent intent = new Intent(activity, UpsellMyPlanActivity.class);
        intent.putExtra(SELECTED_VIEW_MEGAS, false);
        activity.startActivityForResult(intent, 1234);
    }

    // Opens the screen showing only the internet add-ons.
    public static void startActivityReadOnly(Activity activity)
    {
        Intent intent = new Intent(activity, UpsellMyPlanActivity.class);
        intent.putExtra(SELECTED_VIEW_MEGAS, true);
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        ActivityTracker.notifyCreate(this,savedInstanceState);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.billing_activity_my_plan);
        context = this;
        instance = this;

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        {
            overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        }


        View btnClose = findViewById(R.id.action_bar_close);
        txtHeader = findViewById(R.id.upsell__txt_header);


        mRequestQueue = VolleyUtils.newRequestQueue(this);

        View myPlanContainer = findViewById(R.id.fragment_my_plan);

        recyclerViewservicios =  findViewById(R.id.upsell__RecycleView_physical);
        recyclerViewadicionales =  findViewById(R.id.upsell__RecycleView_logical);
        recyclerViewinternet =  findViewById(R.id.upsell__RecycleView_internet);
        View divider = findViewById(R.id.upsell__view_divider);


        // A missing extra defaults to false, the full view.
        boolean viewMegas = getIntent().getBooleanExtra(SELECTED_VIEW_MEGAS, false);
        // In internet-only mode the plan container and divider are hidden here, and
        // getAddonsPlan(true) hides the other two lists and changes the header.
        if (viewMegas)
        {
            myPlanContainer.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            getAddonsPlan(true);
        }
        else
        {
            getAddonsPlan(false);
        }


        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

       findViewById(R.id.action_bar_login).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               ProfileActivity.startActivity(UpsellMyPlanActivity.this);
           }
       });
        new LifecycleReceiverRegistrar(this);

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
        {
            overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only an OK result under 1234 closes this screen. It passes the result code up to its own
        // caller without the returned data.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK)
        {
            setResult(resultCode);
            finish();
        }
        else
        {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void OnClickItemLogical(Product logicalPurchase, List<Product> upsellLogicalList)
    {

        // An event is logged only for DOUBLE_PLAY and ACCOUNT profiles, and any other auth type
        // logs nothing. Both branches share category and key and differ only in event name.
        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){

            String event_name = StringVault.decryptSafe("95523");
            String categoria = StringVault.decryptSafe("95521");
            String key = StringVault.decryptSafe("95522");

            Bundle bundle = new Bundle();
            bundle.putString(  key, categoria  );
            AnalyticsTracker.getInstance(context).logEvent(event_name, bundle );
        }
        else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            String event_name = StringVault.decryptSafe("95524");
            String categoria = StringVault.decryptSafe("95521");
            String key = StringVault.decryptSafe("95522");

            Bundle bundle = new Bundle();
            bundle.putString(  key, categoria  );
            AnalyticsTracker.getInstance(context).logEvent(event_name, bundle );
        }

        // The list is built from the field, not the parameter of the same name, keeping every item
        // whose id differs. For example, with items A, B and C and B clicked, it holds A and C,
        // and any duplicate of B's id is dropped too.
        List<Product> list = new ArrayList<>();
        for(Product item : this.upsellLogicalList)
        {
            if(!item.id.equals(logicalPurchase.id))
            {
                list.add(item);
            }
        }

        // Logical add-ons pass null where the physical path passes an installation.
        UpsellTvActivity.start(this, convert(logicalPurchase, UpsellAddons.class), convert(list, ADDONS), null);
    }

    public void getAddonsPlan(boolean viewMegas) {

        if (viewMegas) {
            recyclerViewservicios.setVisibility(View.GONE);
            recyclerViewadicionales.setVisibility(View.GONE);
            txtHeader.setText(StringVault.decryptSafe("95529"));
        }

        // The dialog is assigned before the request is queued, so both listeners always find it
        // set.
        dialog = DialogHelper.showIn(this);

        UpsellGetAddons getAddons = new UpsellGetAddons();
        // The request body is the session alone, serialized from an otherwise empty
        // UpsellGetAddons.
        getAddons.session = CookieStore.getCurrentGalleta();;

        String requestBody = gson.toJson(getAddons);
        Response.Listener successListener = new Response.Listener<UpsellGetAddons>()
        {

            @Override
            public void onResponse(UpsellGetAddons getAddons)
            {
                // Each group is bound only when present and non-empty. Otherwise its list field
                // keeps any earlier value and its view keeps no new adapter.
                if (getAddons.physicalAddons != null && getAddons.physicalAddons.upsellAddons.size() != 0)
                {
                    upsellPhysicalList = convert(getAddons.physicalAddons.upsellAddons, PRODUCTS);
                    upsellGetAddonsTemporal = getAddons;
                    UpsellPhysicalAdapter upsellPhysicalAdapter = new UpsellPhysicalAdapter(activity, listenerPhysical, upsellPhysicalList);
                    recyclerViewservicios.setAdapter(upsellPhysicalAdapter);
                }


                if (getAddons.logicalAddons != null && getAddons.logicalAddons.upsellAddons.size() != 0)
                {
                    upsellLogicalList = convert(getAddons.logicalAddons.upsellAddons, PRODUCTS);
                    UpsellLogicalAdapter upsellLogicalAdapter = new UpsellLogicalAdapter(activity, listenerLogical, upsellLogicalList);
                    recyclerViewadicionales.setAdapter(upsellLogicalAdapter);
                }


                if (getAddons.internerAddons != null && getAddons.internerAddons.upsellAddons.size() != 0)
                {
                    upsellinternetlList = convert(getAddons.internerAddons.upsellAddons, PRODUCTS);
                    // Unlike the other two adapters, the internet adapter is built without the
                    // activity.
                    UpsellInternetAdapter upsellInternetAdapter = new UpsellInternetAdapter(listenerInternet,upsellinternetlList);
                    recyclerViewinternet.setAdapter(upsellInternetAdapter);
                }
                // The dialog is dismissed after all three groups. Dismissing while allowing state
                // loss still works if the response arrives after the activity state is saved.
                dialog.dismissAllowingStateLoss();
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // On error only the physical list is hidden, and the other two stay as laid out.
                dialog.dismissAllowingStateLoss();
                recyclerViewservicios.setVisibility(View.GONE);
            }
        };

        // The tag set here matches the one onDestroy cancels. The shared retry policy controls
        // timeouts and retries.
        GsonRequest request  = new GsonRequest(SC.getString(R.string.upsellgetAddons), requestBody, UpsellGetAddons.class,null,successListener, errorListener);
        request.setTag(StringVault.decryptSafe("95530"));
        request.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(request);
    }


    @Override
    public void OnClickItemPhysical(Product physicalPurchase,List<Product> upsellPhysicalList)
    {

        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){

            String event_name = StringVault.decryptSafe("95527");
            String categoria = StringVault.decryptSafe("95525");
            String key = StringVault.decryptSafe("95526");

            Bundle bundle = new Bundle();
            bundle.putString(  key, categoria  );
            AnalyticsTracker.getInstance(context).logEvent(event_name, bundle );
        }
        else if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            String event_name = StringVault.decryptSafe("95528");
            String categoria = StringVault.decryptSafe("95525");
            String key = StringVault.decryptSafe("95526");

            Bundle bundle = new Bundle();
            bundle.putString(  key, categoria  );
            AnalyticsTracker.getInstance(context).logEvent(event_name, bundle );
        }



        List<Product> list = new ArrayList<>();
        // Same exclusion by id as the logical path, over the physical list.
        for(Product item : this.upsellPhysicalList)
        {
            if(!item.id.equals(physicalPurchase.id))
            {
                list.add(item);
            }
        }

        // The installation comes from the stored response, which is set whenever physical items
        // exist.
        UpsellTvActivity.start(this, convert(physicalPurchase, UpsellAddons.class), convert(list, ADDONS), upsellGetAddonsTemporal.physicalAddons.installation);
    }

    @Override
    public void OnClickItemInternet(Product logicalPurchase)
    {

        UpsellBuyAddons buyAddons = new UpsellBuyAddons();

        List<Product> lista;

        lista = new ArrayList<>();
        // The total is set on the clicked object itself before conversion, so the converted
        // purchase carries a total of 1.
        logicalPurchase.total = 1;
        lista.add(logicalPurchase);
        // The purchase goes out as a single logical purchase converted to UpsellAddons, paired
        // with the current session.
        buyAddons.logicalPurchases = convert(lista, ADDONS);
        buyAddons.session = CookieStore.getCurrentGalleta();

        UpsellDetailsActivity.start(this, buyAddons,null, true);
        // The session is left out of the log.
        String json = new Gson().toJson(buyAddons.logicalPurchases);
        AppLogger.e(StringVault.decryptSafe("95520"), json);




    }

    @Override
    public void onPause()
    {
        ActivityTracker.notifyPause(this);
        super.onPause();
    }

    @Override
    public void onResume()
    {
        ActivityTracker.notifyResume(this);
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        // Cancelling by tag stops the add-ons request, and Volley then delivers no response, so
        // neither listener touches this destroyed screen.
        if (mRequestQueue != null)
        {
            mRequestQueue.cancelAll(StringVault.decryptSafe("95530"));
        }
        // The handle is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this)
        {
            instance = null;
        }
        super.onDestroy();
    }
    
}
