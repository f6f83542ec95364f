/*
 * Shows where and how a prepaid account can be paid, using the BillingSummary passed in the
 * launching intent, and lets the user share a snapshot of the screen with plan rates. onCreate
 * fills a grid of commerce logos and renders one bank reference as text and a CODABAR barcode,
 * which a tap opens in BarcodeActivity. The share button calls getRates; on success the grid is
 * swapped for the rates list, and handler message 1 is queued 120 ms later so shareDraw captures
 * the drawn screen and opens a chooser. onStop drops a queued message and records it in
 * sharePending, so onStart can queue it again.
 */
package mx.evdania.commerces;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import payments.client.com.services.ui.util.DialogUtils;
import payments.client.com.services.ui.util.ScreenDetector;

import mx.garrobex.mobile.onboarding.ServiceConfig;
import mx.vellarel.le27fa135.d1e8ad23a.billdocuments.BarcodeActivity;
import mx.talrolor.prepaid.core.commerces.model.BankReference;
import mx.talrolor.prepaid.core.commerces.model.BillingSummary;
import mx.talrolor.prepaid.core.commerces.model.BundleRequest;
import mx.talrolor.prepaid.core.commerces.model.CommerceItem;
import mx.talrolor.prepaid.core.commerces.model.EncryptedBundle;
import mx.garrobex.core.ui.prepaid.adapters.RateAdapter;
import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.DimenUtils;
import app.util.AppUtils;
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class PrepaidCommercesActivity extends AppCompatActivity
{

    /**
     * Starts this screen for a result with request code 1234, carrying the summary as a parcelable
     * extra.
     */
    public static void startActivity(Activity activity, BillingSummary balanceVo)
    {
        Intent intent = new Intent(activity, PrepaidCommercesActivity.class);
        intent.putExtra(StringVault.decryptSafe("97257"), balanceVo);
        activity.startActivityForResult(intent, 1234);
    }

    public PlacesToPayAdapter mPlacesToPayAdapter;
    public RateAdapter mRatesAdapter = new RateAdapter();
    public View shareBtn;
    public View ratesLl;

    public RequestQueue mRequestQueue;

    /**
     * Read in onCreate; setAdapterPlaceToPay and getRates dereference it and its lists, so it must
     * be non-null before they run.
     */
    public BillingSummary mBalanceDataVo;
    public RecyclerView convenienceReferencesRecycler;
    public TextView payReferenceHintTextView;
    /**
     * Formatted reference of the chosen bank reference; it stays null when no reference matches,
     * and it is the value a barcode tap hands to BarcodeActivity.
     */
    public String accountBarcode;
    /**
     * Set when onStop removes a queued share message, so onStart can queue it again once the
     * screen is visible.
     */
    private boolean sharePending;
    // Shares the screen once the rates list has been drawn, then restores the commerce view
    public Handler mHandler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            DialogUtils.dismissProgress();
            shareDraw();
            // Views are restored only after shareDraw, so the captured bitmap still shows the
            // rates list instead of the grid; this reverses the swap made in getRates' onResponse.
            shareBtn.setVisibility(View.VISIBLE);
            convenienceReferencesRecycler.setVisibility(View.VISIBLE);
            ratesLl.setVisibility(View.GONE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityTracker.notifyCreate(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prepaid__activity_commerces);
        overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        // Requests from getRates go through this queue, which onStop cancels by tag.
        mRequestQueue = VolleyUtils.newRequestQueue(this);

        // Must come before setAdapterPlaceToPay below, which reads the commerce and reference
        // lists from this object.
        mBalanceDataVo = getIntent().getParcelableExtra(StringVault.decryptSafe("97259"));

        ((ConstraintLayout) findViewById(R.id.cc_container)).setBackgroundColor(getResources().getColor(R.color.gray));
        ((TextView) findViewById(R.id.txt_title_header)).setText(StringVault.decryptSafe("97260"));

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        RecyclerView rates_list = findViewById(R.id.rates_list);
        rates_list.setAdapter(mRatesAdapter);
        ratesLl = findViewById(R.id.rates_layout);

        payReferenceHintTextView = findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);

        convenienceReferencesRecycler = findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
        // With nested scrolling off, the grid scrolls with its enclosing container instead of on
        // its own.
        ViewCompat.setNestedScrollingEnabled(convenienceReferencesRecycler, false);
        setAdapterPlaceToPay();


        shareBtn = findViewById(R.id.act_share);
        shareBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getRates();
            }
        });


        // accountBarcode is null here if no bank reference matched in setAdapterPlaceToPay.
        findViewById(R.id.ll_barcode).setOnClickListener(v ->
        {
            BarcodeActivity.startActivity(PrepaidCommercesActivity.this, accountBarcode);
        });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (sharePending) {
            sharePending = false;
            // Re-queues with the same 120 ms delay getRates uses, giving the restarted screen time
            // to draw before capture.
            mHandler.sendEmptyMessageDelayed(1, 120);
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // hasMessages must be read before removeMessages, since afterwards it is always false; the
        // OR keeps a flag already set by an earlier stop.
        sharePending = sharePending || mHandler.hasMessages(1);
        mHandler.removeMessages(1);
        DialogUtils.dismissProgress();
        mRequestQueue.cancelAll(StringVault.decryptSafe("97261"));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    public final void setAdapterPlaceToPay()
    {
        // A screenDetect result of 2 or less gives 3 columns, anything higher gives 6; the same
        // count is passed to the spacing decoration so gaps line up with the columns.
        int calculatedColumns = new ScreenDetector().screenDetect(this) <= 2 ? 3 : 6;

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager((int) calculatedColumns, RecyclerView.VERTICAL);

        convenienceReferencesRecycler
                .setLayoutManager(gridLayoutManager);
        mPlacesToPayAdapter = new PlacesToPayAdapter();

        // 5 dp of spacing between cells, converted to pixels for the current density.
        convenienceReferencesRecycler.addItemDecoration(new GridSpacingDecoration(DimenUtils.dpToPx(PrepaidCommercesActivity.this, 5), (int) calculatedColumns));
        convenienceReferencesRecycler.setAdapter(mPlacesToPayAdapter);
        mPlacesToPayAdapter.update(mBalanceDataVo.arrayCommerce);
        // orderListCommerces reorders arrayCommerce in place and returns that same list, so the
        // summary's own list is changed and the adapter then copies the reordered items.
        mPlacesToPayAdapter.update(orderListCommerces(mBalanceDataVo.arrayCommerce));

        // Only the first reference that has the checked alias constant, or whose bank name equals
        // the decoded string, is used; break stops the loop. With no match, the hint text and
        // barcode image keep their layout defaults.
        for (BankReference bankReference : mBalanceDataVo.arrayReferences)
        {
            if (bankReference.aliasbank == BankAlias.BANCO_AZTECA
                    || bankReference.bank.contentEquals(StringVault.decryptSafe("97266")))
            {
                // One regex replacement formats the reference; the result is what is displayed,
                // encoded and passed on.
                String barcodePretty = bankReference.reference.replaceAll(StringVault.decryptSafe("97267"), StringVault.decryptSafe("97268"));
                accountBarcode = barcodePretty;
                payReferenceHintTextView.setText(barcodePretty);

                try
                {
                    // Encoded as CODABAR at 920 by 150 pixels; if encoding throws, the catch
                    // leaves the image view unchanged.
                    Bitmap bitmap = new BarcodeEncoder().encodeBitmap(
                            barcodePretty,
                            BarcodeFormat.CODABAR,
                            920,
                            150);
                    ImageView imageViewBarCode = findViewById(R.id.account_bar_code);
                    imageViewBarCode.setImageBitmap(bitmap);
                }
                catch (Exception e)
                {
                }


                break;
            }
        }


    }


    // Moves known commerces to fixed positions in the list
    public List<CommerceItem> orderListCommerces(List<CommerceItem> listToOrder)
    {
        // Iterates over a copy because the body removes and reinserts items in listToOrder, which
        // would make a direct iterator throw ConcurrentModificationException. indexOf finds each
        // item's current position after earlier moves. Example with C carrying the first alias:
        // [A, B, C, D] becomes [C, A, B, D]. Items are handled in original order, so a later move
        // to index 0 pushes an earlier one to index 1. Each alias must be non-null for equals to
        // be called.
        for(CommerceItem listItem : new ArrayList<>(listToOrder)){
            CommerceItem tempItem;
            int elementX = listToOrder.indexOf(listItem);
            String alias = listItem.alias;

                if (alias.equals(StringVault.decryptSafe("97265"))) {
                        tempItem=listToOrder.get(elementX);
                        listToOrder.remove(elementX);
                        listToOrder.add(0,tempItem);
                } else if (alias.equals(StringVault.decryptSafe("97264"))) {
                        tempItem=listToOrder.get(elementX);
                        listToOrder.remove(elementX);
                        // Math.min clamps the slot when the list is short: a one-item list is
                        // empty after removal, so min(1, 0) inserts at 0.
                        listToOrder.add(Math.min(1, listToOrder.size()),tempItem);
                } else if (alias.equals(StringVault.decryptSafe("97263"))) {
                        tempItem=listToOrder.get(elementX);
                        listToOrder.remove(elementX);
                        // Appending at size() puts this item last.
                        listToOrder.add(listToOrder.size(),tempItem);
                } else if (alias.equals(StringVault.decryptSafe("97262"))) {
                        tempItem=listToOrder.get(elementX);
                        listToOrder.remove(elementX);
                        // Same clamping for slot 2: in a two-item list, removal leaves one item
                        // and the moved item goes to index 1.
                        listToOrder.add(Math.min(2, listToOrder.size()),tempItem);
                }

        }
        return listToOrder;
    }

    public final void getRates()
    {
        // This dialog is dismissed either in the error listener or by the handler after the
        // capture.
        DialogUtils.progress(PrepaidCommercesActivity.this, R.string.dialog_loading_service);
        String url = SC.getString(R.string.prepaid__plans_url);

        // The request body carries only tvAdds copied from the bundle detail.
        BundleRequest usrData = new BundleRequest();
        usrData.tvAdds = mBalanceDataVo.bundleDetail.tvAdds;
        String jsonGson = new Gson().toJson(usrData);


        GsonRequest<EncryptedBundle[]> plansG = new GsonRequest<>(url, jsonGson, EncryptedBundle[].class, null,
                new Response.Listener<EncryptedBundle[]>()
                {
                    @Override
                    public void onResponse(EncryptedBundle[] response)
                    {
                        // The response array is wrapped as a fixed-size list for the rates
                        // adapter.
                        mRatesAdapter.setRates(Arrays.asList(response));
                        shareBtn.setVisibility(View.GONE);
                        convenienceReferencesRecycler.setVisibility(View.GONE);
                        ratesLl.setVisibility(View.VISIBLE);
                        // Message 1 is the same what value onStop and onStart check; the delay
                        // lets the rates list lay out before handleMessage captures it.
                        mHandler.sendEmptyMessageDelayed(1, 120);

                    }
                }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                error.printStackTrace();
                // On error only the dialog closes; the views are not swapped and no share starts.
                DialogUtils.dismissProgress();
            }
        });
        // Tag used to select requests when cancelling on the queue.
        plansG.setTag(StringVault.decryptSafe("97258"));
        plansG.setRetryPolicy(ServiceConfig.TotalplayRetryPolicy);
        mRequestQueue.add(plansG);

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

    /**
     * Holds the single logo view of one commerce cell.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
        public final FrescoImageView image;

        public PlaceViewHolder(View itemView)
        {
            super(itemView);
            image = itemView.findViewById(R.id.zalvifen_item_place_to_pay);
        }
    }


    /**
     * Keeps its own list, filled only through update, so callers' later edits to their list do not
     * reach the grid until update is called again.
     */
    public class PlacesToPayAdapter extends RecyclerView.Adapter<PlaceViewHolder>
    {
        public ArrayList<CommerceItem> mPlaceList = new ArrayList<>();
        public Context mContext;

        @Override
        public PlaceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            View holderView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zalvifen_item_commerce, viewGroup, false);
            mContext = viewGroup.getContext();
            return new PlaceViewHolder(holderView);
        }

        @Override
        public void onBindViewHolder(PlaceViewHolder holder, int i)
        {
            // Clearing first means a failed load leaves the recycled cell blank instead of showing
            // the logo of the commerce it held before.
            holder.image.setImageDrawable(null);
            try
            {
                // If images or its URL is missing, the exception is only logged, and the cell
                // shows no image.
                holder.image.setImageURI(mPlaceList.get(i).images.getDarkUrl());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public void update(List<CommerceItem> prepaidPlaces)
        {
            // clear then addAll copies the references into mPlaceList, and notifyDataSetChanged
            // redraws every cell.
            mPlaceList.clear();
            mPlaceList.addAll(prepaidPlaces);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount()
        {
            return mPlaceList.size();
        }

    }

    public final void shareDraw()
    {
        String name = StringVault.decryptSafe("97269");
        try
        {
            File root = new File(getCacheDir(), name);
            // mkdirs creates the folder inside the app cache directory if missing and has no
            // effect when it exists.
            root.mkdirs();
            FileOutputStream fOut = new FileOutputStream(root + StringVault.decryptSafe("97270"));
            // Captures main_content as currently drawn, which is why this runs only after the
            // rates list is visible.
            Bitmap bmp = AppUtils.getBitmapFromView(findViewById(R.id.main_content));
            // JPEG at quality 100, written to the stream opened above.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            File root2 = new File(getCacheDir(), name);
            File file = new File(root2, StringVault.decryptSafe("97271"));
            // getUriForFile turns the cached file into a content URI under the given provider
            // authority so another app can read it.
            Uri contentUri = FileProvider.getUriForFile(this, StringVault.decryptSafe("97272"), file);
            if (contentUri != null)
            {
                Intent share = new Intent();
                List<ResolveInfo> resInfoList =
                        getPackageManager().queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList)
                {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                if (Build.VERSION.SDK_INT
                        <= 21)
                {
                    // On API 21 and lower the URI is also set as ClipData, so the grant flags
                    // added below cover it.
                    share.setClipData(ClipData.newRawUri(StringVault.decryptSafe("97273"), contentUri));
                }

                share.setAction(StringVault.decryptSafe("97274"));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The MIME type is taken from the content resolver for the provider URI.
                share.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                share.putExtra(StringVault.decryptSafe("97275"), contentUri);
                startActivity(Intent.createChooser(share, StringVault.decryptSafe("97276")));
            }
        }
        catch(IOException e){
            // An IOException while creating or writing the file is only printed, and no chooser is
            // shown.
            e.printStackTrace();
        }

    }


}
