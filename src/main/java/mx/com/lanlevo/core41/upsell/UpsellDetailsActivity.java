/*
 * Shows a summary of the add-ons about to be bought, rebuilt from JSON extras, together with a
 * total price. Physical purchases are listed with an installation price added to the total;
 * otherwise logical purchases are listed without one, and physical wins when both lists are
 * present. Removing an item through the adapter callback subtracts its cost from the displayed
 * total, and removing the only item leaves the screen. Confirm logs an event for each list type
 * present, finishes this screen and hands the add-ons to UpsellConfirmationCodeActivity. Back and
 * close log an exit event.
 */
package mx.com.lanlevo.core41.upsell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.google.gson.Gson;

import app.ui2.FullscreenDialogFragment;
import app.util.AnalyticsTracker;
import app.util.AppLog;

import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.util.List;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.home.model.UpsellAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellBuyAddons;
import mx.com.lanlevo.core41.upsell.model.UpsellGetAddons;

import app.upsell.UpsellAddonsAdapter;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

public class UpsellDetailsActivity extends AppCompatActivity implements UpsellAddonsAdapter.AddonClickListener{
    public UpsellBuyAddons buyAddons;
    /**
     * These key fields are shared by start() and onCreate, so both sides always use the same extra
     * names.
     */
    public static String buyObjListKey = "buyObjList";
    public static String installationObjListKey = "installationObjList";
    public static String isInternetObjectKey = "isInternetObject";
    public Activity activity;
    public RecyclerView purchasesRecycler;
    public UpsellAddonsAdapter.AddonClickListener purchaseListener;
    public LinearLayout installationLayout;
    public TextView ticketPriceText;
    public UpsellGetAddons.Installation installation;
    public TextView totalText;
    /**
     * Starts at 0.0 as a field default and is accumulated only in onCreate; item removals later
     * change the displayed text but not this field or finalTotal.
     */
    public double purchasesTotal;
    public Double lastSubtotal;
    public Double finalTotal;
    public View closeButton;
    public Button confirmButton;
    public UpsellAddonsAdapter adapter;
    public final Gson gson = new Gson();
    public DialogFragment dialog;
    public Context context;
    public boolean internetObject;

    /**
     * The buy list and the installation are serialized to JSON strings, and onCreate deserializes
     * them back into the same types.
     */
    public static void start(Activity activity, UpsellBuyAddons buyObj, UpsellGetAddons.Installation installationObj, Boolean isInternetObject) {
        Intent intent = new Intent(activity, UpsellDetailsActivity.class);
        final Gson gson = new Gson();
        String strBuyObj = gson.toJson(buyObj);
        intent.putExtra(buyObjListKey,strBuyObj);
        String strInstoballationObj = gson.toJson(installationObj);
        intent.putExtra(installationObjListKey,strInstoballationObj);
        intent.putExtra(isInternetObjectKey, isInternetObject);
        activity.startActivity(intent);
    }

    @Override
    public void onAddonClick(List<UpsellAddons> addons, int pos) {
        if(addons.size() == 1){
            onBackPressed();
        }else {
            Double articleTotal = addons.get(pos).price * addons.get(pos).total;
            Double subtotal = new DecimalFormat("00.##").parse(totalText.getText().toString().replace("$", ""), new ParsePosition(0)).doubleValue();
            totalText.setText("$" + new DecimalFormat("00.##").format(subtotal - articleTotal));
            addons.remove(pos);
            adapter.setAddons(addons);
            adapter.notifyItemRemoved(pos);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * super.onBackPressed() runs first, and the exit event is logged afterwards. The close button
     * and the last-item removal also come through here, so they log the same event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle params = new Bundle();
            String section = "Upsell_salio_detalle_compra";
            params.putString("section", section);
            AnalyticsTracker.getInstance(context).logEvent("doble_play", params);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle params = new Bundle();
            String section = "Upsell_salio_detalle_compra";
            params.putString("section", section);
            AnalyticsTracker.getInstance(context).logEvent("triple_play", params);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upsell_activity_details);
        activity = this;
        context = this;
        purchaseListener = this;
        // The dialog is dismissed only inside the physical or logical branch below, so it stays
        // visible if both lists are null.
        dialog = FullscreenDialogFragment.showIn(this);

        purchasesRecycler = findViewById(R.id.upsell__recycleView_purchases);
        installationLayout = findViewById(R.id.upsell__ln_installation);
        ticketPriceText = findViewById(R.id.upsell__txt_price_installation);
        totalText = findViewById(R.id.upsell__txt_total);
        closeButton = findViewById(R.id.upsell__btn_close);
        confirmButton = findViewById(R.id.upsell__btn_confirm);
        String strBuyObject = getIntent().getStringExtra(buyObjListKey);
        buyAddons = gson.fromJson(strBuyObject,UpsellBuyAddons.class);

        String strInstallationObject = getIntent().getStringExtra(installationObjListKey);
        installation = gson.fromJson(strInstallationObject, UpsellGetAddons.Installation.class);

        internetObject = getIntent().getBooleanExtra(isInternetObjectKey, false);

        // Sums price times total over the physical items, then adds the installation price.
        // Example: items 100×1 and 50×2 give 200, and an installation of 99 gives "$299".
        // lastSubtotal ends up holding only the last item's amount.
        if(buyAddons.physicalPurchases != null) {
            dialog.dismissAllowingStateLoss();
            for(UpsellAddons addons: buyAddons.physicalPurchases){
                lastSubtotal = addons.price * addons.total;
                purchasesTotal = purchasesTotal + lastSubtotal;
            }
            installationLayout.setVisibility(View.VISIBLE);
            // The "00.##" pattern pads to at least two integer digits and at most two decimals, so
            // 7.5 shows as "07.5".
            ticketPriceText.setText("$" + new DecimalFormat("00.##").format(installation.price));
            finalTotal = installation.price + purchasesTotal;
            totalText.setText("$" + new DecimalFormat("00.##").format(finalTotal));
            adapter = new UpsellAddonsAdapter(this, purchaseListener, buyAddons.physicalPurchases, this);
            purchasesRecycler.setAdapter(adapter);
        }else if(buyAddons.logicalPurchases != null){
            dialog.dismissAllowingStateLoss();

            for(UpsellAddons addons: buyAddons.logicalPurchases){
                lastSubtotal = addons.price * addons.total;
                purchasesTotal += lastSubtotal;
            }
            installationLayout.setVisibility(View.GONE);
            totalText.setText("$" + new DecimalFormat("00.##").format(purchasesTotal));
            adapter = new UpsellAddonsAdapter(this, purchaseListener, buyAddons.logicalPurchases, this);
            purchasesRecycler.setAdapter(adapter);
        }

        // If both lists are non-null, both events are logged. This screen is finished before the
        // confirmation-code screen starts, so going back from there does not return here.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(buyAddons.logicalPurchases != null) {
                    if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                        Bundle params = new Bundle();
                        String section = "Upsell_confirmo_compra_logicos";
                        params.putString("section", section);
                        AnalyticsTracker.getInstance(context).logEvent("doble_play", params);
                    } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                        Bundle params = new Bundle();
                        String section = "Upsell_confirmo_compra_logicos";
                        params.putString("section", section);
                        AnalyticsTracker.getInstance(context).logEvent("triple_play", params);
                    }
                }
                if(buyAddons.physicalPurchases != null) {
                    if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
                        Bundle params = new Bundle();
                        String section = "Upsell_confirmo_compra_fisico";
                        params.putString("section", section);
                        AnalyticsTracker.getInstance(context).logEvent("doble_play", params);
                    } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
                        Bundle params = new Bundle();
                        String section = "Upsell_confirmo_compra_fisico";
                        params.putString("section", section);
                        AnalyticsTracker.getInstance(context).logEvent("triple_play", params);
                    }
                }

                activity.finish();
                UpsellConfirmationCodeActivity.startWithAddons(activity,buyAddons, internetObject);

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Logs the full add-on payload as JSON under the "upsell" tag.
        AppLog.logDebug("upsell", gson.toJson(buyAddons));

        // Legal text is rendered as HTML, and LinkMovementMethod makes its links tappable; when it
        // is null the view keeps its layout default.
        if(buyAddons.legal != null) {
            TextView txtLegal = findViewById(R.id.upsell__detail_legal);
            txtLegal.setMovementMethod(LinkMovementMethod.getInstance());
            txtLegal.setText(Html.fromHtml(buyAddons.legal));
        }
    }
}
