/*
 * Lists the places where a balance can be paid, as a grid of logos, and shows one payment
 * reference as a barcode. start puts a BalanceDataVo parcelable into the intent. onCreate reads it
 * back, sets up the header and the close button, and calls populateViews. populateViews orders the
 * commerces with sortCommerces, hands them to CommerceAdapter, and renders the first BANCO_AZTECA
 * reference as a CODABAR barcode. The digits of that reference are kept in barcodeNumber, and a
 * tap on the barcode area passes them to BarcodeFullScreenActivity.
 */
package mx.com.lanlevo.core4.billing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.TotalPlay.totalplay.R;

import ui.ScreenMetrics;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.billing.model.PaymentsImage;
import mx.com.lanlevo.widget.TotalBaseDrawee;

import com.google.zxing.BarcodeFormat;

import selsarex.sistemastpe.com.paymentandservices.model.statements.BalanceDataVo;
import selsarex.sistemastpe.com.paymentandservices.model.statements.BankAlias;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Commerce;
import selsarex.sistemastpe.com.paymentandservices.model.statements.Reference;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import mx.fenvomex.client.indicator.decoration.GridSpacingDecoration;

import app.util.RecyclerHelper;

public class CommercesActivity extends AppCompatActivity  {
    public BalanceDataVo balanceData;
    public TextView referenceHintText;
    public RecyclerView commercesList;
    public CommerceAdapter commerceAdapter;
    /**
     * This holds the digits-only reference set by populateViews. It stays null when there is no
     * BANCO_AZTECA reference, and a tap on the barcode then passes null on.
     */
    public String barcodeNumber;

    public static void start(Activity activity, BalanceDataVo balanceDataVo) {
        Intent i = new Intent(activity, CommercesActivity.class);
        i.putExtra("extraBalanceData", balanceDataVo);
        // InvoiceActivity and MyPlanActivity test for the same request code, 1234, in their
        // onActivityResult.
        activity.startActivityForResult(i, 1234);
    }

    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.core4__activity_commerces);
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.fade_out);
        // balanceData must be set before populateViews runs, because populateViews reads
        // arrayCommerces and arrayReferences from it.
        this.balanceData = (BalanceDataVo)this.getIntent().getParcelableExtra("extraBalanceData");
        ((ConstraintLayout)this.findViewById(R.id.cc_container)).setBackgroundColor(this.getResources().getColor(R.color.gray));
        ((TextView)this.findViewById(R.id.txt_title_header)).setText("Lugares de pago");
        this.findViewById(R.id.action_bar_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(final View view) {
                CommercesActivity.this.onBackPressed();
            }
        });
        referenceHintText = this.findViewById(R.id.act_alternative_payment_forms_pay_reference_hint_textview);
        commercesList = this.findViewById(R.id.act_alternative_payment_forms__convenience_references_recycler);
        // Nested scrolling is turned off, so the grid does not run its own nested scroll inside
        // the screen.
        ViewCompat.setNestedScrollingEnabled(commercesList, false);
        // populateViews needs referenceHintText and commercesList, which are found above, so this
        // call must come after them.
        populateViews();
        findViewById(R.id.ll_barcode).setOnClickListener(view -> {
            BarcodeFullScreenActivity.startActivity(this, barcodeNumber);
        });
    }



    /**
     * Reorders the given list in place and returns that same list. ELEKTRA goes to the front, NETO
     * to index 1, PRENDAMEX to index 2 and OXXO to the end. Every alias must be non-null, because
     * a switch on a null String throws. Inserting NETO at index 1 throws if the list is shorter
     * than that after the removal; PRENDAMEX goes last in a shorter list.
     */
    public List<Commerce> sortCommerces(List<Commerce> commerces){
        // end goes down each time an OXXO is moved to the tail, so items already moved there are
        // not visited again.
        int end = commerces.size();
        for(int i =0; i< end; i++){
            switch(commerces.get(i).alias){
                case "OXXO":
                    Commerce commerce = commerces.get(i);
                    commerces.remove(i);
                    commerces.add(commerces.size(), commerce);
                    end--;
                    // After the removal the next element slides into slot i, so i is stepped back
                    // to visit it. Example: with [OXXO, A] the list becomes [A, OXXO] and end
                    // becomes 1; i goes to -1 and then 0, A is checked, and the loop stops.
                    i--;
                    break;
                case "ELEKTRA":
                    Commerce commerce1 = commerces.get(i);
                    commerces.remove(i);
                    // Inserting at 0 shifts the items before i one place right, so the item now at
                    // i+1 is still the next one not yet checked.
                    commerces.add(0, commerce1);
                    break;
                case "PRENDAMEX":
                    Commerce commerce2 = commerces.get(i);
                    commerces.remove(i);
                    // Math.min keeps the insert index in range when fewer than two items remain
                    // after the removal. For example, [X, PRENDAMEX] becomes [X] and then [X,
                    // PRENDAMEX] again.
                    commerces.add(Math.min(2, commerces.size()), commerce2);
                    break;
                case "NETO":
                    Commerce commerce3 = commerces.get(i);
                    commerces.remove(i);
                    commerces.add(1, commerce3);
                    break;
            }
        }
        return commerces;
    }

    /**
     * Chooses 6 columns when the ScreenMetrics size is above 2 and 3 columns otherwise. The same
     * count goes to GridSpacingDecoration, with 5 dp of spacing converted to pixels.
     */
    public final void populateViews() {
        int numberOfColumns;
        float screeenSize = new ScreenMetrics().getScreenSize(this);
        if(screeenSize > 2) numberOfColumns = 6;
        else numberOfColumns = 3;
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL);
        commercesList.setLayoutManager(staggeredGridLayoutManager);
        commerceAdapter = new CommerceAdapter();
        commercesList.addItemDecoration(new GridSpacingDecoration(RecyclerHelper.dpToPx(this, 5), numberOfColumns));
        commercesList.setAdapter(commerceAdapter);
        // sortCommerces reorders balanceData.arrayCommerces itself, and setCommerces then copies
        // the elements into the adapter's own list.
        commerceAdapter.setCommerces(sortCommerces(balanceData.arrayCommerces));

        for(Reference ref:balanceData.arrayReferences){
            if(ref.aliasbank == BankAlias.BANCO_AZTECA){
                // Every character that is not a digit or a dot is stripped out, so "12 34-5"
                // becomes "12345".
                String code = ref.reference.replaceAll("[^\\d.]","");
                barcodeNumber = code;
                referenceHintText.setText(code);
                try {
                    // Encoding errors are caught and dropped; the hint text is already set, so the
                    // digits still show without an image.
                    Bitmap mBitmap = new BarcodeEncoder().encodeBitmap(code, BarcodeFormat.CODABAR, 920, 200);
                    ImageView barCode = this.findViewById(R.id.account_bar_code);
                    barCode.setImageBitmap(mBitmap);
                }catch (Exception ex){
                }
                // Only the first BANCO_AZTECA reference is used. If there is none, the hint and
                // the image keep whatever the layout gives them.
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.trans_left_out);
    }

    /**
     * The adapter keeps its own ArrayList, and setCommerces replaces all of its contents at once.
     */
    public class CommerceAdapter extends RecyclerView.Adapter<CommerceViewHolder> {
        public ArrayList<Commerce> commerces = new ArrayList<>();

        @Override
        public CommerceViewHolder onCreateViewHolder(ViewGroup parent, @SuppressWarnings("NullableProblems") int viewType) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.zalvifen_item_commerce, parent, false);
            return new CommerceViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CommerceViewHolder holder, int position) {
            try {
                // The logo is cleared first because holders are reused. Otherwise a row whose
                // images have no url3X3 would keep the previous commerce's logo.
                holder.logoImage.setImageURI((String) null);
                List<PaymentsImage> paymentsImage = commerces.get(position).images;
                // The first image with a non-null url3X3 wins. A null images list throws inside
                // the try, so that row keeps the cleared logo.
                for(PaymentsImage image : paymentsImage){
                    String url = image.url3X3;
                    if(url != null) {
                        holder.logoImage.setImageURI(image.url3X3);
                        break;
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public void setCommerces(List<Commerce> commerces) {
            this.commerces.clear();
            this.commerces.addAll(commerces);
            // The whole list has been replaced, so every row is rebound.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return commerces.size();
        }
    }

    public class CommerceViewHolder extends RecyclerView.ViewHolder {
        public final TotalBaseDrawee logoImage;

        public CommerceViewHolder(final View itemView) {
            super(itemView);
            this.logoImage = itemView.findViewById(R.id.zalvifen_item_place_to_pay);
        }
    }

}
