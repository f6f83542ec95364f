/*
 * Shows one upsell addon passed in through Intent extras and lets the user either buy it alone or
 * pair it with a recommended addon, then hands the resulting purchase to UpsellDetailsActivity and
 * closes. The static start method turns the addon, the recommendation list and an optional
 * installation into JSON extras, and onCreate parses them back into fields that the click handlers
 * share. A non-null installation marks a physical purchase: the recommendations are hidden, and
 * orders are built as physicalPurchases plus an installation charge; otherwise they are built as
 * logicalPurchases. Picking a recommendation first posts a coexistence check, and the success and
 * error callbacks each build a different order. Each user step logs an analytics event whose name
 * depends on whether the session's auth type is DOUBLE_PLAY or ACCOUNT.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.AnalyticsTracker;
import app.util.StringResources;

import app.config.RetryPolicies;

import app.session.CookieStore;

import app.ui2.FullscreenDialogFragment;

import app.upsell.AddonsAdapter;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.Image;
import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellvalidateCoexistence;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class UpsellTvActivity extends AppCompatActivity implements AddonsAdapter.OnAddonSelectedListener {

    /**
     * Extra keys shared by start and onCreate; both sides read these same fields, so a renamed key
     * stays consistent.
     */
    public static String physicalObjKey = "physicalObj";
    public static String physicalObjListKey = "physicalObjList";
    /**
     * Despite the key name, the extra stored under it holds a single Installation serialized to
     * JSON, not a list.
     */
    public static String installationObjListKey = "installationObjList";
    /**
     * Serializes the coexistence request body in requestCoexistence.
     */
    public final Gson gson = new Gson();
    public Button nextButton;
    /**
     * Restored from extras in onCreate; being non-null is what selects the physical-purchase path
     * in every handler.
     */
    private UpsellGetAddons.Installation installation;

    @Override
    public void onBackPressed() {
        // Analytics is logged after the default back handling; auth types other than DOUBLE_PLAY
        // and ACCOUNT log nothing, and the same two-branch pattern repeats in every handler below.
        super.onBackPressed();
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle bundle =new Bundle();
            bundle.putString("section", "Upsell_salio_seleccion_compras");
            AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
        }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle bundle =new Bundle();
            bundle.putString("section", "Upsell_salio_seleccion_compras");
            AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
        }

    }

    /**
     * A null installation is written as the JSON text "null", which Gson parses back to null in
     * onCreate, so callers open the logical-purchase flow simply by passing null.
     */
    public static void start(Activity activity, UpsellAddons addon, List<UpsellAddons> list,UpsellGetAddons.Installation installation) {

        Intent intent = new Intent(activity,UpsellTvActivity.class);
        Gson gson = new Gson();

        String physicalObJson = gson.toJson(addon);
        intent.putExtra(physicalObjKey, physicalObJson);

        String escObJsonList = gson.toJson(list);
        intent.putExtra(physicalObjListKey, escObJsonList);

        String installationObjList = gson.toJson(installation);
        intent.putExtra(installationObjListKey, installationObjList);

        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upsell_tv);
        // Must be set before any handler runs, because every analytics call reads this field.
        context=this;
        nextButton = findViewById(R.id.upsell__btn_next);
        TextView boxInfo = findViewById(R.id.upsell__Box_Info);
        TextView txt = findViewById(R.id.upsell__Otros_Clientes_Titulo);
        TotalBaseDrawee img = (TotalBaseDrawee) findViewById(R.id.upsell__img_icon);
        // Created here and used by requestCoexistence, so coexistence checks depend on onCreate
        // having run.
        requestQueue = VolleyUtils.createRequestQueue(this);

        Gson g = new Gson();
        addon = g.fromJson(getIntent().getStringExtra(physicalObjKey), UpsellAddons.class);
        installation = g.fromJson(getIntent().getStringExtra(installationObjListKey), UpsellGetAddons.Installation.class);

        // For example, total 3 and name "HBO" shows "3 HBO", while a total of 1 or less shows only
        // the name.
        if(addon.total > 1){
            boxInfo.setText(addon.total + " " + addon.name);
        }else {
            boxInfo.setText(addon.name);
        }

        // Only the "SUPER" entry of the image map is used for the icon; with no map at all, the
        // bundled generic drawable is shown instead.
        Map<String, Image> map = addon.images;
        if (map != null) {
            String urlIcon=UpsellAddons.getImgUrlIcon(map.get("SUPER"));
            img.setImageURI(urlIcon);
        } else {
            img.setImageResource(R.drawable.upsell_ic_generic);
        }


        // The TypeToken keeps the generic element type so Gson builds UpsellAddons objects rather
        // than plain maps.
        Type type = new TypeToken<ArrayList<UpsellAddons>>() {
        }.getType();

        List<UpsellAddons> addonsList = g.fromJson(getIntent().getStringExtra(physicalObjListKey), type);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.upsell__RecycleView_servicios);
        // The activity is both the context and the listener, so a tap on a recommendation calls
        // onAddonSelected.
        AddonsAdapter adapter = new AddonsAdapter(this, this, addonsList);
        recyclerView.setAdapter(adapter);

        setupListeners();
        // Physical purchases hide the recommendations
        if(installation!=null) {
            // The adapter stays attached, so hiding the list is the only thing that keeps
            // recommendations from being picked on the physical path.
            recyclerView.setVisibility(View.GONE);
            txt.setVisibility(View.GONE);
        }
    }

    public void setupListeners() {
        View closeView = findViewById(R.id.upsell__closetv);
        // Buying the screen's addon alone, with no coexistence check.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpsellBuyAddons buy=new UpsellBuyAddons();
                // Each order carries the current session cookie, read at click time rather than in
                // onCreate.
                buy.session = CookieStore.getSessionCookie();
                if (installation!=null ) {
                    if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                        Bundle bundle =new Bundle();
                        bundle.putString("section", "Upsell_no_recomendado_fisico");
                        AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
                    }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                        Bundle bundle =new Bundle();
                        bundle.putString("section", "Upsell_no_recomendado_fisico");
                        AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
                    }
                    buy.physicalPurchases=new ArrayList<>();
                    buy.installationCharge=new ArrayList<>();
                    buy.physicalPurchases.add(addon);
                    // This sets total on the shared installation field itself, so the object
                    // passed on to the details screen carries total 1.
                    installation.total=1;
                    buy.installationCharge.add(installation);
                }else {
                    if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                        Bundle bundle =new Bundle();
                        bundle.putString("section", "Upsell_no_recomendado_logico");
                        AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
                    }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                        Bundle bundle =new Bundle();
                        bundle.putString("section", "Upsell_no_recomendado_logico");
                        AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
                    }
                    buy.logicalPurchases=new ArrayList<>();
                    buy.logicalPurchases.add(addon);
                }
                // finish runs after the next screen is started, so pressing back from the details
                // screen does not return here.
                UpsellDetailsActivity.start(UpsellTvActivity.this, buy,installation,false);
                UpsellTvActivity.this.finish();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpsellTvActivity.this.finish();
            }
        });


    }

    @Override
    public void onAddonSelected(UpsellAddons addon,List<UpsellAddons> list) {
        if (installation!=null){
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle =new Bundle();
                bundle.putString("section", "Upsell_recomendado_fisico");
                AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
            }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle bundle =new Bundle();
                bundle.putString("section", "Upsell_recomendado_fisico");
                AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
            }
        }else {
            if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                Bundle bundle =new Bundle();
                bundle.putString("section", "Upsell_recomendado_logico");
                AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
            }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                Bundle bundle =new Bundle();
                bundle.putString("section", "Upsell_recomendado_logico");
                AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
            }
        }

        UpsellvalidateCoexistence coexistence=new UpsellvalidateCoexistence();
        coexistence.session=CookieStore.getSessionCookie();
        coexistence.validateaddons=new ArrayList<>();
        // The order matters: index 0 is the screen's addon and index 1 is the recommendation, and
        // the error handler relies on this when it removes index 0.
        coexistence.validateaddons.add(this.addon);
        coexistence.validateaddons.add(addon);
        requestCoexistence(coexistence);


    }

    public void requestCoexistence(UpsellvalidateCoexistence coexistence) {
        // The blocking dialog is stored in a field so both callbacks can dismiss it.
        dialog= FullscreenDialogFragment.showIn(this);

        GsonRequest<UpsellvalidateCoexistence> gsonRequest = new GsonRequest<UpsellvalidateCoexistence>(StringResources.getString(R.string.upsell_validate_Coexistence),
                gson.toJson(coexistence),
                UpsellvalidateCoexistence.class,
                null,
                new Response.Listener<UpsellvalidateCoexistence>() {
                    @Override
                    public void onResponse(UpsellvalidateCoexistence response) {
                        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                            Bundle bundle =new Bundle();
                            bundle.putString("section", "Upsell_coexistencia_exitosa");
                            AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
                        }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                            Bundle bundle =new Bundle();
                            bundle.putString("section", "Upsell_coexistencia_exitosa");
                            AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
                        }
                        UpsellBuyAddons buy=new UpsellBuyAddons();
                        if (installation!=null) {
                            buy.session = CookieStore.getSessionCookie();
                            buy.physicalPurchases = new ArrayList<>();
                            // The request's list is reused as the purchase list, so the order
                            // holds both addons in the order they were added.
                            buy.physicalPurchases = coexistence.validateaddons;
                            buy.installationCharge =new ArrayList<>();
                            // As in the single-addon path, the installation is charged once.
                            installation.total=1;
                            buy.installationCharge.add(installation);
                        } else {
                            buy.session=CookieStore.getSessionCookie();
                            buy.logicalPurchases=new ArrayList<>();
                            buy.logicalPurchases=coexistence.validateaddons;
                        }
                        UpsellDetailsActivity.start(UpsellTvActivity.this, buy,installation,false);
                        // dismissAllowingStateLoss avoids an exception if the response arrives
                        // after the activity's state has been saved.
                        dialog.dismissAllowingStateLoss();
                        UpsellTvActivity.this.finish();

                    }
                },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // The dialog is dismissed first, before the fallback order is built.
                dialog.dismissAllowingStateLoss();
                UpsellBuyAddons buy=new UpsellBuyAddons();
                if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
                    Bundle bundle =new Bundle();
                    bundle.putString("section", "Upsell_error_coexistencia");
                    AnalyticsTracker.getInstance(context).logEvent("doble_play", bundle);
                }else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
                    Bundle bundle =new Bundle();
                    bundle.putString("section", "Upsell_error_coexistencia");
                    AnalyticsTracker.getInstance(context).logEvent("triple_play", bundle);
                }

                if (installation!=null) {
                    // Removing index 0 drops the screen's own addon, so the order goes on with
                    // only the tapped recommendation; unlike the success branch, no installation
                    // charge is added.
                    coexistence.validateaddons.remove(0);
                    buy.session=CookieStore.getSessionCookie();
                    buy.physicalPurchases=new ArrayList<>();
                    buy.physicalPurchases=coexistence.validateaddons;
                }else {
                    coexistence.validateaddons.remove(0);
                    buy.session=CookieStore.getSessionCookie();
                    buy.logicalPurchases=new ArrayList<>();
                    buy.logicalPurchases=coexistence.validateaddons;

                }
                // The application context is used for the toast, because this activity finishes
                // right after showing it.
                Toast.makeText(getApplicationContext(),"No es compatible el segundo addon seleccionado",Toast.LENGTH_LONG).show();
                UpsellDetailsActivity.start(UpsellTvActivity.this, buy,installation,false);
                UpsellTvActivity.this.finish();


            }
        });
        // The tag groups this request with others under the same name, so they can be cancelled
        // together through the queue.
        gsonRequest.setTag("HomeSecure");
        gsonRequest.setRetryPolicy(RetryPolicies.DEFAULT);
        requestQueue.add(gsonRequest);
    }

    /**
     * Assigned in onCreate and read by every analytics call.
     */
    private Context context;
    public RequestQueue requestQueue;
    /**
     * The screen's main addon, parsed from extras; it is the first entry in every coexistence
     * check and the single item in a direct purchase.
     */
    private UpsellAddons addon;
    /**
     * Holds the dialog shown while a coexistence check is running.
     */
    private DialogFragment dialog;

}
