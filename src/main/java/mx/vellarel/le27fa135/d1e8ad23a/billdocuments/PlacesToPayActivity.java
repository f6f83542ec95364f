/*
 * Shows a grid of commerce images and a barcode built from one bank reference of an
 * AccountBalance. startActivity puts the balance into the intent, and onCreate reads it back.
 * setAdapterPlaceToPay then fills the grid from the commerces, reordered by orderListCommerces,
 * and draws a barcode from the first BANCO_AZTECA reference. Tapping the barcode area goes through
 * BarcodeClickListener and dispatchBarcodeClick, which open BarcodeActivity with that reference.
 * onCreate, onPause and onResume each report to ActivityTracker before calling super.
 */
package mx.vellarel.le27fa135.d1e8ad23a.billdocuments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.provider.ActivityTracker;
import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.ArrayList;
import java.util.List;

import app.billing.model2.AccountBalance;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import app.billing.model2.BankPayment;
import app.billing.model2.CommerceInfo;
import payments.client.com.services.ui.util.ScreenDetector;

import mx.vellarel.le27fa135.widget.FrescoImageView;
import mx.vellarel.le27fa135.util.DimenUtils;
import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;
import mx.torbedex.mobile.billing.dto.ImageUrls;

public class PlacesToPayActivity extends AppCompatActivity
{
    //UI
    public RecyclerView convenienceReferencesRecycler;
    public PlacesToPayAdapter mPlacesToPayAdapter;
    public TextView payReferenceHintTextView;

    public AccountBalance mBalanceDataVo;
    public String accountBarcode;

    /**
     * Launches this screen for a result with request code 1234, passing the AccountBalance as an
     * intent extra under a vault key.
     */
    public static void startActivity(Activity activity, AccountBalance dataVo)
    {
        Intent intent = new Intent(activity, PlacesToPayActivity.class);
        intent.putExtra(StringVault.getString("95490"), dataVo);
        activity.startActivityForResult(intent, 1234);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        ActivityTracker.notifyCreate(this,savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_commerces);
        // The slide-in animation is applied only above Android 9 (API 28); older versions keep the
        // default transition.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);

        //Find the arguments in the intent
        mBalanceDataVo = getIntent().getParcelableExtra(StringVault.getString("95491"));

        ConstraintLayout CCContainer = findViewById(R.id.cc_container);
        CCContainer.setBackgroundColor(getResources().getColor(R.color.gray));
        ((TextView) findViewById(R.id.txt_title_header)).setText(StringVault.getString("95492"));

        findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        payReferenceHintTextView = findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);
        convenienceReferencesRecycler = findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
        // Nested scrolling is turned off, so the list does not dispatch nested scroll events to a
        // parent.
        ViewCompat.setNestedScrollingEnabled(convenienceReferencesRecycler, false);

        // The grid and barcode are set up before the barcode listener is attached, so
        // accountBarcode is assigned before any tap can arrive, unless no matching reference
        // exists.
        setAdapterPlaceToPay();
        findViewById(R.id.ll_barcode).setOnClickListener(new BarcodeClickListener(this));
    }

    /**
     * accountBarcode is still null here when the balance had no BANCO_AZTECA reference.
     */
    private void onBarcodeClick(final View view)
    {
        BarcodeActivity.startActivity(this, accountBarcode);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    public final void setAdapterPlaceToPay()
    {
        // The span count is 3 when the detected screen value is 2 or less and 6 otherwise; for
        // example, a value of 3 gives a six-column grid.
        int planeCount = 3;
        int sc = new ScreenDetector().screenDetect(this);
        if (sc <= 2) planeCount = 3;
        else planeCount = 6;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(planeCount, StaggeredGridLayoutManager.VERTICAL);
        convenienceReferencesRecycler.setLayoutManager(layoutManager);
        mPlacesToPayAdapter = new PlacesToPayAdapter();

        int spanCount = planeCount;
        // Items get 5 dp of spacing converted to pixels, and the decoration is given the same span
        // count as the layout manager.
        int spacing = DimenUtils.dpToPx(this, 5);
        convenienceReferencesRecycler.addItemDecoration(new GridSpacingDecoration(spacing, spanCount));
        convenienceReferencesRecycler.setAdapter(mPlacesToPayAdapter);
        // The commerce list is reordered in place inside the balance, then copied into the
        // adapter's own list.
        mPlacesToPayAdapter.update(orderListCommerces(mBalanceDataVo.arrayCommerces));

        // Only the first BANCO_AZTECA reference is used: it is cleaned with a vault regex and
        // replacement, shown as text, and drawn as a 920 by 200 CODABAR bitmap.
        for (BankPayment bankPayment : mBalanceDataVo.arrayReferences)
        {
            if (bankPayment.aliasbank != BankAlias.BANCO_AZTECA) continue;
            accountBarcode = bankPayment.reference.replaceAll(StringVault.getString("95497"), StringVault.getString("95498"));
            payReferenceHintTextView.setText(accountBarcode);
            // If encoding fails, the exception is ignored, so the hint text is shown but the
            // barcode image is left as it was.
            try
            {
                BarcodeEncoder encoder = new BarcodeEncoder();
                Bitmap result = encoder.encodeBitmap(accountBarcode, BarcodeFormat.CODABAR, 920, 200);
                ((ImageView)findViewById(R.id.account_bar_code)).setImageBitmap(result);
            }
            catch (Exception e) {	}
            break;
        }
    }

    /**
     * Moves commerces whose alias matches one of four vault strings to index 0, 1, 2 or the end.
     * The passed list is changed in place and also returned. With fewer than two other entries,
     * the index-2 entry goes to the end.
     */
    public List<CommerceInfo> orderListCommerces(List<CommerceInfo> listArray)
    {
        CommerceInfo itemM;

        int end = listArray.size();
        // An entry moved to the end decrements both n and end, so the element that slid into index
        // n is checked next and the moved entry is not revisited. Example: in [A, X, B] with X
        // matching the end alias, at n=1 X is moved, giving [A, B, X]. n becomes 0 and end becomes
        // 2, so B is checked at n=1 and the loop stops before X.
        for(int n=0; n<end; n++)
        {
            // Every alias must be non-null, since equals is called on it.
            String alias = listArray.get(n).alias;
            if (alias.equals(StringVault.getString("95493")))      { itemM = listArray.get(n);    listArray.remove(n);    listArray.add(Math.min(2, listArray.size()), itemM); }
            else if (alias.equals(StringVault.getString("95494"))) { itemM = listArray.get(n);    listArray.remove(n);    listArray.add(listArray.size(), itemM);    n--;    end--; }
            else if (alias.equals(StringVault.getString("95495"))) { itemM = listArray.get(n);    listArray.remove(n);    listArray.add(Math.min(1, listArray.size()), itemM); }
            else if (alias.equals(StringVault.getString("95496"))) { itemM = listArray.get(n);    listArray.remove(n);    listArray.add(0, itemM); }
        }
        return listArray;
    }

    /**
     * Static bridge that lets BarcodeClickListener reach the private onBarcodeClick.
     */
    public static void dispatchBarcodeClick(PlacesToPayActivity activity, View view)
    {
        activity.onBarcodeClick(view);
    }

    /**
     * Inner adapter that keeps its own copy of the commerces; update replaces the whole list and
     * redraws every row.
     */
    public class PlacesToPayAdapter extends RecyclerView.Adapter<PlaceViewHolder>
    {
        public ArrayList<CommerceInfo> mPlaceList = new ArrayList<>();

        @NonNull
        @Override
        public PlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zalvifen_item_commerce, parent, false);
            return new PlaceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PlaceViewHolder holder, int position)
        {
            // If no image has a 3x3 url, the image is cleared for this position.
            holder.image.setImageURI((String) null);
            // Errors such as a null images list are printed, and the row keeps the cleared image.
            try
            {
                // Shows the first image that has a 3x3 url
                for (ImageUrls imageUrls : mPlaceList.get(position).images)
                {
                    if (imageUrls.url3X3 != null)
                    {
                        holder.image.setImageURI(imageUrls.url3X3);
                        break;
                    }
                }
            }
            catch (Exception e) { e.printStackTrace(); }
        }

        public void update(List<CommerceInfo> items)
        {
            mPlaceList.clear();
            mPlaceList.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() { return mPlaceList.size(); }
    }

    /**
     * Holds the FrescoImageView of one commerce row, found once when the holder is created.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder
    {
        public final FrescoImageView image;

        public PlaceViewHolder(@NonNull View itemView)
        {
            super(itemView);
            image = itemView.findViewById(R.id.zalvifen_item_place_to_pay);
        }
    }

    // --------------------------------------------------------------------------------------------
    // ActivityTracker
    // --------------------------------------------------------------------------------------------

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
}
